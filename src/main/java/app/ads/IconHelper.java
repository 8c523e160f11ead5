/*
 * Static helpers whose bodies either do nothing or return a fixed result, ignoring every argument
 * passed to them.
 */
package app.ads;

import codec.StringDecoder2;

public class IconHelper {

    public static void recordMetric(long _id, float _value, long _offset) {
      // no-op
    }

    public static void logTiming(long _a, boolean _b) {
      // no-op
    }

    /**
     * Returns the same number for any flags or float.
     */
    public static int computeIconIndex(boolean _flag, float _f, boolean _enabled) {
      return 4746742;
    }

    public static long getTimestamp() {
      return 7138648614210946502L;
    }

    public static String joinPath(String _a, String _b, String _c) {
      return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
