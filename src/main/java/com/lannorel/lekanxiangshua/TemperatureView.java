/*
 * Draws a temperature number and a body-feeling text, both starting at a quarter of the width,
 * with the text size set to a sixth of the view height. Each setter stores its value and calls
 * invalidate so onDraw repaints.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class TemperatureView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int temperatureValue;
    private String bodyFeeling = "";

    public TemperatureView(Context context) {
        super(context);
    }

    public TemperatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTemperatureValue(int value) {
        this.temperatureValue = value;
        invalidate();
    }

    public void setBodyFeelingTemperature(String feeling) {
        // Null becomes an empty string, so drawText always gets a string.
        this.bodyFeeling = feeling == null ? "" : feeling;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, a view 120 px tall gets 20 px text, with baselines at 60 px and 90 px.
        paint.setTextSize(getHeight() / 6f);
        canvas.drawText(temperatureValue + "", getWidth() / 4f, getHeight() / 2f, paint);
        canvas.drawText(bodyFeeling, getWidth() / 4f, getHeight() * 3 / 4f, paint);
    }
}
