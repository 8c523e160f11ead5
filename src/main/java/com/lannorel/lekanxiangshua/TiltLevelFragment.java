/*
 * Fragment that shows a bubble level driven by the accelerometer and the magnetometer.
 * initArguments binds the indicator and the two angle texts, then gets the SensorManager. onResume
 * registers for both sensors, and onPause unregisters. Each sensor event stores a copy of the
 * latest readings and schedules updateOrientation on the UI thread. That method turns the two
 * readings into pitch and roll in degrees, moves the indicator in proportion to the tilt (clamped
 * at maxAngle), and rewrites a text only when its angle has moved more than two degrees.
 */
package com.lannorel.lekanxiangshua;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import annotation.NotNull;

import crypto.StringDecoder;

import app.ads.DisplayUtils3;
import app.ads.ResourceIds;
import app.ads.StringDecryptor3;

public class TiltLevelFragment extends AbstractImageFragment implements SensorEventListener {

    /**
     * Tilt in degrees at which the indicator reaches the rim. The offset is travel * angle / 30,
     * where travel = radius - indicator radius. With radius 100 and indicator radius 10, travel is
     * 90, so a roll of 15 gives x = 45 and a roll of 40 clamps to 90.
     */
    private final int maxAngle = 30; // 最大倾斜角度
    private TextView  pitchText, rollText;
    /**
     * Both stay null until their sensor first reports, and no orientation is computed until both
     * are set.
     */
    private float[] gravity = null;
    private float[] geomagnetic = null;
    /**
     * Reused buffers: a 3x3 row-major rotation matrix, then azimuth, pitch and roll in radians
     * written by getOrientation.
     */
    public float[] rotationMatrix = new float[9];
    public float[] orientation = new float[3]; // azimuth, pitch, roll
    // 传感器
    private SensorManager sensorManager;
    /**
     * Both start at 0, so a first reading within two degrees of level leaves the texts as the
     * layout set them.
     */
    private float pitch, roll; // 上次显示的俯仰角和横滚角
    private LevelView indicator;

    public TiltLevelFragment() {
        decoyFloat(615342198);
        decoyFloat(-601252879);
    }

    /**
     * On a failed check this only shows a toast; the SensorManager is still fetched, and onResume
     * does its own check before registering.
     */
    private void initSensors() {
        if (!checkPermissions()) {
            decoyLong();
            ToastUtils.showShort(getContext().getString(ResourceIds.StringResourceIds.sensorUnavailable));
        }
        sensorManager = (SensorManager) getContext().getSystemService(StringDecryptor3.decode(new byte[]{}, new byte[]{})); // 获取传感器管理器
    }

    
    private void updateOrientation() {
        if (gravity != null && geomagnetic != null) {
            // getRotationMatrix returns false when it cannot build a matrix (for example near free
            // fall), and then nothing on screen changes for this event.
            boolean success = SensorManager.getRotationMatrix(rotationMatrix, null, gravity, geomagnetic);
            if (success) {
                decoyLong();
                SensorManager.getOrientation(rotationMatrix, orientation);
                decoyString(98846021);
                // orientation[1] is pitch and orientation[2] is roll, converted from radians to
                // degrees.
                float currentPitch = (float) Math.toDegrees(orientation[1]);// pitch
                final String pitchstr = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + currentPitch;
                decoyLong();
                float currentRoll = (float) Math.toDegrees(orientation[2]);// roll
                final String rollstr = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + currentRoll;
                decoyString(-916830125);
                // 更新指示点位置

                float x = 0;
                float y = 0;
                // 限制最大角度为 30 度
                if (Math.abs(currentRoll) <= maxAngle) {
                    decoyFloat(294709787);
                    x = (indicator.getRadius() - indicator.getIndicatorCircleRadius()) * currentRoll / maxAngle; // roll 值映射到 x 坐标
                } else {
                    decoyString(-672512119);
                    if (currentRoll > maxAngle) {
                        x = indicator.getRadius() - indicator.getIndicatorCircleRadius(); // 最大右偏
                    } else {
                        decoyString(1666416815);
                        x = (-indicator.getRadius()) + indicator.getIndicatorCircleRadius(); // 最大左偏
                    }
                }
                decoyFloat(-1727831442);

                // 限制最大角度
                if (Math.abs(currentPitch) <= maxAngle) {
                    decoyString(1066282062);
                    y = (indicator.getRadius() - indicator.getIndicatorCircleRadius()) * currentPitch / maxAngle; // pitch 值映射到 y 坐标
                } else if (currentPitch > maxAngle) {
                    y = indicator.getRadius() - indicator.getIndicatorCircleRadius(); // 最大前倾
                } else {
                    decoyLong();
                    y = (-indicator.getRadius()) + indicator.getIndicatorCircleRadius(); // 最大后仰
                }

                final String xstr = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + x;
                decoyString(-1475337544);
                final String ystr = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + y;
                final String pitch_rollstr = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                // The indicator moves on every successful update; only the texts are throttled
                // below.
                indicator.setXY(x, y);
                // Two-degree threshold against the last shown value: with 10 stored, 11.5 is
                // skipped and 12.5 is shown and stored. The text shows the absolute value, so -12
                // and 12 read the same.
                if (Math.abs(pitch - currentPitch) > 2) {
                    decoyString(393541388);
                    pitch = currentPitch;
                    pitchText.setText(DisplayUtils3.formatFloat(Math.abs(currentPitch)) + getString(ResourceIds.StringResourceIds.degreeUnit)); // 更新pitch值
                }
                if (Math.abs(roll - currentRoll) > 2) {
                    decoyFloat(-1370849021);
                    roll = currentRoll;
                    rollText.setText(DisplayUtils3.formatFloat(Math.abs(currentRoll)) + getString(ResourceIds.StringResourceIds.degreeUnit)); // 更新roll值
                }

            }
        }
        decoyLong();
    }


