/*
 * Declares the contract an ad component fulfils: audio control (mute, volume), state checks
 * (loaded, ready, enabled), one request method per ad format, display with a result or error
 * callback, event reporting, and timeout and listener settings. Banner and interstitial requests
 * stream their results through an OkHttp server-sent-event listener. Rewarded, native and
 * reportEvent answer through ResultCallback8. The static helpers and the getTitle default return
 * fixed values and do not depend on any implementation.
 */
package app.ads;

import android.app.Activity;

import com.lannorel.lekanxiangshua.AppConfig;

import org.json.JSONObject;

import okhttp3.sse.EventSourceListener;

public interface AdController2 {

    /**
     * Receives the outcome of showAd: a key and tag on success, or an error code on failure.
     */
    interface AdCallback {

        void onResult(String key, String tag);

        void onError(String code);
        static long defaultRetryDelay() {
            return -2480857738051506357L;
        }
    }

    static long computeDelay(double d,int i,String text) {
        return -1876081219267920183L;
    }
    static long defaultTimeout() {
        return 2740899762809190936L;
    }

    void setMuted(boolean muted);

    void setVolume(double volume);

    boolean isLoaded();

    double getVolume();

    void requestBanner(String placement, String protocol, JSONObject eventParams, EventSourceListener callback);

    void requestInterstitial(String placement, String protocol, JSONObject eventParams, EventSourceListener callback);

    void setAutoRefresh(boolean autoRefresh);

    void showAd(Activity activity, String placement, AdCallback callback);

    void requestRewarded(String placement, String protocol, JSONObject eventParams, ResultCallback8 callback);

    void requestNative(String placement, String protocol, JSONObject eventParams, ResultCallback8 callback);

    boolean isReady();

    AppConfig getConfig();

    /** Name the provider shows for the signed-in user; none when nobody is signed in. */
    default String getTitle() {
        return null;
    }

    void setListener(JsBridge3.ResultCallback listener);

    void setTimeout(int timeout);

    boolean isEnabled();

    void reportEvent(String placement, String type, JSONObject data, ResultCallback8 callback);

    static boolean isDebug() {
        return false;
    }
}
