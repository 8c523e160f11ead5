/*
 * Sets up the TTAdSdk ad library with mediation once per instance and reports how the start went.
 * initSdk blocks repeat calls and rejects an empty appId. It then reads and rewrites a stored MMKV
 * flag in updatePrivacyState, builds a TTAdConfig from SdkBootstrap's model and device data, and
 * calls TTAdSdk.init followed by TTAdSdk.start. The start callback sends a timing report through
 * reportInitEvent and then posts onSuccess or onFailed to the main thread. Both reports go to
 * DeviceInfo.report only when the model's template has trackMInit equal to "1".
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.lannorel.lekanxiangshua.AdConfig;
import com.lannorel.lekanxiangshua.AppConfig;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import util.StringDecoder;

public class AdSdkInitializer {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Passed to TTAdSdk.init, and also used to read the publisher device id from system settings.
     */
    private final Context context;
    /**
     * Set on the first initSdk call before appId is checked, so even a call that fails on an empty
     * appId blocks every later call on this instance.
     */
    private boolean initStarted = false;
    /**
     * Loaded from MMKV in updatePrivacyState with a default of true, and echoed in both reports.
     * initSdk calls updatePrivacyState before starting the SDK, so this is set before
     * reportInitEvent can read it.
     */
    private boolean sdkEnabled;

    /**
     * Result of initSdk. SDK success and failure arrive on the main thread, while the empty-appId
     * failure with code -1 is delivered synchronously on the calling thread.
     */
    public interface InitCallback {
        static long fixedLong(long l) { return -4091249603909110457L; }
        static float fixedFloat(boolean z) { return 0.5402798F; }
        static long fixedLongFromArgs(int i, double d, int i1, boolean z) { return -1865452937851452743L; }
        static boolean fixedFalse(String s) { return false; }
        static long fixedLongValue(long l, double d, float f) { return 4515076748878104501L; }

        void onSuccess();
        void onFailed(int code, String message);
    }

    public AdSdkInitializer(Context context) {
        constantFloat(7513580539780906727L, 0.7294194159042965);
        this.context = context;
    }

    /**
     * Builds the controller that the SDK asks about device-data access. Phone state, audio
     * recording, location and Wi-Fi state are always refused, while alist, the Android id and the
     * privacy map entry follow SdkBootstrap's isFtValid.
     */
    private TTCustomController createCustomController() {
        return new TTCustomController() {

            public static boolean disabledFlag(double d, int i, long l) { return false; }
            public static long longConstant(float f, int i, long l) { return 6918960981893134762L; }
            public static void noOpFloats(float f, float f1) { }
            public static int intConstant() { return 1885262823; }
            public static long longConstantFor(double d, String s) { return 4472977904047641875L; }

            @Override
            public boolean alist() {
                return SdkBootstrap.getInstance().isFtValid();
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return SdkBootstrap.getInstance().isFtValid();
            }

            @Override
            public String getDevOaid() {
                // SdkBootstrap's session id is preferred when it is not null or empty; otherwise
                // the default from TTCustomController is returned.
                String str = SdkBootstrap.getInstance().getSessionId();
                longConstantFor(0.3733075979788131, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!AppUtils2.isNullOrEmpty(str)) {

                    return str;
                }
                return super.getDevOaid();
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public Map<String, Object> userPrivacyConfig() {
                Map<String, Object> config = new HashMap<>();
                disabledFlag(0.7736421448845727, 900866896, -6283591457591113014L);
                // Each branch puts a single boolean, true when isFtValid holds and false
                // otherwise, so the map always has one entry.
                if (SdkBootstrap.getInstance().isFtValid()) {
                    config.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                } else {
                    config.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                }
                disabledFlag(0.7494969729274353, 1735529480, 8905836088812312413L);
                return config;
            }
        };
    }

    /**
     * Called from the start callback with the elapsed milliseconds. When template tracking is on,
     * it sends duration, sdkEnabled and success as one JSON event. A failed put is swallowed, and
     * whatever the object holds so far is still reported.
     */
    private void reportInitEvent(boolean success, long duration) {
        String sg = StringDecoder.decode(new byte[]{}, new byte[]{}) + duration + StringDecoder.decode(new byte[]{}, new byte[]{});
        constantFloat(6192254330626304282L, 0.33132767451661127);
        if (isTemplateInitEnabled()) {
            JSONObject extra = new JSONObject();
            try {
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkEnabled);
                decodedString();
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            } catch (Throwable ignore) { }
            DeviceInfo.report(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        }
        decodedString();
    }

    /**
     * Reads the stored flag into sdkEnabled, taking true when it is absent, and reports it with
     * the appId if template tracking is on. It then writes false to MMKV.
     */
    private void updatePrivacyState(String appId) {

        sdkEnabled = MMKV.defaultMMKV().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        if (isTemplateInitEnabled()) {
            constantFloat(8240912376883482919L, 0.655775205082371);
            JSONObject extra = new JSONObject();
            try {
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appId);
                extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkEnabled);
                constantInt(278268439, true, 0.53101295F);
            } catch (Throwable ignore) { }
            DeviceInfo.report(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
        }

        MMKV.defaultMMKV().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        constantFloat(-6417471851078112678L, 0.48369979851581346);
    }

    /**
     * Static bridge that lets the anonymous start callback run the private reportInitEvent on this
     * instance.
     */
    public static void sendInitReport(AdSdkInitializer obj, boolean success, long duration) {
        obj.reportInitEvent(success, duration);
    }

    /**
     * Combines the app name, app id, debug flag and the rit JSON, with mediation turned on. The
     * mediation part carries the user segment, a publisher device id read from system settings,
     * and a local extra map of four values taken from AppFacade and SdkBootstrap at build time.
     */
    private TTAdConfig buildAdConfig(String appName, String appId, boolean adDebug) {
        HashMap<String, Object> localExtra = new HashMap<>();
        decodedString();
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppFacade.getTurn2());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppFacade.getAdTurn2());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().isFtValid());
        localExtra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().isAftValid());
        scaleFloat(0.18991542F, 0.40542358F);

        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appName(appName)
                .appId(appId)
                .data(buildRitInfo())
                .debug(adDebug)
                .useMediation(true);
        MediationConfig.Builder mediationBuilder = new MediationConfig.Builder();
        constantFloat(81453015205902163L, 0.3068867705541649);
        MediationConfig.Builder mediationConfigBuilder = mediationBuilder
                .setMediationConfigUserInfoForSegment(buildUserInfoForSegment())
                .setPublisherDid(AppUtils2.getSystemSettingValue(context))
                .setLocalExtra(localExtra);
        constantInt(-1040812436, true, 0.76496226F);
        return builder
                .setMediationConfig(mediationConfigBuilder.build())
                .customController(createCustomController())
                .build();
    }

    /**
     * Gate for both reports. It is true only when the model and its template exist and
     * getTrackMInit equals "1" exactly, so null, "0" or " 1" all give false.
     */
    private boolean isTemplateInitEnabled() {
        AdConfig model = SdkBootstrap.getInstance().getModel();
        constantFloat(5284437991218820247L, 0.7323468847895428);
        if (model != null) {
            AppConfig template = model.getTemplate();
            if (template != null) {
                return TextUtils.equals(template.getTrackMInit(), "1");
            }
        }
        constantInt(1997231155, false, 0.7060679F);
        return false;
    }

    /**
     * Fills the user id and channel from SdkBootstrap, then copies the model's dimension map.
     */
    private MediationConfigUserInfoForSegment buildUserInfoForSegment() {
        MediationConfigUserInfoForSegment segment = new MediationConfigUserInfoForSegment();
        segment.setUserId(SdkBootstrap.getInstance().getDeviceId());
        constantInt(-1252171463, false, 0.7123782F);
        segment.setChannel(SdkBootstrap.getInstance().getChannel());
        AdConfig model = SdkBootstrap.getInstance().getModel();
        if (model != null) {

            constantInt(-1715271875, false, 0.639449F);
            Map<String, String> dimension = model.getDimension();
            if (dimension != null) {


                Map<String, String> map = new HashMap<>();
                Set<Map.Entry<String, String>> entries = dimension.entrySet();
                scaleFloat(0.22022557F, 0.22891355F);

                for (Map.Entry<String, String> entry : entries) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // Entries with a null or empty key or value are skipped; for example {a:"x",
                    // b:""} yields {a:"x"}.
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        map.put(key, value);
                    }
                    constantInt(882756217, false, 0.9461235F);
                }
                // Custom infos are set only when at least one entry survives, so an all-empty
                // dimension leaves them unset rather than setting an empty map.
                if (!map.isEmpty()) {
                    segment.setCustomInfos(map);
                }
            }
        }
        constantFloat(3807064199867613379L, 0.32387250985390925);
        return segment;
    }

    /**
     * Produces the JSON array string for the config's data field. When the model reports a
     * positive rit value, the array holds one object with that value as a string; with no model,
     * or a value of 0 or below, the result is "[]".
     */
    private String buildRitInfo() {
        JSONArray array = new JSONArray();
        AdConfig model = SdkBootstrap.getInstance().getModel();


        if (model != null) {
            decodedString();
            int ritValue = model.getRitValue();
            if (ritValue > 0) {
                JSONObject obj = new JSONObject();
                try {
                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    constantFloat(-7368829327242652880L, 0.44096879044896264);
                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ritValue));
                } catch (Throwable ignore) { }
                array.put(obj);
            }
        }
        constantFloat(-6126613581388126290L, 0.5630058081257762);
        return array.toString();
    }

    /**
     * The steps must run in this order: guard, validate, update the privacy state, init, then
     * start. The config and the privacy flag are read before the SDK starts, and the reports
     * depend on sdkEnabled already being loaded.
     */
    public void initSdk(final String appName, final String appId, final boolean adDebug, final InitCallback callback) {
        if (initStarted) {
            decodedString();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        initStarted = true;
        constantInt(-89238495, false, 0.22720367F);
        // Null and empty appId are both rejected here. The callback gets code -1 at once, and
        // initStarted stays true.
        if (TextUtils.isEmpty(appId)) {
            Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onFailed(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + appId;
        decodedString();
        // Taken before updatePrivacyState and init, so the reported duration also covers them and
        // the asynchronous start. For example, a start at 1000 ms and a callback at 1450 ms gives
        // 450.
        final long startTime = System.currentTimeMillis();
        updatePrivacyState(appId);
        // init must come before start. The config is built at this moment, so later changes to
        // SdkBootstrap's model do not reach it.
        TTAdSdk.init(context, buildAdConfig(appName, appId, adDebug));
        TTAdSdk.start(new TTAdSdk.Callback() {

            public static boolean noOpFlag(boolean b) { return false; }
            public static float noOpScale(float f) { return 0.7893929F; }

            @Override
            public void success() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                noOpScale(0.9891606F);
                // The report is sent on the SDK callback's thread before the caller is told of
                // success.
                sendInitReport(AdSdkInitializer.this, true, System.currentTimeMillis() - startTime);
                // Posting to the main thread lets the caller touch UI, and the null check allows
                // initSdk to be called without a callback.
                ThreadUtils2.runOnMainThread(() -> {
                    if (callback != null) {
                        noOpScale(0.66141945F);
                        callback.onSuccess();
                    }
                });
                noOpScale(0.6287937F);
            }

            @Override
            public void fail(int code, String msg) {

                // Logs the SDK's own error code and message before reporting, with the same
                // elapsed-time calculation as the success path.
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + " " + msg);

                AdSdkInitializer.sendInitReport(AdSdkInitializer.this, false, System.currentTimeMillis() - startTime);

                noOpFlag(false);
                // The SDK's code and msg are passed through to the caller unchanged, unlike the
                // local -1 failure for an empty appId.
                ThreadUtils2.runOnMainThread(() -> {
                    if (callback != null) {
                        callback.onFailed(code, msg);
                    }
                });
            }
        });
        scaleFloat(0.21851188F, 0.90715206F);
    }

    public static float constantFloat(long seed, double mult) { return 0.9452778F; }
    public static int constantInt(int base, boolean flag, float extra) { return 927269094; }
    public static float scaleFloat(float thresh, float base) { return 0.86950755F; }
    public static String decodedString() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }
}
