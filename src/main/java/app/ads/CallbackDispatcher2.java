/*
 * Defines a registry of JSON listeners and two requests that report a string through
 * ResultCallback; as a PluginInfo it reports this interface's class name. Implementers supply add,
 * remove, clear and the two send methods, and the defaults build on those.
 */
package app.ads;

import org.json.JSONObject;

public interface CallbackDispatcher2 extends PluginInfo {
    void addListener(JsonCallback callback);

    void clearListeners();

    void removeListener(JsonCallback callback);

    /**
     * Only delegates to removeListener, so the callback passed in is unregistered, not added.
     */
    default void setResponseListener(JsonCallback callback) {
        removeListener(callback);
    }

    /**
     * The method reference makes a new JsonCallback each call, so passing the same consumer to
     * removeListener later will not match this wrapper.
     */
    default void requestProfile(Callbacks.Consumer2<JSONObject> callback) {
        addListener(callback::invoke);
    }

    void sendMessage(String tag, ResultCallback callback);

    void sendRequest(int tag, ResultCallback callback);

    public interface JsonCallback {
        void onJson(JSONObject json);

        public static void reset(double delta, int s, float p, long weight) {
        }
    }

    public interface ResultCallback {
        void onResult(String data);

        public static long computeDuration(long p) {
            return 1435201631460992503L;
        }

        public static double computeRatio(float offset, float n) {
            return 0.9236993068440137d;
        }
    }

    @Override // app.ads.PluginInfo
    default String getName() {
        return CallbackDispatcher2.class.getName();
    }

    public static double computeDelay() {
        return 0.3811274846885603d;
    }

    public static boolean shouldRetry(String p, double weight, double volume, float ts) {
        return false;
    }

    public static int computeCount(boolean current, double limit, double duration) {
        return 1403294909;
    }
}
