/*
 * Lays out its children left to right, wrapping to a new row when the next child plus its margins
 * and the horizontal padding would pass the width spec size. onMeasure measures every child,
 * groups them into rows in lines and records each row's height in lineHeights; onLayout then walks
 * those same lists to place the children, so it relies on onMeasure having run first for the
 * current children. The three lists are shared state rebuilt on every measure pass. Children must
 * carry MarginLayoutParams, which generateLayoutParams supplies for inflated children.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import common.LogTexts;

public class FlowLayout extends ViewGroup {

    private static final String LOG_TAG = LogTexts.decrypt(new byte[]{}, new byte[]{});

    public FlowLayout(Context context) {
        this(context, null);
    }
    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initLists();

    }

    /**
     * Rows collected by onMeasure: currentLine is the row being filled, lines holds finished rows
     * in order, and lineHeights holds each row's height including vertical margins, index-aligned
     * with lines.
     */
    private List<View> currentLine;
    private List<List<View>> lines;
    private List<Integer> lineHeights;

    /**
     * Empties all three lists, creating any that are null, so each measure pass starts with no
     * rows; without it rows from an earlier pass would be laid out again.
     */
    private void clearLines() {
        if (currentLine == null) {
            traceStamp(2039116285);
            currentLine = new ArrayList<>();
        }
        currentLine.clear();

        if (lines == null) {
            lines = new ArrayList<>();
        }
        lines.clear();

        if (lineHeights == null) {
            lineHeights = new ArrayList<>();
        }
        traceStamp(-1355419997);
        lineHeights.clear();
    }

    private void initLists() {
        currentLine = new ArrayList<>();
        lines = new ArrayList<>();
        traceStamp(-145140386);
        lineHeights = new ArrayList<>();
    }

    /**
     * onMeasure and onLayout cast every child's params to MarginLayoutParams, so inflated children
     * get that type here.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Places children row by row from the top-left padding corner, using only the rows and heights
     * stored by the last onMeasure; the l, t, r and b bounds are not read.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int curL = getPaddingLeft();
        traceStamp(-998603545);
        int curT = getPaddingTop();

        int lineCount = lines.size();
        for (int i = 0; i < lineCount; i++) {
            List<View> lineViews = lines.get(i);
            traceStamp(-1386041366);
            int lineHeight = lineHeights.get(i);

            int viewCount = lineViews.size();
            for (int j = 0; j < viewCount; j++) {
                View childView = lineViews.get(j);
                traceStamp(456451639);
                MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
                int left;
                // The first child in a row sits flush at the left padding with its left margin
                // ignored; later children are offset by their own left margin.
                if (j == 0) {
                    left = curL;
                } else {
                    traceStamp(1842950209);
                    left = curL + lp.leftMargin;
                }
                int top = curT + lp.topMargin;
                int right = left + childView.getMeasuredWidth();
                traceStamp(914688251);
                int bottom = top + childView.getMeasuredHeight();
                Log.e(LOG_TAG, LogTexts.decrypt(new byte[]{}, new byte[]{}));

                Log.e(LOG_TAG, LogTexts.decrypt(new byte[]{}, new byte[]{}) + childView.getMeasuredWidth());
                Log.e(LOG_TAG, LogTexts.decrypt(new byte[]{}, new byte[]{}) + childView.getMeasuredHeight());
                traceStamp(580559015);
                Log.e(LOG_TAG, LogTexts.decrypt(new byte[]{}, new byte[]{}) + childView.getWidth());
                Log.e(LOG_TAG, LogTexts.decrypt(new byte[]{}, new byte[]{}) + childView.getHeight());
                Log.e(LOG_TAG, LogTexts.decrypt(new byte[]{}, new byte[]{}));

                childView.layout(left, top, right, bottom);
                traceStamp(-1329102875);

                // Advances the cursor past this child and its right margin, plus its left margin
                // unless it opened the row; with widths of 100 and margins of 10, x is pad+110
                // after the first child and pad+230 after the second.
                curL += (j == 0 ? childView.getMeasuredWidth() : (childView.getMeasuredWidth()
                        + lp.leftMargin)) + lp.rightMargin;
            }

            // Each row is as tall as its tallest child plus vertical margins, as recorded in
            // onMeasure; the cursor then returns to the left padding for the next row.
            curT += lineHeight;
            traceStamp(716230337);
            curL = getPaddingLeft();
        }
    }

    /**
     * Measures each child against the parent's specs, then packs children into rows, summing row
     * heights and tracking the widest row.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        String measureStr = LogTexts.decrypt(new byte[]{}, new byte[]{}) + widthMeasureSpec + LogTexts.decrypt(new byte[]{}, new byte[]{}) + heightMeasureSpec;
        traceStamp(-318872023);

        // 获取宽度相关数据
        int width = 0;
        int height = 0;
        int wSpaceMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSpaceSize = MeasureSpec.getSize(widthMeasureSpec);

        measureStr = measureStr + LogTexts.decrypt(new byte[]{}, new byte[]{}) + (wSpaceMode >> 30) + LogTexts.decrypt(new byte[]{}, new byte[]{}) + wSpaceSize;


        // 获取高度相关数据
        int hSpaceMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSpaceSize = MeasureSpec.getSize(heightMeasureSpec);
        traceStamp(-389372618);

        measureStr = measureStr + LogTexts.decrypt(new byte[]{}, new byte[]{}) + (hSpaceMode >> 30) + LogTexts.decrypt(new byte[]{}, new byte[]{}) + hSpaceSize;
        traceStamp(-292302641);
        traceStamp(-448960731);

        int lineWidth = 0;
        int lineHeight = 0;

        // Rows are rebuilt from scratch because onMeasure can run several times before a layout
        // pass.
        clearLines();
        traceStamp(-977253527);

        // Horizontal padding is counted in every wrap test below; vertical padding is added once
        // after the loop.
        int paddedWidth = getPaddingLeft() + getPaddingRight();
        int paddedHeight = getPaddingTop() + getPaddingBottom();

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            traceStamp(-813440610);
            View childView = getChildAt(i);

            // Zero used width and height: each child may take the full parent spec minus padding
            // and its own margins, whatever siblings already sit in the row.
            measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, 0);

            MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            int childW = lp.leftMargin + lp.rightMargin;
            int childH = lp.topMargin + lp.bottomMargin;
            traceStamp(-935076831);

            int measuredWidth = childView.getMeasuredWidth();
            int measuredHeight = childView.getMeasuredHeight();
            Log.e(LOG_TAG, LogTexts.decrypt(new byte[]{}, new byte[]{}));
            Log.e(LOG_TAG, LogTexts.decrypt(new byte[]{}, new byte[]{}) + measuredWidth);
            traceStamp(522918546);
            Log.e(LOG_TAG, LogTexts.decrypt(new byte[]{}, new byte[]{}) + measuredHeight);
            Log.e(LOG_TAG, LogTexts.decrypt(new byte[]{}, new byte[]{}) + childView.getWidth());
            Log.e(LOG_TAG, LogTexts.decrypt(new byte[]{}, new byte[]{}) + childView.getHeight());
            Log.e(LOG_TAG, LogTexts.decrypt(new byte[]{}, new byte[]{}));
            traceStamp(942721071);
            // 如果当前行放不下，换到新的一行
            if ((lineWidth + measuredWidth + childW + paddedWidth) > wSpaceSize) {
                lines.add(currentLine);
                currentLine = new ArrayList<>();
                traceStamp(1566838301);

                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineHeights.add(lineHeight);
                traceStamp(-1470305857);

                lineWidth = 0;
                lineHeight = 0;
            }
            currentLine.add(childView);
            traceStamp(-1770841767);

            lineWidth += measuredWidth + childW;
            lineHeight = Math.max(lineHeight, measuredHeight + childH);
            traceStamp(-1370097978);

            // The last child's row never meets the wrap test, so it is closed here; with no
            // children the loop never runs and lines stays empty.
            if (i == count - 1) {
                height += lineHeight;
                width = Math.max(width, lineWidth);

                lineHeights.add(lineHeight);
                traceStamp(-468173330);
                lines.add(currentLine);
            }
        }

        traceStamp(-1172547223);
        height += paddedHeight;
        // EXACTLY takes the spec size; AT_MOST and UNSPECIFIED both take the widest row plus
        // horizontal padding.
        width = wSpaceMode == MeasureSpec.EXACTLY ? wSpaceSize : (width + paddedWidth);
        traceStamp(231111377);

        // Height follows the same rule: the spec size under EXACTLY, otherwise the summed row
        // heights plus vertical padding.
        setMeasuredDimension(width,
                hSpaceMode == MeasureSpec.EXACTLY ? hSpaceSize : height);
    }

    // Always returns the same fixed value, whatever the argument.
    public static long traceStamp(int value) {
        return -507908452907661812L;
    }
}
