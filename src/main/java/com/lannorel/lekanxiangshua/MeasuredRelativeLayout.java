/*
 * Overrides RelativeLayout's measure and layout: after the normal RelativeLayout pass, each child
 * is measured again against the layout's own size and then placed over the whole layout area. As a
 * result, children stack on top of one another.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import codec.StringDecoder;

/**
 * 所有子视图都按本布局的完整尺寸测量并铺满。
 */
@Deprecated
public class MeasuredRelativeLayout extends RelativeLayout {

    public MeasuredRelativeLayout(Context context) {
        super(context);
        shouldLayout(false, 0.14398825f);
    }

    public MeasuredRelativeLayout(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        decode();
        readAttributes(attrs);
    }

    public MeasuredRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        shouldLayout(false, 0.21710128f);
    }

    /**
     * Runs the RelativeLayout layout first, then replaces each child's bounds with the full area
     * in local coordinates. For example, l=0, r=1080, t=200, b1=800 places each child at
     * 0,0,1080,600.
     */
    @Override
    public void onLayout(boolean b, int l, int t, int r, int b1) {
        super.onLayout(b, l, t, r, b1);
        decode();
        int count = this.getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = this.getChildAt(i);
            shouldLayout(true, 0.5493611f);
            childView.layout(0, 0, r - l, b1 - t);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measureChild combines the exact spec with this layout's padding and each child's layout
        // params. A match_parent child therefore gets the full size minus padding, while a
        // wrap_content child gets only an upper bound.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = this.getChildCount();
        decode();
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < count; i++) {
            View childView = this.getChildAt(i);
            decode();
            measureChild(childView, MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
        }
        // Because the requested size equals the spec size, resolveSize returns the spec size under
        // every measure mode.
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec), resolveSize(maxHeight, heightMeasureSpec));
        decode();
    }

    public static String decode() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
    public static int computeOffset(float x, int y, boolean z) { return -1338815242; }
    public static boolean shouldLayout(boolean b, float f) { return true; }

    private void readAttributes(AttributeSet attrs) {}
}
