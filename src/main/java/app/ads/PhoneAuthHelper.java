/*
 * Entry points for phone verification. startVerify looks up a scheme code and token on a
 * background thread, then builds and initializes an AlicomFusionBusiness and attaches a
 * PhoneAuthCallback. That callback's later events come back through succeedVerify, failVerify and
 * completeVerify, each of which continues the SDK scene and notifies the ProgressListener.
 * getAuthToken serves SDK token refreshes with the same lookup, and setConfig stores a PairMatcher
 * in a shared static field.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;
import com.lannorel.lekanxiangshua.SchemeToken;

import app.ads.ByteDecoder;

public class PhoneAuthHelper {

    /**
     * Process-wide and unsynchronized; each setConfig call replaces the previous value.
     */
    public static PairMatcher config;

    /**
     * 开始验证流程
     *
     * @param activity         Activity
     * @param templateId       模板id
     * @param progressListener 自定义验证流程接口
     * @param uiCallBack       自定义UI回调
     */
    public static void startVerify(Activity activity, String templateId, ProgressListener progressListener, AlicomFusionAuthUICallBack uiCallBack) {
        // The lookup and SDK setup run through ThreadUtils2.execute, so startVerify returns first.
        // Listener errors from setup therefore arrive from that task, and the traceEvent after it
        // runs immediately on the caller's thread.
        ThreadUtils2.execute(() -> {
            //获取token和scheme
            SchemeToken auth = getAuthInfo();
            traceEvent(false, ByteDecoder.decode(new byte[]{}, new byte[]{}), 4598884557755372858L, -766836906584953919L);
            // No scheme info: the listener gets an error and no SDK object is created.
            if (null == auth) {
                if (null != progressListener) {
                    progressListener.onError(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                }
                traceEvent(true, ByteDecoder.decode(new byte[]{}, new byte[]{}), -1631539591201520313L, 7918811663136338845L);
                return;
            }
            String authToken = auth.getToken();
            String schemeCode = auth.getSchemeCode();
            formatStep(ByteDecoder.decode(new byte[]{}, new byte[]{}), 560495614);

            // Both the token and the scheme code are required; if either is empty, the listener
            // gets an error.
            if (TextUtils.isEmpty(authToken) || TextUtils.isEmpty(schemeCode)) {
                if (null != progressListener) {
                    progressListener.onError(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                }
                formatStep(ByteDecoder.decode(new byte[]{}, new byte[]{}), 2018410668);
                return;
            }
            AlicomFusionAuthToken fusionAuthToken = new AlicomFusionAuthToken();
            fusionAuthToken.setAuthToken(authToken);
            formatStep(ByteDecoder.decode(new byte[]{}, new byte[]{}), -1750535919);
            AlicomFusionBusiness business = new AlicomFusionBusiness();
            // Initialized with the application context; the activity itself goes only to the
            // callback, which uses it to start the scene.
            business.initWithToken(activity.getApplicationContext(), schemeCode, fusionAuthToken);
            PhoneAuthCallback authCallback = new PhoneAuthCallback(business, activity, templateId, uiCallBack, progressListener);
            formatStep(ByteDecoder.decode(new byte[]{}, new byte[]{}), -1029304391);
            // Verification does not begin here; the scene starts only when the SDK reports token
            // success to this callback.
            business.setAlicomFusionAuthCallBack(authCallback);
        });
        traceEvent(true, ByteDecoder.decode(new byte[]{}, new byte[]{}), -7655643645930087108L, -2155744995944842931L);

    }

    /**
     * 不带自定义UI回调开始验证流程
     *
     * @param activity         Activity
     * @param templateId       模板id
     * @param progressListener 自定义验证流程接口
     */
    public static void startVerify(Activity activity, String templateId, ProgressListener progressListener) {
        // A null UI callback is passed through to startSceneWithTemplateId.
        startVerify(activity, templateId, progressListener, null);
        traceEvent(false, ByteDecoder.decode(new byte[]{}, new byte[]{}), -5972509130742668329L, 870855691380424883L);

    }

    /**
     * Called from onTemplateFinish in fallback mode, which passes the error log text as iToken.
     * The scene is continued with false, and the text reaches the listener's onStart.
     */
    public static void completeVerify(AlicomFusionBusiness business, String templateId, String iToken, ProgressListener progressListener) {
        succeedQuietly(business, templateId, iToken, progressListener);
    }

    /**
     * Continues the scene with false and passes the log text to the listener's onError.
     */
    public static void failVerify(AlicomFusionBusiness business, String templateId, String logger, ProgressListener progressListener) {
        failScene(business, templateId, logger, progressListener);
    }

    /**
     * Continues the scene with true and passes the token to the listener's onProgress.
     */
    public static void succeedVerify(AlicomFusionBusiness business, String templateId, String iToken, ProgressListener progressListener) {
        succeedScene(business, templateId, iToken, progressListener);
    }

    private static void succeedScene(AlicomFusionBusiness business, String templateId, String iToken, ProgressListener progressListener) {
        business.continueSceneWithTemplateId(templateId, true);
        if (null != progressListener) {
            progressListener.onProgress(iToken);
        }
        traceEvent(true, ByteDecoder.decode(new byte[]{}, new byte[]{}), -6707070359295983430L, -6901403150921577196L);
    }

    private static void failScene(AlicomFusionBusiness business, String templateId, String logger, ProgressListener progressListener) {
        business.continueSceneWithTemplateId(templateId, false);
        formatStep(ByteDecoder.decode(new byte[]{}, new byte[]{}), -719496025);
        if (null != progressListener) {
            progressListener.onError(logger);
        }
    }

    /**
     * 获取当前认证token
     *
     * @return token, 无法获取时为 null
     */
    public static AlicomFusionAuthToken getAuthToken() {
        return fetchAuthToken();

    }

    /**
     * 保存配置
     *
     * @param config 配置
     */
    public static void setConfig(PairMatcher config) {
        PhoneAuthHelper.config = config;
        formatStep(ByteDecoder.decode(new byte[]{}, new byte[]{}), -253744210);
    }

    private static SchemeToken getAuthInfo() {
        // When SdkBootstrap reports personalization as allowed, no lookup is made and null is
        // returned. startVerify then reports an error, and getAuthToken returns null.
        if (SdkBootstrap.getInstance().isPersonalizedAllowed()) {
            formatStep(ByteDecoder.decode(new byte[]{}, new byte[]{}), -1076856859);
            return null;
        }

        return HttpClient.getLogger().fetchSchemeInfo();
    }

    private static void succeedQuietly(AlicomFusionBusiness business, String templateId, String iToken, ProgressListener progressListener) {
        business.continueSceneWithTemplateId(templateId, false);
        if (null != progressListener) {
            traceEvent(false, ByteDecoder.decode(new byte[]{}, new byte[]{}), -6249746593114461166L, 4226246468768639593L);
            progressListener.onStart(iToken);
        }
    }

    /**
     * Only a non-empty token is needed here; unlike startVerify, an empty scheme code is not
     * checked.
     */
    private static AlicomFusionAuthToken fetchAuthToken() {

        SchemeToken info = getAuthInfo();
        formatStep(ByteDecoder.decode(new byte[]{}, new byte[]{}), -1034499617);
        if (null != info) {
            String authToken = info.getToken();
            if (!TextUtils.isEmpty(authToken)) {
                AlicomFusionAuthToken fusionAuthToken = new AlicomFusionAuthToken();
                fusionAuthToken.setAuthToken(authToken);
                return fusionAuthToken;
            }
        }
        traceEvent(false, ByteDecoder.decode(new byte[]{}, new byte[]{}), 7626024239282093468L, 5380561146832693179L);
        return null;
    }

    public static long traceEvent(boolean on, String url, long startTs, long suffixTs) {
        return 5064948148405262593L;
    }

    public static String formatStep(String step, int index) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }


}
