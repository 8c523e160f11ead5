/*
 * Reports whether the app currently holds the WRITE_EXTERNAL_STORAGE permission; it only checks
 * and never requests it.
 */
package app.ads;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class StorageHelper {
    public static boolean canAccess(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
