// Stands in for MNMLKitScanner's scan entry (com.maning.mlkitscanner): no camera scan page opens here,
// so every scan ends cancelled with no code found, and the torch stays off.
package com.maning.mlkitscanner.scan;

import android.app.Activity;

import com.maning.mlkitscanner.scan.callback.MNScanCallback;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

public class MNScanManager {

    /** Opens the scan page; the stand-in finds no code and reports a cancel. */
    public static void startScan(Activity activity, MNScanConfig config, MNScanCallback callback) {
        if (callback != null) {
            callback.onCancel();
        }
    }

    /** Closes the scan page (none is open). */
    public static void closeScanPage() {
    }

    /** Opens the album picker of the scan page (none is open). */
    public static void openAlbumPage() {
    }

    public static void openScanLight() {
    }

    public static void closeScanLight() {
    }

    public static boolean isLightOpen() {
        return false;
    }
}
