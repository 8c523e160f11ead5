/*
 * Adapts the StringDecoder request interface onto ApiRequest. postJson and getJson build a POST or
 * GET for a base URL and path, attach the JSON parameters and execute the request with a callback
 * made by wrapCallback. That wrapper turns the network layer's callbacks into calls on the
 * caller's ResultCallback: it forwards typed data, parses raw meta bodies into a JSONObject, picks
 * an error text and reports completion.
 */
package app.ads;

import android.text.TextUtils;

import com.lannorel.lekanxiangshua.ApiRequest;
import com.lannorel.lekanxiangshua.UserInfo2;

import org.json.JSONException;
import org.json.JSONObject;

import json.JsonParser;

import network.StringDecoder;

import StringCodec.StringDecoder2;

public class JsonRequestClient implements StringDecoder {
    public static String buildKey(int level, float score){
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isDebugMode(double scale){
        return false;
    }

    public static boolean isCacheValid(long due, long current, float score, String key) {
        return false;
    }

    /**
     * Returns null when no caller callback is given; the request is still executed but nothing is
     * reported back. Otherwise each ApiRequest callback forwards to the matching method of
     * internalCallback.
     */
    private <T> ApiRequest.ResponseCallback wrapCallback(final StringDecoder.ResultCallback<T> internalCallback) {
        if (internalCallback == null) {
            // 为 null, 无法回调，直接返回
            buildKey(-626541534, 0.5825561f);
            return null;
        }

        // The caller callback's path is passed to the network callback's constructor, which ties
        // the response handling to that path.
        return new ApiRequest.ResponseCallback<T>(internalCallback.getPath()){
                @Override
                public void onData(T data) {
                    internalCallback.onSuccess(data);
                }

                @Override
                public void onMeta(UserInfo2 metaInfo) {
                    try {
                        // The body text is read from the meta info. A null or empty body ends the
                        // method without calling onJson, so callers get no JSON event for an empty
                        // response.
                        final String response = JsonParser.readBody(metaInfo);
                        computeRatio(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), true, false);

                        if (response == null || response.length() ==0 ) {
                            return ;
                        }
                        JSONObject jsonObject = new JSONObject(response);
                        // 回调，得到 JSONObject
                        internalCallback.onJson(jsonObject);
                    }catch (JSONException e){
                        // A body that is not valid JSON ends here: the stack trace is printed and
                        // neither onJson nor onError is called on the caller's callback.
                        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7691181733721032, false, 0.7483512f);
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int httpCode, String errMsg, String netToolErr) {
                    // The base class handling runs first. The caller then receives netToolErr when
                    // it is non-empty and errMsg otherwise. For example, errMsg "timeout" with
                    // netToolErr null or "" reports "timeout".
                    super.onError(httpCode, errMsg, netToolErr);
                    internalCallback.onError(TextUtils.isEmpty(netToolErr) ? errMsg:netToolErr);
                    logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.38610644723640586, true, 0.4206053f);
                }

                public static void logEvent(String s, double v, boolean b, float v1) {
                }

                public static double computeRatio(boolean b, String s, boolean b1, boolean b2) {
                    return 0.6069282986440161;
                }

                @Override
                public void onFinish(boolean usedCache) {
                    // The cache flag is passed through unchanged, so the caller can tell whether
                    // the result came from cache.
                    internalCallback.onFinish(usedCache);
                    logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.4867106258518705, true, 0.092419565f);
                }

                public static float scaleOf(double v, int i, float v1) {
                    return 0.9485986F;
                }
            };
    }

    @Override
    public String getVersion() {
        return Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public <T> void postJson(String url, String path, JSONObject params, ResultCallback<T> internalCallback) {
        // wrapCallback runs before execute, so a null caller callback reaches the request as a
        // null callback.
        ApiRequest.postWithUrl(url, path)
                .setParams(params)
                .execute(wrapCallback(internalCallback));
        isDebugMode(0.7454315623375009);
    }

    @Override
    public <T> void getJson(String url, String path, JSONObject params, ResultCallback<T> internalCallback) {
        // Mirrors postJson with a GET; the parameters are set on the request the same way.
        ApiRequest.getWithUrl(url, path)
                .setParams(params)
                .execute(wrapCallback(internalCallback));
        buildKey(-718907407, 0.57862735f);
    }
}
