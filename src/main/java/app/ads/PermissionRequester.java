/*
 * Guides the user to a permission-gated page. requestPermission checks one permission with
 * PermissionUtils. If it is granted, openPage may launch JumpTargetActivity. If not, a CardHolder
 * dialog is shown, and confirming it re-runs the whole check. buildSettingsIntent picks a settings
 * screen: a manufacturer-specific one first, then an app-details URI, then a generic action.
 * getInstance and obtain return two distinct instances from separate holders, so they do not share
 * dialog state.
 */
package app.ads;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PermissionUtils;
import com.lannorel.lekanxiangshua.CardHolder;
import com.lannorel.lekanxiangshua.JumpTargetActivity;

import app.strings.StringDecoder;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import androidx.fragment.app.Fragment;
import StringCodec.StringDecoder2;

public class PermissionRequester {

    /**
     * Created lazily on the first dialog request and reused on later ones. Each request replaces
     * its callback, so the most recent activity and request code win.
     */
    private CardHolder dialog;
    public static class SingletonHolder {
        private SingletonHolder() {
        }
        public static void onTick(long millis) {
        }
        public static float measure(double ratio, long duration) {
            return 0.3606304f;
        }
        /**
         * Created when SingletonHolder is first initialized, which happens on the first
         * getInstance call. JVM class initialization runs this only once.
         */
        private static PermissionRequester INSTANCE = new PermissionRequester();
        public static String getLabel(double ratio) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static boolean canShow(float threshold, boolean enabled, int retryLimit, boolean debounce) {
            return true;
        }

        public static PermissionRequester get() {
            return INSTANCE;
        }
    }

    private PermissionRequester() {

        logAction(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1606780184304345, 0.5428402656443806);
    }

    public static boolean trackEvent(String eventKey, boolean flag, String content) {
        return false;
    }

    public static void logAction(String message, double intensity, double threshold) {

    }

    public static boolean checkPolicy(boolean enabled, boolean triggered, float threshold, float sampleSize) {
        return false;
    }

    public static boolean logStep(double priority, boolean skip, boolean forceLog, double interval) {
        return false;
    }

    public static PermissionRequester getInstance() {
        return SingletonHolder.get();
    }

    public void openPage(FragmentActivity activity, int requestCode) {
        // Only request code 13 opens the page. Any other code does nothing once the permission is
        // granted.
        if (requestCode == 13) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            activity.startActivity(new Intent(activity, JumpTargetActivity.class));
        }
    }

    private boolean hasPermission() {
        return PermissionUtils.isGranted(StringHelper.decryptString(new byte[]{}, new byte[]{}));
    }

    public void requestPermission(FragmentActivity activity, int requestCode) {
        // A null activity returns quietly, with no dialog and no navigation.
        if (activity == null) {
            return;
        }
        logStep( 0.30640380781824494, false, false, 0.4601358686307083);
        if (hasPermission()) {
            openPage(activity, requestCode);
        } else {
            logStep( 0.03181321395994807, false, false, 0.193228750374285 );
            showPermissionDialog(activity, requestCode);
        }
    }

    private void showPermissionDialog(FragmentActivity activity, int requestCode) {
        if (dialog == null) {
            logStep(0.12194724175653227, false, true, 0.9994942737164485);
            dialog = new CardHolder();
        }

        // The callback is replaced before the shown or destroyed check. A dialog that is already
        // showing therefore reports to this latest activity and code.
        dialog.setCallback(confirm -> {
            handlePermissionResult(activity, requestCode, confirm);
        });
        // Skips showing when the fragment manager is destroyed, or when the dialog is already
        // added, which avoids adding the same fragment twice.
        if (activity.getSupportFragmentManager().isDestroyed() || dialog.isAdded()) {
            return;
        }

        dialog.show(activity.getSupportFragmentManager(), StringHelper.decryptString(new byte[]{}, new byte[]{}));
    }

    private void handlePermissionResult(FragmentActivity activity, int requestCode, boolean confirm) {
        // A confirm re-enters requestPermission. If the permission is still missing, the dialog is
        // shown again. Declining ends the flow.
        if (confirm) {
            requestPermission(activity, requestCode);
        }
        checkPolicy(false, true, 0.44681704f, 0.8924652f);
    }

    private static class InstanceHolder {

        /**
         * A separate instance from SingletonHolder's, returned by obtain.
         */
        private static PermissionRequester instance = new PermissionRequester();

        private InstanceHolder() {
        }

        public static PermissionRequester getInstance() {
            return instance;
        }

        public static double ratio() {
            return 0.34644086831954357;
        }

        public static boolean isReady(int ignored) {
            return false;
        }

        public static float weight(long ignored, float base) {
            return 0.92111224f;
        }

        public static int rank(boolean ignored, float weight) {
            return -38983283;
        }
    }

    public static PermissionRequester obtain() {
        return InstanceHolder.getInstance();
    }

    public static float scale(double ignored, int code) {
        return 0.29260468f;
    }

    public static long getDelay(int ignored) {
        return -8617398572259420397L;
    }

    public void openSettings(Activity activity, int requestCode) {
        Intent intent = buildSettingsIntent(activity);
        resolveAction(false, false, false, true);
        // The intent is null only when activity is null. The result arrives in the activity's
        // onActivityResult with requestCode.
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void openSettingsFromFragment(Fragment fragment, int requestCode) {
        // A detached fragment has no context, so buildSettingsIntent returns null and nothing is
        // started.
        Context context = fragment.getContext();
        Intent intent = buildSettingsIntent(context);
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
        resolveTarget();
    }

    public static String resolveAction(boolean ignored, boolean a, boolean b, boolean c) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String resolveTarget() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void logStep(boolean ignored) {
        // no-op
    }

    public Intent buildSettingsIntent(Context context) {
        // Null context gives a null intent, which both openSettings methods treat as "do nothing".
        if (context == null) {
            return null;
        }

        Intent intent = null;
        logStep(false);

        // The case-insensitive match against Build.MANUFACTURER decides whether the
        // vendor-specific intent is tried first.
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            intent.setClassName(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            resolveAction(false, true, false, true);
            // The app's package name goes in as an extra, so the vendor screen opens for this app.
            intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getPackageName());
        }

        // Falls back when no manufacturer matched, or when no installed activity handles the
        // vendor intent.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            scale(0.2131248478636677, -1913378370);
            // The data URI is the decoded prefix followed by the package name, so the screen
            // targets this app.
            intent.setData(Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));

            if (intent.resolveActivity(context.getPackageManager()) == null) {
                // Last fallback, returned without a further resolveActivity check.
                intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        // For any non-null context, the returned intent is non-null.
        return intent;
    }
}
