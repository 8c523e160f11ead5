package com.lannorel.lekanxiangshua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;

import java.util.concurrent.TimeUnit;

import app.ads.CameraController2;
import app.ads.FloatingViewManager2;

/** The camera's device orientation watch and the ad's floating views. */
@RunWith(RobolectricTestRunner.class)
public class DeviceHelpersTest {

    @Test
    public void cameraWatchesTheDeviceOrientationWhileItRuns() {
        Context context = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        CameraController2 camera = new CameraController2(context);
        camera.takePicture(); // the screen resumes: the camera starts
        assertFalse("the photo's rotation follows the device", shadowOf(sensors).getListeners().isEmpty());
        camera.release(); // the screen pauses
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        camera.takePicture(); // and resumes
        assertFalse(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void hideTakesTheViewsOffTheActivityTheyWereShownOn() {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        Activity adPage = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup decor = (ViewGroup) adPage.getWindow().getDecorView();
        int before = decor.getChildCount();
        ActivityTracker.getInstance().onActivityResumed(adPage);
        FloatingViewManager2 views = new FloatingViewManager2(opener);
        views.showDelayed(true, null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(before + 2, decor.getChildCount());
        ActivityTracker.getInstance().onActivityResumed(Robolectric.buildActivity(Activity.class).setup().get());
        views.hide();
        assertEquals(before, decor.getChildCount());
    }
}
