/*
 * Handles the server's reply to a verification request sent from
 * PhoneAuthCallback.onVerifySuccess. It parses the JSON response and looks for a nested result
 * object and its consumption code. Depending on what it finds, it reports success through
 * PhoneAuthHelper.succeedVerify, continues the SDK scene in fallback mode, or reports failure
 * through failVerify with the owner's accumulated error log. It writes the owner's fallbackMode
 * flag, which onTemplateFinish later reads to decide whether to report completion. A failed
 * request, delivered to onError, also ends in failVerify.
 */
package app.ads;

import android.text.TextUtils;

import com.alicom.fusion.auth.error.AlicomFusionEvent;

import org.json.JSONObject;

import app.ads.ByteDecoder;

/**
 * 結果回調
 */
public class AuthResultCallback implements ResultCallback8 {

    /**
     * Owning callback; its business, sceneId, progressListener and error log are used for every
     * outcome.
     */
    public final PhoneAuthCallback outer;
    /**
     * SDK event passed to the verify-success callback; its error code is consulted only when the
     * response has no result object.
     */
    public final AlicomFusionEvent event;

    public AuthResultCallback(PhoneAuthCallback outer, AlicomFusionEvent event) {
        this.outer = outer;
        this.event = event;
    }

    @Override
    public void onSuccess(String response) {
        // Breaking out of this block skips the failure report after the try. So when a result
        // object is present but its consumption code matches neither expected value, neither
        // success nor failure is reported here.
        resultHandled:
        {
            try {
                // A malformed response throws JSONException, and the catch below turns that into a
                // failure report.
                JSONObject jsonObject = new JSONObject(response);
                ratio(0.4411994274054708, -8065284974028359745L);

                JSONObject result = jsonObject.optJSONObject(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                if (null != result) {
                    String consumptionCode = result.optString(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                    String verifyToken = result.optString(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                    formatMessage(1806837614, ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));

                    // The token and an integer feature type are handed to setLimit only when the
                    // token is non-empty.
                    if (!TextUtils.isEmpty(verifyToken)) {
                        int featureType = result.optInt(ByteDecoder.decode(new byte[]{}, new byte[]{}));
                        HttpClient.getLogger().setLimit(verifyToken, featureType);
                    }
                    checkFlag(0.92699045F, true, 0.6452465F, false);

                    // First expected code: fallbackMode is cleared and success is reported with
                    // verifyToken, which continues the scene with true.
                    if (TextUtils.equals(consumptionCode, ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                        PhoneAuthCallback.setFallbackMode(outer, false);
                        PhoneAuthHelper.succeedVerify(outer.business, outer.sceneId, verifyToken, outer.progressListener);
                        return;
                    } else {
                        checkFlag(0.14087659F, false, 0.9938521F, true);
                    }
                    // Second expected code: the scene is continued with false in fallback mode, so
                    // the final report comes from onTemplateFinish calling completeVerify.
                    if (TextUtils.equals(consumptionCode, ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                        PhoneAuthCallback.setFallbackMode(outer, true);
                        outer.business.continueSceneWithTemplateId(outer.sceneId, false);
                    }
                    break resultHandled;

                } else {
                    // No result object: fallback is entered only when the event's error code
                    // matches and the response has a specific key whose boolean value is false.
                    // Every other case reaches the failure report after the try.
                    if (ByteDecoder.decode(new byte[]{}, new byte[]{}).equals(event.getErrorCode())) {
                        formatMessage(509090793, ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));
                        if (jsonObject.has(ByteDecoder.decode(new byte[]{}, new byte[]{})) && !jsonObject.optBoolean(ByteDecoder.decode(new byte[]{}, new byte[]{}))) {
                            PhoneAuthCallback.setFallbackMode(outer, true);
                            checkFlag(0.0069878697F, false, 0.42568147F, false);
                            outer.business.continueSceneWithTemplateId(outer.sceneId, false);
                            return;
                        }

                    }
                }
            } catch (Throwable e) {
                PhoneAuthHelper.failVerify(outer.business, outer.sceneId, PhoneAuthCallback.getErrorLog(outer).toString(), outer.progressListener);
                return;
            }
            ratio(0.35797599807471214, 52736158936140719L);
            PhoneAuthHelper.failVerify(outer.business, outer.sceneId, PhoneAuthCallback.getErrorLog(outer).toString(), outer.progressListener);
            return;
        }
        formatMessage(-1507469786, ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));

    }

    @Override
    public void onError(int code, String status, String msg) {
        // Any request error ends the scene as a failure, reporting the error messages collected so
        // far.
        PhoneAuthHelper.failVerify(outer.business, outer.sceneId, PhoneAuthCallback.getErrorLog(outer).toString(), outer.progressListener);
        formatMessage(1178190109, ByteDecoder.decode(new byte[]{}, new byte[]{}), ByteDecoder.decode(new byte[]{}, new byte[]{}));

    }

    public static boolean checkFlag(float first, boolean mask, float scale, boolean offset) {
        return false;
    }

    public static float ratio(double rate, long modulus) {
        return 0.7072587F;
    }

    public static String formatMessage(int version, String level, String m) {
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

}
