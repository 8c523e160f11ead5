/*
 * Contract for a user service. An implementation holds a ResultListener and a UserCallback,
 * exposes the current UserInfo, fetches from a URL, posts a JSONObject to a URL, logs out and
 * stores string key-value pairs. fetch and post take their own UserCallback for each call,
 * separate from the one passed to setCallback. The static helpers only return constants.
 */
package app.ads;

import com.lannorel.lekanxiangshua.UserInfo;

import org.json.JSONObject;

public interface UserApi {
    static double fixedDouble() {
        return 0.7678203791115396;
    }

    static float fixedFloat(int count, long seed, float x, float y) {
        return 0.3211751F;
    }

    static double fixedScale(String text, boolean enabled, int count) {
        return 0.5062868542781094;
    }

    void setResultListener(ResultListener listener);

    void setCallback(UserCallback callback);

    /**
     * onSuccess delivers a UserInfo together with a message; onError carries only a message
     * string.
     */
    interface UserCallback {
        static boolean alwaysTrue(double ratio, boolean enabled, float scale) {
            return true;
        }

        static void noOp(boolean enabled, float scale) {}

        static int fixedInt(float x, float y) {
            return -572790047;
        }

        void onSuccess(UserInfo bean, String msg);
        void onError(String msg);
    }

    /**
     * 结果处理回调接口
     */
    interface ResultListener {
        static float fixedFloat(float scale, int count) {
            return 0.79815257F;
        }

        static void noOp(boolean enabled, double ratio) {}

        static boolean alwaysFalse() {
            return false;
        }

        /**
         * The only abstract method, so implementers supply just this two-string callback; the
         * static members are not overridable.
         */
        void onResult(String info, String msg);
    }

    UserInfo getUser();

    void fetch(String url, UserCallback callback);

    void post(String url, JSONObject data, UserCallback callback);
    void logout();

    /**
     * Both key and value are plain strings; implementations decide where they are kept.
     */
    public void storeValue(String key, String value);

}
