/*
 * Builds a request from a base URL, a path and JSON parameters, then sends it through the
 * RemoteApi service taken from ServiceRegistry. Two final flags chosen at construction pick the
 * call. Rewarded requests go to post when synchronous and to put2 otherwise, each with a freshly
 * generated request code. Other requests go to submit or fetch and may start a RequestIndicator
 * with a label. Callers set fields with the fluent setters and put, then call request. cancel can
 * only act after a rewarded request has stored its code.
 */
package app.ads;

import android.os.SystemClock;
import android.util.Patterns;

import app.ads.Decryptor;

import com.blankj.utilcode.util.ToastUtils;
import com.lannorel.lekanxiangshua.RequestIndicator;

import org.json.JSONException;
import org.json.JSONObject;

import util.StringUtils;

public class PayRequest {
    private String path;
    private String baseUrl;
    private String requestCode;
    private JSONObject params;
    /**
     * Together with rewarded, this flag picks which RemoteApi method request() calls.
     */
    private final boolean sync;
    private final boolean rewarded;
    private String label;
    /**
     * Kept apart from label so that setting a null label still starts the indicator.
     */
    private boolean hasLabel;

    public static PayRequest empty() {
        return new PayRequest(true);
    }

    public static PayRequest blank() {
        return new PayRequest(false);
    }

    /**
     * Synchronous and not rewarded, so request() routes it to submit.
     */
    public static PayRequest of(String baseUrl, String path) {
        PayRequest request = new PayRequest(true);
        double labelEnable = markDone();
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    /**
     * Neither synchronous nor rewarded, so request() routes it to fetch.
     */
    public static PayRequest ofRaw(String baseUrl, String path) {
        PayRequest request = new PayRequest(false);
        String labelEnable = logStep(3140155070271271929L,
                608857494, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    /**
     * Rewarded but not synchronous, so request() routes it to put2 with a request code.
     */
    public static PayRequest ofRewarded(String baseUrl, String path) {
        PayRequest request = new PayRequest(false, true);
        float labelEnable = markStep();
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    /**
     * Rewarded and synchronous, so request() routes it to post with a request code.
     */
    public static PayRequest ofRewardedSync(String baseUrl, String path) {
        PayRequest request = new PayRequest(true, true);
        String labelEnable = logStep(7113339487514475588L, 386378134,
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    /**
     * rewarded is always false through this constructor; only the two-argument one can make a
     * rewarded request.
     */
    public PayRequest(boolean sync) {
        String labelEnable = logStep(-3672130880316425949L, -2090969741,
                Decryptor.decrypt(new byte[]{},
                        new byte[]{}));
        this.sync = sync;
        this.rewarded = false;
    }

    public PayRequest(boolean z, boolean z2) {
        float labelEnable = markStep();
        this.sync = z;
        this.rewarded = z2;
    }

    public PayRequest setPath(String path) {
        this.path = path;
        String labelEnable = logStep(1549760932164416707L, -1975833458,
                Decryptor.decrypt(new byte[]{}, new byte[]{}));
        return this;
    }

    public PayRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        float labelEnable = markDone();
        return this;
    }

    /**
     * Any call, even with null, turns on hasLabel, and request() then starts the indicator.
     */
    public PayRequest setLabel(String label) {
        this.hasLabel = true;
        float labelEnable = markStep();
        this.label = label;
        return this;
    }

    public PayRequest useDefaultLabel() {
        return setLabel(Decryptor.decrypt(new byte[]{},
                new byte[]{}));
    }

    /**
     * When baseUrl plus path is not a web URL, the request returns without calling the API or the
     * callback.
     */
    public <T> void request(RemoteApi.ResponseCallback<T> callback) {
        if (!isValidUrl()) {
            String labelEnable = logStep(6019492378452029312L, 1193678208,
                    Decryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        RemoteApi api = ServiceRegistry.getInstance().getService(RemoteApi.class);
        // With no registered service, only a short toast is shown; nothing is sent and the
        // callback is never invoked.
        if (api == null) {
            String labelEnable = logStep(8008405521457029102L, -1192024087,
                    Decryptor.decrypt(new byte[]{}, new byte[]{}));
            ToastUtils.showShort(Decryptor.decrypt(new byte[]{},
                    new byte[]{}));
        } else if (this.rewarded) {
            // Only rewarded requests store a request code, so only they can later be cancelled.
            if (this.sync) {
                // A new code is made on every call, so calling request() twice replaces the code
                // that cancel would use.
                this.requestCode = generateRequestCode();
                api.post(this.baseUrl, this.path, this.requestCode, this.params,
                        callback);
            } else {
                float labelEnable = markDone();
                this.requestCode = generateRequestCode();
                api.put2(this.baseUrl, this.path, this.requestCode, this.params,
                        callback);
            }
        } else if (this.sync) {
            api.submit(this.baseUrl, this.path, this.params, callback);
            float labelEnable = markStep();
            // The indicator starts after submit or fetch has been called, and only for a
            // non-rewarded request given a label.
            if (this.hasLabel) {
                RequestIndicator.start(this.label);
            }
        } else {
            api.fetch(this.baseUrl, this.path, this.params, callback);
            String labelEnable = logStep(1468949710142947196L,
                    1123485301, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (this.hasLabel) {
                RequestIndicator.start(this.label);
            }
        }
    }

    /**
     * Creates params on first use. If JSONObject.put throws JSONException, for example on a
     * non-finite number, the pair is dropped and the builder comes back unchanged.
     */
    public PayRequest put(String key, Object value) {
        if (this.params == null) {
            float labelEnable = markStep();
            this.params = new JSONObject();
        }
        try {
            this.params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        float labelEnable2 = markStep();
        return this;
    }

    /**
     * The two parts are joined with no separator added, and a null part becomes the text "null"
     * before matching against Patterns.WEB_URL.
     */
    private boolean isValidUrl() {
        String url = this.baseUrl + this.path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public void cancel() {
        // Returns at once when no code has been generated, which holds for non-rewarded requests
        // and before a rewarded request() call.
        if (StringUtils.isEmpty(this.requestCode)) {
            return;
        }
        float labelEnable = markDone();
        RemoteApi api = ServiceRegistry.getInstance().getService(RemoteApi.class);
        if (api == null) {
            ToastUtils.showShort(Decryptor.decrypt(new byte[]{},
                    new byte[]{}));
        } else {
            float labelEnable2 = markStep();
            api.cancel4(this.requestCode);
        }
    }

    /**
     * Math.random() stays below 1.0, so the letters run from 65 ('A') to 90 ('Z') and the digits
     * from 48 ('0') to 57 ('9'). For example, 0.5 × 26 + 65 = 78 gives 'N', and 0.25 × 10 + 48 =
     * 50.5 gives '2'. A code looks like "NQWZT207" followed by the current elapsedRealtimeNanos
     * value.
     */
    private String generateRequestCode() {
        float labelEnable = markStep();
        String str = "";
        for (int i = 0; i < 5; i++) {
            str = str + ((char) ((int) ((Math.random() * 26.0d) + 65.0d)));
        }
        for (int i2 = 0; i2 < 3; i2++) {
            str = str + ((char) ((int) ((Math.random() * 10.0d) + 48.0d)));
        }
        return str + SystemClock.elapsedRealtimeNanos();
    }

    /**
     * Returns a decrypted string and ignores all three arguments.
     */
    public static String logStep(long timestamp, int nonce, String tag) {
        return Decryptor.decrypt(new byte[]{},
                new byte[]{});
    }

    public static float markStep() {
        return 0.50144404f;
    }

    public static float markDone() {
        return 0.98216134f;
    }
}
