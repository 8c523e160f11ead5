/*
 * Exposes static accessors over SdkBootstrap's singleton and its AdConfig model, plus small
 * helpers for windows, packages and web views. Each model read goes through model(), and when no
 * model is loaded the accessors return null or 0, so isCacheReady() tells whether the values are
 * real. Every navigation call ends in launchWebView, which packs the URL, title, params and mode
 * into an Intent for WebViewActivity5.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.WindowManager;

import com.lannorel.lekanxiangshua.AdConfig;
import com.lannorel.lekanxiangshua.ChannelConfig;
import com.lannorel.lekanxiangshua.WebViewActivity5;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class AppFacade {

    /**
     * These three fields are only written in this class; none of its methods reads them back.
     */
    private static AdSlotChecker slotChecker;
    private static boolean agreed;
    private static String lastResult;

    /**
     * Not cached, so each call asks SdkBootstrap again. A getter that calls model() twice can see
     * two different models if the model is replaced between the calls.
     */
    private static AdConfig model() {
        return SdkBootstrap.getInstance().getModel();
    }

    public static String getSessionId() {
        return SdkBootstrap.getInstance().getModelId();
    }

    public static String getChannel() {
        return SdkBootstrap.getInstance().getChannel();
    }

    public static String getUserName() {
        return SdkBootstrap.getInstance().getUserChannel();
    }

    public static String getChannelName() {
        return MetaDataReader.getCachedValue(SdkBootstrap.getInstance().getContext());
    }

    public static String getAccountId() {
        return SdkBootstrap.getInstance().getUserId();
    }

    public static String getToken() {
        return SdkBootstrap.getInstance().getExtToken();
    }

    public static String getDeviceId() {
        return SdkBootstrap.getInstance().getDeviceId();
    }

    public static String getDecodedKey() {
        return model() == null ? null : model().getAid();
    }

    public static String getStatusText() {
        return model() == null ? null : model().getRiskDesc();
    }

    public static String getRegion() {
        return Locale.getDefault().getCountry();
    }

    public static Integer getAdPositionType() {
        return model() == null ? null : model().getAdPositionType();
    }

    public static int getTurn2() {
        return model() == null ? 0 : model().getTurn();
    }

    public static int getAdTurn2() {
        return model() == null ? 0 : model().getAdTurn();
    }

    public static ChannelConfig getNavigationList() {
        return model() == null ? null : model().getSourceNavigationList();
    }

    /**
     * Counts whole days since registration, rounded down by toDays: a register time 36 hours ago
     * gives 1. A missing model or a non-positive time gives 0.
     */
    public static int getDaysSinceRegister() {
        if (model() == null || model().getRegister_time() <= 0) {
            return 0;
        }
        return (int) TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - model().getRegister_time());
    }

    public static boolean isCacheReady() {
        return model() != null;
    }

    public static boolean canShowAd() {
        // Ads are allowed only when a model exists and its off flag is exactly 0.
        return model() != null && model().getOff() == 0;
    }

    /**
     * Shifts code by the model's rit value: code 5 with rit value 100 gives 105. Without a model
     * the code passes through unchanged.
     */
    public static int convertCode(int code) {
        return model() == null ? code : code + model().getRitValue();
    }

    public static String buildSign(int code) {
        return String.valueOf(convertCode(code));
    }

    public static String mapValue(String key) {
        return model() == null || model().getDimension() == null ? null : model().getDimension().get(key);
    }

    /**
     * Builds a fresh map on each call, so every lookup pays for a full collect. A missing key or a
     * null value gives null.
     */
    public static String buildDeviceInfo(String key) {
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        DeviceInfoCollector.collect(map);
        Object value = map.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public static void setConfig(AdSlotChecker checker) {
        slotChecker = checker;
    }

    public static void markAgreed() {
        agreed = true;
    }

    public static void saveResult(String result) {
        lastResult = result;
    }

    public static DialogLauncher newProvider() {
        return new AdLoader();
    }

    public static DialogController newFactory() {
        return new VerificationHelper();
    }

    public static void reportCodeEvent(String category, String action, String label, String sourceId, String extra, String extra2) {
        // Only category reaches recordPlatformBind, paired with 0; the other five arguments do not
        // affect the call.
        SdkBootstrap.getInstance().recordPlatformBind(category, 0);
    }

    public static int getWindowHeight(Activity activity) {
        return getDimension(activity, "status_bar_height");
    }

    public static int getWindowInset(Activity activity) {
        return getDimension(activity, "navigation_bar_height");
    }

    /**
     * Looks up a framework dimen by name in the android package. getIdentifier returns 0 for an
     * unknown name, which yields 0 pixels, and a null context also yields 0.
     */
    private static int getDimension(Context context, String name) {
        if (context == null) {
            return 0;
        }
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static boolean isFullScreen(Activity activity) {
        // True only when FLAG_FULLSCREEN is set in the window's layout params; a null activity
        // counts as not full screen.
        return activity != null
                && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    public static boolean isPackageInstalled(Activity activity, String packageName, String scheme) {
        if (activity == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        // The scheme argument is not consulted. Presence depends only on this lookup, which also
        // fails for packages hidden from the app by Android's package-visibility rules.
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void handleNavigation(int mode, String url, String params, Activity activity) {
        // The title is always null here, and the int mode is passed on as its decimal string.
        launchWebView(activity, url, null, params, String.valueOf(mode));
    }

    public static void launchWebView(Activity activity, String url, String title, String params, String mode) {
        // A null activity or an empty URL means nothing is launched.
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(activity, WebViewActivity5.class);
        // The extras travel under these four keys; a null title or null params is stored as a null
        // extra rather than being left out.
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), url);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), title);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), params);
        intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), mode);
        activity.startActivity(intent);
    }

    public static void openActivityWithId(Activity activity, int type, String adCode) {
        // adCode is used as the URL, so an empty adCode opens nothing.
        launchWebView(activity, adCode, null, null, String.valueOf(type));
    }

    public static void openDialog(Activity activity, boolean cancelable, String key, boolean secure) {
        // Opens no dialog itself. It hands cancelable and secure over as strings, but
        // reportCodeEvent passes only key onward.
        reportCodeEvent(key, String.valueOf(cancelable), String.valueOf(secure), null, null, null);
    }
}
