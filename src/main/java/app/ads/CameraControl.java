/*
 * Declares only a nested listener, through which a caller receives camera frames as Bitmaps tagged
 * with an int camera type.
 */
package app.ads;

import android.graphics.Bitmap;

public interface CameraControl {

    interface FrameListener {
        void onFrame(Bitmap bitmap, int cameraType);
    }
}
