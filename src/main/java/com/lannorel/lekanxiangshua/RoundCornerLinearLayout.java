/*
 * A LinearLayout whose rounded corners are handled by a CornerRadiusView helper, which initHelper
 * builds from the view, its context and XML attributes together with the CornerStyle attribute set
 * and default radius. dispatchDraw brackets the children's drawing between the helper's
 * drawOverlay and draw calls, onLayout hands the helper the new bounds after the normal layout
 * pass, and setCornerRadius forwards straight to it. The values produced by the Decoder,
 * getDebugData, notifySyncComplete and collectMicroDelay calls are all discarded.
 */
package com.lannorel.lekanxiangshua;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.lannorel.lekanxiangshua.Decoder;

import common.AppResources;
import app.ads.CornerRadiusView;
import app.ads.RoundedLayout;

public class RoundCornerLinearLayout extends LinearLayout implements RoundedLayout {

    /**
     * Set by initHelper, which the three constructors taking an AttributeSet call; dispatchDraw,
     * onLayout and setCornerRadius all use it directly.
     */
    private CornerRadiusView cornerHelper;

    public RoundCornerLinearLayout(Context context) {
        super(context, null);
        collectMicroDelay(Decoder.decode(new byte[]{}, new byte[]{}), 0.20257431f, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public RoundCornerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        notifySyncComplete(Decoder.decode(new byte[]{}, new byte[]{}), 547045444);
        initHelper(this, context, attrs);
    }

    public RoundCornerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getDebugData();
        initHelper(this, context, attrs);
    }

    @TargetApi(21)
    public RoundCornerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        collectMicroDelay(Decoder.decode(new byte[]{}, new byte[]{}), 0.12512457f, Decoder.decode(new byte[]{}, new byte[]{}));
        initHelper(this, context, attrs);
    }

    private void initHelper(View view, Context context, AttributeSet attrs) {
        cornerHelper = new CornerRadiusView(view, context, attrs,
                app.AppResources.CornerStyle.ATTRS,
                app.AppResources.CornerStyle.DEFAULT_RADIUS);
        getDebugData();
    }

    /**
     * Order matters: whatever drawOverlay paints is covered by the children drawn next, while
     * whatever draw paints lands on top of them.
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        cornerHelper.drawOverlay(canvas);
        super.dispatchDraw(canvas);
        cornerHelper.draw(canvas);
        getDebugData();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The helper is told about the bounds only after LinearLayout has positioned its children.
        super.onLayout(changed, left, top, right, bottom);
        collectMicroDelay(Decoder.decode(new byte[]{}, new byte[]{}), 0.09997845f, Decoder.decode(new byte[]{}, new byte[]{}));
        cornerHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        notifySyncComplete(Decoder.decode(new byte[]{}, new byte[]{}), -1402621101);
    }

    public static String getDebugData() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    // Always returns the same fixed value, whatever the arguments.
    public static float notifySyncComplete(String text, int value) {
        return 0.8235271F;
    }

    // Does nothing.
    public static void collectMicroDelay(String text, float value, String extra) {}
}
