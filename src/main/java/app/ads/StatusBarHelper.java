/*
 * Hands out one shared window helper, chosen on the first call: NotchHelper on API 28 and later,
 * NotchImmersive below that. The method is synchronized, so concurrent first calls create only one
 * helper.
 */
package app.ads;

import android.os.Build;

public class StatusBarHelper {

    private static ActivityWindowListener instance;

    public static synchronized ActivityWindowListener getInstance() {
        if (instance == null) {
            instance = Build.VERSION.SDK_INT >= 28 ? new NotchHelper() : new NotchImmersive();
        }
        return instance;
    }
}
