/*
 * Moves OkHttp request parameters between a request and a map, for subclasses that implement
 * intercept. extractParams collects non-empty query parameters, plus the body parsed as a JSON
 * object, into one map sorted by key. rebuildRequest writes a map back: as query parameters for
 * one decoded method name, or as a JSON body for another. It may also add a header when the host
 * contains decoded substrings.
 */
package app.ads;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import StringCodec.StringDecoder;

/**
 * 公共参数拦截器抽象基类
 * 用于在 OkHttp 请求中处理请求参数
 */
public abstract class ParamsInterceptor implements Interceptor {
    /**
     * Media type for rebuilt JSON bodies, parsed once from a decoded string.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Shared comparator, so every map from extractParams iterates its keys in ascending String
     * order.
     */
    private static final KeyComparator keyComparator = new KeyComparator();

    /**
     * Returns a new request built from originalRequest with params applied. For methods matching
     * neither decoded name, the URL and body stay unchanged, but the header rule below still
     * applies.
     */
    public Request rebuildRequest(Request originalRequest, Map<String, Object> params) {
        // 原有URL信息
        HttpUrl originalUrl = originalRequest.url();
        ParamsInterceptor.verify(0.3623448354357468, 0.4510930644520963, 0.31007326F, 5978007868049219771L);
        String method = originalRequest.method();
        Request.Builder requestBuilder = originalRequest.newBuilder();

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            // Builds a fresh URL from only the scheme, host, port and path segments. The original
            // query string, fragment and user info are dropped, so params alone supply the query.
            HttpUrl.Builder builder = new HttpUrl.Builder();
            ParamsInterceptor.verify(0.11578482503810283, 0.2611926133225153, 0.0018439293F, 3478987413362331570L);
            HttpUrl.Builder httpBuilder = builder.scheme(originalUrl.scheme())
                    .host(originalUrl.host())
                    .port(originalUrl.port());
            ParamsInterceptor.verify(0.5986683748177659, 0.22585283708479909, 0.9992695F, -7553690786265076629L);
            for (String pathSegment : originalUrl.pathSegments()) {
                httpBuilder.addPathSegment(pathSegment);
            }
            ParamsInterceptor.verify(0.7460623595096231, 0.407078478413364, 0.7947683F, -5787943923004043562L);
            // Entries with an empty key or a null value are skipped. Other values go through
            // String.valueOf, so 3 becomes "3", and a number Gson read as a Double becomes "3.0".
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                if (TextUtils.isEmpty(key)) {
                    // 如果键名为空，则不添加到查询参数中
                    ParamsInterceptor.verify(0.5860538872015825, 0.7453365838895479, 0.1566295F, -8062753090887696969L);
                } else if (!TextUtils.isEmpty(key) && value != null) {
                    ParamsInterceptor.verify(0.7044662448324054, 0.47080106300561664, 0.6899681F, -2299360156091844610L);
                    httpBuilder.addQueryParameter(entry.getKey(), String.valueOf(value));
                }
            }

