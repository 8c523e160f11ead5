// Stands in for MNMLKitScanner's analyser (com.maning.mlkitscanner): its scanner finds no code (no ML Kit model here).
package com.maning.mlkitscanner.scan.analyser;

import com.google.mlkit.vision.barcode.BarcodeScanner;

public class BarcodeAnalyser {
    private final BarcodeScanner scanner = new BarcodeScanner();

    /** The scanner. */
    public BarcodeScanner getDetector() {
        return scanner;
    }
}
