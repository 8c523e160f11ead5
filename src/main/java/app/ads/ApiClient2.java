/*
 * Sends network requests for the ad module in two styles and reports results through
 * ResponseCallback. The streaming calls (post, put2) give the storage object from SdkFacade2 an
 * EventSourceListener built by createCallback. That listener keeps each open stream in the calls
 * map under the caller's key so cancel4 can stop it, parses every event with parseResponse, and
 * posts results to the main thread. The one-shot calls (fetch, submit) build an ApiRequest and
 * wrap the callback in JsonCallback. JsonCallback takes the error code and body from onHeader, so
 * onError and onMeta only see them if the header arrived first.
 */
package app.ads;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.ApiRequest;
import com.lannorel.lekanxiangshua.JumpTargetActivity;
import com.lannorel.lekanxiangshua.UserInfo2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

import util.ActivityNavigator;
import util.StringUtils;
import ui.ViewUtils;

import json.JsonParser;

public class ApiClient2 implements RemoteApi {

    /**
     * Maps a caller-chosen key to its open stream. An entry is added in onOpen and removed on
     * failure, close or cancel4. Reusing a key while a stream is still open replaces the earlier
     * entry, so cancel4 then reaches only the newest stream.
     */
    private HashMap<String, EventSource> calls = new HashMap<>();

    private static String traceTag() {
        return StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float traceStep(float a, float b, long c) {
        return 0.89351267F;
    }

    public static long traceMark(String op, boolean ok, float score) {
        return 2959868498132379505L;
    }

    /**
     * Each listener closes over the full url, key, params and callback of one request. The url and
     * params are used only for the log text. The key is used only for the calls map.
     */
    private <T> EventSourceListener createCallback(String url, String k, JSONObject b, final ResponseCallback<T> callback) {
        return new EventSourceListener() {
            @Override
            public void onOpen(@NonNull EventSource ca, @NonNull Response response) {
                super.onOpen(ca, response);
                // Registered first, so cancel4 can stop the stream as soon as it opens, even while
                // the body below is still being read.
                calls.put(k, ca);
                String result = null;
                traceTag();
                // The body is read only for a 2xx response. If reading throws IOException, result
                // stays null and the exchange is still logged and reported.
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    traceTag();
                    if (body != null) {
                        try {
                            result = body.string();
                            traceTag();
                        } catch (IOException io) {
                            io.printStackTrace();
                        }
                    }
                }
                logExchange(true, false, true, url, b, result, null);
                traceTag();
                if (callback != null) {
                    // onExtras(null) tells the caller the stream is open, with no header object.
                    // Like every callback here, it is posted to the main thread.
                    ViewUtils.runOnMainThread(() -> callback.onExtras(null));
                }
            }

            @Override
            public void onEvent(@NonNull EventSource ca, @Nullable String tag, @Nullable String extra, @NonNull String message) {
                super.onEvent(ca, tag, extra, message);
                traceTag();
                appendLog(url, tag, extra, message);
                if (callback != null) {
                    // Each event's data is parsed on its own into the callback's class or type. An
                    // empty message or invalid JSONObject text makes parseResponse return null, so
                    // onSuccess can receive null.
                    ViewUtils.runOnMainThread(() -> callback.onSuccess(parseResponse(message, callback.getResponseClass(), callback.getType())));
                }
                traceTag();
            }

            @Override
            public void onFailure(@NonNull EventSource ca, @Nullable Throwable t, @Nullable Response response) {
                super.onFailure(ca, t, response);
                traceTag();
                // Drops the key so a later cancel4 with the same key does nothing for this dead
                // stream.
                if (calls.containsKey(k)) {
                    calls.remove(k);
                }
                String result = null;
                // 1 is reported when there is no HTTP response at all, for example a connection
                // failure. Otherwise the HTTP status replaces it, such as 500.
                int code = 1;
                String msg = null;
                if (response != null) {
                    traceTag();
                    msg = response.message();
                    code = response.code();
                    // The error body is read from the raw network response. It goes only into the
                    // log, not to the callback.
                    Response network = response.networkResponse();
                    if (network != null) {
                        ResponseBody body = network.body();
                        traceTag();
                        if (body != null) {
                            try {
                                result = body.string();
                                traceTag();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    traceTag();
                    // With no response, the message is a fixed text, and the Throwable's own
                    // message is not passed on.
                    msg = StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                }
                traceTag();
                logExchange(false, false, true, url, b, result, msg);
                if (callback != null) {
                    final int retcode = code;
                    final String resultMsg = msg;
                    // Both calls run in one main-thread task, so the caller always sees onFailure
                    // before onActiveChanged(false).
                    ViewUtils.runOnMainThread(() -> {
                        callback.onFailure(retcode, resultMsg, null);
                        traceTag();
                        callback.onActiveChanged(false);
                    });
                }
                if (ca != null) {
                    traceTag();
                    ca.cancel();
                }
            }

            @Override
            public void onClosed(@NonNull EventSource call) {
                super.onClosed(call);
                if (calls.containsKey(k)) {
                    traceTag();
                    calls.remove(k);
                }
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
                if (callback != null) {
                    // A normal close reports true, while a failure reports false, so the caller
                    // can tell the two endings apart.
                    ViewUtils.runOnMainThread(() -> callback.onActiveChanged(true));
                }
            }
        };
    }

    /**
     * build the request log text
     */
    private void logExchange(boolean success, boolean isOk, boolean isLoadNet, String baseUrl, JSONObject params, String body, String message) {
        // Builds a multi-line record from the success flag, a label for the source, the url, the
        // params, the body and an optional message. Null params or body are appended as the text
        // "null".
        StringBuilder logMesage = new StringBuilder(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        traceMark(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), true, 0.06454021F);
        logMesage.append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(success)
                .append("\n");

        logMesage.append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(isLoadNet ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})
                            : isOk ? StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})
                                    : StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append("\n");
        traceTick(0.5420414F);

        logMesage.append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(baseUrl)
                .append("\n");

        logMesage.append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(params)
                .append("\n");
        traceMark(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), true, 0.76188225F);

