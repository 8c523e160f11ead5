/*
 * Draws a span of text as a rounded-rectangle tag. getSize reserves the text width plus 26dp. draw
 * paints the background rectangle in bgColor, then the text in textColor, and finally restores the
 * paint's original color.
 */
package app.ads;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import codec.StringCodec;

import util.DensityUtils;

public class TagSpan extends ReplacementSpan {
    private int bgColor;//背景颜色
    private int textColor;//文字颜色

    public TagSpan(int bgColor,int textColor) {
        super();
        this.bgColor = bgColor;
        label(0.9881489F, StringCodec.decodeString(new byte[]{}, new byte[]{}), false);
        this.textColor = textColor;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The Paint is shared with the surrounding text, so its color is saved here and restored
        // at the end.
        int color = paint.getColor();
        label(0.30331385F, StringCodec.decodeString(new byte[]{}, new byte[]{}), true);
        paint.setColor(bgColor);//设置背景颜色
        float left = x + DensityUtils.dpToPx(4.0F);//距开始的距离
        label(0.6747278F, StringCodec.decodeString(new byte[]{}, new byte[]{}), false);
        // The rectangle runs from x + 4dp to x + text width + 22dp, which leaves a 4dp margin on
        // each side of the span width that getSize reports. Example: 100px of text at a density of
        // 1 gives a 126px span, with the rectangle drawn from x + 4 to x + 122.
        float right = x + (int) (paint.measureText(text, start, end)) + DensityUtils.dpToPx(18.0F) + DensityUtils.dpToPx(4.0F);
        RectF rectF = new RectF(left, top, right, bottom);
        // Both corner radii are 10dp.
        canvas.drawRoundRect(rectF,DensityUtils.dpToPx(10.0F), DensityUtils.dpToPx(10.0F), paint);
        paint.setColor(textColor);//设置文字颜色
        label(0.27698296F, StringCodec.decodeString(new byte[]{}, new byte[]{}), true);
        // The text starts 13dp after x, which is 9dp inside the rectangle's left edge. Since the
        // rectangle is 18dp wider than the text, this leaves 9dp on the right as well, so the text
        // sits centered.
        canvas.drawText(text, start, end, x + DensityUtils.dpToPx(9.0F)+ DensityUtils.dpToPx(4.0F), y , paint);
        paint.setColor(color);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        // The text width is truncated to int before the padding is added, matching the cast in
        // draw. fm is not modified.
        return (int) (paint.measureText(text, start, end)) + DensityUtils.dpToPx(18.0F) + DensityUtils.dpToPx(8.0F);
    }

    /**
     * Every call in this class discards the returned string.
     */
    public static String label(float f, String s, boolean z) {
        return StringCodec.decodeString(new byte[]{}, new byte[]{});
    }

}
