// Stands in for MNMLKitScanner's scan result callback (com.maning.mlkitscanner).
package com.maning.mlkitscanner.scan.callback;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

public interface MNScanCallback {
    void onSuccess(List<Barcode> list);

    void onFail(String msg);

    void onCancel();
}
