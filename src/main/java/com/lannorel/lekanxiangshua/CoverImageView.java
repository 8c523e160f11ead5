/*
 * AppCompatImageView subclass that only forwards the code and XML constructors to its parent, with
 * no drawing or sizing logic of its own.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CoverImageView extends AppCompatImageView {

    public CoverImageView(Context context) {
        super(context);
    }

    public CoverImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
