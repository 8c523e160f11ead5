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

    /** Same as getProgress. */
    public float 㟂() {
        return progress;
    }

    public void setThumbDrawableId(int drawableId) {
        thumb = drawableId == 0 ? null : owner.getContext().getResources().getDrawable(drawableId, owner.getContext().getTheme());
        owner.requestLayout();
        owner.invalidate();
    }

    /** Same as setThumbDrawableId. */
    public void 㽗(int drawableId) {
        setThumbDrawableId(drawableId);
    }
}
