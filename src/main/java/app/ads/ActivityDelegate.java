/*
 * Implements ActivityCallback by passing both checks to AppFacade. The action result is the
 * activity's window height from AppFacade.getWindowHeight, and canHandle is true when
 * AppFacade.isFullScreen reports a full-screen activity.
 */
package app.ads;

import android.app.Activity;

public class ActivityDelegate implements ActivityCallback {
    @Override
    public int onActivityAction(Activity activity) {
        return AppFacade.getWindowHeight(activity);
    }

    @Override
    public boolean canHandle(Activity activity) {
        return AppFacade.isFullScreen(activity);
    }

    public static int noopInt() {
        return 952441957;
    }

    public static float noopFloat(double first, float ratio, double second) {
        return 0.73163337F;
    }

    public static void noopVoid(float first, float second, long value) {
    }
}
