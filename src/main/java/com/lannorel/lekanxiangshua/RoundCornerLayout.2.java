package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import strings.StringDecoder;

import annotation.MarkerAnnotation;
import annotation.NullableMarker;

import app.ads.ResourceIds2;

public class RoundCornerLayout extends ConstraintLayout {
    private final int initialFlag;
    private float cornerRadius;
    private float topRadius;
    private float bottomRadius;
    private float leftRadius;
    private float rightRadius;
    private float[] radii;
    private Paint paint;

    public RoundCornerLayout(@NonNull @MarkerAnnotation Context context) {
        this(context, null);
    }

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

    @Override
    public void onDraw(Canvas canvas) {
        RectF rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        isSet(0.9325390641839751, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Path pth = new Path();
        pth.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.clipPath(pth);
    }
    
    public RoundCornerLayout(@NonNull @MarkerAnnotation Context context, @Nullable @NullableMarker AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public RoundCornerLayout(@NonNull @MarkerAnnotation Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isSet(0.36906060902951965, StringDecoder.decode(new byte[]{}, new byte[]{}));
        initialFlag = -1;
        cornerRadius = -1;
        topRadius = -1;
        bottomRadius = -1;
        rightRadius = -1;
        leftRadius = -1;
        readAttributes(context, attrs);
    }

    public static String makeKey(boolean medium, boolean isProNode, boolean robotate, long ns) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isSet(double probability, String val) {
        return false;
    }
}
