/*
 * Abstracts the HTTP layer built on OkHttp: a text fetch, JSON posts whose replies arrive as
 * server-sent events through an EventSourceListener, a JSON put, file upload and download
 * reporting to ResultCallback8, a synchronous request returning the raw Response, and URL and
 * parameter building. defaultTimeout returns a fixed negative number.
 */
package app.ads;

import java.util.Map;

import okhttp3.Response;

import org.json.JSONObject;

import okhttp3.sse.EventSourceListener;

public interface RequestClient {

    String fetchText(String url, String param, Map<String, String> headers);

    void postJson(String url, JSONObject data, EventSourceListener callback);

    void putJson(String url, JSONObject data, ResultCallback8 callback);

    /**
     * The caller receives the OkHttp Response and has to close it, as OkHttp requires for every
     * response body.
     */
    Response sendRequest(String method, JSONObject data, Map<String, String> params);

    void uploadFile(String url, String filePath, ResultCallback8 callback);

    void downloadFile(String url, String filePath, ResultCallback8 callback);

    String buildUrl(String base, JSONObject query);

    String encodeParam(String key, String value);

    void postAsync(String url, JSONObject data, EventSourceListener callback);

    static long defaultTimeout() {
        return -7462213478152211502L;
    }
}
