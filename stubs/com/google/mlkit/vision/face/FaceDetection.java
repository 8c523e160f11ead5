// Stands in for ML Kit face detection (com.google.mlkit:face-detection): no model here, so no face is found.
package com.google.mlkit.vision.face;

public class FaceDetection {
    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector();
    }
}
