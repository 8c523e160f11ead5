/*
 * Draws an outlined circle that fills the view's shorter side and a filled dot offset from its
 * centre by the values passed to setXY. Each setXY call stores the offset and triggers a redraw.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LevelView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float indicatorX;
    private float indicatorY;

    public LevelView(Context context) {
        super(context);
    }

    public LevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getRadius() {
        // Half the shorter side: a 300×400 view gives 150, and the dot radius from
        // getIndicatorCircleRadius is a sixth of that, 25.
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    public float getIndicatorCircleRadius() {
        return getRadius() / 6f;
    }

    public void setXY(float x, float y) {
        this.indicatorX = x;
        this.indicatorY = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.STROKE);
        // Shrinking the radius by 1 keeps the default thin stroke inside the view bounds.
        canvas.drawCircle(cx, cy, getRadius() - 1, paint);
        paint.setStyle(Paint.Style.FILL);
        // Offsets are pixels from the centre and are not clamped, so large values place the dot
        // outside the circle or off the view.
        canvas.drawCircle(cx + indicatorX, cy + indicatorY, getIndicatorCircleRadius(), paint);
    }
}
