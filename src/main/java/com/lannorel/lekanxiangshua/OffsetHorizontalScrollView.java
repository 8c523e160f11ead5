/*
 * Provides a horizontal scroll container that claims touch gestures from its parents unless it is
 * locked, and returns to a fixed horizontal offset after every layout. The offset is read from a
 * dimension attribute in the two-argument constructor; the one-argument and three-argument
 * constructors leave it at 0. onLayout calls scrollTo with the stored offset on every pass, so any
 * scroll the user reached is reset whenever the view is laid out again. Callers set the public
 * locked flag to turn interception off.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import StringCodec.StringDecoder2;

import common.AppResources;

public class OffsetHorizontalScrollView extends HorizontalScrollView {

    /**
     * When this is true, onInterceptTouchEvent returns false, so touches go to the children first.
     */
    public boolean locked;
    /**
     * Pixel offset restored in onLayout; it is 0 unless the XML attribute sets it.
     */
    private int scrollPosition = 0;

    public static String decodeText(String input, boolean enabled) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String decodeString(boolean enabled, String input, int flags, float factor) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int computeCode(long base, int delta) {
        return 68162873;
    }

    public OffsetHorizontalScrollView(Context context) {
        super(context);
        decodeString(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), -1550883690, 0.7223906F);
        this.scrollPosition = 0;
    }


    public OffsetHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrollPosition = 0;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AppResources.Styleable.attrs);
        decodeText(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        // Initial horizontal offset applied on every layout pass
        this.scrollPosition = (int) typedArray.getDimension(AppResources.Styleable.scrollPositionAttr, 0.0F);
        computeCode(-3120940295697594375L, 2106151706);
        // Recycled after the last read; the TypedArray must not be used after this.
        typedArray.recycle();
    }

    public OffsetHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        decodeText(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        this.scrollPosition = 0;
        decodeText(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The early return also skips the disallow request below, so ancestors can intercept again
        // while the view is locked.
        if (this.locked) {
            return false;
        }
        computeCode(-632746616193396952L, 1110113470);
        // Unless locked, take every touch and keep the parent from intercepting it
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Returning true even on the first down event means children never receive the gesture
        // while the view is unlocked.
        return true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        computeCode(-6063176615406480631L, 1060943990);
        // Runs after super has placed the children, and it overrides any scroll position set
        // before this layout pass.
        scrollTo(this.scrollPosition, 0);
    }
}
