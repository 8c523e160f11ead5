/*
 * Screen that shows a dial's reading as a whole number and drives a camera-backed view through the
 * activity lifecycle. initViews binds the views first and only then installs the listeners, which
 * dereference the bound views. The back button finishes the activity, and the dial's result
 * callback writes the truncated value into the text view. onResume calls releaseCamera and onStop
 * calls closeCamera on the sensor view once it is bound.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import codec.StringDecoder;

import annotation.NotNull;

import ui.ViewUtils;

import core.ResourceIds;
import app.ads.Updatable2;

public class GaugeActivity extends BaseActivity {
    private ImageView backButton;
    private CameraView sensor;
    private TextView valueText;
    private AngleDialView gauge;

    private void closeScreen() {
        finish();
        checkReady();
    }

    private void setupListeners() {
        ViewUtils.setOnClick(backButton, () -> {
            closeScreen();
        });
        gauge.setResultListener(new Updatable2() {
            @Override
            public void apply(float value) {
                // The int cast truncates toward zero: 42.9 shows as 42 and -3.7 as -3.
                valueText.setText("" + (int) value);
            }

            public static String formatValue(float value, String text, long time) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int resolveCode(float value, String text, String text1, long time) {
                return -324886925;
            }

            public static String formatTag(long time, String text) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
        checkReady();
    }

    private void bindViews() {
        backButton = findViewById(ResourceIds.IdsB.btnBack);
        checkReady();
        gauge = findViewById(ResourceIds.IdsB.gaugeView);
        valueText = findViewById(ResourceIds.IdsB.valueTextView);
        sensor = findViewById(ResourceIds.IdsB.sensorView);
    }

    public static TextView getValueText(GaugeActivity instance) {
        return instance.valueText;
    }

    @Override
    public void onResume() {
        super.onResume();
        // sensor stays null until bindViews assigns it; the check skips the camera call in that
        // case.
        if (sensor != null) {
            checkReady();
            sensor.releaseCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        checkReady();
        if (sensor != null) {
            sensor.closeCamera();
        }
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activityLayout;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // Order matters: setupListeners would throw a NullPointerException on gauge if it ran
        // before bindViews.
        bindViews();
        checkReady();
        setupListeners();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(ResourceIds.Colors.statusBarColor);
    }

    public static boolean checkReady() {
        return false;
    }
}
