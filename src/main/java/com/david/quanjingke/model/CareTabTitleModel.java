/*
 * Minimal observable record holding only an id and a name, both strings.
 */
package com.david.quanjingke.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class CareTabTitleModel extends BaseObservable implements Serializable {
    public String id;
    public String name;
}
