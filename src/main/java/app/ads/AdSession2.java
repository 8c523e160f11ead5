package app.ads;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

/**
 * Result of a scan started by {@link ScanController#startScan(androidx.fragment.app.FragmentActivity, com.maning.mlkitscanner.scan.model.MNScanConfig, AdSession2)}.
 */
public interface AdSession2 {
    void onResult(List<Barcode> results);

    void onError(String error);
}
