/*
 * Draws a before-and-after comparison: the left image fills the view, the right image is drawn
 * over it clipped to the area right of a vertical divider, and a thumb icon sits on the divider.
 * The constructor decodes the bitmaps and builds the paints, onSizeChanged centres the divider,
 * and onLayout records the size used for the rounded-corner clip. Each onDraw recomputes the thumb
 * hit area, so touches can only hit it after the first draw. A press inside that area claims the
 * gesture, and later moves set centerX, hide the label bubble and redraw; setMode swaps the image
 * pair.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import codec.StringDecoder2;

import util.DensityUtils;

import core.ResourceIds;
import app.ads.StringDecryptor3;

public class SliderView extends View {
    private Bitmap thumbBitmap;
    private Paint bitmapPaint;
    private Paint linePaint;
    /**
     * Full-height touch strip around the divider; it stays null until the first onDraw, so touches
     * before then never start a drag.
     */
    private Rect thumbBounds;
    /**
     * X position of the divider in view pixels; it splits the left image from the clipped right
     * image and positions the thumb and label bubble.
     */
    private int centerX;
    private int thumbWidth, thumbHeight;
    /**
     * Copied in onLayout and read only by setRound to decide whether the rounded clip fits.
     */
    private int viewWidth, viewHeight;
    private Bitmap leftBitmap;
    private Bitmap rightBitmap;
    private Paint textPaint;
    private Rect labelRect;
    /**
     * True from construction until the first accepted drag; nothing shown here sets it back to
     * true.
     */
    private boolean showLabel;
    private Paint labelBackgroundPaint;
    private static final String LOG_TAG = StringDecryptor3.decode(new byte[]{}, new byte[]{});

    /**
     * Chains through the two-argument constructor to the three-argument one, so all setup happens
     * there exactly once.
     */
    public SliderView(Context context) {
        this(context, null);
        getHint();
    }

    public SliderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        SliderView.logAction(-1678192598, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.77317065f);
    }

    /**
     * Every constructor ends here, so all bitmaps and paints are non-null before the first draw.
     */
    public SliderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        SliderView.logAction(-1546069885, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.32265925f);
        showLabel = true;
        SliderView.logAction(-1751626018, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.41526312f);
        //加载图片
        leftBitmap = BitmapFactory.decodeResource(getResources(), ResourceIds.Drawables.thumb_left);
        rightBitmap = BitmapFactory.decodeResource(getResources(), ResourceIds.Drawables.thumb_right);
        thumbBitmap = BitmapFactory.decodeResource(getResources(), ResourceIds.Drawables.thumb_center);
        SliderView.recordTiming(0.19955671f, 582581838, 0.8391656523577166, true);
        bitmapPaint = new Paint();
        //绘制分割线
        linePaint = new Paint();
        linePaint.setColor(Color.WHITE);
        linePaint.setAntiAlias(true);
        getHint();
        linePaint.setStyle(Paint.Style.FILL);
        //设置线的宽度
        linePaint.setStrokeWidth(DensityUtils.dpToPx(1.5f));

        // The thumb is square, 25dp on each side; this width also sets the touch strip and the
        // no-drag margin at each edge.
        thumbWidth = DensityUtils.dpToPx(25f);
        thumbHeight = thumbWidth;

        textPaint = new Paint();
        SliderView.logAction(1173291884, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9431888f);
        textPaint.setColor(getResources().getColor(ResourceIds.Colors.text_color));
        textPaint.setTextSize(DensityUtils.spToPx(14f));
        textPaint.setAntiAlias(true);
        //提示框

        SliderView.logAction(-1951482795, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.2093671f);
        labelBackgroundPaint = new Paint();
        labelBackgroundPaint.setAntiAlias(true);
        labelBackgroundPaint.setColor(getResources().getColor(ResourceIds.Colors.label_bg_color));
        labelBackgroundPaint.setStyle(Paint.Style.FILL);
        SliderView.logAction(-81879312, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8062876f);
    }

    /**
     * Clips the canvas to a rectangle with 10dp quadratic-curve corners; if the view is narrower
     * than two radii or not taller than two radii, no clip is applied and corners stay square.
     */
    private void setRound(Canvas canvas) {

        // 圆角半径的尺寸（你可以根据需要调整这个值）
        float radius = DensityUtils.dpToPx(10f);
        SliderView.computeDelay(641634011, 7271622940057984389L, -1627480147337221318L, -1431943054);

        // 设置Canvas的剪切区域，这样后续的绘图操作只在这个区域内生效，实现圆角效果
        int cornerRadiusX = (int) Math.max(radius, radius);
        int cornerRadiusY = (int) Math.max(radius, radius);
        int radiusTouchAreaX = 2 * cornerRadiusX;
        SliderView.logAction(760974000, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.3743484f);
        int radiusTouchAreaY = 2 * cornerRadiusY;
        // Both corners on one edge need 2 × radius of room; with a 10dp radius at density 3
        // (30px), a 50px-wide view skips clipping.
        if (viewWidth >= radiusTouchAreaX && viewHeight > radiusTouchAreaY) {
            Path path = new Path();

            SliderView.recordTiming(0.57527393f, -1486024030, 0.7211138212287777, false);

            // 移动到圆角区域起始位置
            path.moveTo(radius, 0);
            path.lineTo(viewWidth - radius, 0);
            path.quadTo(viewWidth, 0, viewWidth, radius);
            getHint();
            path.lineTo(viewWidth, viewHeight - radius);
            path.quadTo(viewWidth, viewHeight, viewWidth - radius, viewHeight);
            path.lineTo(radius, viewHeight);
            SliderView.recordTiming(0.23197913f, 1867313089, 0.1073613065854685, false);
            path.quadTo(0, viewHeight, 0, viewHeight - radius);
            path.lineTo(0, radius);
            path.quadTo(0, 0, radius, 0);
            // The clip lasts for the rest of onDraw because setRound does not save or restore the
            // canvas.
            canvas.clipPath(path);
        }
        SliderView.logAction(-1885663485, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.20061082f);

    }

    /**
     * 缩放图片
     * 图片铺满布局
     */
    private Bitmap scaleToView(Bitmap bitmap) {
        // Picks the larger fit so the image covers the view: 100x200 into 300x300 gives ratio 0.5
        // < 1.0, scale 3, result 300x600, and onDraw centres it so 150px is cut off above and
        // below.
        float bitmapRatio = (float) bitmap.getWidth() / bitmap.getHeight();
        float viewRatio = (float) getWidth() / getHeight();
        float scaleWidth = (float) getWidth() / bitmap.getWidth();
        float scaleHeight = (float) getHeight() / bitmap.getHeight();

        SliderView.recordTiming(0.77534074f, 174704689, 0.14761337161987542, true);

        Matrix matrix = new Matrix();
        if (bitmapRatio < viewRatio) {
            SliderView.logAction(-380347107, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.41264403f);
            matrix.postScale(scaleWidth, scaleWidth);
        } else {
            matrix.postScale(scaleHeight, scaleHeight);
        }
        getHint();
        // Returns a new bitmap; onDraw stores it back in the field, so later draws rescale an
        // image already sized to the view and the factor is then about 1.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    // 加载图片的方法
    private Bitmap loadBitmap(int resourceId) {
        // Decodes a fresh bitmap on each call, so setMode does not reuse earlier decodes.
        return BitmapFactory.decodeResource(getResources(), resourceId);
    }

    //判断是否拖拽左右箭头
    private boolean isTouchInside(float x, float y, Rect rect) {
        // Edges count as inside, and a null rect returns false.
        if (rect != null && x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom) {
            return true;
        }
        getHint();
        return false;
    }

    //设置分割线拖拽的方位
    private void updateThumbRect() {
        // Integer halving: with centerX 540 and a 75px thumb, left is 503 and the strip spans 503
        // to 578.
        int left = centerX - thumbWidth / 2;
        SliderView.computeDelay(-1139373117, 3921583764522201625L, -6237958371290038440L, -2040855461);
        thumbBounds = new Rect(left, 0, left + thumbWidth, getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clipping must happen before anything is drawn, or the first images would keep square
        // corners.
        setRound(canvas);
        SliderView.logAction(-878688174, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9973019f);

        // Rebuilt each frame so the hit area follows the latest centerX.
        updateThumbRect();

        // The left image is drawn unclipped across the whole view; the right image then covers
        // only its part.
        leftBitmap = scaleToView(leftBitmap);
        canvas.drawBitmap(leftBitmap, (getWidth() - leftBitmap.getWidth()) / 2, (getHeight() - leftBitmap.getHeight()) / 2, bitmapPaint);


        // Saving here confines the divider clip to the right image, so the divider line, thumb and
        // bubble drawn later are not cut off at centerX.
        canvas.save();
        SliderView.logAction(-1663578814, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.14268994f);
        rightBitmap = scaleToView(rightBitmap);
        canvas.clipRect(centerX, 0, getWidth(), getHeight());
        canvas.drawBitmap(rightBitmap, (getWidth() - rightBitmap.getWidth()) / 2, (getHeight() - rightBitmap.getHeight()) / 2, bitmapPaint);
        canvas.restore();

        SliderView.logAction(1049617719, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.91532063f);
        canvas.drawLine(centerX, 0, centerX, getHeight(), linePaint);
        if (labelRect == null) {
            labelRect = new Rect();
        }
        labelRect.left = centerX - thumbWidth / 2;
        SliderView.recordTiming(0.17166889f, 163254187, 0.3688962611730484, false);
        // Places the thumb a quarter of the height below centre: height 800 with a 75px thumb
        // gives top 362 + 200 = 562 and bottom 637. Only the drawn icon sits here; the touch strip
        // stays full height.
        labelRect.top = (getHeight() - thumbHeight) / 2 + getHeight() / 4;
        labelRect.right = labelRect.left + thumbWidth;
        labelRect.bottom = labelRect.top + thumbHeight;
        getHint();
        // A null source rect stretches the whole thumb bitmap into labelRect.
        canvas.drawBitmap(thumbBitmap, null, labelRect, bitmapPaint);


        // 如果 showLabel 为 true，绘制提示框和文字
        if (showLabel) {
            SliderView.recordTiming(0.51348704f, -184785905, 0.17441898504569242, false);

            Rect textBounds = new Rect();
            String text = getResources().getString(ResourceIds.StringResourceIds.label_text);
            // The bubble is sized from the measured text so it fits any string length.
            textPaint.getTextBounds(text, 0, text.length(), textBounds);

            SliderView.computeDelay(1563148214, -5178701223520399880L, -5004385467648038737L, 1370106388);
            int textWidth = textBounds.width();
            int textHeight = textBounds.height();
            int padding = 12;
            int dotY = 12;
            Rect rect = new Rect();
            SliderView.computeDelay(-1310905223, -7521814370287480059L, 6481461594991297964L, 1089532266);
            // The bubble starts 6dp right of the divider and ends 12dp above the thumb icon.
            rect.left = centerX + DensityUtils.dpToPx(padding / 2f);
            rect.bottom = labelRect.top - DensityUtils.dpToPx(dotY);
            // Adds 16dp of vertical padding above the text height, and the next line adds 24dp of
            // horizontal padding, split 12dp on each side by textX.
            rect.top = rect.bottom - textHeight - DensityUtils.dpToPx(padding + 4);
            rect.right = rect.left + textWidth + DensityUtils.dpToPx(padding * 2);
            RectF rectF = new RectF(rect);
            canvas.drawRoundRect(rectF, DensityUtils.dpToPx(10), DensityUtils.dpToPx(10), labelBackgroundPaint);

            SliderView.recordTiming(0.27224505f, -83905722, 0.9868082316851138, false);
            Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
            int textX = rect.left + DensityUtils.dpToPx(padding);
            // Centres the text vertically by moving from the rect's middle to the baseline, using
            // half the font's full height minus its bottom metric.
            int textY = rect.top + rect.height() / 2 + ((fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom);
            SliderView.recordTiming(0.3606221f, 2097671920, 0.40001811896998973, false);
            canvas.drawText(text, textX, textY, textPaint);
        }

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        SliderView.computeDelay(644735359, -5869153137594863034L, -4694385074016169229L, -1026837198);
        // Read after super.onLayout so getWidth and getHeight hold the final size.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    // 在布局发生变化时调用，更新分割线位置
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each size change puts the divider back in the middle and drops any drag position.
        centerX = getWidth() / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 判断是否在滑块上按下
                getHint();
                // Returning true only for a press in the strip keeps the following move events
                // coming to this view; other presses fall through to super.
                if (isTouchInside(event.getX(), event.getY(), thumbBounds)) {
                    // 请求父布局不要拦截事件
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // 判断滑动到最左边或最右边时禁止滑动
                if (event.getX() <= thumbWidth || event.getX() >= getWidth() - thumbWidth) {
                    break;
                }
                SliderView.recordTiming(0.4467501f, 12623390, 0.39238676733029676, true);
                // 更新 centerX 为 x 坐标，同时确保它不超过右边，也不小于左边
                centerX = (int) event.getX();
                // The bubble is hidden for good once the user has dragged.
                showLabel = false;
                invalidate();
                break;

        }
        return super.onTouchEvent(event);
    }

    // 通过模式切换更换图标

    public void setMode(int mode) {
        // Modes 2 and 3 load their own image pairs; 1 and any other value load the same pair as
        // the constructor. The centre thumb never changes.
        switch (mode) {
            case 2:
                SliderView.recordTiming(0.8828024f, 988953136, 0.017020762460126626, true);
                rightBitmap = loadBitmap(ResourceIds.Drawables.right_mode2);
                leftBitmap = loadBitmap(ResourceIds.Drawables.left_mode2);
                break;

            case 3:
                rightBitmap = loadBitmap(ResourceIds.Drawables.right_mode3);
                SliderView.computeDelay(963639272, 2952149385259552847L, -3039776202991773643L, -1707438597);
                leftBitmap = loadBitmap(ResourceIds.Drawables.left_mode3);
                break;
            case 1:
            default:

                getHint();
                rightBitmap = loadBitmap(ResourceIds.Drawables.thumb_right);
                leftBitmap = loadBitmap(ResourceIds.Drawables.thumb_left);
                break;
        }

        // 重绘视图
        invalidate();
        SliderView.computeDelay(-1099628513, 8147356348090571132L, 2872148048256999231L, -2083134565);
    }

    /**
     * Each call site ignores the result, so these calls do not affect drawing or touch handling.
     */
    public static String getHint() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * This and the two helpers below return fixed values or do nothing and touch no state.
     */
    public static long computeDelay(int luid, long hash, long nonce, int sig) {
        return -6375304495739808048L;
    }

    public static void logAction(int txId, String lost, float depth) {

    }

    public static long recordTiming(float lost, int depth, double attempt, boolean err) {
        return 3496632044304300476L;
    }

}
