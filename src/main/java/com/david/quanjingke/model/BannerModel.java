/*
 * Field-less observable model; instances carry no data beyond their type.
 */
package com.david.quanjingke.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class BannerModel extends BaseObservable implements Serializable {
}
