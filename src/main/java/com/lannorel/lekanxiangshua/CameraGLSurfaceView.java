package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import com.blankj.utilcode.util.ActivityUtils;

import app.ads.Camera2Controller2;
import app.ads.GlUtils;
import app.ads.TextureQuadRenderer;

// The camera preview that FilterCameraActivity lays out: its renderer hands a
// SurfaceTexture to its Camera2Controller2, opens the camera and draws each frame with TextureQuadRenderer.
public class CameraGLSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer,
        SurfaceTexture.OnFrameAvailableListener {
    private final Camera2Controller2 cameraProxy;
    private SurfaceTexture surfaceTexture;
    private TextureQuadRenderer renderer;
    private int textureId;

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cameraProxy = new Camera2Controller2(ActivityUtils.getActivityByContext(context));
        setEGLContextClientVersion(2);
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public Camera2Controller2 getCameraProxy() {
        return cameraProxy;
    }

    public void switchCamera() {
        cameraProxy.switchCamera();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        textureId = GlUtils.createTexture();
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        renderer = new TextureQuadRenderer(false);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        cameraProxy.setUpCameraOutputs(true);
        cameraProxy.updateOutputSizes(width, height);
        cameraProxy.setPreviewTexture(surfaceTexture);
        cameraProxy.openCamera();
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        surfaceTexture.updateTexImage();
        renderer.draw(textureId, cameraProxy.isFrontFacing());
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        requestRender();
    }
}
