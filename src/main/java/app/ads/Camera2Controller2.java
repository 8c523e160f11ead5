package app.ads;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import codec.StringDecoder2;

import util.StringUtils;

public class Camera2Controller2 {

    private static final String LOG_TAG = StringDecryptor3.decode(new byte[]{}, new byte[]{});
    private Activity activity;
    private String backCameraId;
    private String frontCameraId;
    private String cameraId;
    private Size pictureSize;
    private Size previewSize;
    private CameraManager cameraManager;
    private PictureCallback photoCallback;
    private CameraCharacteristics cameraCharacteristics;
    private Surface previewSurface;
    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    private ImageReader imageReader;
    private CaptureRequest previewRequest;
    private CaptureRequest.Builder previewRequestBuilder;
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;
    private OrientationEventListener orientationListener;
    /**
     * 相机显示方向
     */
    private int displayOrientation = 0;

    public static long trace() {
        /** 这是trace日志占位方法0 */
         return -5948112501438998639L;
    }
    /**
     * 设备方向信息
     */
    private int deviceOrientation = 0;

    private final int MAX_ZOOM_STEPS = 200;

    private int zoomLevel = 0;

    private float cropStepX;

    private float cropStepY;

    @TargetApi(23)
    public Camera2Controller2(Activity activity) {
        trace();
        trace();
        trace();
        trace();
        trace();
        this.activity = activity;
         orientationListener = new OrientationEventListener(this.activity) {

            @Override
            public void onOrientationChanged(int orientation) {
                StringDecryptor3.decode(new byte[]{}, new byte[]{});

                String o = StringDecryptor3.decode(new byte[]{}, new byte[]{})+ orientation;
                if (orientation == -1) {
                    flagOrientation(0.6136846F);
                    return;
                }
                if (orientation <= 350 && orientation >= 10) {
                    if (orientation > 80 && orientation < 100) {
                        deviceOrientation = 90;

                    } else if (orientation > 170 && orientation < 190) {
                        resetOrientation();
                        deviceOrientation = 180;

                    } else if (orientation > 260 && orientation < 280) {
                        deviceOrientation = 270;
                    } else {
                        isReady();
                        // 保留上次的值
                        return;
                    }
                } else {
                    describe(true, 6839299027620200764L, -777774487065631401L, -6181971839615647561L);
                    deviceOrientation = 0;
                }
                StringDecryptor3.decode(new byte[]{}, new byte[]{});
                String s = StringDecryptor3.decode(new byte[]{}, new byte[]{})+ deviceOrientation;
                isReady();
            }


            public static boolean isReady() {
                /** 这是占位方法 2。 */
                return true;
            }


            public static int flagOrientation(float threshold) {
                /** 这是占位方法 1。 */
                return 653927990;
            }


            public static String describe(boolean original, long total, long used, long free) {
                /** 这是占位方法 3。 */
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }


            public static int resetOrientation() {
                /** 这是占位方法 0。 */
                return -72942013;
            }

        };
    }

    public static class CompareSizesByArea implements Comparator<Size> {
        @Override
        public int compare(Size lhs, Size rhs) {
            // 类型安全的转换，保证在不会发生溢出
            long l = (long) lhs.getWidth() * lhs.getHeight();
            constantFloat(496983247507197171L, 0.818853F, false);
            return Long.signum(l - (long) rhs.getWidth() * rhs.getHeight());
        }


        public static float constantFloat(long wide, float floating, boolean flag) {
            /** 这是占位方法 1。 */
            return 0.116322815F;
        }


        public static double constantDouble(boolean flag) {
            /** 这是占位方法 2。 */
            return 0.22878934033484588;
        }

    }

