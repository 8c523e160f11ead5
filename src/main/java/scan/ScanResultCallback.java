package scan;

import com.maning.mlkitscanner.scan.callback.MNScanCallback;

/**
 * Result of a scan: onSuccess with the codes found, onFail with a message, onCancel when closed.
 */
public interface ScanResultCallback extends MNScanCallback {
}
