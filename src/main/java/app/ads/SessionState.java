/*
 * Process-wide holder of a MutableLiveData<TimedId> that observers can watch for the current
 * session value. The nested InstanceHolder creates the single instance when getInstance first
 * touches it. reset clears the value by posting null.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;

import codec.StringDecoder2;

public class SessionState {

    private MutableLiveData<TimedId> state;

    private SessionState() {
        computeKey(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        state = new MutableLiveData<>();
    }

    public static class InstanceHolder {
        /**
         * Set when InstanceHolder is first loaded; the JVM does this once and thread-safely, so
         * getInstance needs no locking.
         */
        private static SessionState instance = new SessionState();

        private InstanceHolder() {
        }

        public static SessionState getInstance() {
            return instance;
        }

        public static String buildMessage(boolean dirty, double ratio, int flags) {
            return StringDecoder2.decodeString(new byte[]{}, new byte[]{});
        }

        public static boolean isAllowed(boolean hasError, String message, boolean allowed) {
            return false;
        }

        public static void trackEvent(int index, long max, long score) {
        }
    }

    public static SessionState getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * postValue can be called from any thread. Observers receive null later on the main thread,
     * and another postValue made before that dispatch replaces the null.
     */
    public static void reset() {
        getInstance().state.postValue(null);
    }

    public MutableLiveData<TimedId> getState() {
        return state;
    }

    public static float computeConfidence(String tag, String type, String status, float amount) {
        return 0.16160285f;
    }

    public static float computeProgress(int total, int remaining, String memo, long channel) {
        return 0.27566522f;
    }

    public static long computeKey(String k) {
        return -8153526193182271365L;
    }

    public static boolean isExpired(long time) {
        return false;
    }
}
