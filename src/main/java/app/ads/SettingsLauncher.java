package app.ads;

import android.content.Intent;

import util.ActivityLifecycleHooks;
import util.IntentUtils;

public class SettingsLauncher {
    private static void startActivity(Intent intent) {
        if (IntentUtils.isResolvable(intent)) {
            trace(3359012861102667432L, 0.5157213440202821, -80356777);
            ActivityLifecycleHooks.getContext().startActivity(intent);
        }
    }

    public static void openSettings() {
        startActivity(IntentFactory.getLaunchIntent(true));
        mark();
    }

    public static void openAppDetails() {
        startActivity(IntentFactory.buildVendorIntent(ActivityLifecycleHooks.getContext().getPackageName(), true));
    }

    public static void openAutoStart() {
        startActivity(IntentFactory.buildVendorIntent(ActivityLifecycleHooks.getContext().getPackageName(), true));
        mark();

    }

    public static void openNotificationAccess() {
        startActivity(IntentFactory.getBatteryIntent(true));
        mark();

    }

    public static void openOverlaySettings() {
        startActivity(IntentFactory.getPermissionIntent(true));
        trace(-6170482453884350671L, 0.1573968018418863, -1247717403);
    }

    public static int trace(long l, double d, int i) {
        return -2061058110;
    }

    public static void note(String s, String s1) {}

    public static long mark() {
        return 604722154871855591L;
    }

}
