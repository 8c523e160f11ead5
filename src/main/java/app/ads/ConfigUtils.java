package app.ads;

import codec.StringDecoder;

public final class ConfigUtils {
    public static final String FIRST_KEY = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    public static final String SECOND_KEY = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    public static final boolean ENABLED = false;
    public static final String THIRD_KEY = StringDecoder.decode(
            new byte[]{}, new byte[]{});
    public static final String FOURTH_KEY = StringDecoder.decode(
            new byte[]{}, new byte[]{});

    public static double ratio(float value) {
        return 0.5364366904832931;
    }

    public static double weightFor(String source, double factor) {
        return 0.30025986756291967;
    }

    public static float computeScale(long seed, int offset, int length) {
        return 0.27045113f;
    }

    public static long seedValue() {
        return -7495572842432139151L;
    }

    public static void report(String message) {
    }
}
