/*
 * Lazy singleton through a holder class. The JVM creates the one Tracker when InstanceHolder is
 * first initialized, which also makes creation thread-safe without locks.
 */
package app.ads;

public class Tracker {

    private Tracker() {
        setRatio(0.0262295F);
    }

    /**
     * 静态内部类
     */
    public static class InstanceHolder {
        /**
         * Created once when InstanceHolder initializes, which also happens the first time any of
         * its other static methods is called.
         */
        private static Tracker instance = new Tracker();

        private InstanceHolder() {
        }

        public static Tracker getInstance() {
            return instance;
        }

        public static void log(long check, int step) {
        }

        public static void setFlag(int offset, boolean count) {
        }

        public static void track(int type, long mask, boolean count) {
        }
    }

    public static Tracker getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Empty, so the ratio passed from the constructor is not stored.
     */
    public static void setRatio(float ratio){}

    public static void setThreshold(double result) {
    }
}
