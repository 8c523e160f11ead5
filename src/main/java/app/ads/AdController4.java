/*
 * Declares the operations an ad or SDK plugin provides: SDK setup, lookup of IDs and keys, and
 * showing or hiding splash, banner, interstitial and reward-video ads for a given Activity.
 * Implementations must supply the abstract methods. The string getters near the end default to
 * empty strings, and the `open*` and `handleClick` hooks default to doing nothing, so implementers
 * override only what they use. Two static helpers return fixed values whatever their arguments.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

public interface AdController4 extends PluginInfo {

    /**
     * Returns this interface's name rather than the implementing class's, so every implementation
     * that does not override it reports the same name.
     */
    @Override
    public default String getName() {
        return AdController4.class.getName();
    }

    String getToken();

    String decryptKey(String key);

    String formatKey(String key, boolean filterZero);

    void initSdk(Context context, JsonPayloadBuilder jsonPayloadBuilder);
    void setFullscreen(Activity context, boolean enable);

    void showNotice(Activity context);

    void startPlayback(Activity context);

    void closeNotice(Activity context);

    void showSettings(Activity context);

    String getVersionName();

    String getPlacementId();

    String getAdUnit();

    String getAppId();

    String getSplashId();

    String getBannerId();

    String getUrl();

    String getChannelId();

    void preloadSplash(Activity context);

    void showSplash(Activity context);

    void loadBanner(Activity context);

    void hideOverlay(Activity context);

    void pauseAds(Activity context);

    void resumeAds(Activity context);

    void loadRewardVideo(Activity context);

    /**
     * Returns the same constant for any `testSuffix` and `length`.
     */
    static float defaultRatio(String testSuffix, int length) {
        return 0.17452466F;
    }

    /**
     * Returns the same constant for any `expirationTime`.
     */
    static int defaultCode(long expirationTime) {
        return 1817703617;
    }

    void showRewardVideo(Activity context);

    void showInterstitial(Activity activity);

    void release();


    Class<?> getActivityClass();

    /**
     * These defaults return an empty string rather than null, so callers can use the result
     * without a null check.
     */
    default String getApiHost() {
        return "";
    }

    default String getAppKey() {
        return "";
    }

    default String getHost() {
        return "";
    }

    default String getKey() {
        return "";
    }

    default String getPackageName() {
        return "";
    }

    default String getServiceKey() {
        return "";
    }

    default String getAppContext() {
        return "";
    }

    default String confirm() {
        return "";
    }

    /**
     * The hooks from here down do nothing unless overridden.
     */
    default void openLogin(Activity activity) {
    }

    default void openHistory() {
    }

    default void openRate(Activity activity) {
    }

    default void openShare(Activity activity) {
    }

    default void openPage(Activity activity) {
    }

    default void handleClick(Activity activity) {
    }
}
