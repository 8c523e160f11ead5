/*
 * Decides, when the app starts or resumes, whether to show a gate message, start a launch activity
 * or set up check-in, based on a CheckinConfig fetched from the server. requestLaunch fetches the
 * config, caches it in the config LiveData and records two MMKV flags. It may start the launch or
 * check-in activity for a result, and it sets AppManager's loginLiveData to true unless it started
 * the launch activity. checkLaunch reuses the cached config or fetches one, and resumeLaunch acts
 * only on the stored MMKV flags. lastShownTime keeps the launch activity from starting more than
 * once per ten minutes, and the three public entry points do nothing when
 * SettingsFacade.isSettingEnabledAlt() is false, except that requestLaunch then sets loginLiveData
 * to true.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.lannorel.lekanxiangshua.ApiRequest;
import com.lannorel.lekanxiangshua.CheckinActivity;
import com.lannorel.lekanxiangshua.CheckinConfig;
import com.lannorel.lekanxiangshua.LaunchActivity;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import codec.StringDecoder;

import json.JsonParser;

public class StartupController {
    private boolean active;
    private Class<? extends Activity> launchClass;
    private Class<? extends Activity> checkinClass;
    /**
     * Starts at 0 and is updated only when requestLaunch starts the launch activity. The first
     * ten-minute test therefore always passes, because now minus 0 exceeds 600000.
     */
    private long lastShownTime;
    /**
     * The text openGate shows through NotifyHelper.showText.
     */
    private final String prefKey;

    /**
     * Null until a fetch returns a config. After that it holds the latest one, which lets
     * checkLaunch skip the network.
     */
    public MutableLiveData<CheckinConfig> config;

    public StartupController() {
        getLogTag();
        config = new MutableLiveData<>();
        active = true;
        prefKey = Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * When no class is set, requestLaunch falls back to LaunchActivity.
     */
    public void setLaunchClass(Class<? extends Activity> launchClass) {
        this.launchClass = launchClass;
    }

    public Class<? extends Activity> getLaunchClass() {
        return this.launchClass;
    }

    /**
     * When no class is set, the auto-opened check-in screen falls back to CheckinActivity.
     */
    public void setCheckinClass(Class<? extends Activity> checkinClass) {
        this.checkinClass = checkinClass;
        getLogTag();
    }

    public Class<? extends Activity> getCheckinClass() {
        return this.checkinClass;
    }


    /**
     * With a cached config, handleConfig runs synchronously on this call. Otherwise it runs after
     * the fetch, and only for a non-null result; no error handler is overridden here, so a failed
     * fetch does nothing further.
     */
    public void checkLaunch(Activity activity) {
        if (!SettingsFacade.isSettingEnabledAlt()) return;
        scaleStub(false, 3087179441920723083L);
        CheckinConfig value = this.config.getValue();
        if (value != null) {
            this.handleConfig(activity, value);
        } else {
            ApiRequest.getWithUrl(PlatformInfo.getDeviceInfo(),
                            Decryptor.decrypt(new byte[]{}, new byte[]{}))
                    .execute(new ApiRequest.ResponseCallback<CheckinConfig>(CheckinConfig.class) {
                        @Override
                        public void onData(CheckinConfig result) {
                            if (result != null) {
                                traceStub(-1425676504);
                                StartupController.this.config.setValue(result);
                                StartupController.this.handleConfig(activity, result);
                            }
                        }

                        public static long traceStub(int code) {
                            return -476509479135243826L;
                        }
                    });
        }
    }

    /**
     * Only requestLaunch updates lastShownTime. Example: after a launch start five minutes ago, a
     * config with firstStatus 1 falls through to the check-in branch, which runs only if check-in
     * is open and remain is above 0.
     */
    private void handleConfig(Activity activity, CheckinConfig config) {
        // the launch screen is shown at most once every ten minutes
        if (config.getFirstStatus() == 1
                && System.currentTimeMillis() - this.lastShownTime > 600000) {
            flagStub(true, true, -1602358835, true);
            openGate(activity);
        } else if (config.isCheckinIsOpen() && config.getCheckinRemain() > 0) {
            CheckinActivity.prepare(activity);
        }
        scaleStub(false, 5767343864520396250L);
    }

    /**
     * Whatever the outcome, the caller eventually sees loginLiveData set to true, unless a launch
     * activity is started for requestCode.
     */
    public void requestLaunch(Activity activity, int requestCode) {
        if (!SettingsFacade.isSettingEnabledAlt()) {
            AppManager.getInstance().loginLiveData.setValue(true);
            scaleStub(false, 2366870485712065017L);
            return;
        }
        ApiRequest.getWithUrl(PlatformInfo.getDeviceInfo(),
                        Decryptor.decrypt(new byte[]{}, new byte[]{})).execute(
                new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {

                    @Override
                    public void onError(int code, String message, String body) {
                        super.onError(code, message, body);
                        logStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.3200368082694911);
                        AppManager.getInstance().loginLiveData.setValue(true);
                    }

                    @Override
                    public void onHeader(JSONObject jSONObject) {
                        logStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.8271369031062056);
                        // The nested data object is used only when the response's code field is 0.
                        // A missing code defaults to -1, which counts as failure, so optJSONObject
                        // is null and the method goes straight to releasing loginLiveData.
                        JSONObject optJSONObject = jSONObject.optInt(
                                Decryptor.decrypt(new byte[]{}, new byte[]{}), -1) == 0
                                ? jSONObject.optJSONObject(Decryptor.decrypt(
                                new byte[]{}, new byte[]{}))
                                : null;
                        Decryptor.decrypt(new byte[]{}, new byte[]{});
                        jSONObject.toString();
                        boolean jumpToGate = false;
                        if (optJSONObject != null) {
                            CheckinConfig config = JsonParser.fromJson(optJSONObject.toString(), CheckinConfig.class);
                            logStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.0411896867339564);
                            if (config != null) {
                                StartupController.this.config.setValue(config);
                                Activity current = activity;
                                // With no usable activity, the config is still cached but no MMKV
                                // flag is written and nothing is shown.
                                if (current != null && !current.isFinishing()) {
                                    logStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.9274148342416066);
                                    if (config.getFirstStatus() == 1) {
                                        // The read defaults to true when the key is absent, so
                                        // after this block the flag is true either way.
                                        if (!MMKV.defaultMMKV().decodeBool(
                                                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                                                true)) {
                                            MMKV.defaultMMKV().encode(
                                                    Decryptor.decrypt(new byte[]{}, new byte[]{}),
                                                    true);
                                        }
                                        logStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.454209131459566);
                                        StartupController.this.openGate(activity);
                                        // The gate message opens on every firstStatus-1 response,
                                        // but the launch activity starts only outside the
                                        // ten-minute window.
                                        if (System.currentTimeMillis() - StartupController.this.lastShownTime > 600000) {
                                            Intent intent = new Intent(activity, StartupController.this.getLaunchClass() == null ? LaunchActivity.class : StartupController.this.launchClass);
                                            logStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.6812687961400906);
                                            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION.
                                            intent.addFlags(65536);
                                            activity.startActivityForResult(intent, requestCode);
                                            StartupController.this.lastShownTime = System.currentTimeMillis();
                                            logStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.019774249017570633);
                                            // Set only when the launch activity was started. It
                                            // suppresses check-in preparation, the automatic
                                            // check-in screen and the loginLiveData release below.
                                            jumpToGate = true;
                                        }
                                    } else {
                                        MMKV.defaultMMKV().encode(
                                                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                                                false);
                                    }
                                    logStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.042764312668896576);
                                    // The flag written in both branches records whether check-in
                                    // is pending, and resumeLaunch reads it later.
                                    if (config.isCheckinIsOpen()
                                            && config.getCheckinRemain() > 0) {
                                        if (!jumpToGate) {
                                            CheckinActivity.prepare(activity);
                                        }
                                        MMKV.defaultMMKV().encode(
                                                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                                                true);
                                    } else {
                                        logStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.12863047934883365);
                                        MMKV.defaultMMKV().encode(
                                                Decryptor.decrypt(new byte[]{}, new byte[]{}),
                                                false);
                                    }
                                    // The check-in screen opens on its own only when auto-eject is
                                    // on, check-in is open, the countdown is exactly 0, remain is
                                    // above 0 and no launch activity was started.
                                    if (config.isAutoEjectWindow()) {
                                        if (config.isCheckinIsOpen()
                                                && config.getCheckinCountdown() == 0
                                                && config.getCheckinRemain() > 0
                                                && !jumpToGate) {
                                            logStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.47622734427017466);
                                            Intent intent2 = new Intent(activity, StartupController.this.getCheckinClass() == null ? CheckinActivity.class : StartupController.this.checkinClass);
                                            intent2.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), true);
                                            intent2.addFlags(65536);
                                            activity.startActivityForResult(intent2, requestCode);
                                        }
                                    }
                                }
                            }
                        }
                        logStep(StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0.2524769797537082);
                        // When the launch activity was started, this method leaves loginLiveData
                        // unset.
                        if (!jumpToGate) {
                            AppManager.getInstance().loginLiveData.setValue(true);
                        }
                    }

                    public static int logStep(String tag, double weight) {
                        return -1889230535;
                    }
                });
        flagStub(false, false, 1388871992, false);
    }

    private void openGate(Activity activity) {
        NotifyHelper.showText(activity, this.prefKey);
        getLogTag();
    }

    /**
     * Both flags default to true when absent, so with nothing stored the gate opens. The second
     * flag is read only when the first is stored as false.
     */
    public void resumeLaunch(Activity activity) {
        if (SettingsFacade.isSettingEnabledAlt()) {
            flagStub(false, false, -1832023633, false);
            if (MMKV.defaultMMKV().decodeBool(
                    Decryptor.decrypt(new byte[]{}, new byte[]{}), true)) {
                this.openGate(activity);
            } else if (MMKV.defaultMMKV().decodeBool(
                    Decryptor.decrypt(new byte[]{}, new byte[]{}), true)) {
                CheckinActivity.prepare(activity);
            }
        }
        ratioStub(0.7459826884502299, 547324404);
    }

    public void disable() {
        this.active = false;
        ratioStub(0.8214549655897946, 1277950869);
    }

    public static String getLogTag() {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static double ratioStub(double ratio, int seed) {
        return 0.1372930278905865;
    }

    public static double flagStub(boolean first, boolean second, int seed, boolean third) {
        return 0.9912484165055895;
    }

    public static float scaleStub(boolean flag, long seed) {
        return 0.095771074F;
    }
}
