/*
 * Draws a run of text over a filled rounded rectangle, as a ReplacementSpan. getSize reserves the
 * run's width in the line, and draw paints the background and then the text with the same Paint.
 * Colour, corner radius and text size come from the constructor.
 */
package app.ads;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import util.DensityUtils;

public class RoundedTagSpan extends ReplacementSpan {
    private int backgroundColor = Color.TRANSPARENT; // reset the background color
    private int textColor = Color.TRANSPARENT;    // reset the text color
    private int cornerRadius = 8;   // the corner radius of the background
    // the text size here is the values with dp
    private int textSize = DensityUtils.dpToPxInt(16f);

    /**
     * This is the only constructor, so the field defaults above are always overwritten. draw uses
     * cornerRadius and textSize directly as pixel values.
     */
    public RoundedTagSpan(int backgroundColor, int textColor, int cornerRadius, int textSize) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
        this.textSize = textSize;

    }

    private float measureTextWidth(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        // The text size is set on the incoming paint before measuring, so the background width in
        // draw follows textSize.
        paint.setTextSize(textSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float rectLeft = x - DensityUtils.dpToPx(2f);
        // The background reaches 2dp past each side of the measured text, for example 2dp left of
        // x and 2dp right of x plus the text width.
        float rectRight = x + measureTextWidth(paint, text, start, end) + DensityUtils.dpToPx(2f);
        float rectHeight = fm.bottom - fm.top;
        float rectTop = top;
        RectF rect = new RectF(rectLeft, rectTop, rectRight, rectHeight); // set size of rectangle
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);  // draw the round rectangle

        // The paint keeps this colour and text size after draw returns, because neither is
        // restored.
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x, y, paint); // draw the text
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Only the rounded text width is returned, and fm is left untouched, so line height comes
        // from the surrounding text. The 2dp padding added in draw is not part of this width.
        return Math.round(paint.measureText(text, start, end));
    }

}
