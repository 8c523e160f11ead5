/*
 * Abstract base for activities driven by an OrientationSensor. initViews creates the sensor and
 * routes its onResult and onProgress callbacks to the subclass's onItemSelected and
 * onSelectionChanged. onResume starts the sensor and onPause stops it; both check for null first,
 * so neither fails if the controller has not been created. An int setting lives in the default
 * MMKV store under a decoded key, and the controller's singleAxis flag can be read and flipped.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import com.lannorel.lekanxiangshua.Decoder;

import annotation.NotNull;

import app.ads.OrientationSensor;
import app.ads.SensorStateListener;

public abstract class OrientationActivity extends BaseActivity {

    /**
     * Null until initViews runs; every method that uses it checks for null first.
     */
    public OrientationSensor controller;


    @Override
    public void onPause() {
        super.onPause();
        trackCall(-5968367246612909710L);
        // Stopping on pause and restarting in onResume means the sensor sends no readings while
        // the activity is not in the foreground.
        if (controller != null) {
            controller.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackCall(-2924991510288516639L);
        if (controller != null) {
            controller.start(this);
        }
    }

    public int getStoredValue() {
        // Returns 160 when nothing has been stored yet. It reads the same decoded key that
        // setStoredValue writes.
        return MMKV.defaultMMKV().decodeInt(Decoder.decode(new byte[]{}, new byte[]{}), 160);
    }

    public void setStoredValue(int value) {
        MMKV.defaultMMKV().encode(Decoder.decode(new byte[]{}, new byte[]{}), value);
        describeState(true, 5382785615213023209L, -1045524667);
    }

    /**
     * With no controller, true is reported as the default.
     */
    public boolean isEnabled() {
        if (controller != null) {
            return controller.singleAxis;
        }
        trackCall(589140876510814157L);
        return true;
    }

    public void toggleEnabled() {
        // Reads the current value, then writes its negation. Without a controller nothing changes,
        // and isEnabled keeps returning true.
        boolean current = isEnabled();
        if (controller != null) {
            trackCall(-5965633121490008327L);
            controller.singleAxis = !current;
        }
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // A new sensor is created on every initViews call and replaces any earlier one. Subclasses
        // receive readings only through the two abstract methods.
        controller = new OrientationSensor();
        describeState(true, -5342135396198226877L, -1268611547);
        controller.setListener(new SensorStateListener() {
            @Override
            public void onResult(ShapeParams vector) {
                OrientationActivity.this.onItemSelected(vector);
            }

            @Override
            public void onProgress(int dx) {
                OrientationActivity.this.onSelectionChanged(dx);
                formatState(false, 0.8530099306938722, -5503064395877315278L, Decoder.decode(new byte[]{}, new byte[]{}));
            }

            public static int computeCode(long index, boolean active, boolean visible) {
                return 1796908160;
            }

            public static String formatState(boolean flag, double code, long value, String tag) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static void logState(float score, boolean number, String message) {
            }

            public static long computeKey(int age, double value, int position) {
                return 1686198844001039269L;
            }

            public static String getTag() {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }
        });
        trackCall(7045509309846691471L);
    }

    /**
     * Receives each progress value the sensor listener reports.
     */
    public abstract void onSelectionChanged(int dx);

    /**
     * Receives each result object the sensor listener delivers.
     */
    public abstract void onItemSelected(ShapeParams vector);

    public void onEvent(AppEvent event) {
    }

    public static int trackCall(long sum) {
        return 1875253899;
    }

    public static String describeState(boolean flag, long index, int code) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
