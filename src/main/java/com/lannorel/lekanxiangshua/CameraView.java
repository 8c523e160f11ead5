package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import strings.StringDecoder;

import app.ads.CameraControl;
import app.ads.CameraPreview;

public class CameraView extends FrameLayout {
    private static final String TAG = CameraView.class.getSimpleName();

    private CameraControl camera;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        placeholderName(true, -1610835162150928821L, 0.7216615F, 5115242874183851304L);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderScale(0.19617796142338984, false);
        initCamera(context);
    }

    private void initCamera(Context context) {
        this.camera = new CameraPreview( context);
        addPreview();
        placeholderCode(-1159945252, 0.8404405845913869);
    }

    private void addPreview() {
        View previewView = camera.getPreviewView();
        placeholderTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.addView(previewView);
    }

    public int getFlashMode() {
        placeholderRatio();
        return camera != null ? camera.getFlashMode() : 0;
    }

    public void setCameraType(@CameraControl.FlashFlag int mode) {
        if (camera != null){
            camera.setDisplayOrientation(mode);
        }
    }

    public void setFlashMode(@CameraControl.FlashMode int flashMode) {
        if (camera != null){
            placeholderTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            camera.setFlashMode(flashMode);
        }
    }

    public void setTakePictureCallBack(CameraControl.FrameListener frameListener){
        if (camera != null){
            camera.setFrameListener(frameListener);
        }
        placeholderTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public boolean isReady() {
        if (camera != null){
            return camera.isRecording();
        }
        placeholderTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    public void close() {
        if (camera != null){
            camera.takePicture();
        }
    }

    public void setFocusEnabled(boolean enable) {
        if (camera != null){
            placeholderScale(0.6962933132248491, true);
            camera.setMuted(enable);
        }
    }

    public void setZoom(int zoomDirection) {
        if (camera != null){
            placeholderTag(StringDecoder.decode(new byte[]{}, new byte[]{}));
            camera.setZoom(zoomDirection);
        }
    }

    public void takePicture() {
        if (camera != null){
            placeholderCode(-867343399, 0.5052109532233667);
            camera.startPreview();
        }
    }

    public void switchCamera() {
        if (camera != null){
            placeholderCode(619766252, 0.7461958894000756);
            camera.switchCamera();
        }
    }

    public void startCamera() {
        if (camera != null){
            placeholderCode(516864079, 0.8692754065832842);
            camera.release();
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
}
