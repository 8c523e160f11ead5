/*
 * Image span that reserves extra horizontal space on both sides of its drawable and draws the
 * drawable vertically centred on the text line.
 */
package app.ads;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

//使用ImageSpan在图片两侧添加填充
public class PaddedImageSpan extends ImageSpan {
    private final int leftPadding;
    private final int rightPadding;

    public PaddedImageSpan(Drawable drawable) {
        this(drawable,0,0);
    }

    public PaddedImageSpan(Drawable drawable, int leftPadding, int rightPadding) {
        super(drawable);
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        try{
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt paintInt = paint.getFontMetricsInt();
            x = x + leftPadding;
            // Centres the drawable on the middle of the text's ascent-to-descent range around
            // baseline y; e.g. y=100, ascent=-40, descent=10 and bounds bottom 30 give
            // (110+60)/2-15=70, so the image spans 70 to 100, centred at 85.
            int transY = (y + paintInt.descent + y + paintInt.ascent) / 2 - drawable.getBounds().bottom / 2;
            canvas.save();
            canvas.translate(x, transY);
            drawable.draw(canvas);
            canvas.restore();
        } catch (Exception e){
            // Any error is printed and this draw call paints nothing, rather than failing the
            // layout.
            e.printStackTrace();
        }
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        int size = super.getSize(paint, text, start, end, fm);
        // The width reserved in the line grows by both paddings, while draw shifts only by
        // leftPadding, so rightPadding appears as trailing space.
        return size + leftPadding + rightPadding;
    }
}
