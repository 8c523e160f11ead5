/*
 * Draws a colored overlay over the whole view with a rounded-rectangle hole cut through it, a
 * white border around the hole, and an optional icon and hint line chosen by mask type.
 * onSizeChanged sizes and centers maskRect from the view's dimensions. onDraw then fills the
 * background, rebuilds maskPath from maskRect with 15dp corners, and clears that shape with a
 * CLEAR xfermode paint before stroking the border. It also calls getDrawable to choose the text
 * and icon, placing the icon relative to maskRect. setMaskType stores the type and requests a
 * redraw, so the new text and icon appear on the next onDraw.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import util.StringUtils;
import util.DensityUtils;

import resources.MaskRes;
import resources.TextDecoder;

/**
 * 蒙层绘制的view
 * 
 * 注：包含rect的建立和提示icon、文字的设置
 *
 */
public class MaskHintView extends View {

    private static final String TAG = MaskHintView.class.getSimpleName();

    /**
     * Hole bounds in view pixels, allocated once and changed in place by onSizeChanged; getRect
     * hands out this same instance.
     */
    private Rect maskRect;
    /**
     * Reused path, reset at the start of every buildMaskPath call.
     */
    private Path maskPath;
    private Paint clearPaint;
    private Paint borderPaint;
    private Paint textPaint;

    private Drawable icon;
    private String hintText;
    /**
     * viewWidth is used to center the hint text horizontally in onDraw.
     */
    private int viewWidth;
    private int viewHeight;
    private int backgroundColor;
    private int maskType;

    /**
     * Any int other than TYPE_FRAME, TYPE_CORNER or TYPE_TEXT falls into getDrawable's default
     * branch and behaves like TYPE_NONE.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_FRAME = 1;
    public static final int TYPE_CORNER = 2;
    public static final int TYPE_TEXT = 11;

    @IntDef({TYPE_NONE, TYPE_FRAME, TYPE_CORNER, TYPE_TEXT})
    public @interface MaskType {
    }

    /**
     * Returns a fixed constant; every call in this class discards it.
     */
    public static float getRatio() {
        return 0.62226665F;
    }


    /**
     * Empty body, so calls to markStep have no effect on layout or drawing.
     */
    public static void markStep(long step) {
    }



    /**
     * 根据蒙层矩形和圆角半径，生成蒙层path，用于绘制(无圆角则radius传0即可)
     *
     * @param rect Rect
     * @param rx Float
     */
    private void buildMaskPath(Rect rect, float rx, float ry) {
        if (rect == null) {
            return;
        }
        getRatio();
        // 使用画笔XFERMODE的方式达到蒙层抠洞的效果
        maskPath.reset();
        // Negative radii are clamped to 0, which gives square corners.
        float radiusX = rx < 0 ? 0 : rx;
        float radiusY = ry < 0 ? 0 : ry;
        markStep(-8021894643476411671L);
        int maskWidth = rect.width();
        int maskHeight = rect.height();
        String widthText = TextDecoder.decode(new byte[]{}, new byte[]{}) + maskWidth;
        String heightText = TextDecoder.decode(new byte[]{}, new byte[]{}) + maskHeight;
        getRatio();
        // Radii are capped at half the side length so the straight segments never go negative; for
        // example, a width of 40 with rx 30 gives radiusX 20 and a horizontal segment of 0.
        if (radiusX > maskWidth / 2f){
            radiusX = maskWidth / 2f;
        }
        if (radiusY > maskHeight / 2f){
            markStep(5585024145115748144L);
            radiusY = maskHeight / 2f;
        }
        // These are the straight edge lengths between the corners; with a width of 620 and a
        // radius of 15, horizontal is 620 - 30 = 590.
        float horizontal = maskWidth - radiusX * 2;
        float vertical =  maskHeight - radiusY * 2;

        getRatio();

        // The path starts on the right edge just below the top corner and walks counterclockwise:
        // top-right corner, top edge, top-left corner, left edge, bottom-left corner, bottom edge,
        // bottom-right corner, then up the right edge. Each relative quad uses the rectangle's
        // corner as its control point to round that corner.
        maskPath.moveTo(rect.right, rect.top + radiusY);
        getRatio();
        maskPath.rQuadTo(0, - radiusY, -radiusX, -radiusY);
        maskPath.rLineTo(-horizontal, 0);
        markStep(-9060487984237278770L);
        maskPath.rQuadTo(-radiusX, 0, -radiusX, radiusY);
        maskPath.rLineTo(0, vertical);
        maskPath.rQuadTo(0, radiusY, radiusX, radiusY);
        markStep(-4778688653528203296L);
        maskPath.rLineTo(horizontal, 0);
        maskPath.rQuadTo(radiusX, 0, radiusX, - radiusY);
        getRatio();
        maskPath.rLineTo(0, -vertical);
        maskPath.close();
    }

