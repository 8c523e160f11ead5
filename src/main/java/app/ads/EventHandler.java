/*
 * Single-method callback contract: implementers receive a non-null ResultCallback in handleEvent.
 * The static helpers ignore their arguments and return fixed values or a decoded string.
 */
package app.ads;

import androidx.annotation.NonNull;

import stringcodec.StringDecoder2;

public interface EventHandler {

    void handleEvent(@NonNull ResultCallback impl);

    static String getDefaultText() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    static float getAlpha(boolean bold, int fontSize) {
        return 0.5925494f;
    }

    static double measureRatio(float baseRatio, int flag, String name, String code) {
        return 0.5179784468525337;
    }

    static int computeHashCode(double min, double range) {
        return 1757644961;
    }
}
