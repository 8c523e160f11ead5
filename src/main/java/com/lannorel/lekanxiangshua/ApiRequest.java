/*
 * Builds and sends one HTTP GET or POST for a caller, then turns the JSON reply into typed
 * callbacks. A request is set up through chained setters. Then execute fills in a default base
 * URL, checks the joined URL, hands the callback its settings and branches on the method. With
 * enableOkHttp the request goes out through a lazily built OkHttp client, and results are posted
 * to the main thread; otherwise the work is handed to SdkFacade2's storage object along with the
 * same callback. ResponseCallback handles a successful body in a fixed order: header hook, status
 * check, payload under the configured field, meta into AppManager, then onData and onFinish.
 */
package com.lannorel.lekanxiangshua;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import json.JsonParser;

import app.ads.AppManager;
import app.ads.ConfigSync;
import app.ads.SdkBootstrap;
import app.ads.ThreadUtils2;
import app.ads.Decryptor;
import app.ads.AppUtils2;
import app.ads.PlatformInfo;
import app.ads.SignInterceptor;
import app.ads.SdkFacade2;
import app.ads.ResultCallback8;

public class ApiRequest {
    /**
     * Fixed at construction; execute uses it to choose executeGet or executePost, and it is also
     * handed to the callback through setup.
     */
    private final boolean isGet;
    public String baseUrl, path;
    private String contentType;
    private String authToken;
    public JSONObject params;
    /**
     * Built on first use by getClient and kept for the life of this request object only; each
     * ApiRequest gets its own client.
     */
    private OkHttpClient client;

    /**
     * Same as client, but chosen by selectClient when useOkHttp is set, so the two flags that
     * shape the client never mix on one instance.
     */
    private OkHttpClient altClient;

    /**
     * Both are read when the client is built, so they must be set before execute; changing them
     * afterwards does not rebuild an existing client.
     */
    private boolean bypassCache, useOkHttp;
    private String tag;
    /**
     * Passed to the callback's setup as its success code, so with the default of 0 a status of 0
     * counts as success in checkError.
     */
    private int retryCount = 0;

    public ApiRequest(boolean isGet) {
        this.isGet = isGet;
    }

    /**
     * Shortcut for a GET with both URL parts already set; get2 gives the same object without them.
     */
    public static ApiRequest getWithUrl(String baseUrl, String path) {
        ApiRequest request = new ApiRequest(true);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }


    /**
     * Rebuilds the URL from scheme, host, port and path segments only, so any query or fragment
     * already in url is dropped before params are added. Example: scheme https, host h, segments a
     * and b, params {"p":1} gives path /a/b with query p=1.
     */
    private String buildUrl(String url, JSONObject params) {
        if (params == null || params.length() <= 0) {
            return url;
        }
        HttpUrl httpUrl = HttpUrl.parse(url);
        // A null return makes executeGet report error -1 instead of sending.
        if (httpUrl == null) return null;
        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(httpUrl.scheme())
                .host(httpUrl.host())
                .port(httpUrl.port());

        for (String segment : httpUrl.pathSegments()) {
            builder.addPathSegment(segment);
        }

        Iterator<String> iterator = params.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = params.opt(key);
            // Keys without a value are skipped; every other value is sent as its toString text and
            // encoded by addQueryParameter.
            if (value != null) {
                builder.addQueryParameter(key, value.toString());
            }
        }

