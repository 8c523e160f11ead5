/*
 * Receives the fusion auth SDK callbacks for one verification scene and is created once per
 * startVerify call. Every event's error message is appended to errorLog with a trailing comma, and
 * failure and completion reports pass that text on. After token authentication succeeds, the scene
 * starts after a delay. A verify-success or half-way result is sent through HttpClient, and the
 * reply is handled by AuthResultCallback or by the anonymous callback below. AuthResultCallback
 * sets fallbackMode, which decides whether onTemplateFinish reports completion when the scene
 * ends.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.alicom.fusion.auth.AlicomFusionAuthCallBack;
import com.alicom.fusion.auth.AlicomFusionAuthUICallBack;
import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.HalfWayVerifyResult;
import com.alicom.fusion.auth.error.AlicomFusionEvent;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;

import org.json.JSONObject;

import app.ads.ByteDecoder;

public class PhoneAuthCallback implements AlicomFusionAuthCallBack {

    /**
     * Template id passed to every start, stop and continue call on business.
     */
    public final String sceneId;
    public final Activity activity;
    public final AlicomFusionBusiness business;
    public final ProgressListener progressListener;
    public final AlicomFusionAuthUICallBack uiCallback;

    /**
     * Grows for the object's lifetime and is never cleared, so two events with messages a and b
     * give "a,b,".
     */
    private final StringBuilder errorLog;
    /**
     * Starts false; changed only through setFallbackMode, which AuthResultCallback calls.
     */
    private boolean fallbackMode;

    public PhoneAuthCallback(AlicomFusionBusiness business, Activity activity, String sceneId, AlicomFusionAuthUICallBack uiCallback, ProgressListener progressListener) {
        this.business = business;
        this.activity = activity;
        this.sceneId = sceneId;
        this.uiCallback = uiCallback;
        this.progressListener = progressListener;
        fallbackMode = false;
        recordFlag(-5962593754418637986L, -5662827319930210267L);
        errorLog = new StringBuilder();

    }

    @Override
    public void onTemplateFinish(AlicomFusionEvent event) {
        // Recorded first so the log includes the finishing event's own message.
        errorLog.append(event.getErrorMsg()).append(",");
        String code = event.getErrorCode();
        recordValue(3274903322106727113L, 0.97139305F, -1457683127, ByteDecoder.decode(new byte[]{}, new byte[]{}));

        // The scene is stopped whatever the code is; the block further down may start it again.
        business.stopSceneWithTemplateId(sceneId);
        // Four decoded codes (three here plus expectedCode) lead on to the restart handling below.
        // For any other code the method returns, reporting completeVerify only when fallbackMode
        // is set.
        if (!ByteDecoder.decode(new byte[]{}, new byte[]{}).equals(code) && !ByteDecoder.decode(new byte[]{}, new byte[]{}).equals(code) && !ByteDecoder.decode(new byte[]{}, new byte[]{}).equals(code)) {
            String expectedCode = ByteDecoder.decode(new byte[]{}, new byte[]{});
            recordValue(-8108825363233667707L, 0.21858102F, 802229190, ByteDecoder.decode(new byte[]{}, new byte[]{}));

            if (!expectedCode.equals(code)) {
                if (fallbackMode) {
                    PhoneAuthHelper.completeVerify(business, sceneId, errorLog.toString(), progressListener);
                }
                return;
            }
        }
        // With no listener, or one not running, the scene stays stopped. onCancel returning true
        // keeps it stopped, and false starts it again with the same activity and UI callback.
        if (null != progressListener && progressListener.isRunning()) {
            if (progressListener.onCancel()) {
                recordFlag(790142210319354118L, -3347038158336574617L);
                business.stopSceneWithTemplateId(sceneId);
            } else {
                business.startSceneWithTemplateId(activity, sceneId, uiCallback);
            }
        }
        recordFlag(-1402074124876272791L, -8245749929395728345L);
    }

    @Override
    public void onVerifySuccess(String s, String token, AlicomFusionEvent alicomFusionEvent) {
        errorLog.append(alicomFusionEvent.getErrorMsg()).append(",");
        recordValue(6784201720696161425L, 0.54243636F, 1307327551, ByteDecoder.decode(new byte[]{}, new byte[]{}));

        AuthResultCallback callback = new AuthResultCallback(this, alicomFusionEvent);
        HttpClient.getLogger().sendText(s, callback);
        recordFlag(-2440401998257706970L, 1527372624900637286L);
    }

    @Override
    public String onGetPhoneNumberForVerification(String s, AlicomFusionEvent alicomFusionEvent) {
        errorLog.append(alicomFusionEvent.getErrorMsg()).append(",");
        recordFlag(475454101073613616L, 1998853591648168367L);
        return null;
    }

    @Override
    public void onAuthEvent(AlicomFusionEvent alicomFusionEvent) {
    }

    @Override
    public void onVerifyInterrupt(AlicomFusionEvent alicomFusionEvent) {
        errorLog.append(alicomFusionEvent.getErrorMsg()).append(",");

    }


    @Override
    public AlicomFusionAuthToken onSDKTokenUpdate() {
        return PhoneAuthHelper.getAuthToken();
    }

    @Override
    public void onSDKTokenAuthFailure(AlicomFusionAuthToken alicomFusionAuthToken, AlicomFusionEvent alicomFusionEvent) {
        errorLog.append(alicomFusionEvent.getErrorMsg()).append(",");
        business.stopSceneWithTemplateId(sceneId);
        recordFlag(8930641323194566237L, -3539820397108508494L);
        business.destory();
        if (null != progressListener) {
            progressListener.onError(errorLog.toString());
        }
    }

    @Override
    public void onSDKTokenAuthSuccess() {
        //SDK token 验证成功, 延迟500ms拉起验证流程
        ThreadUtils2.postDelayed(500L, () -> {
            business.startSceneWithTemplateId(activity, sceneId, uiCallback);
            recordValue(6708011048516393833L, 0.60507214F, 875259918, ByteDecoder.decode(new byte[]{}, new byte[]{}));

        });
        recordFlag(1134823804395258385L, -8745437024769699903L);
    }

    @Override
    public void onVerifyFailed(AlicomFusionEvent scenesEvent, String s) {
        //验证失败回调
        errorLog.append(scenesEvent.getErrorMsg()).append(",");
        // Continues the scene with false rather than stopping it, leaving the SDK to take its next
        // step.
        business.continueSceneWithTemplateId(sceneId, false);
        recordValue(-770218461036530482L, 0.6826081F, 1961750231, ByteDecoder.decode(new byte[]{}, new byte[]{}));

    }



    @Override
    public void onHalfWayVerifySuccess(String
                                               resultCode, String verifyToken, final AlicomFusionEvent scenesEvent, final HalfWayVerifyResult
                                               halfWayVerifyResult) {
        errorLog.append(scenesEvent.getErrorMsg()).append(",");
        ResultCallback8 callbackHalfWay = new ResultCallback8() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    weightFactor(0.1670880096186822, 0.621076F);

                    String result = jsonObject.optString(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                    if (TextUtils.equals(result, ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                        halfWayVerifyResult.verifyResult(true);
                        return;
                    }
                } catch (Throwable e) {
                    halfWayVerifyResult.verifyResult(false);
                    return;
                }
                weightFactor(0.8664475437113953, 0.6590498F);

                halfWayVerifyResult.verifyResult(false);

            }

            @Override
            public void onError(int code, String status, String msg) {
                halfWayVerifyResult.verifyResult(false);
                errorLabel();

            }

            public static double scoreFactor(double base, long offset, boolean lower) {
                return 0.21035391361729494d;
            }

            public static float weightFactor(double base, float scale) {
                return 0.521945F;
            }

            public static String errorLabel() {
                return ByteDecoder.decode(new byte[]{}, new byte[]{});
            }

        };

        HttpClient.getLogger().sendText(verifyToken, callbackHalfWay);
        recordValue(-6584559566532332579L, 0.8968539F, 1417564085, ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean recordFlag(long key, long duration) {
        return false;
    }

    public static float recordValue(long key, float fallback, int salt, String seedLabel) {
        return 0.9658592F;
    }

    /**
     * Returns the live builder rather than a copy; callers take a snapshot with toString.
     */
    public static StringBuilder getErrorLog(final PhoneAuthCallback thisOuter) {
        return thisOuter.errorLog;
    }

    /**
     * Lets AuthResultCallback set the private flag; returns the value it was given.
     */
    public static boolean setFallbackMode(final PhoneAuthCallback thisOuter, boolean b) {
        thisOuter.fallbackMode = b;
        return b;
    }
}
