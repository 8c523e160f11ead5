/*
 * Custom view that draws an open arc of up to 270 degrees whose length follows currentValue as a
 * share of maxValue, which is 100. setCurrentValue stores the value and triggers a redraw.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class GaugeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float maxValue = 100f;
    private float currentValue;

    public GaugeView(Context context) {
        super(context);
    }

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentValue(float value) {
        this.currentValue = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is one twentieth of the width, so a view 200 px wide gets a 10 px stroke.
        paint.setStrokeWidth(getWidth() / 20f);
        // The oval is inset by the stroke width on every side so the thick arc stays inside the
        // view.
        bounds.set(paint.getStrokeWidth(), paint.getStrokeWidth(), getWidth() - paint.getStrokeWidth(), getHeight() - paint.getStrokeWidth());
        // The ratio is clamped to 0..1, so values below 0 draw nothing and values above 100 draw
        // the full 270°. For example, 50 gives 0.5 × 270 = 135° of sweep, starting at 135°,
        // measured clockwise from the 3 o'clock direction.
        float sweep = 270f * Math.max(0f, Math.min(1f, currentValue / maxValue));
        canvas.drawArc(bounds, 135f, sweep, false, paint);
    }
}
