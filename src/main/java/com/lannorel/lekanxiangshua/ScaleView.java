/*
 * Draws a vertical ruler with one tick per whole unit, from minValue at the top to maxValue at the
 * bottom, and turns touches into values along it. The setters store lengths, colours, text size,
 * range or value and call invalidate so onDraw repaints. onTouchEvent maps the touch height back
 * into the range, stores the result and reports it to the listener if one is set.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScaleView extends View {

    public interface ResultListener {
        void onResult(float res);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ResultListener resultListener;
    private int shortLength;
    private int middleLength;
    private int longLength;
    private int lineColor;
    private int textColor;
    private int txtSize;
    private int minValue;
    private int maxValue;
    private float value;

    public ScaleView(Context context) {
        super(context);
    }

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResultListener(ResultListener listener) {
        this.resultListener = listener;
    }

    public void setScaleLength(int shortLength, int middleLength, int longLength) {
        this.shortLength = shortLength;
        this.middleLength = middleLength;
        this.longLength = longLength;
        invalidate();
    }

    public void setPaintColor(int lineColor, int textColor) {
        this.lineColor = lineColor;
        this.textColor = textColor;
        invalidate();
    }

    public void setTxtSize(int txtSize) {
        this.txtSize = txtSize;
        invalidate();
    }

    public void setInitValue(int minValue, int maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        invalidate();
    }

    public void setData(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Skips the mapping before layout, when the height is 0, and for an empty or reversed
        // range.
        if (getHeight() > 0 && maxValue > minValue) {
            // Clamps the touch's fraction of the height to 0..1 and scales it into the range; e.g.
            // min 0, max 100, height 500 and y 250 give 50.
            value = minValue + (maxValue - minValue) * Math.max(0f, Math.min(1f, event.getY() / getHeight()));
            if (resultListener != null) {
                resultListener.onResult(value);
            }
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = maxValue - minValue;
        if (count <= 0) {
            return;
        }
        // For example, a range of 0..50 on a 500 px view puts ticks 10 px apart, with the last one
        // on the bottom edge.
        float step = getHeight() / (float) count;
        paint.setTextSize(txtSize);
        for (int i = 0; i <= count; i++) {
            // Ticks at multiples of 10 counted from minValue are long and labelled, other
            // multiples of 5 are medium, and the rest are short.
            int length = i % 10 == 0 ? longLength : i % 5 == 0 ? middleLength : shortLength;
            paint.setColor(lineColor);
            canvas.drawLine(0, i * step, length, i * step, paint);
            if (i % 10 == 0) {
                paint.setColor(textColor);
                canvas.drawText(String.valueOf(minValue + i), length, i * step, paint);
            }
        }
    }
}
