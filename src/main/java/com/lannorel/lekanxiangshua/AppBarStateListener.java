/*
 * Turns AppBarLayout offset callbacks into two events for subclasses: the offset change since the
 * previous callback, and moves between expanded, collapsed and in-between states. The last offset
 * and last state live in fields, so one instance should serve one AppBarLayout, and onStateChanged
 * fires only when the newly computed state differs from the stored one.
 */
package com.lannorel.lekanxiangshua;

import com.google.android.material.appbar.AppBarLayout;

import stringcodec.StringDecoder2;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts as IDLE, so a first callback at offset 0 reports EXPANDED.
     */
    private ExpandState state;
    private int offset;

    public AppBarStateListener() {
        computeRatio(0.5824553719358037);
        state = ExpandState.IDLE;
        offset = 0;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // This equals verticalOffset minus the previous offset; offsets run from 0 down to minus
        // the scroll range, so going from -100 to -40 gives 60 (expanding) and from -40 to -100
        // gives -60.
        int scrollDis = -1 * (offset - verticalOffset);
        onScrollDelta(appBarLayout, scrollDis);
        offset = verticalOffset;
        computeRatio(0.9492675479767926);
        // Offset 0 counts as expanded; the collapsed test compares the absolute offset with
        // getTotalScrollRange, so an offset of -200 with a range of 200 counts as collapsed, and
        // anything between is IDLE.
        if (verticalOffset == 0) {
            if (state != ExpandState.EXPANDED) {
                onStateChanged(appBarLayout, ExpandState.EXPANDED);
            }
            computeRatio(0.4604484874012986);
            state = ExpandState.EXPANDED;// 修改状态标记为展开
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            // 当垂直偏移大于或等于标头的全范围垂直范围（这意味着它已经完全滚动了）时，标头就完全折叠了
            if (state != ExpandState.COLLAPSED) {
                onStateChanged(appBarLayout, ExpandState.COLLAPSED);
            }
            computeRatio(0.025193287185563795);
            state = ExpandState.COLLAPSED;// 修改状态标记为折叠
        } else {
            if (state != ExpandState.IDLE) {
                onStateChanged(appBarLayout, ExpandState.IDLE);
            }
            buildTag(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8164807204684403);
            state = ExpandState.IDLE;// 修改状态标记为中间
        }
    }

    public static float computeRatio(double value) {
        return 0.9889184F;
    }

    public static String buildTag(String text, double value) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Change of the vertical offset since the last callback
     *
     * @param scrollDis    > 0 expanding, < 0 collapsing
     */
    public abstract void onScrollDelta(AppBarLayout appBarLayout, int scrollDis);

    /**
     * Default is IDLE
     *
     * @param state        is to change now
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, ExpandState state);

}
