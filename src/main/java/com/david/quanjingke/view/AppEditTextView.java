/*
 * Subclass of AppCompatEditText whose three constructors only pass their arguments to the
 * superclass, so it works from both layouts and code.
 */
package com.david.quanjingke.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's EditText.
 */
public class AppEditTextView extends AppCompatEditText {

    public AppEditTextView(Context context) {
        super(context);
    }

    public AppEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
