/*
 * Empty data-binding observable model with no fields, marked Serializable.
 */
package com.david.quanjingke.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class AreaModel extends BaseObservable implements Serializable {
}