        return builder.build().toString();

    }

    /**
     * Checks the plain concatenation, so baseUrl must end or path must start with the separator
     * between them.
     */
    private boolean isValidUrl() {
        String url = baseUrl + path;
        return Patterns.WEB_URL.matcher(url).matches();
    }



    public static ApiRequest get2() {
        return new ApiRequest(true);
    }

    public static ApiRequest post2() {
        return new ApiRequest(false);
    }

    /**
     * The OkHttp callbacks run on OkHttp's own thread; every result is moved to the main thread
     * through ThreadUtils2 before the callback sees it.
     */
    private void enqueueRequest(Request request, final ApiRequest.ResponseCallback<?> callback) {
        selectClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // Network failures are always reported as code -1 with the exception text and no
                // body.
                ThreadUtils2.runOnMainThread(() -> {
                    if (callback != null) {
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback != null) {
                    String message = response.message();
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        // The body is read here, off the main thread, because it can be read once
                        // only and may block; only the finished string crosses threads.
                        String s = body == null ? null : body.string();
                        ThreadUtils2.runOnMainThread(() -> callback.onSuccess(s));
                    } else {
                        // For a non-2xx reply the text comes from networkResponse when one exists,
                        // not from the response body itself.
                        ResponseBody body = response.networkResponse() == null ?
                                null : response.networkResponse().body();
                        String s = body == null ? null : body.string();
                        ThreadUtils2.runOnMainThread(() -> callback.onError(response.code(), message, s));
                    }
                }
            }
        });
    }


    public static ApiRequest postWithUrl(String baseUrl, String path) {
        ApiRequest request = new ApiRequest(false);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    /**
     * All three timeouts are 30 seconds. The interceptors and proxy depend on the flags and on
     * SdkBootstrap state when the client is first built.
     */
    private OkHttpClient buildOkHttpClient() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

        TimeUnit mS = TimeUnit.SECONDS;

        clientBuilder.connectTimeout(30, mS)
                .readTimeout(30, mS)
                .writeTimeout(30, mS);
        // The signing interceptor is added only for OkHttp requests that did not call skipCache.
        if (useOkHttp) {
            if (!bypassCache) {
                clientBuilder.addInterceptor(new SignInterceptor());
            }
        }

        // Both values come from SdkBootstrap, so it must be set up before the first request builds
        // a client.
        boolean inBlackList = AppUtils2.isInBlacklist(SdkBootstrap.getInstance().getContext(), SdkBootstrap.getInstance().getSessionId());
        boolean personalizedAllowed = SdkBootstrap.getInstance().isPersonalizedAllowed();

        // Outside the blacklist the client ignores the system proxy and connects directly.
        if (!inBlackList) {
            clientBuilder.proxy(Proxy.NO_PROXY);
        }

        // Body-level logging is added when either condition holds; its handler acts only on
        // non-empty messages.
        if (personalizedAllowed || inBlackList) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> {
                if (!TextUtils.isEmpty(message)) {
                    Decryptor.decrypt(new byte[]{}, new byte[]{});
                }
            });
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addInterceptor(loggingInterceptor);
        }

        return clientBuilder.build();
    }

    private OkHttpClient getAltClient() {
        if (altClient == null) {
            // The lock is on the class while the fields belong to the instance, so all requests
            // share one lock even though each builds its own client.
            synchronized (ApiRequest.class) {
                if (altClient == null) {
                    altClient = buildOkHttpClient();
                }
            }
        }
        return altClient;
    }

    private OkHttpClient getClient() {
        if (client == null) {
            synchronized (ApiRequest.class) {
                if (client == null) {
                    client = buildOkHttpClient();
                }
            }
        }
        return client;
    }

    /**
     * useOkHttp picks the client; execute later uses the same flag to choose OkHttp or the storage
     * object.
     */
    private OkHttpClient selectClient() {
        if (useOkHttp) {
            return getAltClient();
        }
        return getClient();
    }

    /**
     * Returns without any callback when the URL check fails, so a caller gets neither onError nor
     * onFinish in that case.
     */
    public <T> void execute(ApiRequest.ResponseCallback<T> callback) {
        if (AppUtils2.isNullOrEmpty(baseUrl)) {
            // An empty or null base URL is replaced by the platform region followed by a fixed
            // suffix from Decryptor.
            baseUrl = PlatformInfo.getRegion() + Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (path == null) {
            path = "";
        }

        if (!isValidUrl()) {
            return;
        }

        if (callback != null) {
            // Arguments line up by position with setup, so tag becomes the payload field that
            // parseResult reads, authToken the status field that checkError reads, and retryCount
            // the expected success code.
            callback.setup(isGet, baseUrl + path, params, tag, authToken, retryCount);
        }
        if (isGet) {
            executeGet(callback);
        } else {
            executePost(callback);
        }
    }

    public ApiRequest setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public ApiRequest setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public ApiRequest setPath(String path) {
        this.path = path;
        return this;
    }

    public ApiRequest setAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    public ApiRequest setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    /**
     * Creates params on first use; it adds to the same object that setParams may have stored.
     */
    public ApiRequest addParam(String key, Object value) {
        if (params == null) {
            params = new JSONObject();
        }
        try {
            // A JSONException, thrown for example by a non-finite double, is printed, and the
            // request goes on without that key.
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public ApiRequest setParams(JSONObject params) {
        this.params = params;
        return this;
    }

    public ApiRequest setContentType(String contentType) {
        this.contentType = contentType;
        return this;
    }

    /**
     * Only affects clients built afterwards; it keeps SignInterceptor off.
     */
    public ApiRequest skipCache() {
        bypassCache = true;
        return this;
    }

    public ApiRequest enableOkHttp() {
        useOkHttp = true;
        return this;
    }

    public <T> void executePost(ResponseCallback<T> callback) {
        if (useOkHttp) {
            RequestBody body = null;
            // A content type starting with a fixed prefix from Decryptor selects a form body; any
            // other type sends params as JSON text.
            if (!TextUtils.isEmpty(contentType) && contentType.startsWith(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                FormBody.Builder builder = new FormBody.Builder();
                if (params != null && params.length() > 0) {
                    Iterator<String> iterator = params.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        String value = params.optString(key);
                        // addEncoded takes the key and value as already encoded, so they are not
                        // escaped here; optString gives "" for a key without a value.
                        builder.addEncoded(key, value);
                    }
                }
                body = builder.build();
            } else {
                // Without params a fixed body from Decryptor is sent, and without contentType a
                // fixed media type from Decryptor is used.
                body = RequestBody.create(params == null ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : params.toString(),
                        MediaType.parse(TextUtils.isEmpty(contentType) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : contentType));
            }
            Request request = new Request.Builder().url(baseUrl + path).post(body).build();
            enqueueRequest(request, callback);
        } else {
            // Without OkHttp the storage object gets the raw parts and the callback, and reports
            // the result through ResultCallback8.
            SdkFacade2.getStorage().reportEvent(baseUrl, path, params, callback);
        }
        noop();
    }

    public <T> void executeGet(ResponseCallback<T> callback) {
        if (useOkHttp) {
            String realUrl = buildUrl(baseUrl + path, params);
            if (TextUtils.isEmpty(realUrl)) {
                if (callback != null) {
                    // This error is delivered at once on the calling thread, not posted to the
                    // main thread as in enqueueRequest.
                    callback.onError(-1, Decryptor.decrypt(new byte[]{}, new byte[]{}) + baseUrl + path, null);
                }
            } else {
                Request request = new Request.Builder().url(realUrl).get().build();
                enqueueRequest(request, callback);
            }
        } else {
            // The GET counterpart of the storage path, with the same four arguments.
            SdkFacade2.getStorage().requestRewarded(baseUrl, path, params, callback);
        }
    }

    /**
     * Either a Class or a Type is given at construction; parseResult uses the Class when one was
     * given and the Type otherwise.
     */
    public abstract static class ResponseCallback<T> implements ResultCallback8 {
        private boolean isGet;
        private JSONObject params;
        private String path;
        private String rawBody;
        private Class<T> type;
        private Type genericType;
        /**
         * codeField names the payload key, and messageField names a status key; both fall back to
         * fixed keys from Decryptor when setup gets an empty value.
         */
        private String codeField;
        private String messageField;
        private int successCode = 0;

        public ResponseCallback(Class<T> type) {
            this.type = type;
        }

        public ResponseCallback(Type type) {
            this.genericType = type;
        }

        /**
         * Private, so it is called only by execute and configure. Storing the full URL in path
         * lets logRequest include it.
         */
        private void setup(boolean isGet, String path, JSONObject params, String codeField, String messageField, int successCode) {
            this.isGet = isGet;
            this.path = path;
            this.params = params;
            this.codeField = TextUtils.isEmpty(codeField) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : codeField;
            this.messageField = TextUtils.isEmpty(messageField) ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : messageField;
            this.successCode = successCode;
        }

        /**
         * Lets code that uses the storage path give a callback the same settings that execute
         * would.
         */
        public static void configure(ResponseCallback<?> callback, boolean isGet, String path, JSONObject params,
                                     String codeField, String messageField, int successCode) {
            callback.setup(isGet, path, params, codeField, messageField, successCode);
        }

        /**
         * Returns null when the payload key is missing, holds null, or its text equals a fixed
         * marker from Decryptor; onData then receives null.
         */
        private T parseResult(JSONObject root) {
            T result = null;
            if (root.has(getCodeField())) {
                Object object = root.opt(getCodeField());
                if (object != null && !Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(object.toString())) {
                    if (type != null) {
                        // JSONObject and String targets are returned without going through
                        // JsonParser; any other Class is parsed from the value's JSON text.
                        if (type == JSONObject.class) {
                            result = (T) object;
                        } else if (type == String.class) {
                            result = (T) object.toString();
                        } else {
                            result = JsonParser.fromJson(object.toString(), type);
                        }
                    } else {
                        result = JsonParser.fromJsonWithType(object.toString(), genericType);
                    }
                }
            }
            return result;
        }

        /**
         * Does nothing without the meta object. When it is present, the parsed user info goes to
         * AppManager and ConfigSync before onMeta, so the hook sees state that is already updated.
         */
        private void parseMeta(JSONObject root) {
            JSONObject meta = root.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (meta != null) {
                UserInfo2 userInfo = JsonParser.fromJson(meta.toString(), UserInfo2.class);
                AppManager.getInstance().setUserInfo(userInfo);
                // A failed parse passes null to both setUserInfo and setServerTime.
                ConfigSync.setServerTime(userInfo == null ? null : userInfo.getSystime());
                onMeta(userInfo);
            }
        }

        // The summary is built but not written anywhere.
        private void logRequest(boolean isSuccess, String raw) {
            StringBuilder builder = new StringBuilder(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                    .append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                    .append(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                    .append(isSuccess).append("\n");

            builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                    .append(isGet ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Decryptor.decrypt(new byte[]{}, new byte[]{}))
                    .append("\n");

            builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                    .append(path).append("\n");
            builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                    .append(params).append("\n");
            builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                    .append(raw).append("\n");
            builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            // rawBody is filled only when onSuccess failed, so its section appears only in the
            // report that follows such a failure.
            if (!TextUtils.isEmpty(rawBody)) {
                builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}))
                        .append(rawBody).append("\n");
                builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            builder.append(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            builder.toString();
        }

        /**
         * The fixed status key is checked first; messageField is used only when that key is
         * absent. A status equal to getSuccessCode passes.
         */
        private void checkError(JSONObject root) throws ApiException {
            try {
                if (root.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    if (root.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{})) != getSuccessCode()) {
                        String errorMsg = root.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        throw new ApiException(errorMsg);
                    }
                } else if (root.has(getMessageField())) {
                    if (root.getInt(getMessageField()) != getSuccessCode()) {
                        // If neither message key is present, the error text is empty.
                        String errorMsg = "";
                        if (root.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            errorMsg = root.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        } else if (root.has(Decryptor.decrypt(new byte[]{}, new byte[]{}))) {
                            errorMsg = root.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                        // When a status is wrong but its message key is missing or not a string,
                        // getString throws a JSONException, which the catch below absorbs, so no
                        // ApiException is thrown.
                        throw new ApiException(errorMsg);
                    }
                }
            } catch (JSONException e) {
                // Malformed status fields are ignored.
            }
        }

        /**
         * Any exception here, whether from a body that is not a JSON object, an ApiException, or
         * one thrown by parsing or a hook, ends in onError with code -1 and the exception text.
         */
        @Override
        public void onSuccess(String responseString) {
            try {
                JSONObject root = new JSONObject(responseString);
                // onHeader runs before checkError, so it also sees replies whose status marks them
                // as failed.
                onHeader(root);
                checkError(root);
                T result = parseResult(root);
                parseMeta(root);
                onData(result);
                onFinish(true);
                logRequest(true, responseString);
            } catch (Exception e) {
                // Kept so that the report written by onError includes the body that failed to
                // parse.
                rawBody = responseString;
                onError(-1, e.getMessage(), null);
            }
        }

        public int getSuccessCode() {
            return successCode;
        }

        public void onMeta(UserInfo2 userInfo) {
        }

        public void onHeader(JSONObject header) {

        }

        public void onData(T data) {

        }

        public void onErrorMessage(String error) {
        }

        public void onFinish(boolean success) {

        }

        /**
         * Shared by network, HTTP and parse failures; onFinish(false) always follows
         * onErrorMessage.
         */
        @Override
        public void onError(int code, String message, String body) {
            onErrorMessage(message);
            onFinish(false);
            // The body is logged when there is one, otherwise the message.
            logRequest(false, TextUtils.isEmpty(body) ? message : body);
        }

        public String getCodeField() {
            return codeField;
        }

        public String getMessageField() {
            return messageField;
        }

        /**
         * Returns a fixed number.
         */
        public static double getWeight() {
            return 0.43042245882341834;
        }

        /**
         * Returns a fixed number; neither argument is read.
         */
        public static float scale(boolean flag, float value) {
            return 0.64891076F;
        }

        /**
         * Returns a fixed number; none of the arguments is read.
         */
        public static double mix(float value, long seed, int count) {
            return 0.9407289950162769;
        }

        /**
         * Returns a fixed number; neither argument is read.
         */
        public static float blend(float value, long seed) {
            return 0.15112436F;
        }
    }

    /**
     * Returns a fixed number.
     */
    public static float getRatio() {
        return 0.9632626F;
    }

    /**
     * Returns a fixed number.
     */
    public static double getFactor() {
        return 0.0024854085246345248;
    }

    /**
     * Has no body; executePost calls it after either send path.
     */
    public static void noop() {
    }

    /**
     * Returns a fixed number; neither argument is read.
     */
    public static double pad(int seed, long nonce) {
        return 0.7379147244221113;
    }

    /**
     * None of the arguments is read; the result comes from StringDecoder.decode alone.
     */
    public static String resolveString(double value, String key, String salt, boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
