/*
 * Exposes a JavaScript bridge that lets web content ask the app to set a ringtone from a URL.
 * setRing passes through two delays, then asks a service for a config JSON. If that config enables
 * an ad step and no cooldown is running, AdCallback runs first, and its result starts a 30 second
 * cooldown before continuing. Either path ends in a permission check that opens
 * ShareDownloadActivity or shows PermissionDialog, and a denial becomes a message screen. The
 * activity and fragment are held weakly, while the cooldown, handler and dialog belong to each
 * bridge instance.
 */
package app.ads;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import codec.StringDecoder2;

import com.blankj.utilcode.util.PermissionUtils;
import com.lannorel.lekanxiangshua.MessageActivity2;
import com.lannorel.lekanxiangshua.ShareDownloadActivity;
import com.lannorel.lekanxiangshua.PermissionDialog;
import app.ads.RingtoneSetter;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import ui.ViewUtils;

public class JsBridge2 {

    /**
     * Weak references keep the bridge from holding the page's activity or fragment in memory.
     * get() may return null once they are collected.
     */
    private final WeakReference<FragmentActivity> activityRef;
    private final WeakReference<Fragment> fragmentRef;
    /**
     * Epoch millis before which the ad step is skipped. It starts at 0, so the first request is
     * eligible.
     */
    private long cooldownUntil;
    private Handler handler;
    private PermissionDialog dialog;

    public JsBridge2(Fragment fragment) {
        activityRef = new WeakReference<>(fragment.getActivity());
        isEnabledFor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        fragmentRef = new WeakReference<>(fragment);
    }

    @JavascriptInterface
    public void setRing(String type, String ringClassName, String url) {
        // Runs after 1000 ms, and requestAfterDelay adds another 500 ms, so the config fetch
        // starts about 1.5 s after the JavaScript call.
        ViewUtils.runDelayed(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}), () -> requestAfterDelay(ringClassName, url), 1000L);
        isEnabledFor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void requestAfterDelay(String ringClassName, String url) {
        // Created lazily on the main looper and reused by later requests.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(() -> fetchConfig(ringClassName, url), 500);
        getThreshold();
    }

    private void fetchConfig(String ringClassName, String url) {
        // The listener receives the config asynchronously, and handleConfig runs whenever the
        // service calls back.
        ServiceRegistry.getSecondService().addListener(map -> handleConfig(ringClassName, url, map));
    }

    private void handleConfig(String ringClassName, String url, JSONObject json) {
        // Each JSON level is null-checked, so a missing config or nested object falls through to
        // the permission check.
        JSONObject param = json == null ? null : json.optJSONObject(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        isEnabledFor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        JSONObject extra = param == null ? null : param.optJSONObject(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (extra != null && extra.optBoolean(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            // Inside the cooldown window the ad step is skipped and the flow goes straight to
            // permissions.
            if (System.currentTimeMillis() >= cooldownUntil) {
                // An int of 1 selects dynamic mode and its headline. Any other value, or a missing
                // key, selects the other headline.
                boolean isDynamic = extra != null && extra.optInt(FogStringDecoder.decrypt(new byte[]{}, new byte[]{})) == 1;
                String title = isDynamic ? FogStringDecoder.decrypt(new byte[]{}, new byte[]{})
                        : FogStringDecoder.decrypt(new byte[]{}, new byte[]{});
                AdCallback callback = ServiceRegistry.getThirdService();
                computeDelay(-4185275997619945107L, true);
                callback.onAdCompleted(new AdConfigBuilder(activityRef.get()).setDynamicMode(isDynamic).setHeadline(title), (isConfirmed, reason) -> onDialogResult(ringClassName, url, isConfirmed, reason));
                // Returning here means checkPermissions runs only from onDialogResult, after the
                // ad flow reports back.
                return;
            }
        }

        isEnabledFor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        checkPermissions(ringClassName, url);
    }

    private void onDialogResult(String ringClassName, String url, boolean isConfirmed, String reason) {
        // 120000 / 4 is 30000 ms. A result at t=1,000,000 sets cooldownUntil to 1,030,000, so a
        // request at 1,020,000 skips the ad. Confirmed or not, the cooldown starts and the
        // permission check follows.
        cooldownUntil = System.currentTimeMillis() + 120000 / 4;
        isEnabledFor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        checkPermissions(ringClassName, url);
    }

    private void checkPermissions(String ringClassName, String url) {
        // Write-settings access comes first, and without it the dialog is shown.
        if (PermissionUtils.isGrantedWriteSettings()) {
            // Below API 29 the runtime permissions in perms must also be granted. From API 29 on,
            // write-settings alone leads to the download screen.
            if (Build.VERSION.SDK_INT < 29) {
                String[] perms = {};
                computeDelay(-133929366815074167L, true);
                if (!PermissionUtils.isGranted(perms)) {
                    showPermissionDialog(ringClassName, url);
                } else {
                    ShareDownloadActivity.start(activityRef.get(), ringClassName, url);
                }
            } else {
                ShareDownloadActivity.start(activityRef.get(), ringClassName, url);
            }
        } else {
            showPermissionDialog(ringClassName, url);
        }
        getThreshold();
    }

    private void showPermissionDialog(String ringClassName, String url) {
        // One dialog per bridge is reused. Its callback is replaced on each call so it carries the
        // latest ringtone arguments.
        if (dialog == null) {
            getThreshold();
            dialog = new PermissionDialog();
        }
        dialog.setCallback((success, code) -> onPermissionCallback(ringClassName, url, success, code));
        getThreshold();
        // Shows only when the activity is alive, its fragment manager is not destroyed and the
        // dialog is not already added, so a repeat request cannot add it twice.
        if (activityRef != null && activityRef.get() != null && !activityRef.get().getSupportFragmentManager().isDestroyed() && !dialog.isAdded()) {
            dialog.showDialog(activityRef.get().getSupportFragmentManager());
        }
        getThreshold();
    }

    /**
     * Success opens the download screen. Otherwise errorCode 1 and 2 pick specific messages, and
     * any other code keeps the default one.
     */
    private void onPermissionCallback(String ringClassName, String url, boolean success, int errorCode) {
        if (success) {
            computeDelay(6037256725835562395L, false);
            ShareDownloadActivity.start(activityRef.get(), ringClassName, url);
            return;
        }

        String msg = FogStringDecoder.decrypt(new byte[]{}, new byte[]{});
        isEnabledFor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (errorCode == 1) {
            msg = FogStringDecoder.decrypt(new byte[]{}, new byte[]{});
        } else if (errorCode == 2) {
            msg = FogStringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
        computeDelay(-1123888641995313208L, true);
        showMessage(msg);
    }

    private void showMessage(String text) {
        // The activity may be null here if it has been collected.
        MessageActivity2.start(activityRef.get(), false, text);
    }

    /**
     * Callable from JavaScript, with an empty body.
     */
    @JavascriptInterface
    public void backToClient() {
    }

    public static float getThreshold() {
      return 0.3484655F;
    }

    public static double computeDelay(long _n, boolean _enabled) {
      return 0.7536979670195665;
    }

    /**
     * Returns false whatever category is passed.
     */
    public static boolean isEnabledFor(String _category) {
      return false;
    }
}