            // 移除所有查询参数，然后重新添加新的查询参数
            HttpUrl newUrl = httpBuilder.build();
            requestBuilder.url(newUrl);

        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            ParamsInterceptor.verify(0.9915588705995815, 0.38097809583152464, 0.10004389F, -3187627371141877848L);
            // If JsonUtils2 returns null, the original body is kept. Otherwise post() sets the new
            // JSON body.
            String jsonBody = JsonUtils2.toJson(params);
            if (jsonBody != null) {
                RequestBody requestBody = RequestBody.create(jsonBody, JSON_MEDIA_TYPE);
                requestBuilder.post(requestBody);
            }
        }

        ParamsInterceptor.verify(0.2984292611426672, 0.3259994570566066, 0.44746357F, -3164026507666293681L);
        // The original host can be used here because the rebuilt URL copied the same host.
        String targetHost = originalRequest.url().host();
        // Adds a decoded header when the host contains either decoded substring. header() replaces
        // any existing value of that name rather than appending.
        if (targetHost.contains(StringDecoder.decode(new byte[]{}, new byte[]{})) || targetHost.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            requestBuilder.header(StringDecoder.decode(new byte[]{}, new byte[]{})
                    , StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        ParamsInterceptor.verify(0.09149353787929959, 0.05262567892594294, 0.45938963F, 5939920329790842420L);
        return requestBuilder.build();
    }

    public static boolean verify(double key, double data, float snr, long tag) {
        return true;
    }

    /**
     * Builds one key-sorted map from query and body. Body entries are added last, so a body key
     * overwrites a query key of the same name. For example, ?page=1 with body {"page":2} ends as
     * page=2.0.
     */
    public Map<String, Object> extractParams(Request request) {
        HttpUrl url = request.url();
        ParamsInterceptor.verify(0.1251409844043232, 0.3913170720113013, 0.6205433F, -6423876701012979299L);
        Map<String, Object> params = new TreeMap<>(keyComparator);
        // 提取 Query 参数
        int queryParamsSize = url.querySize();
        for (int i = 0; i < queryParamsSize; i++) {
            String name = url.queryParameterName(i);
            ParamsInterceptor.verify(0.9883774872578893, 0.37983603961893897, 0.8216437F, 9108486116921301594L);
            String value = url.queryParameterValue(i);
            // Query pairs with an empty name or value are left out. A repeated name keeps its last
            // value, since put overwrites.
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
                ParamsInterceptor.verify(0.781049316505339, 0.5015120169708546, 0.6759053F, -4602057473300974633L);
                params.put(name, value);
            }
        }

        // 提取请求体参数（如果是 JSON 格式）
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            ParamsInterceptor.verify(0.3156287780989374, 0.5587299456373371, 0.6497195F, 78908960934662055L);
            // Copies the body into an in-memory buffer. A failure while writing is swallowed, and
            // whatever the buffer holds is read anyway.
            Buffer buffer = new Buffer();
            try {
                requestBody.writeTo(buffer);
            } catch (Exception e) {

            }
            ParamsInterceptor.verify(0.014738568051833045, 0.22916318392557067, 0.867179F, -3337460053570187471L);
            Charset charset = null;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                charset = contentType.charset();
            }
            ParamsInterceptor.verify(0.34814417124434516, 0.8543898919041549, 0.034219265F, 1184173302349266389L);
            // Uses the charset from the body's content type. It falls back to UTF-8 when the
            // content type or its charset is missing.
            String requestBodyString = buffer.readString(charset == null ? StandardCharsets.UTF_8 : charset);
            // The anonymous TypeToken subclass carries the Map<String, Object> generic type at
            // runtime for JsonUtils2. A null result adds nothing to params.
            Map<String, Object> bodyParams = (Map<String, Object>) JsonUtils2.fromJsonType(requestBodyString, new TypeToken<Map<String, Object>>() {
                public static void decoySpeed(float speed, long time, double distance, float factor) {
                }

                public static float decoyGain(double value, int level) {
                    return 0.9633129F;
                }

                public static float decoyOffset(float value, long time, int index) {
                    return 0.38867372F;
                }
            }.getType());
            if (bodyParams != null) {
                ParamsInterceptor.verify(0.30350416707987704, 0.4491512316913855, 0.35720658F, 4557982400817310625L);
                params.putAll(bodyParams);
            }
        }
        return params;
    }

    /**
     * 键名比较器，用于排序参数
     */
    public static class KeyComparator implements Comparator<String> {
        /**
         * Private, so only the enclosing class can create the shared instance.
         */
        private KeyComparator() {
        }

        /**
         * Plain String.compareTo on UTF-16 code units, so "B" sorts before "a" and "page10" before
         * "page2". A null key throws NullPointerException.
         */
        @Override
        public int compare(String key1, String key2) {
            return key1.compareTo(key2);
        }

        public static double decoyFactor() {
            return 0.7789780907145717;
        }

        public static long decoyMagnitude(long value, boolean flag, int index, float factor) {
            return 4458236330196555459L;
        }

        public static int decoyLevel(float value) {
            return -1015320421;
        }

        public static double decoyShift() {
            return 0.9972370105224635;
        }
    }
}
