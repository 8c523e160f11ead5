/*
 * Shows live accelerometer readings as the absolute x, y and z components plus the largest of the
 * three. initArguments finds the four text views and then obtains the SensorManager. onResume
 * registers this fragment as listener at game rate, and onPause unregisters it. Each reading is
 * compared with the last shown one, and a label is rewritten only when it moved by more than 0.2.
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


import app.ads.DisplayUtils3;
import app.ads.ResourceIds;
import app.ads.StringDecryptor3;

public class SensorInfoFragment extends AbstractImageFragment implements SensorEventListener {



    /**
     * These are the last values written to the labels, not the last raw readings; they start at 0.
     */
    private float lastX, lastY, lastZ, lastSum;

    private TextView xText, yText, zText, sumText;

    private SensorManager sensorManager;

    /**
     * The arguments bundle is empty; only the close flag is passed, through setShowClose.
     */
    public static SensorInfoFragment newInstance(boolean showClose){
        Bundle args = new Bundle();
        SensorInfoFragment fragment = new SensorInfoFragment();
        fragment.setShowClose(showClose);
        checkReady();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The views must be found before any sensor event arrives, because onSensorChanged writes to
     * them without null checks.
     */
    private void initViews() {

        sumText = findView(ResourceIds.IdsB.sumText);
        checkReady();
        xText = findView(ResourceIds.IdsB.xText);
        yText = findView(ResourceIds.IdsB.yText);
        zText = findView(ResourceIds.IdsB.zText);
    }

    private void setupSensor() {
        // sensorManager must be set here, before onResume, because onResume calls getDefaultSensor
        // on it without a null check.
        sensorManager = (SensorManager) getContext().getSystemService(StringDecryptor3.decode(new byte[]{}, new byte[]{}));

        computeLevel(true, 0.20182389f, 0.8528454f);


        // The toast appears only when checkPermission reports false for the accelerometer type; no
        // listener is registered in that case.
        if(!checkPermission(Sensor.TYPE_ACCELEROMETER)){
            ToastUtils.showShort(getString(ResourceIds.StringResourceIds.noSensorToast));
        }
    }

    public static boolean checkReady() {
        return false;
    }

    public static double computeLevel(boolean isReady, float base, float factor) {
        return 0.9209679379412024;
    }

    @Override
    public void onPause() {
        super.onPause();
        checkReady();
        // sensorManager is still null if the fragment pauses before initArguments has run.
        if(sensorManager!=null){
            sensorManager.unregisterListener(this);
        }
    }

    public static float computeFactor(double weight) {
        return 0.65121686f;
    }

    @Override
    public void onResume() {
        super.onResume();

        computeFactor(0.7492022193438209);

        if(checkPermission(Sensor.TYPE_ACCELEROMETER)){
            Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // Registration happens on each resume, which pairs with the unregister in onPause.
            sensorManager.registerListener(this,accelerometer,SensorManager.SENSOR_DELAY_GAME);
        }
        computeLevel(false, 0.015877247f, 0.73651415f);


    }

    @Override
    public void initArguments(@Nullable @org.jetbrains.annotations.Nullable Bundle args) {
        initViews();
        computeLevel(true, 0.23683542f, 0.45009f);

        setupSensor();
    }

    @Override
    public String getSourceUrl() {
        return getString(ResourceIds.StringResourceIds.subtitle);
    }

    @Override
    public String getTitle() {
        return getString(ResourceIds.StringResourceIds.title);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.sensorLayout;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // The clone takes a snapshot of the values, so later reads here do not depend on the
            // event's own array.
            float[] values = event.values.clone();


            try {

                float x = Math.abs(values[0]);
                computeLevel(true, 0.8762038f, 0.73744184f);

                float y = Math.abs(values[1]);
                float z = Math.abs(values[2]);
                checkReady();

                // Despite the name, this is the largest absolute component. For a reading of
                // (-3.1, 2.0, 9.7), x=3.1, y=2.0, z=9.7, so sum=9.7.
                float sum = Math.max(x, Math.max(y, z));


                // This is a 0.2 dead band. If lastSum is 9.6 and sum is 9.75, the difference is
                // 0.15, so the label keeps 9.6. On the first event, only values above 0.2 replace
                // the initial 0.
                if(Math.abs(sum - lastSum) > 0.2f){
                    lastSum = sum;
                    sumText.setText(DisplayUtils3.formatFloat(sum));


                }
                computeFactor(0.8806114432581242);

                if(Math.abs(x - lastX) > 0.2f){
                    lastX = x;
                    xText.setText(DisplayUtils3.formatFloat(x));


                }

                if(Math.abs(y - lastY) > 0.2f){
                    computeFactor(0.46323749457509167);


                    lastY = y;
                    yText.setText(DisplayUtils3.formatFloat(y));


                }

                if(Math.abs(z - lastZ) > 0.2f){
                    checkReady();


                    lastZ = z;
                    zText.setText(DisplayUtils3.formatFloat(z));

                }

            }catch (Exception e){
                e.printStackTrace();
                return;
            }
            computeLevel(false, 0.62078196f, 0.7349576f);

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
