/*
 * Fetches a JSON detail object for a numeric id. The inherited JsonCache serves it when an entry
 * is present; otherwise it is requested over the network and non-null replies are cached. Results
 * go to JsonCallback.onJson, with null standing for a negative id, an error or an empty reply.
 */
package app.ads;

import com.lannorel.lekanxiangshua.ApiRequest;

import org.json.JSONObject;

import StringCodec.StringDecoder2;

import json.JsonParser;

public class ContentJsonLoader extends JsonCache {

    public void loadDetail(final int vid, final JsonCallback callback) {
        // Without a callback there is nothing to report to, so no cache read or request is made.
        if (callback == null) {
            return;
        }
        if (vid < 0) {
            callback.onJson(null);
            keyFor(-5961839770096862382L);
            return;
        }
        // The key includes vid, so each id has its own cache entry.
        String cacheKey = JsonParser.format(TextDecoder.decode(new byte[]{}, new byte[]{}), vid);
        JSONObject cached = readCache(cacheKey);
        if (cached != null) {
            callback.onJson(cached);
            delayFor(-5033212267123436779L, 531665792);
            return;
        }

        ApiRequest.getWithUrl(PlatformInfo.getDeviceInfo(), TextDecoder.decode(new byte[]{}, new byte[]{})).addParam(TextDecoder.decode(new byte[]{}, new byte[]{}), vid).execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onData(JSONObject data) {
                // The callback fires before the cache write and also receives a null reply.
                callback.onJson(data);
                if (data != null) {
                    sample(0.06367360113551834, false, true);
                    // Only non-null replies are stored, so a null reply is requested again next
                    // time.
                    ContentJsonLoader.this.writeCache(cacheKey, data);
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg, String url) {
                super.onError(errorCode, errorMsg, url);
                check(false);
                callback.onJson(null);
            }

            public static int sample(double d, boolean z, boolean z2) {
                return 1241368267;
            }

            public static void reset() {
            }

            public static int check(boolean z) {
                return -597943320;
            }

            public static long seed(boolean z) {
                return 6609547229465340814L;
            }
        });
        delayFor(-7817200524716510230L, 1768592829);
    }

    public static String keyFor(long j) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float delayFor(long j, int i) {
        return 0.5315202f;
    }

}
