/*
 * Shows a back-camera preview through the legacy android.hardware.Camera API inside an
 * aspect-fitting FrameLayout, turns sampled preview frames into JPEGs, and takes still pictures.
 * The TextureView's surface listener drives setup: when the surface appears, openCamera picks the
 * camera, sets NV21 parameters, chooses a preview size and starts preview, and a size change
 * repeats the sizing. Once setPreviewCallback has set readyState, every fifth preview frame of the
 * expected size is compressed on TaskScheduler and handed to the callback, which can stop sampling
 * by returning 0. setDataCallback takes a picture with the same shared Camera.Parameters and
 * restarts preview afterwards. The camera, parameters and buffer fields are touched by camera
 * callbacks and TaskScheduler tasks alike.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;


import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class CameraPreview2 implements CameraController {
    private Camera camera;
    private AspectTextureLayout previewLayout;
    /**
     * While this flag is set, preview frames are dropped unprocessed; getRecordingState hands the
     * same AtomicBoolean to callers so they can set it.
     */
    private AtomicBoolean frameBusy = new AtomicBoolean(false);
    /**
     * Set for the span of a still capture; it blocks a second capture and keeps scheduled
     * autofocus from running.
     */
    private AtomicBoolean takingPicture = new AtomicBoolean(false);
    private View previewView;
    /**
     * Centred preview bounds, rewritten by AspectTextureLayout.updateLayoutBounds and used by
     * onLayout to place the TextureView.
     */
    private Rect previewRect = new Rect();
    private SurfaceTexture surfaceTexture;
    private Context appContext;

    /**
     * Rotation passed along with each JPEG, derived from orientation in applyFlashMode.
     */
    private int displayOffset = 0;
    /**
     * Grows by one per preview frame that isn't dropped as busy; only its value modulo 5 is used.
     */
    private int frameCounter = 0;

    /**
     * These two constants serve as the plain numbers 0 and 1 throughout the class, not only as
     * states.
     */
    private final int previewState = 0;
    private final int initialMode = 1;
    /**
     * Becomes 1 once setPreviewCallback has stored a listener; frame callbacks are installed or
     * removed only in that state.
     */
    private int readyState = previewState;
    /**
     * Last rotation given to applyFlashMode; only 0, 90 and 270 get their own cases elsewhere.
     */
    private int orientation = previewState;

    private Camera.Size previewSize;

    /**
     * Allocated once from the preview view size and cleared by stop, so the next
     * prepareCallbackBuffer call allocates it again.
     */
    private byte[] previewBuffer = null;
    /**
     * Stays 0 until openCamera finds a back-facing camera.
     */
    private int cameraId = previewState;
    private int flashMode;
    private CameraController.Callback readyListener;
    private Camera.Parameters cameraParameters;

    private Checkable permissionListener;

    public CameraPreview2(Context context) {
        this.appContext = context;
        this.previewLayout = new AspectTextureLayout(context);
        init();
    }

    /**
     * Puts a new TextureView into the layout and makes the layout the view returned by
     * getPreviewView; the surface listener then starts the camera once the surface exists.
     */
    private void setupPreviewView() {
        TextureView textureView = new TextureView(appContext);
        previewLayout.setTextureView(textureView);
        previewLayout.attachTextureView(textureView);
        previewView = previewLayout;
        textureView.setSurfaceTextureListener(surfaceListener);
    }

    public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            if (frameBusy.get()) {
                return;
            }

            // Only every fifth frame is processed.
            if (frameCounter++ % 5 != previewState) {
                return;
            }

            // NV21 frames hold 1.5 bytes per pixel.
            double expectedSize = cameraParameters.getPreviewSize().width * cameraParameters.getPreviewSize().height * 1.5;

            if (data.length != expectedSize) {
                return;
            }

            // Hands the buffer back to the camera's callback buffer queue before the slower JPEG
            // work is queued.
            camera.addCallbackBuffer(previewBuffer);

            TaskScheduler.execute(new Runnable() {
                public void run() {
                    handleFrameData(data);
                }
            });
        }
    };

    /**
     * Does nothing until both camera and parameters exist and the width is positive, so an early
     * call before layout is harmless.
     */
    private void configurePreviewSize(int width, int height) {
        if (cameraParameters == null || camera == null || width <= previewState) {
            return;
        }

        previewSize = chooseOptimalSize(camera.getParameters().getSupportedPreviewSizes());
        cameraParameters.setPreviewSize(previewSize.width, previewSize.height);

        // Width over height of the chosen size, for example 1280 / 960 = 1.333, becomes the ratio
        // AspectTextureLayout uses for the preview bounds.
        previewLayout.setAspectRatio((float) previewSize.width * 1.0f / previewSize.height);
        camera.setDisplayOrientation(getDisplayRotation());

        // The Camera API needs preview stopped before a new preview size is set, so preview is
        // halted here; callers restart it afterwards.
        stopPreview();

        try {
            camera.setParameters(cameraParameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            surfaceTexture = surface;
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            configurePreviewSize(previewLayout.getWidth(), previewLayout.getHeight());
            startPreview(false);
            prepareCallbackBuffer();
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning false tells TextureView not to release the SurfaceTexture itself.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            // Runs for each drawn frame, so the callback buffer and preview callback are re-added
            // continuously while readyState is 1.
            prepareCallbackBuffer();
        }
    };

    /**
     * Removes the frame callback and stops preview, only after a listener has been set.
     */
    private void stopPreviewCallback() {
        if (camera != null && readyState == initialMode) {
            camera.setPreviewCallback(null);
            stopPreview();
        }
    }

    private void openCamera() {
        try {
            if (camera == null) {
                Camera.CameraInfo info = new Camera.CameraInfo();
                for (int i = previewState; i < Camera.getNumberOfCameras(); i++) {
                    Camera.getCameraInfo(i, info);
                    // The loop has no break, so the back-facing camera with the highest index
                    // wins.
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        cameraId = i;
                    }
                }

                try {
                    camera = Camera.open(cameraId);
                } catch (Throwable e) {
                    e.printStackTrace();
                    // Only a missing permission is reported; opening again would fail the same way.
                    if (ContextCompat.checkSelfPermission(appContext, StringCodec.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                        startPreview(true);
                    }
                    return;
                }
            }

            // Parameters are read once and reused, so flash and picture settings made later stay
            // in this single object.
            if (cameraParameters == null) {
                cameraParameters = camera.getParameters();
                cameraParameters.setPreviewFormat(ImageFormat.NV21);
            }

            configurePreviewSize(previewLayout.getWidth(), previewLayout.getHeight());

            // Throws IOException, which is caught below; the buffer and preview steps after it are
            // then skipped.
            camera.setPreviewTexture(surfaceTexture);
            prepareCallbackBuffer();
            startPreview(false);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps modes 0, 1, 2 and any other value to a flash string and pushes the whole parameter set
     * to the camera at once.
     */
    private void applyFlashMode2(int mode) {
        switch (mode) {
            case 0:
                cameraParameters.setFlashMode(StringCodec.decode(new byte[]{}, new byte[]{}));
                break;
            case 1:
                cameraParameters.setFlashMode(StringCodec.decode(new byte[]{}, new byte[]{}));
                break;
            case 2:
                cameraParameters.setFlashMode(StringCodec.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                cameraParameters.setFlashMode(StringCodec.decode(new byte[]{}, new byte[]{}));
                break;
        }
        camera.setParameters(cameraParameters);
    }

    @Override
    public void applyFlashMode(@com.lannorel.lekanxiangshua.Rotation.RotationValue int rotation) {
        // Despite the name, this stores the display rotation and sets displayOffset: 0 gives 90,
        // 90 gives 0, 270 gives 180, any other value gives 0.
        orientation = rotation;

        switch (rotation) {
            case 0:
                displayOffset = 90;
                break;
            case 90:
                displayOffset = previewState;
                break;
            case 270:
                displayOffset = 180;
                break;
            default:
                displayOffset = previewState;
                break;
        }
        // Asks for a new layout pass so the preview bounds are applied again.
        previewLayout.requestLayout();
    }

    /**
     * Needs the permission from StringCodec; when it is missing and force is true the state
     * listener is told, and otherwise nothing happens.
     */
    private void startPreview(boolean force) {
        if (ContextCompat.checkSelfPermission(appContext, StringCodec.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            if (force && permissionListener != null) {
                permissionListener.isReady();
            }
            return;
        }

        if (camera == null) {
            // openCamera calls back into startPreview once the camera exists, which then takes the
            // else branch.
            openCamera();
        } else {
            camera.startPreview();
            triggerAutoFocus();
        }
    }

    /**
     * Same mapping as applyFlashMode except that unknown rotations fall back to 90 here, not 0.
     */
    private int getDisplayRotation() {
        switch (orientation) {
            case 0:
                return 90;
            case 90:
                return previewState;
            case 270:
                return 180;
            default:
                return 90;
        }
    }

    /**
     * Compresses the whole NV21 frame to JPEG at quality 80; if the listener's onFrame returns 0,
     * frame sampling and preview stop.
     */
    private void handleFrameData(byte[] data) {
        if (camera == null || data == null || previewSize == null) {
            return;
        }

        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null);

        ByteArrayOutputStream jpegStream = null;

        try {
            jpegStream = new ByteArrayOutputStream(data.length);
            yuvImage.compressToJpeg(new Rect(previewState, previewState, previewSize.width, previewSize.height), 80, jpegStream);
            byte[] compressed = jpegStream.toByteArray();
            if (readyListener.onFrame(compressed, getDisplayOffset(), false) == previewState) {
                stopPreviewCallback();
            }
        } catch (OutOfMemoryError e2) {
            // The frame is dropped when memory runs out.
        } finally {
            try {
                if (jpegStream != null) {
                    jpegStream.close();
                }
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * NV21 uses 12 bits per pixel, so a 1080x1440 view gives 1080 * 1440 * 12 / 8 = 2332800 bytes;
     * the size follows the view, not the preview size.
     */
    private void prepareCallbackBuffer() {
        if (previewBuffer == null) {
            previewBuffer = new byte[previewView.getWidth() * previewView.getHeight() * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
        }
        if (camera != null && readyState == initialMode) {
            camera.addCallbackBuffer(previewBuffer);
            camera.setPreviewCallback(previewCallback);
        }
    }

    /**
     * Autofocus runs later on TaskScheduler, under the instance lock, and is skipped if the camera
     * was released or a capture began in between.
     */
    private void triggerAutoFocus() {
        TaskScheduler.schedule(new Runnable() {
            public void run() {
                synchronized (CameraPreview2.this) {
                    if (camera != null && !takingPicture.get()) {
                        try {
                            camera.autoFocus(new Camera.AutoFocusCallback() {
                                public void onAutoFocus(boolean success, Camera camera) {
                                }
                            });
                        } catch (Throwable e) {
                            // Autofocus failures are ignored.
                        }
                    }
                }
            }
        });
    }

    /**
     * Also cancels TaskScheduler's timer so a scheduled autofocus doesn't fire during capture.
     */
    private void cancelFocus() {
        camera.cancelAutoFocus();
        TaskScheduler.cancelTimer();
    }

    private void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /**
     * Prefers sizes at least as large as the TextureView with the same aspect ratio in either
     * orientation and picks the smallest area among them; for a 480x640 view, 1280x960 passes the
     * rotated test since 1280 * 480 == 960 * 640. Failing that, it takes the first size larger in
     * both dimensions, and failing that the first size listed.
     */
    private Camera.Size chooseOptimalSize(List<Camera.Size> choices) {
        final int width = previewLayout.getTextureView().getWidth();
        final int height = previewLayout.getTextureView().getHeight();

        Camera.Size bestSize = choices.get(previewState);
        List<Camera.Size> candidates = new ArrayList<>();

        for (Camera.Size option : choices) {
            if (option.width >= width && option.height >= height && option.width * height == option.height * width) {
                candidates.add(option);
            } else if (option.height >= width && option.width >= height && option.width * width == option.height * height) {
                candidates.add(option);
            }
        }

        if (!candidates.isEmpty()) {
            return Collections.min(candidates, sizeComparator);
        }

        for (Camera.Size option : choices) {
            if (option.width > width && option.height > height) {
                return option;
            }
        }

        return bestSize;
    }

    @Override
    public void switchCamera() {
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void pause() {
        if (camera != null) {
            stopPreview();
        }
        // setFlashMode returns early when flash is already 0, so this only touches the camera when
        // flash was on.
        setFlashMode(0);
    }

    @Override
    public void resume() {
        takingPicture.set(false);
        if (camera == null) {
            // A released camera gets a fresh TextureView; its surface listener then opens the
            // camera again.
            init();
        } else {
            previewLayout.getTextureView().setSurfaceTextureListener(surfaceListener);
            if (previewLayout.getTextureView().isAvailable()) {
                startPreview(false);
            }
        }
    }

    @Override
    public void setFlashMode(@FlashModeAnnotation int mode) {
        // Repeated modes are ignored, so the camera parameters are written only on a change.
        if (flashMode == mode) {
            return;
        }
        flashMode = mode;
        applyFlashMode2(mode);
    }

    @Override
    public void start() {
        startPreview(false);
    }

    @Override
    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            stopPreview();
            // The field is cleared before release so other paths see no camera while it is being
            // released.
            Camera cameraToRelease = camera;
            camera = null;
            cameraToRelease.release();
            camera = null;
            previewBuffer = null;
        }
    }

    @Override
    public void release2() {
    }

    @Override
    public View getPreviewView() {
        return previewView;
    }

    @Override
    public Rect getPreviewRect() {
        return previewRect;
    }

    @Override
    public void setPreviewCallback(CameraController.Callback callback) {
        // Enables frame sampling; prepareCallbackBuffer installs the preview callback only after
        // this.
        readyState = initialMode;
        readyListener = callback;
    }

    @Override
    public void setDataCallback(CameraController.DataCallback dataCallback) {
        // A capture already in progress makes this call a no-op.
        if (takingPicture.get()) {
            return;
        }
        switch (orientation) {
            case 0:
                cameraParameters.setRotation(90);
                break;
            case 90:
                cameraParameters.setRotation(previewState);
                break;
            case 270:
                cameraParameters.setRotation(180);
                break;
        }
        try {
            // The picture size uses the same rules as the preview size, measured against the
            // TextureView.
            Camera.Size optimalSize = chooseOptimalSize(camera.getParameters().getSupportedPictureSizes());
            cameraParameters.setPictureSize(optimalSize.width, optimalSize.height);
            camera.setParameters(cameraParameters);
            takingPicture.set(true);
            cancelFocus();
            TaskScheduler.execute(new Runnable() {
                public void run() {
                    camera.takePicture(null, null, new Camera.PictureCallback() {
                        public void onPictureTaken(byte[] data, Camera camera) {
                            // Preview stops after takePicture, so it is restarted here before the
                            // JPEG is handed on.
                            startPreview(false);
                            takingPicture.set(false);

                            if (dataCallback != null) {
                                dataCallback.onData(data, getDisplayOffset(), false);
                            }
                        }
                    });
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
            // On failure, preview is restarted and the flag cleared so a later capture can run.
            startPreview(false);
            takingPicture.set(false);
            return;
        }
    }

    private Comparator<Camera.Size> sizeComparator = new Comparator<Camera.Size>() {
        @Override
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            // Areas are compared as long so large sizes can't overflow int; signum turns the
            // difference into -1, 0 or 1.
            return Long.signum((long) lhs.width * lhs.height - (long) rhs.width * rhs.height);
        }
    };

    @Override
    public void setStateListener(Checkable callback) {
        permissionListener = callback;
    }

    @Override
    public AtomicBoolean getRecordingState() {
        return frameBusy;
    }

    @Override
    public void autoFocus2() {
        startPreview(true);
    }

    public int getDisplayOffset() {
        return displayOffset;
    }

    private void init() {
        setupPreviewView();
    }

    /**
     * Inner class that writes its fitted, centred bounds into the outer class's previewRect.
     */
    public class AspectTextureLayout extends FrameLayout {
        private TextureView textureView;
        /**
         * Starts at 0.75 until configurePreviewSize sets the chosen preview's ratio.
         */
        private float aspectRatio = 0.75f;

        public AspectTextureLayout(Context context) {
            super(context);
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // Places the TextureView at previewRect instead of the FrameLayout's default
            // placement.
            textureView.layout(previewRect.left, previewRect.top, previewRect.right, previewRect.bottom);
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            updateLayoutBounds(w, h);
        }

        public void setAspectRatio(float ratio) {
            aspectRatio = ratio;
            requestLayout();
            // Bounds are recomputed right away from the current size, since onSizeChanged only
            // fires when the size itself changes.
            updateLayoutBounds(getWidth(), getHeight());
        }

        public TextureView getTextureView() {
            return textureView;
        }

        public void setTextureView(TextureView view) {
            this.textureView = view;
        }

        public void attachTextureView(TextureView view) {
            textureView = view;
            removeAllViews();
            addView(view);
        }

        /**
         * In a tall layout the width is kept and the height scaled by aspectRatio, otherwise the
         * height is kept; 1080x1920 at 0.75 gives 1080x810 centred at top (1920 - 810) / 2 = 555.
         */
        private void updateLayoutBounds(int width, int height) {
            int targetHeight, targetWidth;
            if (width < height) {
                targetHeight = (int) (width * aspectRatio);
                targetWidth = width;
            } else {
                targetHeight = height;
                targetWidth = (int) (height * aspectRatio);
            }
            int newWidth = targetWidth;
            int newHeight = targetHeight;
            int offsetLeft = (getWidth() - newWidth) / 2;
            int offsetTop = (getHeight() - newHeight) / 2;
            previewRect.left = offsetLeft;
            previewRect.top = offsetTop;
            previewRect.right = offsetLeft + newWidth;
            previewRect.bottom = offsetTop + newHeight;
        }
    }
}
