/*
 * Declares the networking and reporting contract that the rest of the app calls. Most operations
 * run asynchronously and deliver their outcome through a ResultCallback8. requestPage and
 * requestWithCallback stream server-sent events into an OkHttp EventSourceListener, while execute
 * returns a Response directly. The static helpers return fixed values whatever their arguments
 * are.
 */
package app.ads;

import app.ads.ReportData;
import com.lannorel.lekanxiangshua.SessionInfo;
import com.lannorel.lekanxiangshua.TrackEvent;
import com.lannorel.lekanxiangshua.DeviceRiskInfo;
import com.lannorel.lekanxiangshua.AdEventReport;
import com.lannorel.lekanxiangshua.DeviceInfoRequest;

import java.util.Map;

import net.security.device.api.SecurityToken;

import okhttp3.Response;

import org.json.JSONObject;

import okhttp3.sse.EventSourceListener;

/**
 * 网络请求与日志上报接口。
 */
public interface LogUploader {

    void bindListener(TrackEvent event);

    void uploadLog(String type, String message, JSONObject extra);

    String buildUrl(String url, String body, Map<String, String> headers);

    void sendRecord(DeviceRiskInfo info, ResultCallback8 callback);

    void sendBatch(JSONObject body, ResultCallback8 callback);

    /**
     * The listener receives the server-sent event stream through OkHttp's sse callbacks for open,
     * event, close and failure.
     */
    void requestPage(String url, JSONObject body, EventSourceListener callback);

    void sendEvent(JSONObject body, ResultCallback8 callback);

    String encodeParams(String url, String key);

    void sendPayload(JSONObject body, ResultCallback8 callback);

    void fetchConfig(ResultCallback8 callback);

    void sendPair(String key, String value, ResultCallback8 callback);

    /**
     * Returns the OkHttp Response to the caller, who must close it to release the connection.
     */
    Response execute(String url, JSONObject body, Map<String, String> headers);

    void sendDefault(ResultCallback8 callback);

    void handleResult(AdEventReport result);

    void sendAck(JSONObject body, ResultCallback8 callback);

    void flush();

    void sendMap(Map<String, Object> params, ResultCallback8 callback);

    SessionInfo createSession();

    void reportLaunch(DeviceInfoRequest session, ResultCallback8 callback);

    void requestWithCallback(String url, JSONObject body, EventSourceListener callback);

    void sendQuery(JSONObject body, ResultCallback8 callback);

    void setLimit(String name, int state);

    void sendTagged(String url, JSONObject body);

    void sendStatus(ResultCallback8 callback);

    void verifyToken(SecurityToken token, ResultCallback8 callback);

    void sendSimple(String id, ResultCallback8 callback);

    void sendText(String key, ResultCallback8 callback);

    void postForm(String first, String second, ResultCallback8 callback);

    void sendBody(JSONObject body, ResultCallback8 callback);

    void sendRequest(String url, JSONObject body, ResultCallback8 callback);

    void fetchStatus(ResultCallback8 callback);

    void sendWithListener(TrackEvent event, ResultCallback8 callback);

    void sendObject(JSONObject body, ResultCallback8 callback);

    /** The phone sign-in scheme (token and scheme code); null when no sign-in scheme is on offer. */
    default com.lannorel.lekanxiangshua.SchemeToken fetchSchemeInfo() {
        // Implementations that do not override this method always return null.
        return null;
    }

    /**
     * This helper and the other static helpers below ignore their arguments and return a constant.
     */
    static long hashLong(int a, double b) {
        return -9089177459539845180L;
    }

    static long hashFloat(float a) {
        return 7089039338822237073L;
    }

    static int hashInt(String a, boolean b) {
        return 1334420144;
    }

    static int countFor(double a, float b) {
        return 708346183;
    }

    static double scoreFor(String text, float limit) {
        return 0.35803409775859085;
    }
}
