package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * Two independent check boxes side by side (for example "show title" and "show subtitle"):
 * each reports its own changes and can be read or set.
 */
public class CheckGroupView extends LinearLayout {

    private final CheckBox firstBox;
    private final CheckBox secondBox;

    public CheckGroupView(Context context) {
        this(context, null);
    }

    public CheckGroupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        firstBox = new CheckBox(context);
        secondBox = new CheckBox(context);
        firstBox.setChecked(true);
        secondBox.setChecked(true);
        addView(firstBox, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(secondBox, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public void setListeners(CompoundButton.OnCheckedChangeListener firstListener,
                             CompoundButton.OnCheckedChangeListener secondListener) {
        firstBox.setOnCheckedChangeListener(firstListener);
        secondBox.setOnCheckedChangeListener(secondListener);
    }

    public void setChecked(boolean firstChecked, boolean secondChecked) {
        firstBox.setChecked(firstChecked);
        secondBox.setChecked(secondChecked);
    }

    public boolean isFirstChecked() {
        return firstBox.isChecked();
    }

    public boolean isSecondChecked() {
        return secondBox.isChecked();
    }
}
