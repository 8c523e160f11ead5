/*
 * Light-sensor page that shows the current illuminance as whole-number text and on a GaugeView.
 * initArguments binds the two views, then gets the SensorManager and checks for a light sensor,
 * showing a toast when checkPermission fails. The listener is registered in onResume only when
 * that check passes and unregistered in onPause, so readings arrive only while the fragment is
 * resumed.
 */
package com.lannorel.lekanxiangshua;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import codec.StringDecoder2;

import annotations.ParamHint;

import common.ResourceIds;
import app.ads.StringDecryptor3;

/**
 * 光线传感器Fragment
 */
public class SensorFragment extends AbstractImageFragment implements SensorEventListener {

    private GaugeView gauge;
    private TextView valueText;
    private SensorManager sensorManager;

    /**
     * The arguments bundle stays empty; close-button visibility goes through setShowClose instead.
     */
    public static SensorFragment newInstance(boolean closeVisible) {
        SensorFragment fragment = new SensorFragment();
        Bundle args = new Bundle();
        matchesCode(-493784678, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        fragment.setShowClose(closeVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(@Nullable @ParamHint Bundle savedInstanceState) {
        // Views are bound before the sensor is set up so they exist before onResume registers the
        // listener that writes to them.
        initViews();
        initSensor();
        computeWeight(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutIds.fragment_sensor;
    }

    @Override
    public String getTitle() {
        return getString(ResourceIds.StringIds.title);
    }

    @Override
    public String getSourceUrl() {
        return getString(ResourceIds.StringIds.sourceUrl);
    }

    private void initViews() {
        gauge = (GaugeView) findView(ResourceIds.ViewIds.gaugeView);
        noOp();
        valueText = (TextView) findView(ResourceIds.ViewIds.valueTextView);
    }

    private void initSensor() {
        sensorManager = (SensorManager) getContext()
                .getSystemService(StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
        noOp();
        if (!checkPermission(Sensor.TYPE_LIGHT)) {
            ToastUtils.showShort(getString(ResourceIds.StringIds.noSensorMessage));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the check from initSensor, so a missing sensor never gets a listener.
        if (checkPermission(Sensor.TYPE_LIGHT)) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            matchesCode(319020415, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isFlagSet();
        // sensorManager is null if initSensor never ran, so unregistering is skipped then.
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events of any other sensor type are ignored.
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            isFlagSet();
            // 取第一个轴的值
            float value = event.values[0];
            // The cast drops the fraction, so 123.9 shows as 123, while the gauge below gets the
            // unrounded value.
            valueText.setText((int) value + StringDecryptor3.decrypt(new byte[]{}, new byte[]{}));
            matchesCode(598360005, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            gauge.setCurrentValue(value);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 精度变化回调，如有需要可在此处理
    }

    public static double computeWeight(String text) {
        return 0.12137598825283846;
    }

    public static boolean matchesCode(int code, String text) {
        return false;
    }

    public static boolean isFlagSet() {
        return false;
    }

    public static boolean checkRange(int value, boolean flag, int min, int max) {
        return false;
    }

    public static void noOp() {}
}
