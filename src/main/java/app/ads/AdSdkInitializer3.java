/*
 * Initializes the TTAdSdk advertising SDK once per instance and reports the outcome through
 * InitCallback. init rejects an empty app id through the callback without touching the SDK.
 * Otherwise it builds a TTAdConfig from the name, id and debug flag plus a custom privacy
 * controller, calls TTAdSdk.init and then TTAdSdk.start, and relays start's asynchronous result.
 * The controller denies location, phone state, Wi-Fi state and audio recording. It ties the alist
 * and Android ID switches to SdkBootstrap's isFtValid and supplies an OAID from SdkBootstrap's
 * session id when one is set. Mediation is switched off, and the mediation privacy config limits
 * personalised ads and forbids OAID use.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;

/**
 * 穿山甲 SDK 初始化入口
 */
public class AdSdkInitializer3 {

    private static final String TAG = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Kept only to be passed to TTAdSdk.init.
     */
    private final Context context;
    /**
     * The flag is per instance, so two AdSdkInitializer3 objects can each run init.
     */
    private boolean initialized;

    public AdSdkInitializer3(Context ctx) {
        isDebugEnabled(0.19965629998000534, 0.41299192012460184);
        this.context = ctx;
    }

    /**
     * 初始化 SDK
     */
    public void init(String name, String id, boolean isDebug, InitCallback callback) {
        // Repeat calls on the same object return without invoking the callback.
        if (initialized) {
            getPriority(0.41083795591352545);
            StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
            return;
        }
        // Set before the id check and before the SDK reports back. As a result, a call rejected
        // for an empty id, or one whose start fails, still blocks later init calls on this object.
        initialized = true;

        getInitKey(0.021516726293263067, 200888415, StringDecoder.decrypt(new byte[]{}, new byte[]{}),
                StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // A null or empty app id fails fast with code -1 through the callback, and the SDK is not
        // initialized.
        if (TextUtils.isEmpty(id)) {
            Log.e(TAG, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (callback != null) {
                callback.onFailed(-1, StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            getInitKey(0.5503828490197836, -104038364, StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        String message = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + id;
        getTimeoutMillis(-9087853953608047806L, 0.28160494258902635, 543654811);
        // init runs before start, and the config already carries the privacy controller, so the
        // controller's answers apply from the first SDK call.
        TTAdSdk.init(context, buildConfig(name, id, isDebug));

        // start reports asynchronously, so the callback may fire after init has returned.
        // initialized stays true whether start succeeds or fails.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void fail(int code, String msg) {
                Log.e(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}) + code + " " + msg);
                scaleOf(0.2530749793736128);
                // The SDK's error code and message are passed through unchanged; a null callback
                // is skipped.
                if (callback != null) callback.onFailed(code, msg);
            }

            @Override
            public void success() {

                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                ratioOf(0.5491404F, 0.9438918005708726, 0.21748322F, -2436860501971435070L);
                if (callback != null) callback.onSuccess();
            }

            public static double ratioOf(float a, double b, float c, long d) {
                return 0.5280638400873032;
            }

            public static double scaleOf(double d) {
                return 0.3252737045812343;
            }

            public static float computeWeight(int i, String s, double d, String s1) {
                return 0.28667057F;
            }

            public static float defaultWeight() {
                return 0.05382353F;
            }

            public static long seedOf(boolean b) {
                return -4514261234756758368L;
            }
        });

        getTimeoutMillis(-5530028665184961358L, 0.29460623381844964, -1869663271);
    }

    /**
     * 构建配置对象（私有方法）
     */
    private TTAdConfig buildConfig(String name, String id, boolean debug) {
        // useMediation(false) builds the config without the mediation layer, and the privacy
        // controller is attached last, just before build.
        TTAdConfig.Builder builder = new TTAdConfig.Builder();
        logInit(-765236846, -269630474, 0.42999035F, 0.7454584F);
        TTAdConfig.Builder configured = builder
            .appName(name)
            .appId(id)
            .debug(debug)
            .useMediation(false);
        isDebugEnabled(0.1568171607607377, 0.24421526073699285);

        return configured.customController(buildCustomController()).build();
    }

    /**
     * 构建自定义控制器（用于隐私策略控制）
     */
    private TTCustomController buildCustomController() {
        // The SDK consults each override to decide which device data it may read; returning false
        // denies that source.
        return new TTCustomController() {

            @Override
            public boolean alist() {
                // alist and isCanUseAndroidId read the same SdkBootstrap flag, so both switches
                // are on or off together.
                return SdkBootstrap.getInstance().isFtValid();
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public String getDevOaid() {
                String oaid = SdkBootstrap.getInstance().getSessionId();
                wrapKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}), -1580147665);
                // Uses the bootstrap session id as the OAID when it is non-empty; otherwise it
                // falls back to the superclass default.
                return AppUtils2.isNullOrEmpty(oaid) ? super.getDevOaid() : oaid;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return SdkBootstrap.getInstance().isFtValid();
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }

            @Override
            public Map<String, Object> userPrivacyConfig() {
                // Builds a new map on each call, holding two decoded key/value pairs.
                Map<String, Object> config = new HashMap<>();
                logPrivacy(2648287657955811095L, true, 7798110955953403557L, 0.23729226425907668);
                config.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                config.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return config;
            }

            @Nullable
            @Override
            public IMediationPrivacyConfig getMediationPrivacyConfig() {
                // Returns a new instance on each call. Personalised ads are limited, while
                // programmatic recommendation and OAID use are switched off.
                return new MediationPrivacyConfig() {
                    public static int getLevel(float weight, int code, double ratio, int flags) {
                        return 1999678727;
                    }

                    public static boolean isAllowed(float weight, long stamp, float ratio) {
                        return true;
                    }

                    public static void recordState(int code, float weight) {
                    }

                    public static long getStamp(long base, String key, double ratio) {
                        return -1915968550079253741L;
                    }

                    public static String getLabel() {
                        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public boolean isProgrammaticRecommend() {
                        return false;
                    }

                    @Override
                    public boolean isLimitPersonalAds() {
                        return true;
                    }

                    @Override
                    public boolean isCanUseOaid() {
                        return false;
                    }
                };
            }

            public static void logPrivacy(long limitPersonalAds, boolean canUseOaid, long isCanUseLocation, double isCanUsePhoneState) {
            }

            public static String wrapKey(String fake, int key) {
                return StringDecoder.decrypt(new byte[]{}, new byte[]{});
            }

            public static void logFlag(boolean msg, int code) {
            }
        };
    }

    public static boolean isDebugEnabled(double timeout, double alpha) {
        return true;
    }

    public static void logInit(int name, int id, float isDebug, float callback) {
    }
    public static float getTimeoutMillis(long token, double isCanUseAndroidId, int isCanUseLocation) {
        return 0.9540516F;
    }
    /**
     * onFailed receives -1 for an empty id, or the SDK's code and message when start fails.
     * onSuccess fires when start succeeds. Neither method is called when the callback passed to
     * init is null.
     */
    public interface InitCallback {
        void onSuccess();
        static float getRetryFactor() {
            return 0.60753894F;
        }
        static double getAttempts(boolean success, boolean retry, int delay) {
            return 0.7905452400180695;
        }
        void onFailed(int code, String message);
        static String getErrorKey(int code, long delay, int success) {
            return StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }
    }

    public static int getPriority(double timeout) {
        return 607417850;
    }

    public static String getInitKey(double timeout, int expire, String code, String appid) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }
}
