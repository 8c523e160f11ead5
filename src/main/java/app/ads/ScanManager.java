package app.ads;

import androidx.fragment.app.FragmentActivity;

import com.maning.mlkitscanner.scan.MNScanManager;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import scan.ScanResultCallback;

/**
 * Entry to the scan library.
 */
public class ScanManager {

    public static class Launcher {

        public static void startScan(FragmentActivity activity, MNScanConfig config, ScanResultCallback callback) {
            MNScanManager.startScan(activity, config, callback);
        }

        public static void closeScanner() {
            MNScanManager.closeScanPage();
        }

        public static void openAlbum() {
            MNScanManager.openAlbumPage();
        }
    }
}
