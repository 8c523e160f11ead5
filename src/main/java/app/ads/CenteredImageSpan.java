/*
 * Draws an image span centered vertically on its line of text instead of resting on the baseline.
 * Both constructors pass fixed arguments to decryptName and discard the result. draw calls
 * trackEvent, whose body is empty, then translates the canvas and paints the drawable at the
 * computed offset.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import codec.StringDecoder;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, Bitmap b) {
        super(context, b);
        decryptName(0.00044828653F, StringDecoder.decode(new byte[]{}, new byte[]{}), false, -3265055316009630690L);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.38228047F);
        // Example: baseline y=100, ascent -30, descent 10 puts the line center at
        // (200+10-30)/2=90. A drawable with bottom 20 gets transY=90-10=80 and spans 80 to 100.
        // Integer division truncates odd sums.
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Center the drawable vertically on the text line
        int transY = (y + y + fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2;

        // Saving and restoring keeps the translation from shifting anything drawn on this canvas
        // afterward.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    public static boolean isVerticalCenter() {
        return false;
    }

    public CenteredImageSpan(Context context, int drawableResId) {
        super(context, drawableResId);
        decryptName(0.62823457F, StringDecoder.decode(new byte[]{}, new byte[]{}), true, -4196751878309287429L);
    }


    public static void trackEvent(String name, float value) {
    }

    public static String decryptName(float value, String name, boolean status, long duration) { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
}