        logMesage.append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(body)
                .append("\n");

        logMesage.append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // TextUtils.isEmpty treats both null and "" as empty. The success path in onOpen passes
        // null, so only failures add the message section.
        if (!TextUtils.isEmpty(message)) {
            traceStep(0.2623443F, 0.5952234F, 3584982023891592244L);
            logMesage.append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .append(message)
                    .append("\n");
            logMesage.append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        logMesage.append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        traceMark(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), true, 0.09543437F);
        StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        logMesage.toString();
    }

    /**
     * append logs
     */
    private void appendLog(String baseUrl, String tag, String extra, String message) {
        // Builds the per-event record: url, event id (tag), event type (extra) and data, one per
        // line. A null tag or extra is appended as "null".
        StringBuilder m = new StringBuilder(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        traceStep(0.75736386F, 0.08396673F, -5439380794251071643L);
        m.append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(baseUrl)
                .append("\n");

        m.append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(tag)
                .append("\n");

        m.append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(extra)
                .append("\n");

        m.append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .append(message)
                .append("\n");
        traceStep(0.77206683F, 0.8910641F, -5851935258263391351L);
        m.append(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
        StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
        m.toString();
    }

    /**
     * Precedence is as follows. An empty or null body gives null. A non-null Class wins over
     * type2. String.class returns the body unchanged, so "{}" stays the text "{}".
     * JSONObject.class parses, and invalid text falls through to null. Any other class goes
     * through JsonParser.fromJson. Only when the class is null is type2 used. The casts are
     * unchecked, so a T that does not match fails at the caller's use site.
     */
    private <T> T parseResponse(String body, Class type, Type type2) {
        traceStep(0.8108395F, 0.6287235F, 2936566503106321279L);
        if (!StringUtils.isEmpty(body)) {
            if (type != null) {
                if (type == String.class) {
                    return (T) body;
                }
                traceStep(0.7968382F, 0.33953774F, 4742958364031818166L);
                if (type == JSONObject.class) {
                    try {
                        return (T) new JSONObject(body);
                    } catch (JSONException x) {
                        traceTick(0.59063005F);
                        x.printStackTrace();
                    }
                } else {
                    return (T) JsonParser.fromJson(body, type);
                }
            } else if (type2 != null) {
                traceMark(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), false, 0.8502299F);
                return (T) JsonParser.fromJsonType(body, type2);
            }
        }
        return null;
    }

    public static long traceTick(float a) {
        return -391169708747851087L;
    }

    /**
     * version of the API client
     */
    @Override
    public String getVersion() {
        return StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * post a request
     */
    @Override
    public <T> void post(String baseUrl, String path, String k, JSONObject params, ResponseCallback<T> callback) {
        // Joined only for logging. For example, "a" + "/b" gives "a/b". The storage call still
        // gets baseUrl and path separately.
        String url = baseUrl + path;
        // The storage object opens the stream and drives the listener. The key k is what cancel4
        // later uses to stop it.
        SdkFacade2.getStorage().requestBanner(baseUrl, path, params, createCallback(url, k, params, callback));
        traceTick(0.8836781F);
    }

    /**
     * fetch a request
     */
    @Override
    public <T> void fetch(String baseUrl, String path, JSONObject params, ResponseCallback<T> callback) {
        // One-shot POST counterpart of submit. Unlike submit, it also copies the callback's
        // content type onto the request.
        ApiRequest request = ApiRequest.postWithUrl(baseUrl, path).setParams(params);
        traceTick(0.9830251F);
        if (callback != null) {
            request.setTag(callback.getRequestId()).setAuthToken(callback.getTag()).setRetryCount(callback.retryCount()).setContentType(callback.getContentType());
            traceTick(0.31939113F);
            if (callback.shouldRetry()) {
                request.enableOkHttp();
            }
            if (callback.isCached()) {
                request.skipCache();
            }

            // A generic Type is preferred over a plain response class. If the callback gives
            // neither, no request is executed at all and the callback never hears back.
            if (callback.getType() != null) {
                request.execute(new JsonCallback<T>(callback.getType(), callback));
            } else {
                traceStep(0.5947121F, 0.8920238F, 8052982125041622938L);
                if (callback.getResponseClass() != null) {
                    request.execute(new JsonCallback<T>(callback.getResponseClass(), callback));
                }
            }

        } else {
            // With no callback, the request is still sent and parsed as a JSONObject. The cast
            // selects the Type constructor, and the JsonCallback has nothing to report to.
            request.execute(new JsonCallback<T>((Type) JSONObject.class, null));
        }
    }

    /**
     * enqueue a request through the keyed queue
     */
    @Override
    public <T> void put2(String baseUrl, String path, String k, JSONObject params, ResponseCallback<T> callback) {
        String url = baseUrl + path;
        traceTick(0.83822495F);
        // Same flow as post, but the stream is opened through requestInterstitial.
        SdkFacade2.getStorage().requestInterstitial(baseUrl, path, params, createCallback(url, k, params, callback));
    }

    /**
     * get a resource
     */
    @Override
    public <T> void submit(String baseUrl, String path, JSONObject params, ResponseCallback<T> callback) {
        // One-shot GET counterpart of fetch. It sets no content type.
        ApiRequest request = ApiRequest.getWithUrl(baseUrl, path);
        traceTick(0.37539154F);
        request = request.setParams(params);
        if (callback != null) {
            ApiRequest configured = request.setTag(callback.getRequestId()).setAuthToken(callback.getTag());
            traceStep(0.14052635F, 0.56842154F, 2333602478156172392L);
            configured.setRetryCount(callback.retryCount());
            if (callback.shouldRetry()) {
                request.enableOkHttp();
            }
            if (callback.isCached()) {
                request.skipCache();
            }

            if (callback.getType() != null) {
                request.execute(new JsonCallback<T>(callback.getType(), callback));
            } else if (callback.getResponseClass() != null) {
                traceStep(0.79892737F, 0.006433904F, -1104533306342199447L);
                request.execute(new JsonCallback<T>(callback.getResponseClass(), callback));
            }

        } else {
            request.execute(new JsonCallback<T>((Type) JSONObject.class, null));
        }
    }

    /**
     * cancel a request
     */
    @Override
    public void cancel4(String k) {
        // An unknown or already removed key is a no-op. The entry is removed right after
        // cancelling, so a second cancel4 with the same key does nothing.
        if (calls.containsKey(k)) {
            calls.get(k).cancel();
            traceMark(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), false, 0.62758046F);
            calls.remove(k);
        }
    }

    /**
     * Passes HTTP results on to a {@link ResponseCallback}.
     *
     * @param <T>
     */
    public class JsonCallback<T> extends ApiRequest.ResponseCallback<T> {

        /**
         * errorCode and body are set only by onHeader. Until then errorCode is 0 and body is null.
         */
        private ResponseCallback<T> callback;
        private int errorCode;
        private JSONObject body;

        /**
         * The Class form goes to the superclass as the target for parsing the data passed to
         * onData.
         */
        public JsonCallback(Class<T> type, ResponseCallback<T> callback) {
            super(type);
            traceWait(-1702921066);
            this.callback = callback;
        }

        /**
         * The Type form allows generic targets such as lists. fetch and submit also use it with
         * JSONObject.class when there is no callback.
         */
        public JsonCallback(Type type, ResponseCallback<T> callback) {
            super(type);
            traceEvent(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.9001237907401383);
            this.callback = callback;
        }

        public static float traceWait(int a) {
            return 0.83530074F;
        }

        public static String traceEvent(String label, double intensity) {
            return StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * on request failed
         */
        @Override
        public void onError(int state, String msg, String error) {
            // An error string that is JSON becomes err directly. Non-JSON text is wrapped in a new
            // object under a single key. A null or empty string leaves err null. The callback then
            // gets onError, onFailure with the header's errorCode, and onComplete(false), in that
            // order.
            if (callback != null) {
                JSONObject err = null;
                traceEvent(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.7202055662778734);
                if (!TextUtils.isEmpty(error)) {
                    try {
                        err = new JSONObject(error);
                        traceEvent(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.6860287333140251);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        err = new JSONObject();
                        try {
                            err.put(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), error);
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }
                }
                callback.onError(msg);
                callback.onFailure(errorCode, msg, err);
                callback.onComplete(false);
            }
            // The superclass is notified even when there is no callback.
            super.onError(state, msg, error);
            traceEvent(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.5300954152423499);
        }

        /**
         * on get meta info
         */
        @Override
        public void onMeta(UserInfo2 meta) {
            // Works from the body captured by onHeader, not from the meta argument. If the header
            // carried no body object, nothing happens. The body is parsed into app.ads.UserInfo2,
            // not the imported UserInfo2, and stored as the current user when a UserSession2 is
            // registered.
            if (body != null) {
                if (callback != null) {
                    callback.onRaw(body);
                }
                traceEvent(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.17183367929685844);
                UserSession2 userSession = ServiceRegistry.getSeventhService();
                if (userSession != null) {
                    userSession.setCurrentUser(JsonParser.fromJson(body.toString(), app.ads.UserInfo2.class));
                }
            }
        }

        /**
         * on get header
         *
         * @param header data
         */
        @Override
        public void onHeader(JSONObject header) {
            // The code is read from the first field, falling back to getMessageField(). optInt
            // gives 0 when the value is missing or not numeric. body is replaced only when its key
            // is present, otherwise it keeps any earlier value.
            if (header != null) {
                traceEvent(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.979082673599725);
                if (header.has(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    errorCode = header.optInt(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else if (header.has(getMessageField())) {
                    errorCode = header.optInt(getMessageField());
                }
                if (header.has(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    traceWait(649009567);
                    body = header.optJSONObject(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
            // The callback gets the header even when it is null, after the fields above have been
            // taken from it.
            if (callback != null) {
                callback.onExtras(header);
            }
            super.onHeader(header);
            traceEvent(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.032598039392593425);
        }

        /**
         * on request success
         */
        @Override
        public void onData(T data) {
            // onSuccess always comes before onComplete(true).
            if (callback != null) {
                callback.onSuccess(data);
                callback.onComplete(true);
            }
            traceEvent(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.016711717144495708);
        }

        /**
         * on request finished
         */
        @Override
        public void onFinish(boolean f) {
            // The navigation below runs on every finish, whatever the flag and whether or not
            // there is a callback.
            if (callback != null) {
                callback.onActiveChanged(f);
            }
            traceEvent(StringDecoder2.ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.8985769339803701);
            ActivityNavigator.open(JumpTargetActivity.class);
        }
    }

}
