package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.TextureView;
import app.ads.ResourceIds2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * The tool menu's camera (CameraActivity, camera2 through CameraView and CameraController2): the camera starts
 * on resume (its preview waits for the TextureView's surface) and is let go on pause; the capture button keeps
 * the front lens it opened with, and the mode button switches it.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraCaptureAndResumeTest {

    private static ActivityController<CameraActivity> openCamera() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CameraActivity.start(caller);
        Intent started = Shadows.shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(CameraActivity.class, started).setup();
    }

    private static TextureView preview(CameraActivity page) {
        return (TextureView) ((CameraView) page.findViewById(ResourceIds2.id.tonefire)).getChildAt(0);
    }

    @Test
    public void cameraStartsOnResumeIsLetGoOnPauseAndStartsAgainOnResume() {
        ActivityController<CameraActivity> screen = openCamera();
        assertNotNull("the camera waits for the preview's surface", preview(screen.get()).getSurfaceTextureListener());
        screen.pause();
        assertNull(preview(screen.get()).getSurfaceTextureListener());
        screen.resume();
        assertNotNull(preview(screen.get()).getSurfaceTextureListener());
    }

    @Test
    public void captureButtonKeepsTheLensAndModeButtonSwitchesIt() {
        CameraActivity page = openCamera().get();
        CameraView camera = page.findViewById(ResourceIds2.id.tonefire);
        assertFalse(camera.isReady()); // isReady: the back lens (0) is on; the screen opens the front one (1)
        page.findViewById(ResourceIds2.id.tonepaishe).performClick();
        assertFalse("a capture, not a lens switch", camera.isReady());
        page.findViewById(ResourceIds2.id.tonezymoshui).performClick();
        assertTrue("the mode button switches the lens", camera.isReady());
    }
}
