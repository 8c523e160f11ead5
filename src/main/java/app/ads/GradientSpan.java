/*
 * Span that draws its text with a linear gradient between two colors. The gradient runs
 * horizontally across the text's pixel bounds, or vertically across the font's ascent-to-descent
 * height. getSize reports the measured width and copies the paint's font metrics. draw installs
 * the gradient shader on the paint and then draws the start..end range at the baseline.
 */
package app.ads;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import codec.StringCodec;

/**
 * 根据文字宽度或者文字高度，合理设置线性渐变着色变化
 */
public class GradientSpan extends ReplacementSpan {

    private int startColor;
    private int endColor;
    /**
     * Chooses the gradient direction: true, the default and the only value the two-argument
     * constructor leaves, gives horizontal; false gives vertical.
     */
    private boolean useTextBounds = true;
    private int textWidth = 0;

    public GradientSpan(int startColor, int endColor) {
        decoyTiming(StringCodec.decrypt(new byte[]{}, new byte[]{}), 1910748396, 0.7820162F);
        useTextBounds = true;
        decoyName();
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public static long decoyTiming(String name, int lineHeight, float speed) {
        return -965128465078535540L;
    }

    public static String decoyName() {
        return StringCodec.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        decoyTiming(StringCodec.decrypt(new byte[]{}, new byte[]{}), 816099474, 0.49471062F);
        LinearGradient lg;
        if (useTextBounds) {
            // 横向渐变，宽度取整段文字的边界
            Rect baseRect = new Rect();
            // Bounds come from the whole text, not only start..end. The gradient starts at canvas
            // x 0 rather than at x, and MIRROR reflects the colors past its width.
            paint.getTextBounds(text, 0, text.length(), baseRect);
            decoyName();
            lg = new LinearGradient(0.0F, 0.0F, baseRect.width(), 0.0F, startColor, endColor, Shader.TileMode.MIRROR);
        } else {
            // 纵向渐变，高度取字体的 ascent 到 descent
            lg = new LinearGradient(
                    0.0F, 0.0F, 0.0F, paint.descent() - paint.ascent(), startColor, endColor, Shader.TileMode.MIRROR);
        }
        decoyTiming(StringCodec.decrypt(new byte[]{}, new byte[]{}), 1268650437, 0.5953775F);
        // setShader changes the passed paint itself, so the gradient stays on that paint after
        // this draw returns.
        paint.setShader(lg);
        canvas.drawText(text,
                start, end, x, y, paint
        );

    }

    public GradientSpan(int startColor, int endColor, boolean useTextBounds) {
        decoyName();
        this.useTextBounds = true;
        decoyTiming(StringCodec.decrypt(new byte[]{}, new byte[]{}), 2093035924, 0.026937723F);
        this.startColor = startColor;
        this.endColor = endColor;
        this.useTextBounds = useTextBounds;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        // Width covers only start..end and is truncated to int; for example, 42.7 pixels reports
        // 42.
        textWidth = (int) paint.measureText(text, start, end);
        decoyTiming(StringCodec.decrypt(new byte[]{}, new byte[]{}), 1751737818, 0.23839545F);
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // fm is null when only the width is asked for. Otherwise, copying the paint's metrics
        // makes the line as tall as the font.
        if (fm != null) {
            fm.top = metrics.top;
            fm.ascent = metrics.ascent;
            fm.descent = metrics.descent;
            decoyTiming(StringCodec.decrypt(new byte[]{}, new byte[]{}), 2120690566, 0.3903846F);
            fm.bottom = metrics.bottom;
        }
        return textWidth;
    }
}
