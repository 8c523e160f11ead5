// Stands in for MPAndroidChart (com.github.mikephil.charting): a bar chart drawing its bars, values and x labels, without zoom or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private BarData data;
    private String noDataText = "";
    private int noDataTextColor = 0xFF000000;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    /** The data changed. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    /** Animates the bars over this many milliseconds; this stand-in draws them at once. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        noDataTextColor = color;
    }

    public void setDrawValueAboveBar(boolean above) {
        drawValueAboveBar = above;
    }

    // Options of the original's look that this stand-in does not draw.
    public void setFitBars(boolean fit) {
    }

    public void setDrawBarShadow(boolean draw) {
    }

    public void setMaxVisibleValueCount(int count) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean draw) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        if (data == null || data.getDataSetCount() == 0) {
            paint.setColor(noDataTextColor);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(12 * density);
            canvas.drawText(noDataText == null ? "" : noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        BarDataSet set = (BarDataSet) data.getDataSetByIndex(0);
        int count = Math.max(1, xAxis.labelCount);
        float labelHeight = xAxis.textSize * density * 1.6f;
        float bottom = getHeight() - getPaddingBottom() - labelHeight;
        float top = getPaddingTop() + data.valueTextSize * density * 1.4f;
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float range = axisLeft.axisMaximum - axisLeft.axisMinimum;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(xAxis.axisLineColor);
        paint.setStrokeWidth(xAxis.axisLineWidth * density);
        canvas.drawLine(getPaddingLeft(), bottom, getWidth() - getPaddingRight(), bottom, paint);
        for (BarEntry entry : set.getValues()) {
            float centerX = getPaddingLeft() + (entry.getX() + 0.5f) * slot;
            float barTop = range <= 0 ? bottom : bottom - (bottom - top) * Math.min(1f, (entry.getY() - axisLeft.axisMinimum) / range);
            float half = slot * data.barWidth / 2;
            paint.setShader(new LinearGradient(0, bottom, 0, top, set.startColor, set.endColor, Shader.TileMode.CLAMP));
            canvas.drawRect(centerX - half, barTop, centerX + half, bottom, paint);
            paint.setShader(null);
            if (data.valueFormatter != null) {
                paint.setColor(data.valueTextColor);
                paint.setTextSize(data.valueTextSize * density);
                float y = drawValueAboveBar ? barTop - 4 * density : barTop + paint.getTextSize();
                canvas.drawText(data.valueFormatter.getFormattedValue(entry.getY(), entry, 0, null), centerX, y, paint);
            }
            if (xAxis.valueFormatter != null) {
                paint.setColor(xAxis.textColor);
                paint.setTextSize(xAxis.textSize * density);
                canvas.drawText(xAxis.valueFormatter.getFormattedValue(entry.getX(), xAxis), centerX, bottom + labelHeight * 0.8f, paint);
            }
        }
    }
}
