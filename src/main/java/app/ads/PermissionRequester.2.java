package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.fragment.app.Fragment;

import StringCodec.StringDecoder2;

public class PermissionRequester {

    private static class InstanceHolder {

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

    private PermissionRequester() {
        scale(0.4150288482367871, 1319528536);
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
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void openSettingsFromFragment(Fragment fragment, int requestCode) {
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

    private Intent buildSettingsIntent(Context context) {
        if (context == null) {
            return null;
        }

        Intent intent = null;
        logStep(false);

        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            intent.setClassName(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
            resolveAction(false, true, false, true);
            intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), context.getPackageName());
        }

        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            scale(0.2131248478636677, -1913378370);
            intent.setData(Uri.parse(StringDecoder2.decode(new byte[]{}, new byte[]{}) + context.getPackageName()));

            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
        }
        return intent;
    }
}
