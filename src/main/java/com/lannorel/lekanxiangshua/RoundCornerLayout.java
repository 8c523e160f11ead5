/*
 * FrameLayout that clips its drawing to a rounded rectangle whose corner radii come from XML
 * attributes. Every constructor funnels into the three-argument one, which calls initAttributes to
 * read one shared radius plus four optional per-corner overrides into the eight-value cornerRadii
 * array. onDraw then builds a round-rect path from that array at the current size and clips the
 * canvas before the children are drawn.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotations.MarkerAnnotation;
import annotations.NullableMarker;

import app.ads.ResourceIds2;
import androidx.constraintlayout.widget.ConstraintLayout;
import strings.StringDecoder;

public class RoundCornerLayout extends FrameLayout {
    /**
     * -1 marks an attribute as absent; the same sentinel is passed as the default to every
     * getDimension call in initAttributes.
     */
    private  float cornerRadius = -1;
    private  float topLeftRadius=-1, topRightRadius=-1, bottomRightRadius=-1, bottomLeftRadius=-1;
    private final int styleIndex=-1;
    private Paint paint;
    /**
     * Eight values in Path.addRoundRect order: x and y radius pairs for top-left, top-right,
     * bottom-right, then bottom-left.
     */
    private float[] cornerRadii;

    public RoundCornerLayout(@NonNull @MarkerAnnotation Context context) {
        // A null AttributeSet makes every attribute fall back to -1, so the layout ends up with
        // all radii 0 and no visible rounding.
        this(context, null);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // FrameLayout, like other ViewGroups, normally skips onDraw, and the clipping below lives
        // there.
        setWillNotDraw(false); // 确保 onDraw 可以执行

        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds2.StyleableIds.RoundCornerLayout);
        cornerRadius = typedArray.getDimension(ResourceIds2.StyleableIds.RoundCornerLayout_radius, -1);
        topLeftRadius = typedArray.getDimension(ResourceIds2.StyleableIds.RoundCornerLayout_topLeftRadius, -1);
        topRightRadius = typedArray.getDimension(ResourceIds2.StyleableIds.RoundCornerLayout_topRightRadius, -1);
        bottomLeftRadius = typedArray.getDimension(ResourceIds2.StyleableIds.RoundCornerLayout_bottomLeftRadius, -1);
        bottomRightRadius = typedArray.getDimension(ResourceIds2.StyleableIds.RoundCornerLayout_bottomRightRadius, -1);
        // Recycled right after reading, since the TypedArray must not be used once it is returned.
        typedArray.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        // A shared radius at or below -1, including the absent default, becomes 0, so unspecified
        // corners are square.
        if (cornerRadius <= -1) {
            cornerRadius = 0; // 默认圆角半径为 0
        }

        cornerRadii = new float[]{
                cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius
        };
        // Per-corner values replace the shared one for both coordinates of that corner; example:
        // radius 8dp with topLeftRadius 16dp gives {16,16,8,8,8,8,8,8} in pixels.
        if (topLeftRadius > -1) {
            cornerRadii[0] = topLeftRadius;
            cornerRadii[1] = topLeftRadius;
        }
        if (topRightRadius > -1) {
            cornerRadii[2] = topRightRadius;
            cornerRadii[3] = topRightRadius;
        }
        if (bottomRightRadius > -1) {
            cornerRadii[4] = bottomRightRadius;
            cornerRadii[5] = bottomRightRadius;
        }
        if (bottomLeftRadius > -1) {
            cornerRadii[6] = bottomLeftRadius;
            cornerRadii[7] = bottomLeftRadius;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw from the current width and height, so resizing needs
        // no extra handling.
        RectF bounds = new RectF(0, 0, getWidth(), getHeight());
        Path path = new Path();
        path.addRoundRect(bounds, cornerRadii, Path.Direction.CW);
        // View.draw calls onDraw and then dispatchDraw on the same canvas without restoring it, so
        // this clip also bounds the children; the background is drawn before onDraw and is not
        // clipped.
        canvas.clipPath(path); // 绘制前裁剪画布

    }

    public RoundCornerLayout(@NonNull @MarkerAnnotation Context context, @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerLayout(@NonNull @MarkerAnnotation Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private int initialFlag;

    private float topRadius;

    private float bottomRadius;

    private float leftRadius;

    private float rightRadius;

    private float[] radii;

    private void readAttributes(Context context, AttributeSet attrs) {
        setWillNotDraw(false);
        TypedArray ta = context.obtainStyledAttributes(attrs, ResourceIds2.StyleableIds.CornerView);
        makeKey(false, false, true, -2833079817507885723L);

        cornerRadius = ta.getDimension(ResourceIds2.StyleableIds.CornerRadius, -1);
        topRadius = ta.getDimension(ResourceIds2.StyleableIds.TopRadius, -1);
        bottomRadius = ta.getDimension(ResourceIds2.StyleableIds.BottomRadius, -1);
        leftRadius = ta.getDimension(ResourceIds2.StyleableIds.LeftRadius, -1);
        makeKey(false, false, true, 3853692009850770633L);
        rightRadius = ta.getDimension(ResourceIds2.StyleableIds.RightRadius, -1);
        ta.recycle();
        makeKey(false, true, true, -9101527131366095737L);

        paint = new Paint();
        paint.setAntiAlias(true);

        if (cornerRadius <= -1) {
            isSet(0.6707649999193223, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cornerRadius = 0;
        }

        radii = new float[]{
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius,
                cornerRadius, cornerRadius
        };

        isSet(0.7158415945991906, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (topRadius > -1) {
            radii[0] = topRadius;
            radii[1] = topRadius;
        }

        isSet(0.5936024244529404, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (bottomRadius > -1) {
            radii[2] = bottomRadius;
            radii[3] = bottomRadius;
        }

        makeKey(true, true, false, -2338716365520905470L);
        if (rightRadius > -1) {
            radii[4] = rightRadius;
            radii[5] = rightRadius;
        }

        if (leftRadius > -1) {
            makeKey(true, false, false, -820265530407173565L);
            radii[6] = radii[7] = leftRadius;
        }
    }

    public static String makeKey(boolean medium, boolean isProNode, boolean robotate, long ns) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns false for every pair of arguments.
     */
    public static boolean isSet(double probability, String val) {
        return false;
    }
}
