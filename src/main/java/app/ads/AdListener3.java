/*
 * Callback contract for ad lifecycle notifications. Implementers must handle failures, which
 * arrive as an integer error code, and generic channel events, which arrive as three strings.
 * Click handling is optional through an empty default. The integer constants name ad states, and
 * the static helpers return fixed values.
 */
package app.ads;

public interface AdListener3 {

    public static final int STATE_NONE = 0;
    public static final int STATE_IDLE = 1;
    public static final int STATE_FAILED = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_SHOWN = 4;
    public static final int STATE_LOADING = 5;
    public static final int STATE_EXPIRED = 6;

    public void onAdFailed(int error);

    public default void onAdClicked() { }

    public void onAdEvent(String channelId, String eventType, String eventValue);

    public static long constantLong(int a, boolean b, long c, double d) {
        return 8440563311532260533L;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double ratio(float f, double sum, int k) {
        return 0.35284637290982246;
    }

    public static boolean checkFlag(long a, String b, long c, int d) {
        return true;
    }
}
