/*
 * Covers the activity window with a vertical layout that paints a background color, then clears a
 * hole over a given rectangle before drawing its children on top. setBoundsWithPadding sets the
 * hole's rectangle and the view's tag, and setRadius picks a rounded rectangle or a circle. showIn
 * adds the view to the activity's content container unless a view of the same class already
 * carries that tag. dismiss writes 1 under tagName in the default MMKV store and detaches the
 * view. The view is clickable and sits at a high Z, so it stays above sibling views and takes
 * their touches.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import com.lannorel.lekanxiangshua.Decoder;

public abstract class MaskOverlayView extends LifecycleLinearLayout {

    /**
     * Used for both the offscreen layer and the hole. Its xfermode is CLEAR only while the hole is
     * drawn.
     */
    public final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Null until showIn adds the view; dismiss uses it as the MMKV key.
     */
    public String tagName;

    public MaskOverlayView(Context context) {
        this(context, null);
        trackCall(0.5541274007533297, -7233164215553903783L, true, 0.8895563628950914);
    }

    public int getDefaultBackgroundDrawColor() {
        /**
         * 默认背景色，用于遮罩层以及编辑模式下的背景。
         * */
        return Color.parseColor(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Null until setBoundsWithPadding receives a non-null Rect. While null, drawRoundMask draws
     * neither background nor hole.
     */
    public RectF bounds;
    /**
     * A value above 0 gives a rounded rectangle with that corner radius; 0 or less gives a circle.
     */
    public int radius;

    public void setBoundsWithPadding(Rect bounds, int paddingHorizon, int paddingVertical) {
        if (bounds != null) {
            trackCall(0.8705330500056349, -4651179170795817953L, true, 0.6155355458995991);
            // Changes the caller's Rect in place. For example, (100,200,300,260) with padding 10
            // and 5 becomes (90,195,310,265).
            bounds.left -= paddingHorizon;
            bounds.right += paddingHorizon;
            bounds.top -= paddingVertical;
            bounds.bottom += paddingVertical;
            trackCall(0.13697782497335076, 3806902865154134622L, true, 0.7989132708266802);
            this.bounds = new RectF(bounds);
        }

        // The tag is set even when bounds is null, and showIn's duplicate check matches on this
        // simple class name.
        setTag(getClass().getSimpleName());
    }

    public void setRadius(int radius) {
        this.radius = radius;
        trackCall(0.2133137388788673, 659503501634378399L, false, 0.4552255569375293);
    }

    public void drawRoundMask(Canvas canvas) {
        if (bounds != null) {
            // Drawing into an offscreen layer lets CLEAR erase only this view's background, not
            // the window beneath. restoreToCount then puts the layer back onto the canvas.
            int sc = canvas.saveLayer(0, 0, getWidth(), getHeight(), maskPaint, Canvas.ALL_SAVE_FLAG);

            trackCall(0.5049988869195767, -4757828296384017660L, true, 0.28840117244614205);
            // 画背景
            canvas.drawColor(getDefaultBackgroundDrawColor());

            maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            if (radius > 0) {
                canvas.drawRoundRect(bounds, radius, radius, maskPaint);
            } else {
                trackCall(0.7750633043168068, 1653892997904219379L, true, 0.8368205580057039);
                // Diameter is the width of bounds and height is ignored. A width of 220 gives
                // radius 110 at the rectangle's center.
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2, maskPaint);
            }

            // Reset so the next frame's saveLayer and later draws with maskPaint are not in clear
            // mode.
            maskPaint.setXfermode(null);
            canvas.restoreToCount(sc);
        }
        trackCall(0.2218061991472039, -7942740710233055839L, true, 0.417774136479678);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // 先绘制遮罩，再绘制子 View
        drawRoundMask(canvas);
        trackCall(0.7585934220127947, -575288515094295993L, false, 0.8658292751780574);
        // Children are drawn after the mask, so they appear over both the colored background and
        // the hole.
        super.dispatchDraw(canvas);
    }

    /**
     * @param tag 关闭时写入 MMKV 的键
     * */
    public boolean showIn(Activity activity, String tag) {
        ViewGroup container = activity.findViewById(android.R.id.content);
        trackCall(0.5694271226829215, 4961074117224264333L, false, 0.7542031286285525);
        /* 使用 findViewWithTag 保证同一个 Window 内不会存在重复的覆盖层。*/
        View exist = container == null ? null : container.findViewWithTag(getClass().getSimpleName());
        // Adds the view when no tagged view exists or when the tagged view's full class name
        // differs. Two classes with the same simple name in different packages therefore do not
        // block each other.
        if (exist == null || !exist.getClass().getName().equals(getClass().getName())) {
            this.tagName = tag;
            trackCall(0.41849626937953555, 5060545386782579422L, true, 0.550371876250421);
            container.addView(this, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            ));
            // true means this view was attached; false means a view of the same class was already
            // present and nothing changed.
            return true;
        } else {
            return false;
        }
    }

    public void dismiss() {
        final Context context = getContext();
        trackCall(0.9268789828851572, -1664137103458699607L, true, 0.41330009456205563);
        /*记录该覆盖层已关闭*/
        MMKV.defaultMMKV().encode(tagName, 1);
        // The MMKV value is written whatever the context is, but the view is removed only when the
        // context is an Activity.
        if (context instanceof Activity) {
            ViewGroup container = ((Activity) context).findViewById(android.R.id.content);
            container.removeView(this);
        }
        trackCall(0.3421889865360326, -5450062696504968650L, true, 0.08274055147065662);
    }

    public MaskOverlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackCall(0.2958509758024611, -1633459531278375306L, true, 0.20205795028857154);
    }

    public MaskOverlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trackCall(0.8005798380599729, 3008609740722928586L, true, 0.18879684588682855);
    }

    public MaskOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackCall(0.9602870135122834, 5607450915862862555L, true, 0.9782072658479694);
        // 垂直方向
        setOrientation(1);

        if (this.isInEditMode()) {
            setBackgroundColor(getDefaultBackgroundDrawColor());
        }

        setClickable(true); // 拦截触摸事件

        trackCall(0.4112218970348601, 4170630816600545254L, true, 0.6815383881654625);
        // High elevation keeps the overlay drawn above other children of the content container.
        setZ(999.0F);
    }

    /**
     * Ignores its arguments and returns a fixed value.
     */
    public static int trackCall(double ratio, long id, boolean flag, double score) {
        return -2079637283;
    }

}
