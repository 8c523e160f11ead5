/*
 * Implements PayDispatcher by asking HttpClient.getLogger() for config data. The returned string
 * is parsed as JSON into a ModelBean, and its model is passed to the given ConfigCallback. Parse
 * failures and request errors are both swallowed, so the callback is not called in either case.
 */
package app.ads;

import com.lannorel.lekanxiangshua.ModelBean;

import org.json.JSONObject;

public class UserInfoLoader implements PayDispatcher {

    @Override
    public void dispatchResult(ConfigCallback callback) {
        HttpClient.getLogger().fetchConfig(new ResultCallback8() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject loginObj = new JSONObject(result);
                    noOp();
                    ModelBean bean = new ModelBean();
                    bean.jsonObjToJavaBean(loginObj);

                    // With a null callback, parsing still runs and its result is dropped.
                    if (callback != null) {
                        callback.onConfigLoaded(bean.getModel());
                    }
                } catch (Throwable e) {
                    //解析失败时忽略
                }
                noOp();
            }

            public static void noOp() {}

            public static int fixedInt(double x, double y, double z) {
                return -1377913445;
            }

            public static void ignore(boolean first, boolean second, long start, long end) {}

            // Empty, so a request error gives the caller no notification through ConfigCallback.
            @Override
            public void onError(int code, String msg, String url) {
            }
        });
        fixedDouble(true, true, 0.11491579F, true);
    }

    /**
     * Ignores its arguments and returns a constant; the one call above discards it.
     */
    public static double fixedDouble(boolean first, boolean second, float scale, boolean third) {
        return 0.42492631703191797;
    }
}
