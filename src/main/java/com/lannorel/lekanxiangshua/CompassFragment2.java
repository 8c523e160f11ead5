/*
 * Shows a compass screen over a camera preview. initArguments looks up the views, binds the click
 * listeners and fetches the sensor manager. onResume registers this fragment for rotation-vector
 * events, and onPause unregisters it and closes the camera. Each rotation-vector event becomes
 * three orientation angles in degrees, and the third angle turns the marker view and is printed as
 * text. The left and right buttons switch the preview off and on, and a hint text stays visible
 * until a PermissionUtils grant check passes.
 */
package com.lannorel.lekanxiangshua;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import codec.StringDecoder;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.ResourceIds;
import app.ads.StringDecryptor3;

public class CompassFragment2 extends AbstractImageFragment implements SensorEventListener {

    /**
     * Rotated in onSensorChanged by the negated third orientation angle, so it turns against the
     * device's roll.
     */
    private CenterMarkerView compassView;
    private TextView degreeText;

    private SensorManager sensorManager;
    /**
     * May be null, because findView's result is cast without a check, so every use below is
     * null-guarded.
     */
    private CameraView controller;
    private ImageView leftButton;
    private ImageView rightButton;
    /**
     * Visible while the PermissionUtils check fails, and tapping it starts requestPermission.
     */
    private TextView permissionHint;

