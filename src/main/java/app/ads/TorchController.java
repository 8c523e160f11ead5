/*
 * Turns the device flashlight on or off, or makes it blink, through static state shared by every
 * caller. From API 23 the torch goes through CameraManager.setTorchMode on camera id "0". Below
 * that a legacy Camera is opened with a flash mode set, then released to turn the light off.
 * Blinking uses a Timer whose task toggles torchState and applies the new state on the UI thread.
 * Entry points that pass false cancel a running blink first, while the blink task passes true so
 * its own timer survives.
 */
package app.ads;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.widget.Toast;

import com.blankj.utilcode.util.ThreadUtils;
import com.lannorel.lekanxiangshua.MainApplication;

import java.util.Timer;
import java.util.TimerTask;

import decoder.StringDecoder;

public class TorchController {
    // A required class is loaded up front; failure aborts class initialisation.
    static {
        try {
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Set true by startFlashing and false by cancelFlashTimer, so it tells whether a blink
     * schedule is active, not whether the light is lit.
     */
    private static boolean torchOn = false;
    private static int torchState = 0;//当前手电筒的状态，0表示熄灭 1表示点亮
    /**
     * Only one of these handles is used on a device: camera below API 23 and cameraManager from 23
     * up; isIdle checks the matching one.
     */
    private static Camera camera;
    private static CameraManager cameraManager;

    private static TimerTask flashTask;

    private static Timer flashTimer;

    private static void openCamera() {
        // Nothing is reopened while a camera is already held, so repeated turn-on calls do not
        // open it twice.
        if (camera == null) {
            camera = Camera.open();
            Camera.Parameters params = camera.getParameters();
            params.setFlashMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
            camera.setParameters(params);
        }
    }

    /**
     * The flash mode is set before release, and the field is cleared afterwards so a later
     * openCamera starts fresh.
     */
    private static void closeCamera() {
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
            camera.setParameters(parameters);
            camera.release();
            camera = null;
        }
    }

    /**
     * times is the number of toggles per 1.5 seconds. The period is 1500 / times milliseconds with
     * integer division: times 3 gives 500 ms, and times above 1500 gives 0, which Timer.schedule
     * rejects with IllegalArgumentException.
     */
    public static void startFlashing(int times) {
        // Cancelling comes before the check, so any call, even one with an invalid times, stops a
        // blink that is already running.
        cancelFlashTimer();
        if (times <= 0) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Set after cancelFlashTimer has cleared it, so isTorchOn reads true while this schedule
        // runs.
        torchOn = true;
        flashTask = new TimerTask() {
            @Override
            public void run() {
                // Timer runs the task on its own thread, so the toggle and the hardware calls are
                // posted to the UI thread.
                ThreadUtils.runOnUiThread(() -> {
                    int state = getTorchState() == 0 ? 1 : 0;// 取反当前状态
                    setTorchState(state);
                    // After the toggle, 0 means dark and 1 means lit. Both calls pass true so they
                    // do not cancel the timer that drives them.
                    switch (getTorchState()) {
                        case 0:
                            setTorchMode(true);
                            break;
                        case 1:
                            setTorchOn(true);
                            break;
                    }
                });
            }
        };

        flashTimer = new Timer();
        // With a delay of 0 the first toggle runs at once; from state 0 the first tick sets 1 and
        // turns the light on.
        flashTimer.schedule(flashTask, 0, 1500 / times);
    }

    //设置手电筒状态
    public static int setTorchState(int state) {
        return torchState = state;
    }

    public static int getTorchState() {
        return torchState;
    }

    /**
     * The light is always turned off; the on flag only decides whether the blink timer is kept.
     */
    private static void applyTorchMode(boolean on) {
        if (!on) {
            cancelFlashTimer();
        }
        if (isSdkAtLeast23()) {// 如果是6.0以上的
            turnOffTorchApi23();
        } else {
            closeCamera();
        }
    }

    public static boolean isTorchOn() {
        return torchOn;
    }

    /**
     * With nothing scheduled this only clears torchOn. Both references are nulled so startFlashing
     * builds fresh ones.
     */
    public static void cancelFlashTimer() {
        torchOn = false;
        if (flashTimer != null) {
            flashTimer.cancel();
            flashTimer = null;
        }

        if (flashTask != null) {
            flashTask.cancel();
            flashTask = null;
        }
    }


    @TargetApi(23)
    private static void turnOnTorchApi23() {
        try {
            // The manager is fetched on each turn-on and kept in the field so turn-off and isIdle
            // can see that the torch was switched on.
            cameraManager = (CameraManager) MainApplication.instance.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));// 获取CameraManager
            // Only CameraAccessException is caught here, while turn-off ignores any exception.
            cameraManager.setTorchMode("0", true);// 设置手电筒为开启
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @TargetApi(23)
    private static void turnOffTorchApi23() {
        try {
            // With no stored manager this does nothing. Clearing the field afterwards makes isIdle
            // report true.
            if (cameraManager != null) {
                cameraManager.setTorchMode("0", false);// 设置手电筒为关闭
                cameraManager = null;
            }
        } catch (Exception e) {
        }
    }

    private static boolean isSdkAtLeast23() {
        return Build.VERSION.SDK_INT >= 23;
    }

    public static boolean hasFlashFeature() {
        // Returns false while no application instance is set, which sends enableTorch to the toast
        // branch.
        if (MainApplication.instance == null) {
            return false;
        }
        PackageManager pm = MainApplication.instance.getPackageManager();
        return pm.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * This instance method reads only static fields, so every instance gives the same answer; true
     * means no handle is held for the current API path.
     */
    public boolean isIdle() {
        if (isSdkAtLeast23()) {
            return cameraManager == null;
        }
        return camera == null;
    }

    /**
     * Passes false, so a running blink is cancelled before the light is turned on.
     */
    public static void enableTorchSafely() {
        enableTorch(false);
    }

    public static void stopTorch() {
        applyTorchMode(false);
    }

    private static void enableTorch(boolean on) {
        if (!on) {
            cancelFlashTimer();
        }
        if (hasFlashFeature()) {//判断有没有闪光灯。
            if (isSdkAtLeast23()) {// 如果是6.0以上的
                turnOnTorchApi23();
            } else {
                openCamera();
            }
        } else {
            Toast.makeText(MainApplication.instance, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The blink task calls this with true; an outside call with false also stops blinking before
     * turning the light off.
     */
    public static void setTorchMode(boolean bool) {
        applyTorchMode(bool);
    }

    public static void setTorchOn(boolean bool) {
        enableTorch(bool);
    }

    public static String getLabel(double value) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
