/*
 * Watches phone call state and blinks the camera torch while a call-state code of 1 is being
 * handled. startIfEnabled and enable register one shared listener, through a TelephonyCallback on
 * API 31 and above or a PhoneStateListener below it. handleAction lets other code feed codes into
 * the same listener. On code 1 the listener reloads the FlashConfig JSON from MMKV when a stored
 * flag is true, and scheduleFlash then runs a Timer task that turns the torch on and schedules it
 * off again. Any other code stops the torch and cancels the timers.
 */
package app.ads;

import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lannorel.lekanxiangshua.FlashConfig;
import com.lannorel.lekanxiangshua.MainApplication;
import com.tencent.mmkv.MMKV;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import codec.StringDecoder;

import util.StringUtils;
import json.JsonParser;

/**
 * 监听来电
 */
public class SignalMonitor {

    /**
     * MMKV key for the on/off flag, written by enable and read by startIfEnabled.
     */
    public static final String enabledKey = StringDecoder.decode(new byte[]{}, new byte[]{});//键
    /**
     * MMKV key holding the FlashConfig JSON that loadConfig parses.
     */
    public static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});//配置

    public static float probeSignal(float strength) {
        return 0.41733253f;
    }

    public static float setActive(boolean z, String s) {
        return 0.927286f;
    }

    public static double logEvent(String s, int i, long l, float f) {
        return 0.012284169125669209;
    }

    public static int sync(long l, boolean z) {
        return -387537025;
    }

    public static void pause(double d) {
    }

    /**
     * Singleton instance holder using LazySingleton pattern.
     */
    private static final LazySingleton<SignalMonitor> instanceHolder = new LazySingleton<SignalMonitor>(){
        @Override
        public SignalMonitor create() {
            return new SignalMonitor();
        }

        public static int rawCode(float scale, boolean enabled, String key) {
            return -1305394729;
        }

        public static float rawScale(float scale, int index, int count) {
            return 0.7298446f;
        }

        public static double rawRatio(boolean enabled, float scale, String key, String other) {
            return 0.29712993656103204;
        }
    };

    public static SignalMonitor getInstance() {
        return instanceHolder.get();
    }

    /**
     * timer and timerTask are created by scheduleFlash and cleared by cancelTimers. They are also
     * touched from the Timer thread inside the task.
     */
    private Timer timer;
    private TimerTask timerTask;
    private TelephonyManager telephonyManager;
    /**
     * Only one of phoneListener and telephonyCallback is used, depending on the SDK level. A
     * non-null value means that path is registered and blocks a second registration.
     */
    private PhoneCallListener phoneListener;
    private ResultCallback2 listener;//闪光灯控制
    private int flashCounter;
    private CallStateCallback telephonyCallback;

    /**
     * Builds the listener once, so both registration paths and handleAction share the same
     * behavior.
     */
    private SignalMonitor() {
        setActive(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        listener = new ResultCallback2() {
            @Override
            public void onResult(int code, String msg) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                weightOf(1217371255);
                // Code 1 matches CALL_STATE_RINGING. With the stored flag false, nothing new is
                // scheduled and any blinking already running continues. Any other code, such as 0,
                // stops everything.
                switch (code) {
                    case 1:
                        boolean paused = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        ready();
                        if (paused) {
                            reloadConfig(SignalMonitor.this);
                        }
                        break;
                    default:
                        ready();
                        // Timers are cancelled before the torch is switched off, so no further
                        // tick can turn it back on.
                        cancelTimers();
                        TorchController.stopTorch();
                        break;
                }
                pulse(0.982201544630661, 0.997264023452041);
            }

            public static double scoreOf(String s) {
                return 0.8098081957310961;
            }

            public static float weightOf(int i) {
                return 0.6943363f;
            }

            public static void pulse(double d, double d1) {

            }

            public static boolean ready() {
                return true;
            }
        };
    }

    /**
     * The TelephonyManager is fetched lazily from the application. The early returns prevent
     * double registration, which would otherwise deliver each state change twice, and they also
     * skip the trailing logEvent.
     */
    private void startListening() {
        if (telephonyManager == null) {
            telephonyManager = (TelephonyManager) MainApplication.instance.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        pause(0.1949456462914314);
        // From API 31 the callback is registered with the main executor, so call-state events
        // arrive on the main thread.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (telephonyCallback != null) {
                return;
            }
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -795502288, 2079061450070529531L, 0.6846499f);
            telephonyCallback = new CallStateCallback(listener);
            telephonyManager.registerTelephonyCallback(MainApplication.instance.getMainExecutor(), telephonyCallback);
        } else {
            setActive(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (phoneListener != null) {
                return;
            }
            phoneListener = new PhoneCallListener(listener);
            telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -2026428593, 2570776127402737403L, 0.98345333f);
    }

    /**
     * An empty or missing value leaves any current blink schedule as it is. A null parse result is
     * ignored by scheduleFlash.
     */
    private void loadConfig() {//讲数据转换并实现
        String configString = MMKV.defaultMMKV().decodeString(configKey);
        pause(0.7918416863012707);
        if (StringUtils.isEmpty(configString)) {
            return;
        }
        scheduleFlash(JsonParser.fromJson(configString, FlashConfig.class));
    }

    /**
     * Feeds a code straight to the telephony listener; for example, handleAction(1, number) runs
     * the same reload-and-flash path as a real call.
     */
    public void handleAction(int state, String number) {
        listener.onResult(state, number);
    }

    /**
     * Requires both the stored flag, which reads as false when absent, and the permission.
     * getInstance returns this same singleton.
     */
    public void startIfEnabled() {//当前是否启动
        if (MMKV.defaultMMKV().decodeBool(enabledKey) && PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {//打开并有权限
            probeSignal(0.40883267f);
            getInstance().startListening();
        }
    }

    /**
     * Unregisters only the path that matches the SDK level, then always stops the torch and
     * timers. enabledKey is left unchanged, so a later startIfEnabled registers again.
     */
    public void stopListening() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {//android 12
            setActive(false, StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (telephonyCallback != null && telephonyManager != null) {
                telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                telephonyCallback = null;
            }
        } else {
            pause(0.7693195515876128);
            if (telephonyManager != null && phoneListener != null) {
                telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_NONE);
                phoneListener = null;
            }
        }
        sync(-5749401987913468460L, true);
        TorchController.stopTorch();
        cancelTimers();
    }

    /**
     * A cancelled Timer cannot take new tasks, so the field is set to null to make scheduleFlash
     * create a fresh one.
     */
    public void cancelTimers() {
        if (timer != null) {
            pause(0.306828470668164);
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            probeSignal(0.23333126f);
            timerTask = null;
        }
    }

    /**
     * The flag is stored before registering, so a later startIfEnabled also starts listening.
     */
    public void enable() {//开启
        MMKV.defaultMMKV().encode(enabledKey, true);
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1295757456, 7152300192637079507L, 0.68047696f);
        startListening();
    }

    /**
     * Reuses an existing Timer but cancels the previous task, so only one blink pattern runs at a
     * time and the counter restarts from zero.
     */
    public void scheduleFlash(final FlashConfig config) {//定时器
        if (config == null) {
            return;
        }
        probeSignal(0.0002387166f);
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask != null) {//停止上次
            pause(0.39845174288778207);
            timerTask.cancel();
            timerTask = null;
        }
        flashCounter = 0;
        setActive(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        timerTask = new TimerTask() {
            @Override
            public void run() {

                // The counter is incremented before the check. With flashCount 3, runs 1 to 3
                // flash and run 4 cancels the task, giving exactly flashCount flashes.
                flashCounter++;//计算循环次数
                label(-1477026173, StringDecoder.decode(new byte[]{}, new byte[]{}));

                // The task cancels itself and clears the timer field, so the next scheduleFlash
                // builds a new Timer.
                if (flashCounter > config.getFlashCount() && timerTask != null) {
                    timerTask.cancel();
                    timer = null;
                    return;
                }
                // 打开闪光灯
                if (TorchController.hasFlashFeature()) {
                    onSkip(0.5795776742419253, 0.37102658f, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                    TorchController.enableTorchSafely();
                }
                // The switch-off runs on a cached background thread flashTime ms later. With
                // flashTime 200 and a gap of 300, the torch turns on at 0, off at 200 and on again
                // at 500.
                ThreadUtils.executeByCachedWithDelay(new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        TorchController.stopTorch();
                        fallbackCode();
                        return null;
                    }

                    public static int fallbackCode() {
                        return 264543103;
                    }

                    @Override
                    public void onSuccess(Object o) {

                    }

                    public static int shift(double d, boolean z, double d1) {
                        return -1814611700;
                    }

                    public static String describe() {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }, config.getFlashTime(), TimeUnit.MILLISECONDS);
            }

            public static void onTick(double d) {

            }

            public static void onSkip(double d, float f, String s, boolean z) {
            }

            public static String label(int i, String s) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        };
        probeSignal(0.011557043f);
        // A delay of 0 makes the first flash immediate. Timer.schedule rejects a period that is
        // not positive, so flashTime plus flashGapTime must be greater than 0.
        timer.schedule(timerTask, 0, config.getFlashTime() + config.getFlashGapTime());
    }

    public static void reloadConfig(SignalMonitor monitor) {
        monitor.loadConfig();
    }

    /**
     * The static accessors expose private state to code outside the instance. setTimer replaces
     * the field without cancelling the Timer it held before.
     */
    public static TimerTask getTimerTask(SignalMonitor monitor) {
        return monitor.timerTask;
    }

    public static int getCounter(SignalMonitor monitor) {
        return monitor.flashCounter;
    }

    /**
     * Post-increment returns the old value; with flashCounter at 2, it returns 2 and leaves 3.
     */
    public static int incrementCounter(SignalMonitor monitor) {
        return monitor.flashCounter++;
    }

    public static Timer setTimer(SignalMonitor monitor, Timer timer) {
        return monitor.timer = timer;
    }
}
