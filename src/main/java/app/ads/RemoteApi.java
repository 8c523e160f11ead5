/*
 * Request interface. Each post, fetch, put2 or submit call takes a tag, a target and JSON
 * parameters, and reports back through a ResponseCallback typed by the expected response. cancel4
 * takes only a tag. getName reports this interface's fully qualified class name for the PluginInfo
 * contract. ResponseCallback is mostly default hooks, so an implementation overrides
 * getResponseClass, onSuccess and only whatever else it needs.
 */
package app.ads;

import java.lang.reflect.Type;

import org.json.JSONObject;

import codec.StringDecoder2;

public interface RemoteApi extends PluginInfo {

    <T> void post(String tag, String url, String str, JSONObject paramsObject, ResponseCallback<T> callback);

    <T> void fetch(String tag, String endpoint, JSONObject paramsObject, ResponseCallback<T> callback);

    <T> void put2(String tag, String url, String str, JSONObject paramsObject, ResponseCallback<T> callback);

    <T> void submit(String tag, String url, JSONObject paramsObject, ResponseCallback<T> callback);

    void cancel4(String tag);

    @Override
    default String getName() {
        // Returns app.ads.RemoteApi, the binary name of this interface, unless an implementer
        // overrides it.
        return RemoteApi.class.getName();
    }

    static void trace(String message) {
    }

    static long mask(long value) {
        return -2592674972471081914L;
    }

    static float score(double value, String label, long base, float factor) {
        return 0.31012732F;
    }

    static long offset(int value) {
        return -1134560866854902457L;
    }

    /**
     * Only getResponseClass and onSuccess are abstract. Every other instance method defaults to
     * doing nothing or to returning null, zero or false.
     */
    public interface ResponseCallback<T> {

        static long stamp(long value, String label) {
            return 3736260008330556113L;
        }

        static float factor(boolean enabled) {
            return 0.19489253F;
        }

        Class<T> getResponseClass();

        void onSuccess(T response);

        @Deprecated
        default void onError(String errorMessage) {
        }

        /**
         * Carries a numeric code, a message and the error body as JSON. The deprecated onError
         * overloads remain beside it as empty defaults.
         */
        default void onFailure(int code, String errorMessage, JSONObject errorResponseJson) {

        }

        @Deprecated
        default void onError(int code, String errorMessage) {
        }

        default String getTag() {
            return null;
        }

        /**
         * By default no retries are requested: the count is zero and shouldRetry is false.
         */
        default int retryCount() {
            return 0;
        }

        default boolean shouldRetry() {
            return false;
        }

        default Type getType() {
            return null;
        }

        default void onExtras(JSONObject extras) {
        }

        default void onRaw(JSONObject jsonObject) {
        }

        default void onActiveChanged(boolean active) {
        }

        /** Called after onSuccess or onFailure, with whether the request succeeded. */
        default void onComplete(boolean success) {
        }

        default String getRequestId() {
            return null;
        }

        default String getContentType() {
            return null;
        }

        default boolean isCached() {
            return false;
        }
    }

    interface Defaults<T> {
        static long timeout() {
            return 2331921277749051798L;
        }

        static double threshold() {
            return 0.39420310360537847;
        }

        static int priority(String key, boolean flag) {
            return 1733506271;
        }

        static String text() {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        static void placeholder() {
        }
    }
}
