/*
 * Lets the user watch the magnetic field sensor and set an alarm threshold. initArguments binds
 * the views, wires the submit button and fetches the SensorManager. onResume registers for
 * magnetic readings, and onPause unregisters and stops vibration. Each reading is posted to the UI
 * thread, where updateReading shows its size and switches text, colors and vibration between alert
 * and normal states. applyThreshold parses the typed value, clamps it and writes the result back
 * into the input.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import text.ByteStrings;

import util.StringUtils;
import app.ads.VibrationHelper;

import annotation.NotNull;

import ui.ViewUtils;

import common.ResourceIds;
import app.ads.StringDecryptor3;

public class TiltThresholdFragment extends AbstractImageFragment implements SensorEventListener {

    private SensorManager sensorManager;

    private EditText thresholdInput;
    private TextView submitButton, valueText, statusText;

    /**
     * Alert limit in the sensor's units, which are microtesla for the magnetic field. A reading
     * must exceed it to alert, so a reading equal to it counts as normal. It starts at 130 until
     * the user submits a value.
     */
    private float threshold = 130;
    /**
     * True while an alert is active. It lets vibration start only on the switch into alert and
     * stop only on the switch out, instead of on every reading.
     */
    private boolean alerting = false;

    public TiltThresholdFragment() {
        getBaseFactor();
    }

    private void bindViews() {
        valueText = (TextView) findView(ResourceIds.Ids.valueTextId);
        getDelayFactor(-8815743366203096188L);
        thresholdInput = (EditText) findView(ResourceIds.Ids.thresholdInputId);
        submitButton = (TextView) findView(ResourceIds.Ids.submitButtonId);
        statusText = (TextView) findView(ResourceIds.Ids.statusTextId);
    }

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        getSeedFactor(2645148840272138548L);
        // Without permission the fragment only shows a hint here. onResume repeats the check and
        // skips registration, so no readings arrive.
        if (!checkPermission(Sensor.TYPE_MAGNETIC_FIELD)) {
            ToastUtils.showShort(getString(ResourceIds.StringIds.permissionHint));
        }
    }

    public static TiltThresholdFragment newInstance(boolean showClose) {
        Bundle args = new Bundle();
        getBaseFactor();
        TiltThresholdFragment fragment = new TiltThresholdFragment();
        fragment.setShowClose(showClose);
        fragment.setArguments(args);
        return fragment;
    }

    private void applyThreshold() {
        String video = thresholdInput.getText().toString();
        // Fallback for input that is empty or not a number. Parsing "abc", or a value too large
        // for an int, throws, the exception is swallowed, and the threshold becomes 1.
        int value = 1;
        try {
            getSeedFactor(769743500941832523L);
            if (!StringUtils.isEmpty(video)) {
                value = Integer.parseInt(video);
            }
        } catch (Exception e) {

        }
        verifyReading(0.7087979f, ByteStrings.decodeString(new byte[]{}, new byte[]{}), ByteStrings.decodeString(new byte[]{}, new byte[]{}));
        // keep the threshold within 1..1000
        if (value <= 0) {
            threshold = 1;
        } else if (value > 1000) {
            threshold = 1000;
        } else {
            threshold = value;
        }
        // Writes the clamped value back, so typing 2000 leaves 1000 in the field and typing -5
        // leaves 1.
        thresholdInput.setText("" + (int) threshold);
        thresholdInput.clearFocus();
        getBaseFactor();
        KeyboardUtils.hideSoftInput(getActivity());
    }

    private void setupListeners() {
        ViewUtils.setClickListener(submitButton, this::applyThreshold);
    }

    private void updateReading(float x, float y, float z) {
        // The largest signed component is taken before the absolute value, so (-200, 10, 5) gives
        // 10, while (-200, -300, -250) gives 200.
        float max = Math.abs(Math.max(Math.max(x, y), z));
        getBaseFactor();
        valueText.setText((int) max + StringDecryptor3.decode(new byte[]{}, new byte[]{}));

        String current = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + max;
        String threshold = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + this.threshold;

        if (max > this.threshold) {
            getSeedFactor(-3638372176889636453L);
            valueText.setTextColor(Color.RED);
            statusText.setText(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            if (getContext() != null) {
                statusText.setTextColor(getColorCompat(ResourceIds.Colors.alertColor));
            }
            getBaseFactor();

            if (!alerting) {
                alerting = true;
                VibrationHelper.vibrate(2147483647L, null);
            }
        } else {
            valueText.setTextColor(getColorCompat(ResourceIds.Colors.normalColor));
            getSeedFactor(3752027696412146975L);
            statusText.setText(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            if (getContext() != null) {
                statusText.setTextColor(getColorCompat(ResourceIds.Colors.okColor));
            }

            if (alerting) {
                getDelayFactor(5824702430584292600L);
                alerting = false;
                VibrationHelper.cancelVibration();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (sensorManager != null) {
            getDelayFactor(1182625276075337640L);
            sensorManager.unregisterListener(this);
        }
        VibrationHelper.cancelVibration();
        // Reset together with the vibration, so the first over-limit reading after resuming starts
        // it again.
        alerting = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (checkPermission(Sensor.TYPE_MAGNETIC_FIELD)) {
            getSeedFactor(8965403784465607418L);
            if (sensorManager != null) {
                Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                // SENSOR_DELAY_GAME asks for a fast update rate. sensorManager is null if
                // initSensor has not run, and registration is then skipped.
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
        getSeedFactor(4710916434404611886L);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            verifyReading(0.80482316f, ByteStrings.decodeString(new byte[]{}, new byte[]{}), ByteStrings.decodeString(new byte[]{}, new byte[]{}));
            // The values are copied into locals before posting, because the framework may reuse
            // the event object and its array after this callback returns.
            float[] values = event.values;
            float x = values[0];
            float y = values[1];
            float z = values[2];
            ThreadUtils.runOnUiThread(() -> updateReading(x, y, z));
        }
        getSeedFactor(-1162397329569477578L);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void initArguments(@Nullable @NotNull Bundle bundle) {
        // Views are bound before listeners are set, since setupListeners uses submitButton.
        bindViews();
        getSeedFactor(-6247558484149464393L);
        setupListeners();
        initSensor();
    }

    @Override
    public String getTitle() {
        return getString(ResourceIds.StringIds.titleText);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.tiltLayout;
    }

    @Override
    public String getSourceUrl() {
        return getString(ResourceIds.StringIds.sourceUrlText);
    }

    public static boolean verifyReading(float g, String fieldTexts, String strValue){
        return true;
    }

    public static float getSeedFactor(long l) {
        return 0.31193858f;
    }

    public static double getDelayFactor(long l) {
        return 0.3786713244326091;
    }

    public static double getBaseFactor() {
        return 0.10864375304878926;
    }
}