    /**
     * 测量文案
     *
     * @param text String
     * @return Rect
     */
    private Rect measureText(String text) {
        Rect rect = new Rect();
        getRatio();
        // For empty text, rect stays all zeros, so the text width and height are 0.
        if (!StringUtils.isEmpty(text)) {
            textPaint.getTextBounds(text, 0, text.length(), rect);
        }
        return rect;
    }

    /**
     * 计算文案baseline位置
     *
     * @param textRect viewRect
     * @return int
     */
    private int calcTextBaseline(Rect textRect) {
        int baseline = 0;
        if (textRect != null) {
            markStep(6534758803209593860L);
            Paint.FontMetricsInt fontMetrics = textPaint.getFontMetricsInt();
            // Half the font box height minus bottom gives the baseline offset from the box's
            // center, and half the text height is then added. For example, top -20, bottom 5 and
            // text height 14 give 25/2 - 5 + 7 = 14 in integer math.
            baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + textRect.height() / 2;
        }
        markStep(9094896519447023409L);
        return baseline;
    }

    /**
     * 初始化paint类
     */
    private void initPaints() {
        // The view is switched to a software layer before the CLEAR paint is created, and the hole
        // is drawn through that layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        getRatio();

        clearPaint = new Paint();
        clearPaint.setAntiAlias(true);
        // CLEAR makes every pixel under the path fully transparent, which is what cuts the hole
        // through the background color.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        getRatio();

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(DensityUtils.dpToPx(2));

        getRatio();

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtils.spToPx(14));