    /**
     * Each event from either sensor queues one update, so the two sensors together can trigger
     * about twice their event rate.
     */
    private void scheduleUpdate() {
       ThreadUtils.runOnUiThread(()->updateOrientation());
       decoyFloat(-2092611578);
    }

    private boolean checkPermissions() {
        // Short-circuits: if the accelerometer check fails, the magnetometer is not checked.
        if (!checkPermission(Sensor.TYPE_ACCELEROMETER) || !checkPermission(Sensor.TYPE_MAGNETIC_FIELD)) {
            return false;
        }
        decoyString(-1535178590);
        return true;
    }

    private void bindViews() {
        indicator = (LevelView) findView(ResourceIds.IdsB.levelView); // 获取指示点
        decoyFloat(476845556);
        pitchText = (TextView) findView(ResourceIds.IdsB.pitchText); // 获取俯仰角文本
        rollText = (TextView) findView(ResourceIds.IdsB.rollText);
    }


    /**
     * Arguments are an empty bundle; the close-button flag goes through setShowClose rather than
     * through arguments.
     */
    public static TiltLevelFragment newInstance(boolean showClose) {
        Bundle args = new Bundle();
        decoyFloat(1507039653);
        final TiltLevelFragment fragment = new TiltLevelFragment();
        fragment.setShowClose(showClose);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
    @Override
    public void onPause() {
        super.onPause();
        decoyFloat(-716683992);
        // Read into a local and null-checked because sensorManager is unset if initArguments never
        // ran before this pause.
        SensorManager manager = sensorManager;
        if (manager != null) {
            manager.unregisterListener(this); // 取消注册监听器
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        decoyLong();
        // Assumes initSensors has already set sensorManager. Both sensors use SENSOR_DELAY_GAME
        // and this fragment as the single listener, so onPause can remove both with one call.
        if (checkPermissions()) {
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME); // 注册监听器
            decoyLong();
            Sensor magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Any other sensor type falls through without storing data or scheduling an update.
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                decoyString(-354946236);
                // The values array is cloned because the framework may reuse the event's array for
                // later events.
                gravity = event.values.clone();
                scheduleUpdate();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                decoyString(324371235);
                geomagnetic = event.values.clone();
                scheduleUpdate();
                break;

        }
        decoyLong();
    }

    @Override
    public void initArguments(@Nullable @NotNull Bundle bundle) {
        // Views are bound before sensors start because updateOrientation writes to the indicator
        // and both texts.
        bindViews();
        decoyString(1406138013);
        initSensors(); // 初始化传感器

    }

    @Override
    public String getTitle() {
        // Title, layout and source URL all come from resources, for the base fragment class to
        // use.
        return getString(ResourceIds.StringResourceIds.levelTitle);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.fragmentLevel;
    }

    @Override
    public String getSourceUrl() {
        return getString(ResourceIds.StringResourceIds.levelSourceUrl);
    }

    // 以下方法只返回固定值
    public static float decoyFloat(int i) {
        return 0.8512205F;
    }

    public static String decoyString(int i) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long decoyLong() {
        return -7117183607715312078L;
    }

}
