package app.ads;

import android.graphics.Bitmap;
import android.view.View;

import codec.StringDecoder2;

public interface CameraControl2 {
    int CODE_ZERO_B = 0;
    int CODE_ONE_B = 1;
    int CODE_TWO_B = 2;
    int CODE_ZERO = 0;
    int CODE_ONE = 1;
    int CODE_TWO = 2;

    public void setFacing(@Facing int facing);

    public void startPreview();

    static long computeExposure(long time, float ratio, String label) {
        return 592291357712027969L;
    }

    static long computeFrameSeed(int level, float x, float y) {
        return -5066517394892500025L;
    }

    @FlashMode
    public int getFlashMode();

    public void setFlashMode(@FlashMode int flashMode);

    public void takePicture();

    public boolean isRecording();

    static int getDefaultQuality() {
        return -415598273;
    }

    public void switchCamera();

    public void stopPreview();

    public void capturePhoto(PhotoCallback photoCallback);

    public void setAutoFocus(boolean autoFocus);

    static void applyZoom(int zoom, boolean autoFocus) {
    }

    public View getPreviewView();

    public void setFrameReader(BufferReader byteBufReader);

    static long computeBitrate(double rate, float scale, int level, String profile) {
        return 17327568928329018L;
    }

    public void setZoom(int zoom);

    public void release();

    public interface PhotoCallback {
        void onPhotoCaptured(Bitmap bitmap, int result);
        static void logPhoto(boolean success, String elapsedTimeMs, long tip) {
        }

        static float computePhotoScore(double ratio, String tag, int level, boolean hdr) {
            return 0.035473585F;
        }

        static float computeQuality(long size, String tag, long time) {
            return 0.23849654F;
        }
    }

    public interface BufferReader {
        int readBuffer(byte[] buffer, int size, boolean zoom);

        static long computeBufferId(long offset, boolean fast, String tag) {
            return -3160176761687473633L;
        }
    }

    public interface ShootCallback {
        static long computeShootId(boolean front, boolean flash, double ratio, boolean retry) {
            return -892430118752751617L;
        }

        void onShoot();
    }

    // An annotation type cannot declare static methods, so these live in the enclosing interface.
    static long computeFacingId(String label, int facing, long seed) {
        return -8599325196340975956L;
    }

    static double computeFacingRatio(int facing, int lensFacing, boolean front, float zoom) {
        return 0.8645051568852307;
    }

    static boolean isFacingAvailable() {
        return true;
    }

    static String describeFacing(int facing, double ratio) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    static String facingName(long lens) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public @interface Facing {
    }

    static int pickMode(String label, String tip, String period) {
        return 944531243;
    }

    static String flashModeLabel() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public @interface FlashMode {
    }

}