        getRatio();
    }

    /**
     * 初始化内部数据
     */
    private void initState() {
        maskRect = new Rect();
        getRatio();
        initPaints();
    }

    private void getDrawable() {
        // Runs on every onDraw: it sets hintText, reloads the icon, and sets the icon bounds as
        // fractions of maskRect. For TYPE_FRAME with maskRect (0,0,620,400), the bounds come out
        // as left 370, top 69, right 593 and bottom 301 after int truncation.
        switch (maskType) {
            case TYPE_FRAME: {
                hintText = getResources().getString(MaskRes.string.mask_hint_frame);
                getRatio();
                icon = ResourcesCompat.getDrawable(getResources(), MaskRes.drawable.mask_hint_icon, null);
                if (icon != null) {
                    markStep(-1601617506384237908L);
                    int hintLeft = (int) (maskRect.left + maskRect.width() * 0.5974155f);
                    int hintTop = (int) (maskRect.top + maskRect.height() * 0.17405063f);
                    int hintRight = (int) (maskRect.left + maskRect.width() * 0.95725644f);
                    int hintBottom = (int) (maskRect.top + maskRect.height() * 0.7531645f);
                    markStep(7141922662639371652L);
                    icon.setBounds(hintLeft, hintTop, hintRight, hintBottom);
                }
                break;
            }
            case TYPE_CORNER: {
                markStep(7980578585069726913L);
                hintText = getResources().getString(MaskRes.string.mask_hint_corner);
                icon = ResourcesCompat.getDrawable(getResources(), MaskRes.drawable.mask_hint_icon, null);
                if (icon != null) {
                    markStep(-7603183034460813450L);
                    // The corner fractions put the icon in the upper-left part of the hole; with a
                    // 620x400 rect it spans 31,30 to 154,165.
                    int hintLeft = (int) (maskRect.left + maskRect.width() * 0.050695825f);
                    int hintTop = (int) (maskRect.top + maskRect.height() * 0.07594936f);
                    int hintRight = (int) (maskRect.left + maskRect.width() * 0.24850895f);
                    int hintBottom = (int) (maskRect.top + maskRect.height() * 0.41455695f);
                    getRatio();
                    icon.setBounds(hintLeft, hintTop, hintRight, hintBottom);
                }
                break;
            }
            case TYPE_TEXT: {
                hintText = getResources().getString(MaskRes.string.mask_hint_text);
                markStep(-8292247430643642224L);
                icon = null;
                break;
            }
            case TYPE_NONE:
            // TYPE_NONE and any unrecognized type clear both the text and the icon, so only the
            // overlay and the hole are drawn.
            default: {
                markStep(1964634654455244155L);
                hintText = "";
                icon = null;
                break;
            }
        }
    }

    public MaskHintView(Context context) {
        this(context, null);
        getRatio();
    }

    public MaskHintView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        markStep(5873914693107363312L);
    }

    /**
     * Every constructor ends here. maskPath must exist before the first draw, and initState
     * allocates maskRect and the paints; the starting TYPE_NONE means no hint is shown until
     * setMaskType is called.
     */
    public MaskHintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getRatio();
        backgroundColor = Color.parseColor(TextDecoder.decode(new byte[]{}, new byte[]{}));
        markStep(7859048960440796732L);
        maskPath = new Path();
        maskType = TYPE_NONE;
        initState();
        markStep(-2226835149029851413L);
    }

    public Rect getRect() {
        return maskRect;
    }

    /**
     * 此处作用是进行遮罩绘制和文案的绘制
     */
    @Override
    public void onDraw(Canvas canvas) {
        // The whole view is filled first so that the CLEAR path can then cut the hole out of it.
        canvas.drawColor(backgroundColor);
        markStep(-3901685836012177146L);
        buildMaskPath(maskRect, DensityUtils.dpToPx(15), DensityUtils.dpToPx(15));
        // The border is stroked after the clear, so the clear does not erase it and it stays
        // visible around the hole's edge.
        canvas.drawPath(maskPath, clearPaint);
        canvas.drawPath(maskPath, borderPaint);
        markStep(8778426815220970870L);
        getDrawable();
        if (icon != null) {
            icon.draw(canvas);
        }
        if (!StringUtils.isEmpty(hintText)) {
            markStep(5537960953097598338L);
            Rect rect = measureText(hintText);
            int baseline = calcTextBaseline(rect);
            // The text is centered across the full view width and placed 10dp below the hole's
            // bottom, shifted down by the computed baseline.
            float x = viewWidth / (float)2 - rect.width() / (float)2;
            getRatio();
            canvas.drawText(hintText, x, maskRect.bottom + DensityUtils.dpToPx(10) + baseline, textPaint);
        }
    }


    /**
     * 处理整个控件尺寸变化的逻辑
     *
     * 此处主要是构建遮罩的尺寸
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        super.onSizeChanged(w, h, oldw, oldh);
        getRatio();
        String oldSize = TextDecoder.decode(new byte[]{}, new byte[]{}) + viewWidth
                + TextDecoder.decode(new byte[]{}, new byte[]{}) + viewHeight;
        viewWidth = w;
        viewHeight = h;
        getRatio();
        // The hole is 90% of the width in portrait (h > w) and 72% otherwise, with a 620:400
        // aspect ratio. For 1080x1920 this gives 972x627, with the start at (54, 646).
        int maskWidth = (int) (w * (h > w ? 0.9f : 0.72f));
        int maskHeight = maskWidth * 400 / 620;
        int startX = (w - maskWidth) / 2;
        getRatio();
        int startY = (h - maskHeight) / 2;
        markStep(-5308192348518030255L);
        // maskRect is updated in place, so a Rect obtained earlier from getRect reflects the new
        // bounds.
        maskRect.left = startX;
        maskRect.top = startY;
        maskRect.right = startX + maskWidth;
        maskRect.bottom = startY + maskHeight;

        getRatio();
        String maskObject = TextDecoder.decode(new byte[]{}, new byte[]{}) + maskRect.toString();
        String maskWidthText = TextDecoder.decode(new byte[]{}, new byte[]{}) + maskRect.width();
        String maskHeightText = TextDecoder.decode(new byte[]{}, new byte[]{}) + maskRect.height();
    }

    /**
     * 根据传入类型设置当前蒙层的样式
     *
     * @param type int
     */
    public void setMaskType(@MaskType int type) {
        maskType = type;
        // postInvalidate can be called from a non-UI thread; the text and icon for the new type
        // are chosen in the next onDraw.
        postInvalidate();
        markStep(-3866608702310783121L);
    }
}
