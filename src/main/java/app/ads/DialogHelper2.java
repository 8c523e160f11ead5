package app.ads;

import codec.StringDecoder2;

public interface DialogHelper2 extends Logger {
    static boolean shouldShow(boolean isTravelMode, boolean showed, int AgeLimit) {
        return false;
    }

    static String buildLabel(float fineRatio, String token) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    static boolean isTimeout(long timeout, boolean isAppboost) {
        return false;
    }

    static void reset() {
    }
}
