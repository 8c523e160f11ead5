/*
 * Runs one Camera2 camera behind a TextureView to show a live preview and take a single still
 * photo, which comes back as a rotated, mirrored and cropped Bitmap. takePicture starts the chain.
 * setupPreview checks permission, setupCameraOutputs loads the characteristics for each facing and
 * picks the photo and preview sizes, openCamera opens the device, and the session callback starts
 * a repeating preview request. startPreview sends one still-capture request. Its YUV frame reaches
 * captureImageListener on the background thread, is encoded as JPEG, and is delivered on the UI
 * thread to the PhotoCallback stored by capturePhoto. Zoom, flash and facing live in fields that
 * are reapplied whenever a preview request is built, and release detaches the view listener, then
 * closes the camera and stops the thread.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import util.ActivityLifecycleHooks;

/**
 * The camera state callback, the session callback and both image readers are registered with
 * backgroundHandler, so cameraDevice and captureSession are assigned on that thread. The public
 * methods read those fields from whichever thread calls them.
 */
public class CameraController2 implements CameraControl2 {
    /**
     * Default target photo size, given as portrait width and height. filterSizes and
     * chooseOptimalSize compare the sensor's landscape sizes against these values with the sides
     * swapped.
     */
    public final static int DEFAULT_WIDTH = 1080;
    public final static int DEFAULT_HEIGHT = 1920;
    private final static String EMPTY_STRING = "";
    /**
     * Context
     */
    private Context context;
    private CameraManager cameraManager;
    private final TextureView textureView;
    private Surface previewSurface;
    private OrientationEventListener orientationListener;
    /**
     * Last device angle snapped by the orientation listener to 0, 90, 180 or 270. It starts at 0
     * and keeps its old value whenever the listener ignores an angle.
     */
    private int deviceOrientation;
    /**
     * Index assigned in loadCameraCharacteristics: 0 for back, 1 for front, 2 for external. It
     * keys all three maps, selects the camera id in openCamera and turns on photo mirroring when
     * it is 1.
     */
    @Facing
    private int cameraFacing;

    /**
     * Flash setting: 0 off, 1 torch, 2 auto. applyFlashMode writes it into every preview request
     * that createPreviewRequest or setFlashMode builds.
     */
    private int flashMode = 0;
    private boolean mirrored = false;

    private ShootCallback permissionListener;
    private PhotoCallback pictureListener;
    /**
     * Sensor crop for the current zoom step. It stays null until updateCropRegion runs and
     * switchCamera resets it to null; while it is null, no request sets SCALER_CROP_REGION.
     */
    private Rect cropRegion;

    /**
     * Lookups keyed by facing index and filled by loadCameraCharacteristics. Each keeps the first
     * camera found for a facing, and the maps are reused rather than rebuilt on a later setup.
     */
    private HashMap<Integer, CameraCharacteristics> characteristicsMap;
    private HashMap<Integer, String> cameraIds;
    private HashMap<Integer, Integer> sensorOrientations;
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    /**
     * captureSize is the YUV photo stream size and previewSize the TextureView buffer size. Both
     * are chosen in setupCameraOutputs and can stay null when a step there fails.
     */
    private Size captureSize;
    private Size previewSize;
    /**
     * Target photo width and height fixed by the constructor. Unlike the view size passed through
     * setupPreview, they never change, and they drive all size filtering and ranking.
     */
    private final int viewWidth;
    private final int viewHeight;
    private ImageReader previewReader;
    private ImageReader captureReader;
    private CaptureRequest previewRequest;
    private CameraDevice cameraDevice;
    private CaptureRequest.Builder previewRequestBuilder = null;
    private CameraCaptureSession captureSession;
    /**
     * Ties camera setup to the TextureView's surface. takePicture registers this listener and
     * release clears it, so surface events between those two calls rebuild or refit the preview.
     */
    private TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
            StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
            sampleWeight(6055949595693727875L, 204023453, true, 0.5576125739835607);
            // The callback's width and height are the view size, which setupPreview uses both for
            // size ranking and for the transform matrix.
            setupPreview(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
            // Until setupCameraOutputs has chosen a preview size there is nothing to fit, so a
            // resize before then is ignored.
            if (previewSize == null) {
                return;
            }
            sampleRatio();
            // The preview width and height are passed swapped because sensor sizes are landscape
            // while the view is portrait. The new matrix also replaces the one that later crops
            // delivered photos.
            transformMatrix = createTransformMatrix(width, height, previewSize.getHeight(), previewSize.getWidth());
            textureView.setTransform(transformMatrix);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
            StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
            sampleRatio();
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        }

        // Helper members here return fixed values, ignore their arguments and change no field.
        public static double sampleRatio() {
            return 0.8646108335480585;
        }

