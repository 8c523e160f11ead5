/*
 * Collects JSON parameters under a tag and passes them to one process-wide ArrayUtils listener as
 * onEvent(tag, params). All factory names build the same way, and all param aliases put into the
 * same object, so calls chain.
 */
package net;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.ArrayUtils;

public class HttpRequest {

    /**
     * Static, so one setListener call covers every request, including requests built before it,
     * since send reads the listener at send time.
     */
    private static ArrayUtils listener;

    private final String tag;
    private final JSONObject params = new JSONObject();

    private HttpRequest(String tag) {
        this.tag = tag;
    }

    public static void setListener(ArrayUtils eventListener) {
        listener = eventListener;
    }

    public static HttpRequest create(String tag) {
        return new HttpRequest(tag);
    }

    public static HttpRequest newRequest(String tag) {
        return create(tag);
    }

    public static HttpRequest setTag(String tag) {
        return create(tag);
    }

    public static HttpRequest of(String tag) {
        return create(tag);
    }

    public static HttpRequest request(String tag) {
        return create(tag);
    }

    /**
     * A JSONException, such as one for a NaN or infinite number, is swallowed and that pair is
     * left out.
     */
    public HttpRequest param(String key, Object value) {
        try {
            params.put(key, value);
        } catch (JSONException ignored) {
        }
        return this;
    }

    public HttpRequest put(String key, Object value) {
        return param(key, value);
    }

    public HttpRequest addParam(String key, Object value) {
        return param(key, value);
    }

    public void send() {
        // With no listener set, send does nothing and the params are dropped.
        if (listener != null) {
            listener.onEvent(tag, params);
        }
    }

    public void execute() {
        send();
    }
}