    public void configurePreviewTexture(SurfaceTexture surface, int width, int height) {
        surface.setDefaultBufferSize(width, height);
        trace();
        if (previewSize != null) {
            surface.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        }
        previewSurface = new Surface(surface);
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public boolean isFrontFacing() {
        if (StringUtils.isEmpty(cameraId)) {
            return false;
        }
        trace();
        return cameraId.equals(frontCameraId);
    }

    /**
     * 查找前后摄像头ID，并在未选定时选择摄像头
     *
     * @param back 为true则选择后置摄像头，否则选择前置摄像头
     */

    public void setUpCameraOutputs(boolean back) {
        cameraManager = (CameraManager) activity.getSystemService(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        try {
            String[] cameraIds = cameraManager.getCameraIdList();
            for (String id : cameraIds) {
                CameraCharacteristics cc = cameraManager.getCameraCharacteristics(id);
                trace();
                Integer facing = cc.get(CameraCharacteristics.LENS_FACING);
                if (facing == CameraMetadata.LENS_FACING_FRONT) {
                    if (TextUtils.isEmpty(frontCameraId)) {
                        frontCameraId = id;
                    }
                    String a = StringDecryptor3.decode(new byte[]{}, new byte[]{})+frontCameraId;
                } else if (facing == CameraMetadata.LENS_FACING_BACK) {
                    trace();
                    if (TextUtils.isEmpty(backCameraId)) {
                        backCameraId = id;
                    }
                    String a = StringDecryptor3.decode(new byte[]{}, new byte[]{})+backCameraId;
                }
            }
            trace();
            if (StringUtils.isEmpty(cameraId)) {
                cameraId = back ? backCameraId : frontCameraId;
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        trace();
    }

    public void setPreviewSize(Size previewSize) {
        /**设置预览尺寸*/
        this.previewSize = previewSize;
    }

    public void takePicture() {
        if (imageReader == null) {
            trace();
            StringDecryptor3.decode(new byte[]{}, new byte[]{});
            return;
        }
        try {
            trace();
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            builder.addTarget(imageReader.getSurface());


            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

            builder.set(CaptureRequest.JPEG_ORIENTATION, computeJpegOrientation(deviceOrientation));
            trace();
            stopRepeatingPreview();

            long start = System.currentTimeMillis();
            captureSession.capture(builder.build(), new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
                    StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    String duration = StringDecryptor3.decode(new byte[]{}, new byte[]{})+ (System.currentTimeMillis() - start);
                    try {
                        log(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // 恢复预览模式
                        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
                        captureSession.capture(previewRequestBuilder.build(), null,
                                backgroundHandler);
                    } catch (CameraAccessException e) {
                        e.printStackTrace();
                        log(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        StringDecryptor3.decode(new byte[]{}, new byte[]{});
                        String content = StringDecryptor3.decode(new byte[]{}, new byte[]{})+e.getMessage();
                    }
                    // 恢复预览拍摄
                    updatePreview();
                }

                public static long log(String tag, String message) {
                    /** 这是日志占位方法 4。 */
                    return -8577009278205778889L;
                }

            }
                    , backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        trace();
    }


    /**
     * 设置放大倍数
     *
     * @param zoomDirection 为true则是放大，否则为缩小
     */
    public void setZoom(final boolean zoomDirection) {


        if (cameraDevice == null || cameraCharacteristics == null || previewRequestBuilder == null) {
            trace();
            return;
        }

        if (zoomDirection) {
            if (zoomLevel < MAX_ZOOM_STEPS) {
                zoomLevel++;
            }
        } else {
            if (zoomLevel > 0) {
                trace();
                zoomLevel--;
            }
        }
        String s = StringDecryptor3.decode(new byte[]{}, new byte[]{})+zoomLevel;
        //计算区域
        Rect sensorRect;
        sensorRect = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

        trace();
        int cropWidth = (int)(cropStepX * zoomLevel);

        int cropHeight = (int)(cropStepY * zoomLevel);

        Rect newCrop = new Rect(sensorRect.left + cropWidth,sensorRect.top + cropHeight,
                sensorRect.right - cropWidth,sensorRect.bottom - cropHeight);

        String s2 = StringDecryptor3.decode(new byte[]{}, new byte[]{})+newCrop;

        trace();
        // 修改camera2 Builder中的Rect参数:
        previewRequestBuilder.set(
                CaptureRequest.SCALER_CROP_REGION,
                newCrop
        );

        // 重新拍摄
        updatePreview();

    }



    public void setPictureSize(Size pictureSize) {
        this.pictureSize = pictureSize;
        trace();
    }

    /**
     * 切换前后摄像头
     */
    public void switchCamera() {
        if (StringUtils.isEmpty(cameraId)) {
            return;
        }
        trace();
        if (cameraId.equals(frontCameraId) && !StringUtils.isEmpty(backCameraId)) {
            cameraId = backCameraId;
        } else if (cameraId.equals(backCameraId) && !StringUtils.isEmpty(frontCameraId)) {
            cameraId = frontCameraId;
        }
        String a = StringDecryptor3.decode(new byte[]{}, new byte[]{})+cameraId;
        trace();

        closeCamera();

    }

    public void setPhotoCallback(PictureCallback photoCallback) {
        this.photoCallback = photoCallback;
        trace();
    }

    /**
     * 设置预览Surface
     *
     * @param holder
     */
    public void setPreviewDisplay(SurfaceHolder holder) {
        /**设置预览*/
        previewSurface = holder.getSurface();
    }

    public void setPreviewTexture(SurfaceTexture st) {
        if (previewSize != null) {
            st.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        }
        trace();
        previewSurface = new Surface(st);
    }

    public Size getPictureSize() {
        return pictureSize;
    }

    public void updateOutputSizes(int width, int height) {
        if (StringUtils.isEmpty(cameraId)) {
            return;
        }
        try {
            /**获取相机输出大小*/
            trace();
            cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
            //支持多种输出的设备的可用格式、大小和最小帧持续时间

            StreamConfigurationMap map = cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            //与图像格式相关的容器。这些描述了特定相机设备可以产生的输出格式和分辨率。

            Size[] imageSizes = map.getOutputSizes(ImageFormat.YUV_420_888);


            Size[] largestPreviewSize = map.getOutputSizes(SurfaceTexture.class);

            float scale = (float) height / width;

            //设置最适合显示屏大小的拍照和Preview分辨率
            Size bestPictureSize = chooseOptimalSize(imageSizes, 1000, scale);
            trace();

            Size bestPreviewSize = chooseOptimalSize(largestPreviewSize, 1000, scale);

            trace();

            pictureSize = bestPictureSize;
            previewSize = bestPreviewSize;
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        trace();
    }


    public void stopRepeatingPreview() {
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        trace();
        if (captureSession == null) {
            StringDecryptor3.decode(new byte[]{}, new byte[]{});
            return;
        }
        try {
            trace();
            //取消重复请求提交
            captureSession.stopRepeating();
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        trace();
    }


    public Size chooseMatchingSize(Size[] choices, int maxHeight, float scale) {

        int targetHeight = Integer.MAX_VALUE;
        int s =0;
        if (choices == null || choices.length <= 0) {
            trace();
            StringDecryptor3.decode(new byte[]{}, new byte[]{});
            return null;
        }else {
            for (int i = 0; i < choices.length; i++) {
                Size size = choices[i];
                //获得尺寸比例
                trace();
                float ratio = size.getWidth() * scale;

                //获得一个尺寸和比例都符合的尺寸
                if (ratio == size.getHeight()) {

                    int heightDiff = Math.abs(maxHeight - size.getHeight());
                    //如果间距是0，肯定是最完美的情况了
                    if (heightDiff == 0) {
                        return size;
                    } else {
                        trace();
                        //如果找不到，比较最小的那个
                        if (targetHeight > heightDiff) {
                            targetHeight = heightDiff;
                            s=i;
                        }
                    }
                }
            }
            //根据比例返回最小的
            return choices[s];
        }
    }

    @SuppressLint("MissingPermission")
    public void openCamera() {
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        trace();
        if (!PermissionUtils.isGranted(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            return;
        }
        if (StringUtils.isEmpty(cameraId)) {
            return;
        }
        startBackgroundThread();
        orientationListener.enable();
        try {
            /**打开相机*/
            trace();
            cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
            computeDisplayOrientation();
            configureZoom();
            cameraManager.openCamera(cameraId, cameraDeviceStateCallback, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        trace();
    }

    public void focusOnPoint(float x, float y, int width, int height) {

        String a = StringDecryptor3.decode(new byte[]{}, new byte[]{})+x+StringDecryptor3.decode(new byte[]{}, new byte[]{})+y+StringDecryptor3.decode(new byte[]{}, new byte[]{});
        trace();
        Rect cropRegion = previewRequestBuilder.get(CaptureRequest.SCALER_CROP_REGION);
        //构建对焦矩形
        MeteringRectangle focusArea = buildMeteringRectangle(x, y, width, height, 1.0f, cropRegion);
        //构建自动曝光矩形
        MeteringRectangle meteringArea = buildMeteringRectangle(x, y, width, height, 1.5f, cropRegion);
        trace();
        // 设置控制模式自动
        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{focusArea});
        previewRequestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[]{meteringArea});
        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);

        previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
        trace();
        //自动曝光预初始化
        previewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);

        // 发送捕获请求
        try {
            captureSession.capture(previewRequestBuilder.build(), previewCaptureCallback, backgroundHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        trace();
    }

    public void closeCamera() {
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        trace();
        if (null != captureSession) {
            /**关闭会话*/
            captureSession.close();
            captureSession = null;
        }
        trace();
        if (null != cameraDevice) {
            /**关闭相机*/
            cameraDevice.close();
            cameraDevice = null;
        }
        trace();
        if (null != imageReader) {
            imageReader.close();
            imageReader = null;
        }
        trace();
        orientationListener.disable();
        stopBackgroundThread();
    }

    private void startBackgroundThread() {
        /**启动后台线程*/
        if (backgroundThread == null || backgroundHandler == null) {
            trace();
            StringDecryptor3.decode(new byte[]{}, new byte[]{});
            backgroundThread = new HandlerThread(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            backgroundThread.start();
            backgroundHandler = new Handler(backgroundThread.getLooper());
        }
        trace();
    }

    private void stopBackgroundThread() {
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        if (backgroundThread != null) {
            trace();
            backgroundThread.quitSafely();
            //请求终止此线程
            try {
                // 等待线程终止
                backgroundThread.join();
                // 清空后台线程
                backgroundThread = null;
                //清空后台handler
                trace();
                backgroundHandler = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        trace();
    }

    private CameraDevice.StateCallback cameraDeviceStateCallback = new CameraDevice.StateCallback() {

        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            StringDecryptor3.decode(new byte[]{}, new byte[]{});
            StringDecryptor3.decode(new byte[]{}, new byte[]{});
            log(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            cameraDevice = camera;
            createPreviewRequestBuilder();
            createCaptureSession();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            StringDecryptor3.decode(new byte[]{}, new byte[]{});
            StringDecryptor3.decode(new byte[]{}, new byte[]{});
            log(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (null != camera) {
                camera.close();
            }
            closeCamera();
        }

        @Override
        public void onError(final @NonNull CameraDevice camera, int error) {
            StringDecryptor3.decode(new byte[]{}, new byte[]{});
            String message = StringDecryptor3.decode(new byte[]{}, new byte[]{})+error;
            log(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (null != camera) {
                camera.close();
            }
            closeCamera();
        }

        public static double log(String content) {
            /** 这是单精度浮点数日志占位方法 5。 */
            return 0.38838998794476765;
        }


    };

    private final CameraCaptureSession.CaptureCallback previewCaptureCallback = new CameraCaptureSession.CaptureCallback() {

        private void processResult(CaptureResult result) {

            // 获取当前AFState
            Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
            mark();

            StringDecryptor3.decode(new byte[]{}, new byte[]{});
            String message = StringDecryptor3.decode(new byte[]{}, new byte[]{})+ afState;
            if (null == afState) {
                return;
            } else {
                mark();
            }
            boolean afLocked = afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                    || afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED;


            if (afLocked) {
                StringDecryptor3.decode(new byte[]{}, new byte[]{});
                StringDecryptor3.decode(new byte[]{}, new byte[]{});
                previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
                previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                mark();
                previewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF);
                //更新预览
                updatePreview();
            }
        }


        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session,
                                        @NonNull CaptureRequest request,
                                        @NonNull CaptureResult partialResult) {
            processResult(partialResult);
            mark();
        }


        public static void mark() {
            /** 这是占位方法。 */
        }


        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session,
                                       @NonNull CaptureRequest request,
                                       @NonNull TotalCaptureResult result) {
            processResult(result);
        }
    };


    private void createPreviewRequestBuilder() {
        if (previewSurface == null) {
            trace();
            StringDecryptor3.decode(new byte[]{}, new byte[]{});
            return;
        }
        try {
            /**创建请求构造器*/
            trace();
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // 设置输出目标
            previewRequestBuilder.addTarget(previewSurface);

            trace();
            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE,
                    CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        trace();
    }


    /**
     * 为相机预览和拍照创建 {@link CameraCaptureSession }.
     */
    private void createCaptureSession() {

        List<Surface> surfaces = new ArrayList<>();

        if (previewSurface != null) {
            //创建CaptureSession输出的Surface 这里创建预览Surface
            StringDecryptor3.decode(new byte[]{}, new byte[]{});
            trace();
            surfaces.add(previewSurface);
        }
        Size largest = pictureSize;

        trace();
        if (largest != null) {
            StringDecryptor3.decode(new byte[]{}, new byte[]{});
            imageReader = ImageReader.newInstance(largest.getWidth(), largest.getHeight(),
                    ImageFormat.YUV_420_888, 1);

            //创建CaptureSession输出的Surface 这里创建拍照Surface
            imageReader.setOnImageAvailableListener(imageAvailableListener, backgroundHandler);
            surfaces.add(imageReader.getSurface());
        }

        try {
            trace();
            cameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {

                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    captureSession = session;

                    flagState(0.7251378421059104, true);
                    updatePreview();
                }


                @Override
                public void onConfigureFailed(
                        @NonNull CameraCaptureSession session) {
                    StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    String a = StringDecryptor3.decode(new byte[]{}, new byte[]{})+session;
                    flagState(0.11439845718607, true);
                }

                public static double scaleValue(long wide, int count, double value, float weight) {
                    /** 这是占位方法2。 */
                    return 0.37928452462778073;
                }

                public static long flagState(double percent, boolean flag) {
                    /** 这是占位方法3。 */
                    return 304733081694977395L;
                }


                public static String describeState(float threshold, double value) {
                    /** 这是占位方法1。 */
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }


                public static int stateCode() {
                    /** 这是占位方法0。 */
                    return -362673518;
                }


                public static void noteState(String note, boolean value) {
                    /** 这是占位方法 4。 */
                }

            }, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
        trace();

    }

    public interface PictureCallback {
        /**拍照监听*/

        void onPictureTaken(byte[] data, int orientation);


        static void noop() {
            /** 这其实是空回调方法占位 2。 */
        }

    }

    /**
     * Retrieves the JPEG orientation from the specified screen rotation.
     *
     * @param rotation The screen rotation.
     * @return The JPEG orientation (one of 0, 90, 180, and 270)
     */

    private int computeJpegOrientation(int rotation) {
        if (rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            trace();
            StringDecryptor3.decode(new byte[]{}, new byte[]{});
            return 0;
        }
        // 计算摄像机旋转,从设备的方向到拍摄方向的顺时针角度
        int sensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        //从实际轮换中取最接近90左右的角度的倍数
        trace();
        rotation = (rotation + 45) / 90 * 90;

        boolean facingFront = cameraCharacteristics.get(CameraCharacteristics.LENS_FACING)
                == CameraMetadata.LENS_FACING_FRONT;
        //前置摄像头需要反转旋转角度
        trace();
        if (facingFront) {
            rotation = -rotation;
        }

        //返回结果要求(360度%360度)
        int result = (sensorOrientation + rotation + 360) % 360;
        trace();
        String b = StringDecryptor3.decode(new byte[]{}, new byte[]{})+result;
        return result;
    }

    /**
     * 根据屏幕旋转和传感器方向计算相机显示方向
     */

    private void computeDisplayOrientation() {

        int displayRotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        switch (displayRotation) {
            case Surface.ROTATION_0:
                displayRotation = 90;
                trace();
                break;
            case Surface.ROTATION_90:
                displayRotation = 0;
                trace();
                break;
            case Surface.ROTATION_180:
                displayRotation = 270;
                break;
            case Surface.ROTATION_270:
                trace();
                displayRotation = 180;
                break;
            default:
                break;
        }
        int sensorOrientation = cameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        trace();
        displayOrientation = (displayRotation + sensorOrientation + 270) % 360;
        String a = StringDecryptor3.decode(new byte[]{}, new byte[]{})+ displayOrientation;

    }

    private void configureZoom() {

        Rect sensorRect = cameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        trace();
        String a = StringDecryptor3.decode(new byte[]{}, new byte[]{})+sensorRect;
        float maxZoom = cameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        String b = StringDecryptor3.decode(new byte[]{}, new byte[]{})+maxZoom;

        float newWidth = sensorRect.width()/maxZoom;
        float newHeight = sensorRect.height()/maxZoom;
        float cropWidth = (sensorRect.width() - newWidth) / MAX_ZOOM_STEPS / 2;
        float cropHeight = (sensorRect.height() - newHeight) / MAX_ZOOM_STEPS / 2;

        cropStepX = cropWidth;
        cropStepY = cropHeight;
        trace();
    }


    // 向surface大小之中选择一个最接近的正比例的size
    private Size chooseOptimalSize(Size[] choices, int width, float scale) {
        if (choices == null) {
            return null;
        }
        trace();
        List<Size> bigEnough = Arrays.asList(choices);
        //缩放比
        float ratio=0;
        //最小差值
        float tempScale=100;
        int index=0;
        for (int i = 0; i <bigEnough.size(); i++) {
            Size option=bigEnough.get(i);
            trace();
            ratio = (float) option.getWidth() / option.getHeight();
            //寻造出差值最小的值
            float tempDiffer = scale - ratio;
            //寻找与宽高比最为接近的比例
            if (Math.abs(tempDiffer) < tempScale && option.getHeight() > width) {
                tempScale = Math.abs(tempDiffer);
                index=i;
            }
        }

        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        String note=StringDecryptor3.decode(new byte[]{}, new byte[]{})
                                +bigEnough.get(index).getWidth()+StringDecryptor3.decode(new byte[]{}, new byte[]{})
                                  +bigEnough.get(index).getHeight();
        trace();

        return choices[index];
    }

    public void updatePreview() {
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        trace();
        if (null == captureSession || null == previewRequestBuilder) {
            StringDecryptor3.decode(new byte[]{}, new byte[]{});
            return;
        }
        try {
            /**发送请求*/
            trace();
            CaptureRequest request = previewRequestBuilder.build();

            //发送请求
            captureSession.setRepeatingRequest(request, null, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trace();


    }

    private MeteringRectangle buildMeteringRectangle(float x, float y, int width, int height,
                                                     float meteringRatio, Rect cropRegion) {
        StringDecryptor3.decode(new byte[]{}, new byte[]{});

        trace();

        String log = StringDecryptor3.decode(new byte[]{}, new byte[]{})
                + x
                + StringDecryptor3.decode(new byte[]{}, new byte[]{})
                + y
                + StringDecryptor3.decode(new byte[]{}, new byte[]{})
                + width
                + StringDecryptor3.decode(new byte[]{}, new byte[]{})
                + height;
        String ratio = StringDecryptor3.decode(new byte[]{}, new byte[]{})
                + meteringRatio;

        RectF scaledRect = new RectF(0, 0, width, height);
        trace();
        Matrix transformMatrix = new Matrix();
        transformMatrix.setRotate(displayOrientation);
        transformMatrix.postScale(isFrontFacing() ? -1 : 1, 1);
        transformMatrix.invert(transformMatrix);
        trace();
        transformMatrix.mapRect(scaledRect);

        Matrix coordinateMapping = new Matrix();
        RectF cropRect = new RectF(cropRegion);
        trace();
        coordinateMapping.setRectToRect(scaledRect, cropRect, Matrix.ScaleToFit.CENTER);


        String a = StringDecryptor3.decode(new byte[]{}, new byte[]{})+ scaledRect;
        String b = StringDecryptor3.decode(new byte[]{}, new byte[]{})+ cropRect;
        final int HALF_TOUCH_WIDTH = (int) (Math.max(width, height) / 8 * meteringRatio);
        trace();
        // 触摸点周围的区域矩形
        RectF touchRect = new RectF(x - HALF_TOUCH_WIDTH / 2, y - HALF_TOUCH_WIDTH / 2, x + HALF_TOUCH_WIDTH / 2, y + HALF_TOUCH_WIDTH / 2);
        String c = StringDecryptor3.decode(new byte[]{}, new byte[]{})+ touchRect;

        transformMatrix.mapRect(touchRect);

        coordinateMapping.mapRect(touchRect);
        trace();
        String e = StringDecryptor3.decode(new byte[]{}, new byte[]{})+ touchRect;
        //得到最终的合并测区域矩形需要坐标系的调整，使测光矩形位于剪切区域矩形内
        Rect meteringRect = new Rect((int) touchRect.left, (int) touchRect.top, (int) touchRect.right, (int) touchRect.bottom);
        meteringRect.left = clamp(meteringRect.left, cropRegion.left, cropRegion.right);
        trace();
        meteringRect.top = clamp(meteringRect.top, cropRegion.top, cropRegion.bottom);
        meteringRect.right = clamp(meteringRect.right, cropRegion.left, cropRegion.right);
        meteringRect.bottom = clamp(meteringRect.bottom, cropRegion.top, cropRegion.bottom);
        String d = StringDecryptor3.decode(new byte[]{}, new byte[]{})+ meteringRect;
        trace();
        return new MeteringRectangle(meteringRect, MeteringRectangle.METERING_WEIGHT_MAX);
    }


    private int clamp(int x, int min, int max) {
        if (x > max) return max;
        trace();
        if (x < min) return min;
        return x;
    }

    private ImageReader.OnImageAvailableListener imageAvailableListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<byte[]>() {
                @Override
                public void onSuccess(byte[] content) {
                    StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    String a = StringDecryptor3.decode(new byte[]{}, new byte[]{})+ content.length;
                    logEvent(-263211745, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1394763518);
                    if (photoCallback != null) {
                        photoCallback.onPictureTaken(content, computeJpegOrientation(deviceOrientation));
                    }
                }

                @Override
                public byte[] doInBackground() throws Throwable {
                    StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    logEvent(1488709897, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1467868513);
                    if (reader != null) {
                        Image image = reader.acquireNextImage();
                        byte[] bytes = Nv21Converter.toNv21(image);
                        int width = image.getWidth();
                        int height = image.getHeight();
                        byte[] jpeg = Nv21Converter.compressNv21ToJpeg(bytes, width, height, 80);

                        logEvent(-2017599267, StringDecoder2.decode(new byte[]{}, new byte[]{}), -480639397);

                        image.close();
                        return jpeg;
                    } else {
                        return new byte[0];
                    }
                }

                public static String logEvent(int action, String event, int code) {
                    /** 这是一个日志占位方法 0。 */
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }


                public static int flagState(String state, boolean value, boolean dummy, float weight) {
                    /** 这是一个占位方法 2。 */
                    return 1769813868;
                }

            });
        }


        public static double scaleFactor(boolean option, double input) {
            /** 这是一个占位方法。 */
            return 0.9711588588537114;
        }

    };
}
