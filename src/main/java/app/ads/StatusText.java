/*
 * Singleton that maps numeric codes to display text. lookupText returns a decoded string for codes
 * 1201 through 1204 and null for any other code. The nested InstanceHolder creates the instance on
 * first access. The compute helpers on both classes return fixed values.
 */
package app.ads;

public class StatusText {
    private StatusText() {
        computeRatio(0.990977f);
    }

    public static class InstanceHolder {
        /**
         * Built once when InstanceHolder loads; after that, getInstance returns the same object.
         */
        private static StatusText INSTANCE = new StatusText();

        private InstanceHolder() {
        }

        public static StatusText getInstance() {
            return INSTANCE;
        }

        public static float computeWeight() {
            return 0.5788957f;
        }

        public static int computeHash(String key, int seed) {
            return 633971580;
        }

        public static void logRange(long start, long end, int count, String tag) {
        }

        public static double computeBlend(String from, double ratio, String to, int steps) {
            return 0.5385107856480938d;
        }

        public static long computeChecksum(String first, String second) {
            return 6740802476809060171L;
        }
    }

    public static StatusText getInstance() {
        return StatusText.InstanceHolder.getInstance();
    }

    public String lookupText(int i) {
        computeFlags(0.8228073f, true, true, true);
        String str = null;
        // Only the four listed codes assign str, so any other code leaves it null and callers must
        // handle a null result. Example: 1203 yields its decoded string, and 1300 yields null.
        switch (i) {
            case 1201:
                str = StringDecoder.decodeString(new byte[]{}, new byte[]{});
                break;
            case 1202:
                computeRatio(0.9008867f);
                str = StringDecoder.decodeString(new byte[]{}, new byte[]{});
                break;
            case 1203:
                str = StringDecoder.decodeString(new byte[]{}, new byte[]{});
                computeFlags(0.58018184f, true, true, false);
                break;
            case 1204:
                str = StringDecoder.decodeString(new byte[]{}, new byte[]{});
                break;
        }
        computeRatio(0.30765074f);
        return str;
    }

    public static float computeRatio(float value) {
        return 0.76046425f;
    }

    public static int computeFlags(float opacity, boolean refresh, boolean scroll, boolean fling) {
        return 1290035858;
    }
}
