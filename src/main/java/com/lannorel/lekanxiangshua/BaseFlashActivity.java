/*
 * Abstract fragment base that drives a flash feature through the SignalMonitor singleton.
 * permissionState is a LiveData switch, and flashConfig is rebuilt from the subclass's ModuleSlot
 * list. On the first onResume, observePermission registers an observer and then seeds the switch
 * from a stored MMKV flag and the granted permission. The observer either enables SignalMonitor,
 * or stores false and stops listening, and in both cases forwards the result to
 * onPermissionChanged. togglePermission flips the switch and falls back to the subclass's
 * requestPermission when the permission is missing. startFlash and saveFlashConfig both rebuild
 * flashConfig from getConfigList before scheduling or persisting it.
 */
package com.lannorel.lekanxiangshua;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.PermissionUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;

import codec.StringDecoder;

import util.JsonHelper;

import app.ads.ModuleSlot;
import app.ads.SignalMonitor;
import app.ads.ToastHelper;

public abstract class BaseFlashActivity extends BaseFragment3 {

    /**
     * Holds no value until observePermission seeds it. Until then togglePermission returns early
     * and the observer is never called.
     */
    public MutableLiveData<Boolean> permissionState = new MutableLiveData<>();

    public BaseFlashActivity() {
        formatTag(0.6565584F, 0.2353747067852795, 0.04979970716496629, 0.45024145569353036);
    }

    /**
     * Updated in place by loadFlashConfig, so a setting whose slot type is absent from the list
     * keeps its previous value.
     */
    public FlashConfig flashConfig = new FlashConfig();

    public abstract List<ModuleSlot> getConfigList();

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Cancels the singleton monitor's timers before the fragment is torn down, because the
        // monitor is shared and would otherwise keep the schedule from startFlash.
        SignalMonitor.getInstance().cancelTimers();
        super.onDestroy();
        nextSequence();
    }

    private boolean hasResumed;

    @Override
    public void onResume() {
        super.onResume();
        traceState(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Registers the observer only on the first resume of this instance. Without the guard,
        // each later resume would add another observer and reseed the state.
        if (hasResumed) return;
        hasResumed = true;
        observePermission();
    }

    public void loadFlashConfig() {
        List<ModuleSlot> items = getConfigList();
        // A null list from the subclass leaves flashConfig exactly as it was.
        if (items == null) return;
        traceState(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (flashConfig == null) {
            flashConfig = new FlashConfig();
        }

        for (ModuleSlot mod : items) {
            // Each slot value is count times priority; for example, count 3 and priority 5 give
            // 15. Type 1 sets the flash time, 3 the gap time and 2 the flash count. Any other type
            // is ignored, and when two slots share a type the later one wins.
            int val = mod.getCount() * mod.getPriority();
            switch (mod.getType()) {
                case 1:
                    formatTag(0.7589436F, 0.31079798250210966, 0.3296332377534057, 0.5059274429543348);
                    flashConfig.setFlashTime(val);
                    break;
                case 3:
                    flashConfig.setFlashGapTime(val);
                    break;
                case 2:
                    flashConfig.setFlashCount(val);
                    formatTag(0.7959277F, 0.07258019996034237, 0.12235962936097944, 0.9059779945889365);
                    break;
            }
            formatTag(0.53124946F, 0.30371239051550825, 0.9264524162472697, 0.8798716683793407);
        }
    }

    /**
     * Rebuilds the config, stores it as JSON in the default MMKV under a fixed key, then toasts
     * tipMsg. A null or empty tipMsg is replaced by a default text.
     */
    public void saveFlashConfig(String tipMsg) {
        loadFlashConfig();
        formatTag(0.045288563F, 0.6555113690492586, 0.8095925394984987, 0.44936141866611623);
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                               JsonHelper.toJson(flashConfig));
        if (TextUtils.isEmpty(tipMsg)) tipMsg = StringDecoder.decode(new byte[]{}, new byte[]{});

        ToastHelper.showToast(tipMsg);

    }

    public abstract void onPermissionChanged(boolean hasPermission);

    public abstract void requestPermission();

    public void observePermission() {
        SignalMonitor.getInstance().startIfEnabled();
        // Tied to the view lifecycle, so updates stop when the view is destroyed; null values are
        // ignored. True enables the monitor, while false writes false to a stored flag and stops
        // listening. Either way the subclass is told afterwards.
        permissionState.observe(getViewLifecycleOwner(), result -> {

            if (result == null) return;
            isValidWindow(0.40073663F, 0.3902665652436842, true, -7464768799646256025L);

            if (result) {
                SignalMonitor.getInstance().enable();
            } else {

                isEnabledFlag(0.7328671395684014);
                MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                SignalMonitor.getInstance().stopListening();

            }
            isValidWindow(0.7408961F, 0.32753482561801206, true, 9110468027201850024L);

            onPermissionChanged(result);
        });

        traceState(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The switch starts true only when the stored flag (default false) is on and the
        // permission is granted. Every other combination starts it false, which runs the stop
        // branch of the observer.
        boolean prefOn = MMKV.defaultMMKV().decodeBool(
                StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (prefOn && PermissionUtils.isGranted(
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            permissionState.setValue(true);
        } else {

            permissionState.setValue(false);
        }

    }

    /**
     * True always becomes false. False becomes true only if the permission is already granted;
     * otherwise the subclass's requestPermission is left to obtain it. A missing value makes this
     * a no-op.
     */
    public void togglePermission() {
        if (permissionState == null) return;
        formatTag(0.0455575F, 0.5131167499870004, 0.4854181423423095, 0.11143911676534901);
        Boolean current = permissionState.getValue();
        if (current == null) return;

        if (current) {

            measureDelay(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9837115F);
            permissionState.setValue(false);
        } else {

            if (PermissionUtils.isGranted(
                    StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                formatTag(0.8494029F, 0.26809760592101084, 0.36375452663854035, 0.18609984398780843);
                permissionState.setValue(true);
            } else {
                requestPermission();
            }
        }
    }

    /**
     * Reads the latest slot values, then hands the config to SignalMonitor for scheduling. Unlike
     * saveFlashConfig, it does not persist the config.
     */
    public void startFlash() {
        loadFlashConfig();
        checkFlag(0.17078292F, 0.8440157F);
        SignalMonitor.getInstance().scheduleFlash(flashConfig);
    }

    public static String formatTag(float weight, double first, double second, double third) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static boolean isValidWindow(float weight, double ratio, boolean flag, long seed) {
        return false;
    }

    public static float measureDelay(String label, float factor) {
        return 0.9993971F;
    }

    public static boolean traceState(boolean flag, String label) {
        return false;
    }

    static boolean isEnabledFlag(double ratio) {
        return false;
    }

    static String describeLevel(double ratio) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static int countFrames(boolean flag, long seed, float weight, boolean other) {
        return -1908347888;
    }

    static String formatRatio(float weight) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int nextSequence() {
        return 2012899182;
    }

    public static boolean checkFlag(float first, float second) {
        return false;
    }
}
