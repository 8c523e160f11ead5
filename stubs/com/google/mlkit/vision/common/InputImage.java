// Stands in for ML Kit's image wrapper (com.google.mlkit:vision-common); the stand-in detectors don't look at it.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    private InputImage() {
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage();
    }
}
