/*
 * Data holder with public mutable fields: flags and size, title and subtitle text, a Target in
 * callback and an Option in listener, with each Target pointing at a Node. Nothing is validated,
 * and every field starts at its Java default of zero or null.
 */
package app.ads;

public class ConfigHolder {
    public int flags, size;

    /**
     * Holds a Target object, not a callback interface; it is null until assigned.
     */
    public Target callback;
    public String subtitle;
    public String title;
    /**
     * Holds an Option object, null until assigned.
     */
    public Option listener;

    public static float computeScale(float number, long bth, String s, double i) {
        return 0.9235274F;
    }

    public static double computeRatio(float i, boolean x, String timestamp) {
        return 0.24658478808640416;
    }

    /**
     * Inner, not static, so each Node, Option or Target must be created through an enclosing
     * ConfigHolder instance.
     */
    public class Node {
        public int index;
        public String label;

        public static int hashOf(String code, int a) {
            return 149282034;
        }

        public static void applyScale(int i, float s) {
        }

        public static void sleep(long offset) {
        }

        public static int offsetOf(long code, int dti) {
            return 729154023;
        }

    }

    public class Option {
        public int level;
        public String text;

        public static void apply(String link, boolean window) {
        }

        public static float opacityOf(boolean value) {
            return 0.90708524F;
        }

        public static long delayOf(boolean port) {
            return 3092754548948727758L;
        }

        public static void reset2(float i, String name, long val) {
        }

    }

    public class Target {
        public int id;
        /**
         * Links a Target to a Node; the two objects may belong to different holders, since nothing
         * ties them.
         */
        public Node node;
        public String name;
        public String tag;

        public static boolean isVisible(boolean x, boolean s, float message) {
            return true;
        }

    }

}
