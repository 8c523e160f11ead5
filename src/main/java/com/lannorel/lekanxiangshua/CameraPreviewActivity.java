package com.lannorel.lekanxiangshua;
// A camera preview (camera type 1) with a close button;
// nothing starts it.

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import StringCodec.StringDecoder2;

import ui.ViewUtils;

import app.ads.ResourceIds;

/**
 * 相机界面
 */
public class CameraPreviewActivity extends BaseActivity {
    private CameraView cameraView;
    private ImageView closeButton;

    private void bindBackAction() {
        ViewUtils.setOnClick(closeButton, () -> closeScreen());
        hashValue(5661203590647055131L);
    }

    private void closeScreen() {
        finish();
        computeDelay(true);
    }

    private void bindViews() {
        cameraView = findViewById(ResourceIds.IdsB.camera_view);
        shiftValue(7478987518729919994L);
        cameraView.setCameraType(1);
        closeButton = findViewById(ResourceIds.IdsB.iv_close);
    }

    @Override
    public void onResume() {
        super.onResume();
        checkState(-4971066436365805516L, 0.6534391264786763,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 9126344519516623787L);
        if (cameraView != null) {
            cameraView.startCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        hashValue(5116490334068108815L);
        if (cameraView != null) {
            cameraView.closeCamera();
        }
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activity_camera;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(ResourceIds.Colors.camera_status_bar);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        bindViews();
        checkState(-8233855142767523639L, 0.03631439183229235,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 6010972502496490438L);
        bindBackAction();
    }

    public static boolean checkState(long first, double factor, String text, long second) {
        return true;
    }

    public static int pickCode(long seed, boolean flag) {
        return -1245783633;
    }

    public static double computeDelay(boolean flag) {
        return 0.12472140766670503;
    }

    public static long hashValue(long seed) {
        return -806416436822732950L;
    }

    public static long shiftValue(long seed) {
        return 7173310529376477401L;
    }
}
