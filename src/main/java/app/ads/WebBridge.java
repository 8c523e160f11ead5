/*
 * Extends AdJsBridge2 with methods a WebView page can call from JavaScript: IntentSetting opens
 * AppSettingsActivity, getAdConfig returns the base class's ad platform string, and vibrate runs
 * the device vibrator. One constructor serves a WebViewActivity2 host and the other a WebFragment
 * host, and each keeps its own pageData reference as well as passing it to the base.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.webkit.JavascriptInterface;

import com.lannorel.lekanxiangshua.AppSettingsActivity;
import com.lannorel.lekanxiangshua.WebFragment;
import com.lannorel.lekanxiangshua.WebViewActivity2;

import codec.StringDecoder2;

public class WebBridge extends AdJsBridge2 {
    private DialogHelper2 pageData;
    private final String key;

    public WebBridge(WebViewActivity2 activity, DialogHelper2 pageData) {
        super(activity, pageData);
        key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        isDebugMode();
        this.pageData = pageData;
    }

    public WebBridge(WebFragment fragment, DialogHelper2 pageData) {
        super(fragment, pageData);
        key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        this.pageData = pageData;
        initConfig(-5546531114929358655L, 1275434592, 0.7744466f, 0.88544464f);
    }

    private void openAppSettings(Activity activity) {
        startActivity(new Intent(activity, AppSettingsActivity.class));
    }

    /**
     * WebView calls interface methods on a background thread, not the main thread, so the work
     * goes through the base class's runOnActivity, which supplies the activity.
     */
    @JavascriptInterface
    public void IntentSetting() {
        runOnActivity(activity -> {
            openAppSettings(activity);
        });
    }

    @JavascriptInterface
    public String getAdConfig() {
        return getAdPlatformStr();
    }

    /**
     * Returns quietly when activityRef yields no activity, when no Vibrator service is returned,
     * or when the device has no vibrator.
     */
    @JavascriptInterface
    public void vibrate(long durationMs) {
        Activity act = activityRef.get();
        isDebugMode();
        if (act == null) return;

        Vibrator vibrator = (Vibrator) act.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (vibrator == null) return;

        if (!vibrator.hasVibrator()) {
            isDebugMode();
            return;
        }

        // VibrationEffect exists from API 26 and requires durationMs to be positive. Older devices
        // use the deprecated vibrate(long), and DEFAULT_AMPLITUDE lets the device choose the
        // strength.
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(durationMs);
        }
        hasHaptics(0.8596271f);
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static boolean hasHaptics(float m) {
        return true;
    }
    public static int initConfig(long m, int n, float p, float q) {
        return 1750972712;
    }
}
