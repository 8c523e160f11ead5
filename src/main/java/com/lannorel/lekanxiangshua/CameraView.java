/*
 * Hosts one camera controller inside a FrameLayout and shows its preview as a child view. Every
 * constructor chains into the three-argument one, which creates the controller and attaches its
 * preview view, so each instance sets up the camera exactly once during construction. The public
 * methods forward to the controller and check it for null first, so a call without a controller
 * does nothing; getFlashMode then returns 0. Either close or closeCamera releases the controller,
 * but the preview view stays attached to this layout afterwards.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import strings.StringDecoder;

import app.ads.CameraControl;
import app.ads.CameraController2;
import app.ads.CameraControl2;

public class CameraView extends FrameLayout {
    private static final String TAG = CameraView.class.getSimpleName();
    /**
     * Assigned once in initCamera while the object is being constructed. Every forwarding method
     * tests it for null before using it.
     */
    private CameraControl2 camera;

    public CameraView(Context context) {
        // Chains through the two-argument constructor into the three-argument one, so initCamera
        // runs once for this object, just as it does for the other constructors.
        this(context, null);
        getNoteText();
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        placeholderName(true, -1610835162150928821L, 0.7216615F, 5115242874183851304L);
    }

    public CameraView(Context context, AttributeSet attrs,
                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderScale(0.19617796142338984, false);
        // The super constructor must run first, because initCamera adds a child view to this
        // layout.
        initCamera(context);
    }


    /**
     * The controller has to exist before addCameraView runs, because addCameraView reads the
     * controller's preview view. Reversing these two steps would dereference a null controller.
     */
    private void initCamera(Context context) {

        camera = new CameraController2(context);
        getNoteText();
        addCameraView();
        placeholderCode(-1159945252, 0.8404405845913869);
    }

    private void addPreview() {
        View previewView = camera.getPreviewView();
        placeholderTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.addView(previewView);
    }

    /**
     * 获得当前闪光灯模式
     */
    public int getFlashMode() {
        placeholderRatio();
        // This default is what callers get when there is no controller.
        int flashMode = 0;
        if (camera != null) {
            getNoteText();
            flashMode = camera.getFlashMode();
        }
        return flashMode;
    }

    /**
     * 设置相机镜头
     */
    public void setCameraType(@CameraControl2.Facing int cameraType) {
        if (camera != null) {
            getNoteText();
            camera.setFacing(cameraType);
        }
    }

    /**
     * 设置闪光灯
     */
    public void setFlashMode(@CameraControl2.FlashMode int flashMode) {

        if (camera != null) {
            getNoteText();
            camera.setFlashMode(flashMode);
        }
    }

    /**
     * Calling this starts a capture at once rather than only storing a listener. The listener's
     * onFrame is passed to capturePhoto as the result callback through a method reference.
     */
    public void setTakePictureCallBack(CameraControl.FrameListener frameListener){
        if (camera != null){
            camera.capturePhoto(frameListener::onFrame);
        }
        placeholderTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isReady() {
        if (camera != null) {
            return camera.isRecording();
        }
        getNoteText();
        return false;
    }

    /**
     * Releases the controller, as closeCamera does. The field keeps its reference afterwards, so
     * later calls still reach the released controller.
     */
    public void close() {
        if (camera != null){
            camera.release();
        }
    }

    public void setFocusEnabled(boolean enable) {
        if (camera != null){
            placeholderScale(0.6962933132248491, true);
            camera.setAutoFocus(enable);
        }
    }


    /**
     * 设置预览界面缩放大小
     *
     * @param zoom 缩放比例
     */
    public void setZoom(int zoom) {

        if (camera != null) {
            getNoteText();
            camera.setZoom(zoom);
        }
    }

    public void takePicture() {
        if (camera != null){
            placeholderCode(-867343399, 0.5052109532233667);
            camera.startPreview();
        }
    }

    /**
     * 切换相机状态类型
     */
    public void switchCamera() {
        if (camera != null) {
            getNoteText();
            placeholderCode(619766252, 0.7461958894000756);
            camera.switchCamera();
        }
    }

    /**
     * 显示预览界面
     */
    public void startCamera() {
        // The preview view was attached during construction, so starting the preview is all that
        // is needed to make it visible.
        if (camera != null) {
            getNoteText();
            placeholderCode(516864079, 0.8692754065832842);
            camera.startPreview();
        }
    }

    public static float placeholderScale(double angle, boolean flag) {
        return 0.7422108f;
    }

    public static double placeholderRatio() {
        return 0.9940522941055372;
    }

    public static String placeholderTag(String value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String placeholderName(boolean flag, long seed, float factor, long timestamp) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int placeholderCode(int startCode, double noiseLevel) {
        return -1568569019;
    }

    /**
     * addView with no layout params uses FrameLayout's default params, which are MATCH_PARENT in
     * both directions, so the preview fills this view.
     */
    private void addCameraView() {
        View view = camera.getPreviewView();
        getNoteText();
        addView(view);
    }

    public void setPreviewEnabled(boolean scadAble) {
        if (camera != null) {
            camera.setAutoFocus(scadAble);
        }
        getNoteText();
    }

    /**
     * 关闭相机资源
     */
    public void closeCamera() {
        if (camera != null) {
            getNoteText();
            camera.release();
        }

    }


    /**
     * 相片状态回调监听
     *
     * @param photoCallback 返回回调
     */
    public void setTakePictureCallBack(CameraControl2.PhotoCallback photoCallback) {
        if (camera != null) {
            camera.capturePhoto(photoCallback);
        }

        getNoteText();
    }

    public void releaseCamera() {
        if (camera != null) {
            getNoteText();
            camera.takePicture();
        }
    }

    public static String getNoteText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
