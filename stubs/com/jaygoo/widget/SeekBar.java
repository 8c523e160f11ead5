// Stands in for RangeSeekBar's thumb (com.jaygoo.widget): its value and its picture.
package com.jaygoo.widget;

import android.graphics.drawable.Drawable;

public class SeekBar {
    private final RangeSeekBar owner;
    float progress;
    Drawable thumb;

    SeekBar(RangeSeekBar owner) {
        this.owner = owner;
    }

    public float getProgress() {
        return progress;
    }

    public void setThumbDrawableId(int drawableId) {
        thumb = drawableId == 0 ? null : owner.getContext().getResources().getDrawable(drawableId, owner.getContext().getTheme());
        owner.requestLayout();
        owner.invalidate();
    }
}
