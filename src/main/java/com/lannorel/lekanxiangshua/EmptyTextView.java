package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import util.DensityUtils;

/** The text a list shows when it has no items. */
public class EmptyTextView extends AppCompatTextView {

    public EmptyTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = DensityUtils.dpToPx(30.0F);
        setPadding(padding, padding, padding, padding);
        setText(R.string.empty_text);
    }
}
