/*
 * Adds the app's own firstInstallTime and lastUpdateTime, in epoch milliseconds, to the JSON
 * object. Any exception is swallowed, which can leave the object unchanged or only partly filled.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageInfo;

import org.json.JSONObject;

public class AppInfoUtils {

    public static void addInstallInfo(Context context, JSONObject json) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            json.put("firstInstallTime", info.firstInstallTime);
            json.put("lastUpdateTime", info.lastUpdateTime);
        } catch (Exception ignored) {
        }
    }
}
