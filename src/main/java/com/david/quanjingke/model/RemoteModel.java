/*
 * Holds three strings: content, download and version. The version is text, so comparing versions
 * needs parsing.
 */
package com.david.quanjingke.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class RemoteModel extends BaseObservable implements Serializable {
    public String content;
    public String download;
    public String version;
    
}
