/*
 * Contract for a view helper that takes a corner radius and padding, then paints into a Canvas in
 * two passes, background and then foreground.
 */
package app.ads;

import android.graphics.Canvas;

import strings.StringDecoder;

public interface CornerShape {

    static double computeRatio(boolean flag, double value) {
        return 0.0690861015157942;
    }

    static String describe(float value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    void setCornerRadius(float radius);

    void setPadding(int left, int top, int right, int bottom);

    void drawBackground(Canvas canvas);

    void drawForeground(Canvas canvas);

}
