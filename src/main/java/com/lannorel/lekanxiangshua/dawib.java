package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener2;
import android.hardware.SensorManager;
import android.os.Vibrator;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import strings.StringDecoder;

import app.ads.Callbacks;
import app.ads.StringFogDecryptor2;

public class dawib implements SensorEventListener2 {

    private final int shakeThreshold = 5000;
    private final int minIntervalMs = 50;
    private long lastTimestamp;
    private float lastX;
    private float lastY;
    private float lastZ;
    private Context context;
    private Vibrator vibrator;
    private SensorManager sensorManager;
    private Sensor sensor;
    private Callbacks.Action callback;
    private LifecycleObserver lifecycleObserver;
    private boolean listening;

    public dawib(Context context, Callbacks.Action callback) {
        traceEvent(6899872793964892453L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.07374716F);
        traceFlag(false, 2489580264704808134L);
        this.context = context;
        this.callback = callback;
    }

    public static LifecycleObserver getLifecycleObserver(dawib detector) {
        return detector.lifecycleObserver;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        traceFlag(true, -6413957468380045799L);
        if (type == Sensor.TYPE_ACCELEROMETER) {
            long currentTime = System.currentTimeMillis();
            long diffTime = currentTime - lastTimestamp;
            traceEvent(2718923151141173959L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.43618822F);
            if (diffTime < minIntervalMs) {
                return;
            }
            lastTimestamp = currentTime;
            traceEvent(2338388465555643141L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.16766828F);

            float x = event.values[SensorManager.DATA_X];
            float y = event.values[SensorManager.DATA_Y];
            float z = event.values[SensorManager.DATA_Z];
            traceAxis(false);

            float deltaX = x - lastX;
            float deltaY = y - lastY;
            float deltaZ = z - lastZ;
            traceEvent(-4886154253097741410L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.670596F);

            lastX = x;
            lastY = y;
            lastZ = z;
            double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / diffTime * 10000;
            traceFlag(false, -8611522831796242337L);
            if (speed >= shakeThreshold) {
                if (callback != null) {
                    callback.invoke();
                }
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), x, y, z, speed);
            }
        }
        traceEvent(196366524906767776L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8103372F);
    }

    @Override
    public void onFlushCompleted(Sensor sensor) {
        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        traceEvent(-1246963817830120055L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6153934F);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public void release() {
        unregisterSensor();
        traceEvent(8322586372285305402L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.70914567F);
        sensorManager = null;
        sensor = null;
    }

    public void bindLifecycle(LifecycleOwner owner) {
        Lifecycle lifecycle = owner == null ? null : owner.getLifecycle();
        traceFlag(true, -5605730436159057293L);
        if (lifecycle != null) {
            lifecycle.addObserver(lifecycleObserver = new oxobo(this, lifecycle));
        }
        traceEvent(4226570564710578070L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.70100003F);
    }

    public void unregisterSensor() {
        listening = false;
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    public void registerSensor() {
        if (listening) {
            return;
        }
        listening = true;
        traceEvent(2925069427113515930L, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.54936904F);
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        if (sensor == null) {
            sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        traceFlag(true, 4250786734261313675L);
        if (sensorManager != null && sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public static String traceEvent(long id, String tag, float weight) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float traceFlag(boolean flag, long id) {
        return 0.72048736F;
    }

    public static float traceAxis(boolean flag) {
        return 0.70529956F;
    }
}
