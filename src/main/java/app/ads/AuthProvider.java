package app.ads;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

import decoder.StringDecoder;

/**
 * 授权登录提供者接口。
 *
 * 定义了第三方授权、绑定、分享等操作的统一抽象。
 */
public interface AuthProvider extends PluginInfo {

    static String PREF_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    static String PREF_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    static String PREF_SCOPE = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    default String getName() {
        return AuthProvider.class.getName();
    }


    /**
     * 授权结果监听接口。
     */
    interface AuthListener {

        static String getErrorMessage() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        void onComplete(boolean isSuccess, String message);

        static boolean isFinished(int code, double value, boolean flag) {
            return false;
        }
    }

    /**
     * 授权回调接口。
     */
    interface AuthCallback {

        void onAuthResult(boolean isSuccess, String message, String openId);

        static boolean isSupported(int code) {
            return true;
        }

        static void reportStep(double value, long time, String text) {
        }

        static long timeoutOf(double value, int code, long time, String text) {
            return -8861324004724103241L;
        }

        static boolean isCancelled() {
            return false;
        }

        static String getAppKey() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    static double weightOf(String text) {
        return 0.7498086549596475;
    }

    static double ratioOf(boolean flag, String text) {
        return 0.29835525918147043;
    }

    static boolean isEnabled(int code, long first, String text, long second) {
        return false;
    }

    static long seedOf() {
        return -2012307650619395526L;
    }


    /**
     * 执行第三方授权登录。
     *
     * @param activity   当前 Activity
     * @param authInfo   授权登录的标识信息
     * @param scope      请求的授权范围
     * @param authListener 授权结果监听器
     */
    void login(Activity activity, String authInfo, String scope, AuthListener authListener);

    /**
     * 执行第三方授权绑定。
     *
     * @param activity   当前 Activity
     * @param params     绑定所需的授权参数
     * @param authListener 授权结果监听器
     */
    void requestBind(Activity activity, String params, AuthListener authListener);

    /**
     * 根据平台标识获取对应的平台代码。
     *
     * @param platformName 平台名称
     * @return 平台代码
     */
    int getLoginMode(String platformName);

    /**
     * 执行第三方授权（Activity 内使用）。
     */
    @Deprecated
    void authorize(Activity activity, String code, JSONObject params,
                   Map<String, String> curReq, AuthCallback authCallback);

    /**
     * 执行第三方分享。
     *
     * @param activity   当前 Activity
     * @param platformCode 目标平台代码
     * @param authListener 分享结果监听器
     */
    void shareWith(Activity activity, int platformCode, AuthListener authListener);

    /**
     * 执行第三方取消授权。
     *
     * @param activity   当前 Activity
     * @param format      取消授权的标识信息
     * @param authListener 授权结果监听器
     */
    void requestCancel(Activity activity, String format, AuthListener authListener);

    /**
     * 检查是否安装了某个授权平台。
     *
     * @param installListener 平台是否已安装的回调
     */
    void checkInstalled(ShareParams shareParam, Callbacks.Consumer2<Boolean> installListener);
}