    /**
     * If the grant check fails, showListFragment is given a callback that passes the outcome to
     * onPermissionResult. If it already passes, the hint is hidden at once and no request is made.
     */
    private void requestPermission() {
        if (!PermissionUtils.isGranted(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            showListFragment(granted -> onPermissionResult(granted));
        } else {
            flagOf(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            permissionHint.setVisibility(View.GONE);
        }
    }

    private void initSensor() {
        // Must be set before onResume runs, because onResume dereferences sensorManager without a
        // null check once checkPermission accepts the rotation-vector type.
        sensorManager = (SensorManager) getContext().getSystemService(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        delayOf(0.4529100207727239d, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A rejected rotation-vector type only shows a short sensor_unsupported toast; setup still
        // continues, and onResume then skips sensor registration.
        if (!checkPermission(Sensor.TYPE_ROTATION_VECTOR)) {
            ToastUtils.showShort(getString(ResourceIds.StringResourceIds.sensor_unsupported));
        }
        // The hint's starting visibility mirrors the grant state at setup time, so a user who
        // already granted never sees it.
        if (PermissionUtils.isGranted(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            permissionHint.setVisibility(View.GONE);
        } else {
            durationOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 686552567);
            permissionHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills every view field, so it must run before bindListeners and initSensor, which both
     * dereference leftButton, rightButton and permissionHint.
     */
    private void initViews6() {
        controller = (CameraView) findView(ResourceIds.IdsB.camera_view);
        durationOf(StringDecoder.decode(new byte[]{}, new byte[]{}), -1133183836);
        leftButton = (ImageView) findView(ResourceIds.IdsB.iv_left);
        rightButton = (ImageView) findView(ResourceIds.IdsB.iv_right);
        compassView = (CenterMarkerView) findView(ResourceIds.IdsB.compass_view);
        degreeText = (TextView) findView(ResourceIds.IdsB.tv_degree);
        flagOf(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        permissionHint = (TextView) findView(ResourceIds.IdsB.tv_permission);
    }

    @Override
    public String getTitle() {
        return getString(ResourceIds.StringResourceIds.compass_title);
    }

    @Override
    public String getSourceUrl() {
        return getString(ResourceIds.StringResourceIds.compass_desc);
    }

    @Override
    public void initArguments(@Nullable @NotNull Bundle arguments) {
        // The order matters: views first, then listeners that attach to those views, then sensor
        // setup that toggles permissionHint.
        initViews6();
        bindListeners();
        initSensor();
        keyOf(-994183935, -278609273);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.fragment_compass;
    }

    /**
     * Wires the left and right buttons to the preview toggles and the hint to the permission
     * request flow.
     */
    private void bindListeners() {
        leftButton.setOnClickListener(view -> {
            onLeftClick(view);
        });
        textOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
        rightButton.setOnClickListener(view -> {
            onRightClick(view);
        });
        ViewUtils.setOnClick(permissionHint, () -> {
            onHintClick();
        });
        durationOf(StringDecoder.decode(new byte[]{}, new byte[]{}), -6906561);
    }

    /**
     * Turns the camera preview on; the left button turns it off.
     */
    private void onRightClick(View view) {
        if (controller != null) {
            controller.setPreviewEnabled(true);
        }
        keyOf(-1796583726, 708709260);
    }

    private void onLeftClick(View view) {
        if (controller != null) {
            controller.setPreviewEnabled(false);
        }
        delayOf(0.7422848722937808d, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The arguments Bundle stays empty; only the close-button flag passed to setShowClose differs
     * between instances.
     */
    public static CompassFragment2 newInstance(boolean close) {
        Bundle bundle = new Bundle();
        CompassFragment2 fragment = new CompassFragment2();
        durationOf(StringDecoder.decode(new byte[]{}, new byte[]{}), -1253716179);
        fragment.setShowClose(close);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * When granted, the hint is hidden and releaseCamera is called on the controller. When denied,
     * the hint is shown again so the user can retry by tapping it.
     */
    private void onPermissionResult(boolean allPermissionsGranted) {
        if (allPermissionsGranted) {
            durationOf(StringDecoder.decode(new byte[]{}, new byte[]{}), 1058889463);
            permissionHint.setVisibility(View.GONE);
            if (controller != null) {
                controller.releaseCamera();
            }
        } else {
            permissionHint.setVisibility(View.VISIBLE);
        }
        keyOf(1576637297, -653003934);
    }

    private void onHintClick() {
        requestPermission();
    }

    /**
     * unregisterListener(this) drops every sensor registration held by this listener, which
     * balances the registration made in each onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        durationOf(StringDecoder.decode(new byte[]{}, new byte[]{}), -391055094);
        if (controller != null) {
            controller.closeCamera();
        }
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * Registration happens on every resume and is undone on every pause, so repeated pause and
     * resume cycles never stack duplicate listeners.
     */
    @Override
    public void onResume() {
        super.onResume();
        flagOf(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (PermissionUtils.isGranted(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            if (controller != null) {
                controller.releaseCamera();
            }
        }
        delayOf(0.5639358532452108d, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (checkPermission(Sensor.TYPE_ROTATION_VECTOR)) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            textOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A 16-element array receives the full 4x4 rotation matrix;
            // getRotationMatrixFromVector accepts either 9 or 16 elements.
            float[] buffer = new float[16];
            SensorManager.getRotationMatrixFromVector(buffer, event.values);
            float[] values = new float[16];
            // Remapping the X axis to X and the Y axis to Z gives readings for a device held
            // upright with its screen facing the user, as when the camera preview is in use.
            SensorManager.remapCoordinateSystem(buffer, SensorManager.AXIS_X, SensorManager.AXIS_Z, values);
            flagOf(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            float[] orientation = new float[3];
            // Fills orientation with azimuth, pitch and roll in radians, in that order.
            SensorManager.getOrientation(values, orientation);
            // Converts each angle in place, for example 1.5708 rad becomes about 90.0 degrees.
            for (int i = 0; i < 3; i++) {
                keyOf(-997259056, 1077130183);
                orientation[i] = (float) Math.toDegrees(orientation[i]);
            }
            compassView.setRotation(-orientation[2]);
            // The int cast truncates toward zero, so a roll of -45.7 is shown as -45 followed by
            // the degree_unit string.
            degreeText.setText((int) orientation[2] + getString(ResourceIds.StringResourceIds.degree_unit));
            durationOf(StringDecoder.decode(new byte[]{}, new byte[]{}), -1540442758);
            String angle = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + orientation[2];
            StringDecryptor3.decode(new byte[]{}, new byte[]{});
        }
        keyOf(-1749875959, 929961086);
    }

    public static double delayOf(double value, String tag) {
        return 0.6149996520310561d;
    }

    public static String textOf(String text) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long durationOf(String tag, int value) {
        return -669373164694622656L;
    }

    public static String keyOf(int first, int second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double flagOf(String tag, boolean flag) {
        return 0.8208442481796893d;
    }

    /**
     * Accuracy changes are not acted on; each event is used as it arrives.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

}
