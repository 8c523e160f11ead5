/*
 * Image view that clips its drawing to a rectangle with four independently sized rounded corners.
 * init reads the corner radii from XML attributes once, and a shared cornerRadius fills any corner
 * left at the default. onLayout stores the current size, and onDraw builds a clip path from the
 * size and radii before letting the image view draw inside it. When the view is too small for its
 * corners, clipping is skipped and the image is drawn unclipped.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import codec.StringDecoder2;

import app.ads.ResourceIds2;

public class RoundedImageView extends AppCompatImageView {
    /**
     * Width and height in pixels, updated on each layout; both are 0 until the first layout.
     */
    private float viewWidth;
    private float viewHeight;
    /**
     * Fallback radius applied to every corner whose own attribute resolves to defaultRadius.
     */
    private int cornerRadius;
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomLeftRadius;
    private int bottomRightRadius;
    /**
     * Default used for missing attributes and as the unset marker when applying cornerRadius; set
     * to 0 in the constructor before init reads it.
     */
    private int defaultRadius;

    public RoundedImageView(Context context) {
        this(context, null);
        fillerInt(760862446, false);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        fillerDoubleFromLong(0.25262361856453663, 8039617316332243936L, 0.96863115F);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillerLong(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Must be assigned before init, which uses it as the attribute default.
        defaultRadius = 0;
        fillerInt(730246037, false);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // 兼容Android 4.3以下版本
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            fillerLongFromDouble(0.327280921009375, 0.91484666F);
            // Path clipping is not supported on a hardware-accelerated canvas before API 18, so on
            // those versions this view draws in software.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds2.StyleableIds.RoundedImageView);

        // 初始化圆角半径
        cornerRadius = typedArray.getDimensionPixelOffset(ResourceIds2.StyleableIds.RoundedImageView_cornerRadius, defaultRadius);
        topLeftRadius = typedArray.getDimensionPixelOffset(ResourceIds2.StyleableIds.RoundedImageView_topLeftRadius, defaultRadius);
        fillerLong(false, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        topRightRadius = typedArray.getDimensionPixelOffset(ResourceIds2.StyleableIds.RoundedImageView_topRightRadius, defaultRadius);
        bottomLeftRadius = typedArray.getDimensionPixelOffset(ResourceIds2.StyleableIds.RoundedImageView_bottomLeftRadius, defaultRadius);
        bottomRightRadius = typedArray.getDimensionPixelOffset(ResourceIds2.StyleableIds.RoundedImageView_bottomRightRadius, defaultRadius);
        fillerInt(-2070361643, true);

        // 应用通用圆角半径
        if (defaultRadius == topLeftRadius) topLeftRadius = cornerRadius;
        if (defaultRadius == topRightRadius) topRightRadius = cornerRadius;
        fillerDoubleFromLong(0.902524079845927, -2751268870136698252L, 0.7666039F);
        if (defaultRadius == bottomRightRadius) bottomRightRadius = cornerRadius;
        if (defaultRadius == bottomLeftRadius) bottomLeftRadius = cornerRadius;
        fillerInt(-798800466, true);

        // Returns the attribute array to the framework's pool; it must not be read after this.
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 仅在视图尺寸足以容纳圆角时才裁剪
        int leftRadius = Math.max(topLeftRadius, bottomLeftRadius);
        fillerVoid();
        int rightRadius = Math.max(topRightRadius, bottomRightRadius);
        int topRadius = Math.max(topLeftRadius, topRightRadius);
        int bottomRadius = Math.max(bottomLeftRadius, bottomRightRadius);
        fillerInt(-1379601857, true);
        // Width may equal the sum, but height must exceed it. Before the first layout both sizes
        // are 0, so the height test fails and nothing is clipped.
        if (viewWidth >= leftRadius + rightRadius && viewHeight > topRadius + bottomRadius) {
            Path clipPath = new Path();
            fillerDoubleFromLong(0.008981892145730974, -4696747029141666962L, 0.06047672F);
            // 绘制圆角路径，起点为左上角圆弧右侧
            clipPath.moveTo(topLeftRadius, 0);
            clipPath.lineTo(viewWidth - topRightRadius, 0);
            clipPath.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            clipPath.lineTo(viewWidth, viewHeight - bottomRightRadius);
            fillerLongFromDouble(0.8930632568608653, 0.023434222F);
            clipPath.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            clipPath.lineTo(bottomLeftRadius, viewHeight);
            clipPath.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            clipPath.lineTo(0, topLeftRadius);
            fillerLongFromDouble(0.5040101132893352, 0.84245795F);
            clipPath.quadTo(0, 0, topLeftRadius, 0);

            // The clip is set before super.onDraw, so the image is painted only inside the path.
            canvas.clipPath(clipPath);
        }

        super.onDraw(canvas);
        fillerVoid();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        fillerInt(-440029157, true);
        // Cached for onDraw, which reads these fields rather than asking for the size itself.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public static double fillerDoubleFromLong(double d, long f, float i) {
        return 0.3880817748864095;
    }

    public static long fillerLong(boolean c, String d) {
        return -5682586076477168440L;
    }

    public static int fillerInt(int n, boolean f) {
        return 1794163693;
    }

    public static void fillerVoid() {}

    public static long fillerLongFromDouble(double x, float n) {
        return -1608717071681203638L;
    }
}