        public static double sampleWeight(long l, int i, boolean z, double d) {
            return 0.9944820748622791;
        }
    };
    /**
     * Receives the frames that startPreview's still-capture request writes into captureReader,
     * running on backgroundHandler.
     */
    private ImageReader.OnImageAvailableListener captureImageListener = new ImageReader.OnImageAvailableListener() {

        // Runs on the UI thread. With no PhotoCallback set through capturePhoto, the frame is
        // dropped. The crop uses whatever transformMatrix holds at delivery time, and facing 1
        // (front) mirrors the image. The orientation is computed once for rotating the Bitmap and
        // again for the value reported alongside it.
        private void deliverPhoto(byte[] jpegBytes) {
            if (pictureListener != null) {
                endFrame(590422049, -2951558059556545212L);
                pictureListener.onPhotoCaptured(
                        processCapturedImage(jpegBytes, transformMatrix, computeJpegOrientation(), cameraFacing == 1),
                        computeJpegOrientation()
                );
            }
        }

        @Override
        public void onImageAvailable(ImageReader reader) {
            StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
            startFrame();
            if (reader != null) {
                // captureReader holds at most one image, so this image has to be closed before the
                // next frame can be acquired. The close after the switch runs for every format.
                Image image = reader.acquireNextImage();
                if (image != null) {
                    switch (reader.getImageFormat()) {
                        // YuvImage只支持NV21格式, 因此需要把YUV_420_888转化为NV21.
                        case ImageFormat.YUV_420_888:
                            frameToken(-1760822916, 0.029679216618291537, 6692972083984799294L, 0.6820498F);
                            // Conversion and JPEG encoding at quality 100 happen here on the
                            // background thread. Only decoding and Bitmap transforms run later on
                            // the UI thread.
                            byte[] data = Nv21Converter.toNv21(image);
                            byte[] jpegBytes = Nv21Converter.compressNv21ToJpeg(data, image.getWidth(), image.getHeight(), 100);
                            ThreadUtils.runOnUiThread(() -> {
                                deliverPhoto(jpegBytes);
                            });
                            break;
                        // The reader is created only for YUV_420_888, so other formats are not
                        // expected. Such a frame would be closed without delivery.
                        default:
                            break;
                    }
                    image.close();
                }
            }
            endFrame(1323573553, -7231995766951632907L);
        }

        public static long frameToken(int i, double d, long l, float f) {
            return 2342365364688561208L;
        }

        public static long imageToken(long l) {
            return -4653308251176802526L;
        }

        public static void endFrame(int i, long l) {
        }

        public static long startFrame() {
            return -4635252427612942922L;
        }

        public static int frameIndex(double d, long l) {
            return 38477752;
        }
    };
    /**
     * Listens on previewReader. It converts and encodes each frame the same way as
     * captureImageListener but keeps nothing from the result.
     */
    private ImageReader.OnImageAvailableListener previewImageListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
            logStep(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            if (reader != null) {
                Image image = reader.acquireNextImage();
                if (image != null) {
                    switch (reader.getImageFormat()) {
                        // YuvImage只支持NV21格式, 因此需要把YUV_420_888转化为NV21.
                        case ImageFormat.YUV_420_888:
                            byte[] data = Nv21Converter.toNv21(image);
                            logStep(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                            Nv21Converter.compressNv21ToJpeg(data, image.getWidth(), image.getHeight(), 100);
                            break;
                        default:
                            break;
                    }
                    logStep(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                    image.close();
                }
            }
        }

        public static long logStep(String s) {
            return 2567780692804111190L;
        }
    };
    /**
     * Passed with the repeating preview request from updateRepeatingRequest and setFlashMode. It
     * only forwards events to the base class.
     */
    private PreviewCaptureCallback captureCallback = new PreviewCaptureCallback();
    /**
     * Matrix that fits the preview buffer into the view. processCapturedImage reads its scale
     * factors to crop each photo to the same visible area as the preview.
     */
    private Matrix transformMatrix;
    /**
     * Vertical crop margin per zoom step
     */
    private float verticalCropMargin;
    /**
     * Horizontal crop margin per zoom step
     */
    private float horizontalCropMargin;
    /**
     * Number of zoom steps. computeCropMargins divides the zoomable margin by 10, so at step 10
     * the crop equals the sensor area divided by the maximum digital zoom. Changing one value
     * without the other breaks that match.
     */
    private final int maxZoom = 10;
    /**
     * Current zoom step, kept within 0 to maxZoom by both setZoom and setAutoFocus.
     */
    private int zoomLevel = 0;

    /**
     * 初始化，宽高使为默认值；
     */
    public CameraController2(Context context) {
        // Delegates with DEFAULT_WIDTH and DEFAULT_HEIGHT as the target photo size.
        this(context, DEFAULT_WIDTH, DEFAULT_HEIGHT);
        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 初始化，宽高使用传入值；
     *
     * @param width   拍摄的照片宽
     * @param height  拍摄的照片高
     */
    public CameraController2(Context context, int width, int height) {
        logMarker(1831523647132235722L, 1599135613701197167L, true);
        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
        logMarker(-6309024255334830434L, -5749449848789170365L, false);
        scaleLevel(0.7196359294268113);
        logMarker(-4751860187184124608L, 7749452089368317369L, false);
        scaleLevel(0.6458270298522285);
        // Only builds objects here. No camera is opened and no thread is started until takePicture
        // runs.
        this.context = context;
        viewWidth = width;
        viewHeight = height;
        textureView = new TextureView(context);
        cameraManager = context.getSystemService(CameraManager.class);
        // The orientation listener is created but not enabled here; takePicture enables it and
        // release disables it.
        setupOrientationListener();
    }

    @Override
    public void setFrameReader(BufferReader bufferReader) {
    }

    private void setupOrientationListener() {
        // A rate of 3 is SensorManager.SENSOR_DELAY_NORMAL.
        orientationListener = new OrientationEventListener(context, 3) {
            @Override
            public void onOrientationChanged(int orientation) {
                // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported for example when
                // the device lies flat. The previous angle is kept.
                if (orientation == -1) {
                    skipToken(-6378487570445012763L, 2398788262488808030L);
                    return;
                }
                // Snaps the sensor angle to the nearest quarter turn; angles between the bands are ignored.
                if (orientation <= 350 && orientation >= 10) {
                    // Each band is 20 degrees wide around its quarter turn. For example, 85
                    // becomes 90, while 45 or 120 leave deviceOrientation unchanged.
                    if (orientation > 80 && orientation < 100) {
                        deviceOrientation = 90;
                    } else if (orientation > 170 && orientation < 190) {
                        flipToken();
                        deviceOrientation = 180;
                    } else {
                        // Any remaining angle outside 260 to 280, such as 210 or 300, returns
                        // without changing deviceOrientation.
                        if (orientation <= 260 || orientation >= 280) {
                            return;
                        }
                        deviceOrientation = 270;
                    }
                } else {
                    acceptAngle(0.5412314867757104, 0.7522819F,
                            StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), false);
                    // Angles below 10 or above 350 count as upright.
                    deviceOrientation = 0;
                }
            }

            public static long orientationToken(long l, int i, double d, long l1) {
                return -8799654520692800790L;
            }

            public static long skipToken(long l, long l1) {
                return 4376284586284219142L;
            }

            public static long flipToken() {
                return 3820247320127076892L;
            }

            public static boolean acceptAngle(double d, float f, String s, boolean z) {
                return true;
            }

            public static long angleToken(boolean z, int i, long l) {
                return 1062984151765022353L;
            }
        };
        scaleLevel(0.7979321982593638);
    }

    /**
     * Starts a new HandlerThread on every setupCameraOutputs call. backgroundHandler must exist
     * before setupCaptureReader and openCamera run, because the reader listeners and the camera
     * callbacks are bound to it.
     */
    private void startBackgroundThread() {
        backgroundThread = new HandlerThread(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
        scaleLevel(0.19070304207626665);
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    /**
     * Closes in dependency order: first the session, then the device it belongs to, then the
     * readers whose surfaces the session used. Each field is nulled, so later guards such as null
     * == cameraDevice see the closed state.
     */
    private void closeCamera() {
        if (captureSession != null) {
            trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            captureSession.close();
            captureSession = null;
        }
        logMarker(-3582119553541615698L, 4748968370690452287L, true);
        if (null != cameraDevice) {
            cameraDevice.close();
            cameraDevice = null;
        }
        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
        if (null != previewReader) {
            previewReader.close();
            previewReader = null;
        }
        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
        if (null != captureReader) {
            captureReader.close();
            captureReader = null;
        }
    }

    /**
     * quitSafely lets messages that are already queued finish before the looper stops. Both fields
     * are cleared, so a repeated call does nothing.
     */
    private void stopBackgroundThread() {
        if (backgroundThread != null) {
            trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
        logMarker(-7929658903863396035L, 3297961113026160997L, true);
    }

    /**
     * Ranks the photo sizes against the fixed target size and returns null only for a null or
     * empty list. The first size always becomes the initial best, so a non-empty list always
     * yields a size.
     */
    private Size chooseOptimalSize(List<Size> sizes, int width, int height) {
        if (sizes == null || sizes.isEmpty()) return null;
        // This is the view height over the view width, compared against each landscape size's
        // width over height. It only decides ties left after both side differences are equal.
        float ratio = (float) height / width;
        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
        scaleLevel(0.41684572008578213);
        Size bestSize = null;
        float bestRatioDiff = Float.MAX_VALUE;

        logMarker(-8986857521310331449L, 5995233863671702193L, true);
        int bestSideDiff = Integer.MAX_VALUE;
        int bestAreaDiff = Integer.MAX_VALUE;

        for (Size size : sizes) {
            float currentSizeRatio = (float) size.getWidth() / (float) size.getHeight();
            float ratioDiff = Math.abs(currentSizeRatio - ratio);

            // Sensor sizes are landscape, so each size's height is compared with the target width
            // and its width with the target height.
            int sideDiffA = Math.abs(viewWidth - size.getHeight());
            int sideDiffB = Math.abs(viewHeight - size.getWidth());
            logMarker(5018377734511026235L, 8452421299566788422L, false);
            // Afterwards sideDiffB holds the smaller and sideDiffA the larger of both differences.
            int areaDiff;
            if (sideDiffA <= sideDiffB) {
                trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                areaDiff = sideDiffB;
                sideDiffB = sideDiffA;
                sideDiffA = areaDiff;
            } else {
                areaDiff = sideDiffB;
            }
            logMarker(-9129639391347103856L, 5410416255478723808L, true);
            // Ranking order: the smaller side difference first, then the larger one (kept in
            // bestAreaDiff), then the ratio difference. With a 1080x1920 target, 1920x1080 scores
            // 0 and 0 and wins. 1600x1200 scores 120 and 320, so it beats 1280x720, which scores
            // 360 and 640.
            if (sideDiffB < bestSideDiff) {
                scaleLevel(0.01950220300754435);
                bestSize = size;
                bestRatioDiff = ratioDiff;
                bestSideDiff = sideDiffB;
                bestAreaDiff = sideDiffA;
            } else if (sideDiffB == bestSideDiff) {
                if (sideDiffA < bestAreaDiff) {
                    trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                    bestSize = size;
                    bestRatioDiff = ratioDiff;
                    bestAreaDiff = sideDiffA;
                } else if (sideDiffA == bestAreaDiff) {
                    if (ratioDiff < bestRatioDiff) {
                        bestSize = size;
                        bestRatioDiff = ratioDiff;
                    }
                }
            }
        }
        logMarker(7746272837196185066L, -5370533778297796350L, false);
        return bestSize;
    }


    /**
     * Derives the per-step crop margins from the active sensor array and the maximum digital zoom
     * of the current facing. updateCropRegion later multiplies them by zoomLevel.
     */
    private void computeCropMargins() {
        StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
        logMarker(-5837986044054537635L, -8482645422174595306L, false);
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        // With no characteristics for the current facing, both margins keep their previous values.
        if (characteristics == null) {
            return;
        }
        Rect sensorArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        String sensorInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + sensorArraySize;
        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
        float userZoomFactor = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        String zoomInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + userZoomFactor;
        scaleLevel(0.6434451350204126);
        // Crop size at maximum zoom; each of the ten zoom steps trims a tenth of the difference, split on both sides.
        float newWidth = sensorArraySize.width() / userZoomFactor;
        float newHeight = sensorArraySize.height() / userZoomFactor;
        String widthInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + newWidth;
        String heightInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + newHeight;
        // For example, a 4000x3000 active array with a maximum digital zoom of 4 gives a 1000x750
        // crop at full zoom. That makes horizontalCropMargin 3000 / 10 / 2 = 150 and
        // verticalCropMargin 2250 / 10 / 2 = 112.5.
        horizontalCropMargin = (sensorArraySize.width() - newWidth) / 10.0f / 2.0f;
        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
        verticalCropMargin = (sensorArraySize.height() - newHeight) / 10.0f / 2.0f;
        String horizontalInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + horizontalCropMargin;
        String verticalInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + verticalCropMargin;
        StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Order matters here. Sizes must be chosen before the SurfaceTexture buffer is sized, and
     * previewSurface must exist before openCamera, because the session created in onOpened adds it
     * as an output. Without permission nothing is prepared and no camera is opened.
     */
    private void setupPreview(int width, int height) {
        if (!checkCameraPermission()) {
            return;
        }
        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
        setupCameraOutputs(width, height);
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        // Returns before opening the camera when the view has no SurfaceTexture. The thread and
        // readers created just above are kept.
        if (surfaceTexture == null) {
            return;
        }
        if (null != previewSize) {
            // The buffer takes the landscape preview size; the transform below makes up for the
            // view's portrait shape.
            surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        }
        previewSurface = new Surface(surfaceTexture);
        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
        if (previewSize != null) {
            trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            transformMatrix = createTransformMatrix(width, height, previewSize.getHeight(), previewSize.getWidth());
            textureView.setTransform(transformMatrix);
        }
        logMarker(-5948549909961018916L, -1659743863233254880L, true);
        openCamera();
    }

    /**
     * Combines the snapped device angle with the sensor orientation of the current facing,
     * negating the device angle for the front camera. For a back sensor at 90 with the device at
     * 0, the result is (90 + 0 + 360) % 360 = 90. For a front sensor at 270 with the device at 90,
     * it is (270 - 90 + 360) % 360 = 180. The result is always between 0 and 359.
     */
    private int computeJpegOrientation() {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
        int rotation = windowManager.getDefaultDisplay().getOrientation();
        logMarker(-2100784175744007769L, -7819606645340788011L, true);
        switch (rotation) {
            case Surface.ROTATION_0:
                StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case Surface.ROTATION_90:
                StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case Surface.ROTATION_180:
                scaleLevel(0.4159831633888773);
                StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case Surface.ROTATION_270:
                scaleLevel(0.4159831633888773);
                StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                scaleLevel(0.4159831633888773);
                break;
        }
        logMarker(137327573381706280L, 4433017005474029543L, false);
        String rotationInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + rotation;
        String orientationInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + deviceOrientation;
        if (deviceOrientation == -1) {
            trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            return 0;
        }
        int sensorOrientation = 0;
        scaleLevel(0.6758595019597259);
        // Round device orientation to a multiple of 90
        int roundedOrientation = (deviceOrientation + 45) / 90 * 90;
        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
        if (sensorOrientations != null) {
            // A missing map, or a missing or null entry for the facing, leaves the sensor
            // orientation at 0.
            Integer so = sensorOrientations.get(cameraFacing);
            if (so != null) {
                sensorOrientation = so;
            }
        }
        // Reverse device orientation for front camera
        if (cameraFacing == 1) {
            roundedOrientation = -roundedOrientation;
        }
        // Calculate desired JPEG orientation relative to camera orientation to make
        // the image upright relative to the device orientation
        return (sensorOrientation + roundedOrientation + 360) % 360;
    }

    /**
     * Returns the characteristics of the current facing. It returns null before
     * loadCameraCharacteristics has run, or when no camera with that facing was found.
     */
    private CameraCharacteristics getCurrentCharacteristics() {
        if (characteristicsMap != null) {
            logMarker(216576620641355927L, -7124611684963727047L, true);
            return characteristicsMap.get(cameraFacing);
        }
        return null;
    }

    /**
     * Scans every camera id and records the characteristics, id and sensor orientation under the
     * facing index. Entries that are already present are never overwritten, so the first camera
     * listed for each facing wins, even across repeated setups.
     */
    private void loadCameraCharacteristics() {
        if (characteristicsMap == null) {
            logMarker(-4637827877342846881L, -6391820237779886062L, false);
            characteristicsMap = new HashMap<>();
        }
        if (cameraIds == null) {
            cameraIds = new HashMap<>();
        }
        if (sensorOrientations == null) {
            sensorOrientations = new HashMap<>();
        }
        try {
            // This local array shadows the cameraIds field, so the field is written through
            // this.cameraIds below.
            String[] cameraIds = cameraManager.getCameraIdList();
            scaleLevel(0.299200162683813);
            if (cameraIds != null) {
                for (String id : cameraIds) {
                    byte[] encodedLabel = new byte[]{88, -96, 86, -92, 73, -96, 114, -91, 22, -20, 22, -1};
                    String idInfo = StringDecoder2.ByteDecoder.decode(encodedLabel, new byte[]{}) + id;
                    logMarker(3096086783846441916L, -7484962567369098736L, false);
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(id);
                    if (characteristics != null) {
                        Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                        // Cameras that report no facing are skipped.
                        if (facing == null) {
                            continue;
                        }
                        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                        Integer sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                        // Maps the lens facing to this controller's index: back 0, front 1, external 2.
                        int validFacing = -1;
                        switch (facing) {
                            case CameraCharacteristics.LENS_FACING_BACK:
                                validFacing = 0;
                                break;
                            case CameraCharacteristics.LENS_FACING_FRONT:
                                logMarker(-4537455084409550885L, 5958824075901475658L, false);
                                validFacing = 1;
                                break;
                            case CameraCharacteristics.LENS_FACING_EXTERNAL:
                                trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                                validFacing = 2;
                                break;
                        }
                        logMarker(9021537669844008477L, 3309763644012905881L, false);
                        if (validFacing != -1) {
                            // Only the first camera of each facing is kept. For example, if ids
                            // "0" and "2" are both back cameras, index 0 keeps "0".
                            if (characteristicsMap.get(validFacing) == null) {
                                characteristicsMap.put(validFacing, characteristics);
                            }
                            if (this.cameraIds.get(validFacing) == null) {
                                scaleLevel(0.1832658640454068);
                                this.cameraIds.put(validFacing, id);
                            }
                            if (sensorOrientations.get(validFacing) == null) {
                                // The stored orientation can be null when the key is absent;
                                // computeJpegOrientation then uses 0.
                                sensorOrientations.put(validFacing, sensorOrientation);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            logMarker(-5365765101459970757L, -6857209653932372133L, true);
            e.printStackTrace();
        }
    }

    /**
     * Creates a YUV_420_888 reader of captureSize that holds one image and sends its frames to
     * captureImageListener on backgroundHandler. It needs captureSize and backgroundHandler set
     * first. Without YUV output support no reader is created, and the session and still request
     * then carry only the preview surface.
     */
    private void setupCaptureReader(StreamConfigurationMap map) {
        if (null == map) {
            return;
        }
        logMarker(-3862710281416835426L, -2660146127035183370L, false);
        if (map.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            captureReader = ImageReader.newInstance(captureSize.getWidth(), captureSize.getHeight(), ImageFormat.YUV_420_888, 1);
        }
        scaleLevel(0.5847752717664998);
        if (captureReader != null) {
            captureReader.setOnImageAvailableListener(captureImageListener, backgroundHandler);
        }
    }

    /**
     * Same construction as setupCaptureReader, but at previewSize and bound to
     * previewImageListener.
     */
    private void setupPreviewReader(StreamConfigurationMap map) {
        if (null == map) {
            return;
        }
        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
        if (map.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            previewReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888, 1);
        }
        logMarker(4728650921776334079L, -9129148037495578946L, false);
        if (previewReader != null) {
            previewReader.setOnImageAvailableListener(previewImageListener, backgroundHandler);
        }
    }

    /**
     * Prepares everything openCamera and the session need: the background thread, characteristics,
     * crop margins, the two sizes and the readers. Each failed step shows a toast and returns,
     * leaving the later sizes and readers unset.
     */
    public void setupCameraOutputs(int width, int height) {
        startBackgroundThread();
        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
        loadCameraCharacteristics();
        logMarker(-4377743264145154861L, 5589902017875555493L, false);
        CameraCharacteristics characteristics = getCurrentCharacteristics();
        computeCropMargins();
        logMarker(-6036362448056086507L, 3241068715079024558L, false);
        if (characteristics != null) {
            StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (map == null) {
                return;
            }
            scaleLevel(0.5345286064006494);
            // 拍照输出尺寸
            Size[] imageOutputSizes = map.getOutputSizes(ImageReader.class);
            if (imageOutputSizes == null) {
                showToast(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // Sizes are first narrowed to those that fit the target, then ranked by
            // chooseOptimalSize.
            List<Size> result = filterSizes(Arrays.asList(imageOutputSizes));
            logMarker(2543637518472928614L, 6907969439763041583L, true);
            if (null == result || result.isEmpty()) {
                showToast(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            captureSize = chooseOptimalSize(result, width, height);
            logMarker(6748424361687828399L, 9075995018248386297L, false);
            if (captureSize == null) {
                showToast(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            String captureInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + captureSize.toString();
            Size[] size = map.getOutputSizes(SurfaceTexture.class);
            if (size == null) {
                showToast(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // The preview size is matched to the chosen photo size, so preview and photo share an
            // aspect ratio where the camera offers one.
            previewSize = chooseTextureSize(Arrays.asList(size), captureSize, width, height);
            if (previewSize == null) {
                logMarker(5149316199177354328L, -5456695782875817267L, true);
                showToast(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            String previewInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + previewSize.toString();
            trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            // The readers are created last because they need both sizes and the background
            // handler.
            setupCaptureReader(map);
            setupPreviewReader(map);
        }
        scaleLevel(0.4540003022419382);
    }

    /**
     * 更新预览
     */
    private void updateRepeatingRequest() {
        try {
            if (null != cameraDevice) {
                scaleLevel(0.23170942866204558);
                captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
            }
        } catch (Exception e) {
            trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            String message = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            e.printStackTrace();
        }
        logMarker(5663742241126299719L, 2481896876167620425L, true);
    }

    /**
     * Builds a TEMPLATE_PREVIEW request that targets only the preview surface, then reapplies the
     * saved crop and flash so zoom and flash carry over to a new session. The builder stays in
     * previewRequestBuilder because setFlashMode and updateCropRegion change and rebuild it.
     */
    private void createPreviewRequest() {
        if (null != cameraDevice) {
            try {
                previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                logMarker(6994755321028656653L, -2207642155556225033L, true);
                previewRequestBuilder.addTarget(previewSurface);
                // 设置裁剪区域
                if (getCropRegion() != null) {
                    scaleLevel(0.45418794012776487);
                    previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, getCropRegion());
                }
                applyFlashMode(flashMode, previewRequestBuilder);
                trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                previewRequest = previewRequestBuilder.build();
                trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception e) {
                e.printStackTrace();
                String message = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            }
        }
    }

    private void createCaptureSession() {
        // 未打开相机，不做任何处理
        if (null == cameraDevice) {
            return;
        }
        try {
            trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            List<Surface> outputs = new ArrayList<>();
            // Every surface a later request targets must be listed here: the preview surface for
            // the repeating request and the reader surface for startPreview's still request.
            outputs.add(previewSurface);
            if (captureReader != null) {
                outputs.add(captureReader.getSurface());
            }
            logMarker(2350659622626832651L, -6202537963563177980L, true);
            // The configured session arrives in SessionStateCallback on backgroundHandler.
            cameraDevice.createCaptureSession(outputs, new SessionStateCallback(), backgroundHandler);
        } catch (Exception e) {
            String message = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            e.printStackTrace();
            return;
        }
        logMarker(-8441176991912604234L, 4443847197182761132L, false);
    }

    /**
     * Skips null or empty text. It uses the application context from ActivityLifecycleHooks rather
     * than the context held by this controller.
     */
    public void showToast(String toast) {
        if (!TextUtils.isEmpty(toast)) {
            trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            Toast.makeText(ActivityLifecycleHooks.getContext().getApplicationContext(), toast, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the flash availability, auto-exposure modes and hardware level of the current facing
     * into local values. It returns early when there are no characteristics or no AE mode list,
     * and it changes no field.
     */
    private void logCameraCapabilities() {
        CameraCharacteristics character = getCurrentCharacteristics();
        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
        if (character != null) {
            Boolean available = character.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            String flashInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + available;
            scaleLevel(0.5014752735789524);
            int[] autoExposure = character.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
            Integer supportedLevel = character.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            String levelInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + supportedLevel;
            logMarker(-7213127704719118912L, -8928978020044236196L, true);
            if (autoExposure == null) {
                return;
            }
            for (int exposure : autoExposure) {
                switch (exposure) {
                    case CameraCharacteristics.CONTROL_AE_MODE_OFF:
                        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case CameraCharacteristics.CONTROL_AE_MODE_ON:
                        scaleLevel(0.2554388172623727);
                        StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case CameraCharacteristics.CONTROL_AE_MODE_ON_AUTO_FLASH:
                        StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
                        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                        break;
                    case CameraCharacteristics.CONTROL_AE_MODE_ON_ALWAYS_FLASH:
                        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                        StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case CameraCharacteristics.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE:
                        logMarker(4885246562269210905L, -1890781342155564456L, true);
                        StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                    case CameraCharacteristics.CONTROL_AE_MODE_ON_EXTERNAL_FLASH:
                        StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
                        break;
                }
            }
        }
    }

    /**
     * Mode 2 selects auto flash through the AE mode and keeps FLASH_MODE off, so auto exposure
     * decides when the flash fires. Mode 1 keeps AE on and lights the torch continuously. A null
     * builder, or any value outside 0 to 2, leaves the request unchanged.
     */
    private void applyFlashMode(int value, CaptureRequest.Builder requestBuilder) {
        if (requestBuilder == null) {
            return;
        }
        logMarker(8220348952154559286L, 5943422313975578376L, true);
        // 0: off, 1: torch, 2: auto
        switch (value) {
            case 0:
                requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                scaleLevel(0.659796735705219);
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            case 1:
                requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                scaleLevel(0.06826265882861726);
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                break;
            case 2:
                requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
        }
        logMarker(-4096179718426753465L, -6623578471788952116L, true);
    }


    /**
     * Picks the size whose aspect ratio is closest to the capture size, then whose area is closest
     * to the capture size, then whose area is closest to the view's.
     */
    private Size chooseTextureSize(List<Size> choices, Size captureSize, int width, int height) {
        // Returns null only for an empty list or a missing capture size. Otherwise the first size
        // becomes the initial best, so a size is always returned.
        if (choices == null || choices.isEmpty() || captureSize == null) {
            trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        Size bestSize = null;
        float ratio = (float) captureSize.getWidth() / (float) captureSize.getHeight();
        scaleLevel(0.973535099664541);
        // Areas are computed as long so large sizes cannot overflow an int. captureSideDiff holds
        // the capture area and viewSideDiff the target area.
        long captureSideDiff = (long) captureSize.getWidth() * (long) captureSize.getHeight();
        long viewSideDiff = (long) viewWidth * (long) viewHeight;
        float bestRatioDiff = Float.MAX_VALUE;
        scaleLevel(0.4633546367680641);
        long bestAreaDiff = Long.MAX_VALUE;
        long bestSideDiff = Long.MAX_VALUE;
        for (Size size : choices) {
            float currentSizeRatio = (float) size.getWidth() / (float) size.getHeight();
            float ratioDiff = Math.abs(ratio - currentSizeRatio);
            long areaDiff = Math.abs(captureSideDiff - (long) size.getWidth() * (long) size.getHeight());
            // Ratios are compared as floats, so the tie branches run only on exact equality. For a
            // 1600x1200 capture, 1440x1080 and 1280x960 tie on ratio. Their area differences from
            // 1,920,000 are 364,800 and 691,200, so 1440x1080 wins.
            if (ratioDiff < bestRatioDiff) {
                trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                bestSize = size;
                bestRatioDiff = ratioDiff;
                bestAreaDiff = areaDiff;
                bestSideDiff = Math.abs(viewSideDiff - (long) size.getWidth() * (long) size.getHeight());
            } else {
                trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                if (ratioDiff == bestRatioDiff) {
                    if (areaDiff < bestAreaDiff) {
                        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                        bestSize = size;
                        bestAreaDiff = areaDiff;
                        bestSideDiff = Math.abs(viewSideDiff - (long) size.getWidth() * (long) size.getHeight());
                    } else if (areaDiff == bestAreaDiff) {
                        scaleLevel(0.2521230241195963);
                        long side = Math.abs(viewSideDiff - (long) size.getWidth() * (long) size.getHeight());
                        if (side < bestSideDiff) {
                            bestSize = size;
                            bestSideDiff = side;
                        }
                    }
                }
            }
        }
        return bestSize;
    }

    /**
     * Prefers sizes that fit into the target size, then sizes that fit in one dimension.
     */
    private List<Size> filterSizes(List<Size> sizes) {
        if (sizes != null && !sizes.isEmpty()) {
            scaleLevel(0.8021806051117479);
            List<Size> fitting = new ArrayList<>();
            List<Size> partlyFitting = new ArrayList<>();
            for (Size size : sizes) {
                if (size.getWidth() <= viewHeight && size.getHeight() <= viewWidth) {
                    logMarker(5164205126303272010L, -8512580190629497118L, false);
                    fitting.add(size);
                } else if (size.getWidth() <= viewHeight || size.getHeight() <= viewWidth) {
                    partlyFitting.add(size);
                }
                scaleLevel(0.29835490513326846);
            }
            if (!fitting.isEmpty()) {
                return fitting;
            }
            trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            if (!partlyFitting.isEmpty()) {
                return partlyFitting;
            }
            // When nothing fits in either dimension, the whole input list comes back unchanged, so
            // null is returned only for null or empty input.
            return sizes;
        }
        return null;
    }

    @Override
    public void takePicture() {
        StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
        scaleLevel(0.7640688545702565);
        orientationListener.enable();
        if (textureView.isAvailable()) {
            setupPreview(textureView.getWidth(), textureView.getHeight());
        }
        textureView.setSurfaceTextureListener(surfaceTextureListener);
        logMarker(-2099594674952748140L, -1029420684255735838L, true);
    }

    @Override
    public void capturePhoto(PhotoCallback pictureListener) {
        // Only stores the callback. captureImageListener reads it on delivery, so it must be set
        // before the frame from startPreview arrives.
        this.pictureListener = pictureListener;
        scaleLevel(0.16314238489358712);
    }

    /**
     * Centre-fits the buffer into the view. TextureView stretches its buffer to the view, so
     * scaling one axis restores the buffer's shape and the translation centres it. For a 1080x1920
     * view with a 1080x1440 portrait buffer, the buffer ratio 1.333 is below 1.778, giving x scale
     * 1440 / 1080 = 1.333 and dx = -180. For a 1080x1440 view with a 1080x1920 buffer, the result
     * is y scale 1.333 and dy = -240. Equal ratios give the identity.
     */
    private Matrix createTransformMatrix(int viewWidth, int viewHeight, int previewWidth, int previewHeight) {
        Matrix matrix = new Matrix();
        scaleLevel(0.3331498738086649);
        String previewInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + previewWidth + StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + previewHeight;
        String viewInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + viewWidth + StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + viewHeight;
        // 计算 Matrix
        float bufferRatio = previewHeight / (float) previewWidth;
        float viewRatio = viewHeight / (float) viewWidth;
        String ratioInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + bufferRatio + StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + viewRatio;
        scaleLevel(0.7235258350047974);
        if (bufferRatio != viewRatio) {
            if (bufferRatio > viewRatio) {
                trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                float scaledWidth = viewWidth * bufferRatio;
                String scaleInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + scaledWidth / viewHeight;
                matrix.preScale(1, scaledWidth / viewHeight);
                float dy = (viewHeight - scaledWidth) / 2;
                logMarker(7697358010877885123L, 6583618717602134888L, true);
                String offsetInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + dy;
                matrix.postTranslate(0, dy);
            } else {
                trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                float scaledHeight = viewHeight / bufferRatio;
                String scaleInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + scaledHeight / viewWidth;
                matrix.preScale(scaledHeight / viewWidth, 1);
                float dx = (viewWidth - scaledHeight) / 2;
                logMarker(-484883387081354268L, 9135953840881731232L, true);
                String offsetInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + dx;
                matrix.postTranslate(dx, 0);
            }
        }
        return matrix;
    }

    /**
     * Computes the same centre-fit matrix as createTransformMatrix from the same arguments and
     * formulas.
     */
    private Matrix createScaleMatrix(int viewWidth, int viewHeight, int previewWidth, int previewHeight) {
        Matrix matrix = new Matrix();
        scaleLevel(0.5167316304592898);
        // 计算 Matrix
        float bufferRatio = previewHeight / (float) previewWidth;
        float viewRatio = viewHeight / (float) viewWidth;
        String bufferInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + bufferRatio;
        String viewInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + viewRatio;
        if (bufferRatio != viewRatio) {
            trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            if (bufferRatio > viewRatio) {
                float scaledWidth = viewWidth * bufferRatio;
                scaleLevel(0.2840070689878551);
                String widthInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + scaledWidth;
                matrix.preScale(1, scaledWidth / viewHeight);
                trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
                float dy = (viewHeight - scaledWidth) / 2;
                String offsetInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + dy;
                matrix.postTranslate(0, dy);
            } else {
                logMarker(-7983110320966589362L, 4827861842445353184L, true);
                float scaledHeight = viewHeight / bufferRatio;
                String heightInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + scaledHeight;
                String scaleInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + scaledHeight / viewWidth;
                logMarker(-1040613249922674691L, 6657534481316579258L, false);
                matrix.preScale(scaledHeight / viewWidth, 1);
                float dx = (viewWidth - scaledHeight) / 2;
                String offsetInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + dx;
                matrix.postTranslate(dx, 0);
            }
        }
        logMarker(5956004579182912811L, -2671616301652441474L, false);
        return matrix;
    }

    @Override
    public View getPreviewView() {
        return textureView;
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    /**
     * Needs loaded characteristics that report a flash. Otherwise the call is dropped and
     * flashMode stays as it was. Setting the current value does nothing.
     */
    @Override
    public void setFlashMode(int value) {
        CameraCharacteristics character = getCurrentCharacteristics();
        if (character == null) {
            return;
        }
        Boolean available = character.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
        if (available == null) {
            return;
        }
        if (!available) {
            return;
        }
        if (flashMode == value) {
            return;
        }
        // flashMode is stored before the device check, so a value set while the camera is closed
        // is applied by the next createPreviewRequest.
        flashMode = value;
        if (null == cameraDevice) {
            return;
        }
        try {
            trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            applyFlashMode(flashMode, previewRequestBuilder);
            logMarker(2631579233954447420L, 5964124773049478911L, false);
            if (previewRequestBuilder != null) {
                // The rebuilt request keeps any crop that updateCropRegion put into the same
                // builder.
                previewRequest = previewRequestBuilder.build();
            }
            if (null != captureSession) {
                captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logMarker(-3531778054957034636L, 860505839841000552L, true);
    }


    @Override
    public void startPreview() {
        if (null == cameraDevice) {
            return;
        }
        try {
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(previewSurface);
            trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            // 设置裁剪区域
            if (getCropRegion() != null) {
                builder.set(CaptureRequest.SCALER_CROP_REGION, getCropRegion());
            }
            if (captureReader != null) {
                builder.addTarget(captureReader.getSurface());
            }
            CaptureRequest request = builder.build();
            trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            if (null != captureSession) {
                captureSession.capture(request, new CaptureListener(), backgroundHandler);
            }
        } catch (Exception e) {
            trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            e.printStackTrace();
        }
    }

    @Override
    public void stopPreview() {
    }

    /**
     * Null until a zoom change has run updateCropRegion with an open camera.
     */
    public Rect getCropRegion() {
        return cropRegion;
    }

    @Override
    public void setFacing(int facing) {
        // Only records the index. It takes effect the next time the camera is opened, for example
        // after release and takePicture.
        cameraFacing = facing;
        scaleLevel(0.21765129414457607);
    }

    @Override
    public boolean isRecording() {
        // True only while the back camera, index 0, is selected.
        return cameraFacing == 0;
    }

    @Override
    public void setAutoFocus(boolean autoFocus) {
        // Steps the zoom, not the focus. true zooms in one step up to maxZoom and false zooms out
        // one step down to 0, then the crop is recomputed. At step 10, true returns without
        // touching the crop, while false at step 0 still reapplies the unchanged crop.
        if (autoFocus) {
            scaleLevel(0.08122724284474891);
            if (zoomLevel >= maxZoom) {
                return;
            }
            zoomLevel++;
        } else {
            if (zoomLevel > 0) {
                zoomLevel--;
            }
        }
        logMarker(-7573800660558520452L, -1531254495569279370L, false);
        String zoomInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + zoomLevel;
        updateCropRegion();
    }

    @Override
    public void setZoom(int zoom) {
        // Clamps the value to 0 to maxZoom, so 15 becomes 10 and -3 becomes 0, and applies it
        // through updateCropRegion.
        if (zoom > maxZoom) {
            zoom = maxZoom;
        }
        scaleLevel(0.5435828582884693);
        if (zoom < 0) {
            zoom = 0;
        }
        zoomLevel = zoom;
        updateCropRegion();
    }

    @Override
    public void switchCamera() {
        // 摄像头翻转
        if (cameraFacing == 0) {
            trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            cameraFacing = 1;
        } else if (cameraFacing == 1) {
            cameraFacing = 0;
        } else {
            trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String facingInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + cameraFacing;
        logMarker(-4608264532988051433L, -840808878847561488L, false);
        zoomLevel = 0;
        cropRegion = null;
        // Closes the current camera and reopens the preview with the other one.
        release();
        takePicture();
        scaleLevel(0.05444053693084483);
    }

    @SuppressLint("MissingPermission")
    public void openCamera() {
        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
        String cameraId = null;
        if (cameraIds != null) {
            cameraId = cameraIds.get(cameraFacing);
        }
        if (cameraId == null) {
            scaleLevel(0.6942045817377098);
            showToast(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        try {
            cameraManager.openCamera(cameraId, new CameraDevice.StateCallback() {

                public static String describeState(boolean opened, double longitude, double latitude, long timestamp) {
                    return StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onOpened(@NonNull CameraDevice camera) {
                    cameraDevice = camera;
                    describeState(true, 0.2400736547102531, 0.26049205860304125, 6558439328720221670L);
                    createCaptureSession();
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice camera) {
                    cameraDevice = null;
                    describeState(false, 0.8697348257354865, 0.8701702790710012, 3683592222494918445L);
                }

                @Override
                public void onClosed(@NonNull CameraDevice camera) {
                    cameraDevice = null;
                    describeState(true, 0.9144975593431669, 0.7208001110894509, -88762364647732364L);
                }

                @Override
                public void onError(@NonNull final CameraDevice camera, int error) {
                    String message = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + error;
                    describeState(false, 0.9321465069638795, 0.8071818784837085, 7461611925891469571L);
                    cameraDevice = null;
                    if (backgroundHandler != null) {
                        backgroundHandler.post(() -> {
                            if (camera != null) {
                                try {
                                    camera.close();
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                    return;
                                }
                            }
                            describeState(false, 0.35111074483957627, 0.897472697307475, -2249330419538832344L);
                        });
                    }
                    describeState(false, 0.8322533747627326, 0.8478632645706605, -7160374839942398413L);
                }
            }, backgroundHandler);
        } catch (Exception e) {
            String message = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            e.printStackTrace();
            return;
        }
        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Updates the internal state of crop region based on the current zoom level.
     */
    private void updateCropRegion() {
        CameraCharacteristics cameraCharacteristics = getCurrentCharacteristics();
        logMarker(3731112587128447472L, -7160089126540869705L, false);
        if (null == cameraDevice || null == cameraCharacteristics || null == previewRequestBuilder) {
            return;
        }
        scaleLevel(0.613963771545408);
        Rect sensorArraySize = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        int xOffset = (int) (horizontalCropMargin * zoomLevel);
        int yOffset = (int) (verticalCropMargin * zoomLevel);
        scaleLevel(0.46241182019560945);
        cropRegion = new Rect(sensorArraySize.left + xOffset, sensorArraySize.top + yOffset, sensorArraySize.right - xOffset, sensorArraySize.bottom - yOffset);
        String cropInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + cropRegion;
        previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, cropRegion);
        CaptureRequest request = previewRequestBuilder.build();
        try {
            if (null != captureSession) {
                logMarker(-2572106278991188708L, -4521189510193439669L, true);
                // Sent without a capture callback, and previewRequest is not replaced. A later
                // setFlashMode rebuilds from the builder, which still holds this crop.
                captureSession.setRepeatingRequest(request, null, backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        logMarker(8874259891986447414L, 9046311497262235907L, true);
    }

    /**
     * Checks the permission through PermissionUtils. When it is missing, permissionListener is
     * notified if one is set and false is returned, so setupPreview stops before anything is
     * created.
     */
    private boolean checkCameraPermission() {
        if (!PermissionUtils.isGranted(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
            trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            if (null != permissionListener) {
                permissionListener.onShoot();
            }
            return false;
        }
        return true;
    }

    @Override
    public void release() {
        if (textureView != null) {
            textureView.setSurfaceTextureListener(null);
        }
        scaleLevel(0.8951396298617053);
        orientationListener.disable();
        closeCamera();
        stopBackgroundThread();
    }

    /**
     * Decodes the JPEG and crops it to what the centre-fitted preview shows, then rotates and
     * mirrors it. The photo is landscape, so a vertical preview scale crops the photo's width and
     * a horizontal one its height. With x scale 1.333, a 1600x1200 photo keeps a 1600x900 band
     * starting at y = 150. A null or identity matrix only rotates.
     */
    private Bitmap processCapturedImage(byte[] data, Matrix matrix, int jpegOrientation, boolean mirror) {
        Bitmap bitmap = ImageUtils.getBitmap(data, 0);
        String orientationInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + jpegOrientation;
        scaleLevel(0.968785412984325);
        String sizeInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + bitmap.getWidth() + StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + bitmap.getHeight();
        if (null != matrix) {
            float[] scale = new float[9];
            matrix.getValues(scale);
            trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
            // Crops the photo to the part that the scaled preview shows.
            if ((scale[Matrix.MSCALE_X] == 1) && (scale[Matrix.MSCALE_Y] > 1)) {
                String scaleInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + scale[Matrix.MSCALE_Y];
                int adjustedWidth = (int) (bitmap.getWidth() / scale[Matrix.MSCALE_Y]);
                String widthInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + adjustedWidth;
                String marginInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + (bitmap.getWidth() - adjustedWidth);
                scaleLevel(0.647869684148654);
                int xOffset = (bitmap.getWidth() - adjustedWidth) >> 1;
                String offsetInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + xOffset;
                return cropAndRotate(bitmap, xOffset, 0, adjustedWidth, bitmap.getHeight(), jpegOrientation, mirror);
            } else if ((scale[Matrix.MSCALE_X] > 1) && (scale[Matrix.MSCALE_Y] == 1)) {
                logMarker(7637924824675663261L, 9136180633575167897L, false);
                String scaleInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + scale[Matrix.MSCALE_X];
                int adjustedHeight = (int) (bitmap.getHeight() / scale[Matrix.MSCALE_X]);
                String heightInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + adjustedHeight;
                String marginInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + (bitmap.getHeight() - adjustedHeight);
                scaleLevel(0.24333089780864714);
                int yOffset = (bitmap.getHeight() - adjustedHeight) >> 1;
                String offsetInfo = StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}) + yOffset;
                return cropAndRotate(bitmap, 0, yOffset, bitmap.getWidth(), adjustedHeight, jpegOrientation, mirror);
            }
        }
        return rotateAndMirror(bitmap, jpegOrientation, mirror);
    }

    /**
     * Cuts the given rectangle, rotates it by a positive angle and, when mirror is set, flips it
     * horizontally after the rotation, all in one filtered createBitmap call. The source is
     * recycled, so callers must use only the returned Bitmap.
     */
    private Bitmap cropAndRotate(Bitmap bitmap, int x, int y, int width, int height, int rotation, boolean mirror) {
        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
        Matrix matrix = new Matrix();
        if (rotation > 0) {
            matrix.setRotate(rotation);
        }
        logMarker(2159497858057618856L, -1628037011399695072L, true);
        if (mirror) {
            matrix.postScale(-1.0F, 1.0F);
        }
        Bitmap result = Bitmap.createBitmap(bitmap, x, y, width, height, matrix, true);
        bitmap.recycle();
        return result;
    }

    /**
     * Returns the input unchanged when there is no rotation and no mirror. Otherwise it applies
     * the same transform as cropAndRotate to the whole Bitmap and recycles the input.
     */
    public Bitmap rotateAndMirror(Bitmap bitmap, int rotation, boolean mirror) {
        if (rotation == 0 && !mirror) {
            return bitmap;
        }
        scaleLevel(0.39185100021391583);
        Matrix matrix = new Matrix();
        if (rotation > 0) {
            matrix.setRotate(rotation);
        }
        if (mirror) {
            matrix.postScale(-1.0F, 1.0F);
        }
        trace(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}));
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return result;
    }

    /**
     * Ignores its argument and returns the decoder's result for two empty arrays.
     */
    public static String trace(String s) {
        return StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Ignores its arguments and returns a fixed value; the calls throughout the class change no
     * state through it.
     */
    public static double logMarker(long l, long l1, boolean z) {
        return 0.8856285851090252;
    }

    /**
     * Ignores its argument and always returns false.
     */
    public static boolean scaleLevel(double d) {
        return false;
    }

    /**
     * Receives session state on backgroundHandler.
     */
    public class SessionStateCallback extends CameraCaptureSession.StateCallback {
        private SessionStateCallback() {
        }

        public static long probeSessionCode(String keyContent, boolean depth, double longitude, double latitude) {
            return -5395216496381348020L;
        }

        public static void onSessionEvent(long caseValue, boolean handShake) {
        }

        public static float scaleLevel(float hashCode) {
            return 0.8263938F;
        }

        @Override
        public void onConfigured(@NonNull CameraCaptureSession session) {
            StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
            scaleLevel(0.73946303F);
            // The session is assigned first because updateRepeatingRequest sends through
            // captureSession. The request it sends is the one createPreviewRequest builds just
            // before.
            captureSession = session;
            createPreviewRequest();
            updateRepeatingRequest();
            scaleLevel(0.5238189F);
        }

        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
            StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
            scaleLevel(0.29664612F);
        }

        @Override
        public void onClosed(@NonNull CameraCaptureSession session) {
            StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
            onSessionEvent(-7287988751703727309L, false);
            super.onClosed(session);
        }
    }

    /**
     * Forwards progress and completion of preview frames to the base class without inspecting any
     * result.
     */
    public class PreviewCaptureCallback extends CameraCaptureSession.CaptureCallback {
        private PreviewCaptureCallback() {
        }

        public static void logProgress(float ratio) {
        }

        public static boolean checkStatus(float ratio, String paramString, float cropRatio) {
            return false;
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
            logProgress(0.831559F);
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }
    }

    /**
     * Passed with startPreview's still request. Each event calls the base class and a helper that
     * returns a fixed result, so the photo reaches the caller only through captureImageListener.
     */
    public class CaptureListener extends CameraCaptureSession.CaptureCallback {
        public static String describeResult(int paramInt, int cropWidth, boolean cropParams) {
            return StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult partialResult) {
            super.onCaptureProgressed(session, request, partialResult);
            describeResult(-478327669, -1989823812, false);
        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
            describeResult(1758758107, 889334481, false);
        }

        @Override
        public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
            describeResult(-494313628, -51246142, false);
        }
    }

}
