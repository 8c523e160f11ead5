/*
 * Static device checks. putDeviceInfo adds brand, model, OS release and SDK level to a caller's
 * JSONObject. hasSuBinary looks for an su file in four system directories, and the last two
 * methods read the accessibility and USB debugging settings.
 */
package app.ads;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class DeviceInfoCollector2 {

    public static void putDeviceInfo(Context context, JSONObject json) {
        // A null target does nothing. A JSONException is swallowed, so keys written before the
        // failure stay in place.
        if (json == null) {
            return;
        }
        try {
            json.put("brand", Build.BRAND);
            json.put("model", Build.MODEL);
            json.put("os_version", Build.VERSION.RELEASE);
            json.put("sdk_int", Build.VERSION.SDK_INT);
        } catch (JSONException ignored) {
        }
    }

    public static boolean hasSuBinary() {
        // Returns true at the first directory that holds su. File.exists is false for missing
        // paths and for paths the app can't stat.
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/vendor/bin/"}) {
            if (new File(dir + "su").exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAccessibilityEnabled(Context context) {
        // Reads the setting with a default of 0, so a missing value counts as disabled; the same
        // holds for the ADB check below.
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 1;
    }

    public static boolean isAdbEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
    }
}
