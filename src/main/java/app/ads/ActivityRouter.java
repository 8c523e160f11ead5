package app.ads;

import app.media.AppConfig;
import event.EventBus;

public class ActivityRouter {

    public static String getModelId() {
        return SdkBootstrap.getInstance().getModelId();
    }

    public static void storeKeyValue(android.app.Activity activity, String key, String value) {
        PrefStore.putString(activity, key, value);
    }

    public static String resolveValue(android.app.Activity activity, String key) {
        return PrefStore.getString(activity, key, "");
    }

    public static String wrapParam(String value) {
        return value == null ? "" : android.net.Uri.encode(value);
    }

    public static String getCurrentId() {
        return SdkBootstrap.getInstance().getUserId();
    }

    public static void dispatchEvent(String key, String value) {
        CallbackDispatcher.getInstance().deliver(key, value);
    }

    public static void openWebPage(android.app.Activity activity, String url, String title, String params) {
        AppFacade.launchWebView(activity, url, title, params, null);
    }

    public static boolean isAdPopConfirmed() {
        AppConfig config = EventBus.getInstance().getAppConfig();
        return config != null && config.isAdPopConfirm();
    }
}
