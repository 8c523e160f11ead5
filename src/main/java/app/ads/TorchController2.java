/*
 * Controls the device flashlight, either switching it on or off directly or blinking it on a
 * timer. On API 23 and above it sets CameraManager torch mode on a back-facing camera that has a
 * flash; below that it opens the legacy Camera and sets a flash mode. start schedules a Timer
 * whose task flips toggleState and posts it to handler, which runs on the looper of the thread
 * that created this object: 1 turns the torch on and 0 turns it off. turnOn and turnOff use the
 * same paths but stop the timer first, and stopTimer also clears active.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

import StringCodec.StringDecoder;

public class TorchController2 {

    private static final String logTag = "";
    /**
     * Starts at 0, so the first timer tick flips it to 1 and turns the torch on.
     */
    private int toggleState;
    private Camera camera;
    private CameraManager cameraManager;
    private Context context;
    /**
     * Stays "0" unless findFlashCameraId finds a back-facing camera with a flash.
     */
    private String cameraId = "0";
    private Timer timer;
    private TimerTask timerTask;
    private boolean active;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    updateTorch(true);
                    break;
                case 1:
                    enableTorch(context, true);
                    break;
            }
        }
    };

    // turn on the torch with the camera2 API
    @TargetApi(23)
    private void turnOnCamera2(@NonNull Context context){
        try {
            // The manager is fetched again on every turn-on, because turnOffCamera2 sets it to
            // null and isReleased depends on that.
            cameraManager = (CameraManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            findFlashCameraId();
            cameraManager.setTorchMode(cameraId, true);// 打开
        } catch (Exception e) {
            Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    // turn off the torch
    private void updateTorch( boolean needFlash) {
		// Only a direct turnOff passes false; handler ticks pass true so blinking continues.
		if (!needFlash) {
			stopTimer();
		}
		if (isAtLeastMarshmallow()) {
			turnOffCamera2();
		} else {
			releaseCamera();
		}
	}

	private boolean isAtLeastMarshmallow() {
		return Build.VERSION.SDK_INT >= 23;
	}

	private void releaseCamera() {
		// if camera null return it,else close torch and release,set null
    	if (camera != null) {
			logDebug(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
			// reset the flash mode and release the camera
			Camera.Parameters params = camera.getParameters();
			params.setFlashMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
			camera.setParameters(params);
			// release the camera and set it to null
			camera.release();
			// Setting it to null makes isReleased report true and lets openCamera open the camera
			// again next time.
			camera = null;
		}
	}
	//打开摄像头
    private void openCamera() {
		// An already open camera is reused, so repeated blink ticks do not open it twice.
		if (camera == null) {
			camera = Camera.open();
			Camera.Parameters params = camera.getParameters();
			params.setFlashMode(StringDecoder.decode(new byte[]{}, new byte[]{}));
			camera.setParameters(params);
		}
		logDebug(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	@TargetApi(23)
	private void turnOffCamera2() {
		try {
			if (cameraManager != null) {
			    // close the flash light
				cameraManager.setTorchMode(cameraId, false);

				// If setTorchMode throws, this line is skipped and the manager stays non-null, so
				// isReleased still reports false.
				cameraManager = null;
			}
		} catch (Exception e) {
			return;
		}
		
	}

    //set_id value
	private void findFlashCameraId() {
        if (cameraManager == null) {
            return;
        }
        try {
            String[] ids = cameraManager.getCameraIdList();
            if (ids != null) {
                // The first back-facing camera with an available flash wins; a null facing or
                // flash value skips that camera.
                for (String id : ids) {
                    CameraCharacteristics c = cameraManager.getCameraCharacteristics(id);
                    Integer facing = c.get(CameraCharacteristics.LENS_FACING);
                    logDebug(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {//如果是后置摄像头
                        String logInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + id;
                        Boolean flashAvailable = c.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                        String flashInfo = StringDecoder.decode(new byte[]{}, new byte[]{}) + id
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + flashAvailable;
                        if (flashAvailable != null && flashAvailable) {
                            cameraId = id;
                            return;
						}
                    }
                }
            }
        } catch (Exception e) {
            logDebug(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            e.printStackTrace();
        }

    }

    //enableTorch
	private void enableTorch(@NonNull Context context, boolean isFlash) {
        if(!isFlash) {
			stopTimer();
        }

        if (hasFlash(context)) {
            if (isAtLeastMarshmallow()) {
                turnOnCamera2(context);
            } else {
                openCamera();
            }
        } else {
			// A device without the flash feature gets a short toast, and the torch is left
			// untouched.
			Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        logDebug(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        
    }

	public boolean isActive() {
		return active;
	}
	//start to flash
	public void start(@NonNull Context context, int freq) {
		stopTimer();
		logDebug(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The check runs after stopTimer, so an invalid freq still stops any blink already
        // running.
        if(freq <= 0) throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Stored for the handler, which turns the torch on with this context on later ticks.
        this.context = context;

		active = true;
		timerTask = new TimerTask() {
			@Override
			public void run() {
				Message msg = new Message();
				toggleState = toggleState == 0 ? 1 : 0;
				msg.what = toggleState;
				handler.sendMessage(msg);
			}
		};
		logDebug(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
		timer = new Timer();
		// The task runs at once and then every 1500/freq milliseconds with integer division. For
		// example, freq 3 gives 500 ms per toggle, which is a full on-off cycle each second. A
		// freq above 1500 gives a period of 0, which Timer.schedule rejects.
		timer.schedule(timerTask, 0, (1500) /freq );

	}
	
	public void turnOn(@NonNull Context context) {
		enableTorch(context, false);
	}

	public void stopTimer() {
		active = false;
		// Calling this again, or before start, only clears active.
		if (timer == null) return;
		timer.cancel();
		timer = null;
	}
	
	public void turnOff() {
		updateTorch(false);
	}
	//检测闪光灯么有
	public boolean hasFlash(Context context) {
		PackageManager pm = context.getPackageManager();
		return pm.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	public boolean isReleased() {
		if (isAtLeastMarshmallow()) {
			logDebug(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
			// The result tracks whichever handle the current API level uses: cameraManager on API
			// 23 and above, camera below it.
			return cameraManager == null;
		} else {
			return camera == null;
		}
	}

	public static void logDebug(boolean isNecessary, String text){
	}
}
