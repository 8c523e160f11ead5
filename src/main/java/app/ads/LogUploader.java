package app.ads;

import app.ads.ReportData;
import com.lannorel.lekanxiangshua.SessionInfo;
import com.lannorel.lekanxiangshua.TrackEvent;
import com.lannorel.lekanxiangshua.DeviceRiskInfo;
import com.lannorel.lekanxiangshua.UploadResult;

import java.util.Map;

import net.security.device.api.SecurityToken;

import okhttp3.Response;

import org.json.JSONObject;

import request.AdRequestCallback;

/**
 * 网络请求与日志上报接口。
 */
public interface LogUploader {

    void bindListener(TrackEvent event);

    void uploadLog(String type, String message, JSONObject extra);

    String requestWithHeaders(String url, String body, Map<String, String> headers);

    void sendDeviceRiskInfo(DeviceRiskInfo info, ApiCallback callback);

    void postReport(JSONObject body, ApiCallback callback);

    void requestPage(String url, JSONObject body, AdRequestCallback callback);

    void postEvent(JSONObject body, ApiCallback callback);

    String queryValue(String url, String key);

    void postConfig(JSONObject body, ApiCallback callback);

    void fetchConfig(ApiCallback callback);

    void requestWithPair(String key, String value, ApiCallback callback);

    Response executePost(String url, JSONObject body, Map<String, String> headers);

    void fetchUserInfo(ApiCallback callback);

    void handleResult(UploadResult result);

    void postAction(JSONObject body, ApiCallback callback);

    void cancelAll();

    void postForm(Map<String, Object> params, ApiCallback callback);

    ReportData getReportData();

    void submitSession(SessionInfo session, ApiCallback callback);

    void requestAd(String url, JSONObject body, AdRequestCallback callback);

    void postStatus(JSONObject body, ApiCallback callback);

    void reportState(String name, int state);

    void postAsync(String url, JSONObject body);

    void fetchNotices(ApiCallback callback);

    void verifySecurityToken(SecurityToken token, ApiCallback callback);

    void fetchById(String id, ApiCallback callback);

    String postSync(String url, JSONObject body);

    void fetchByKey(String key, ApiCallback callback);

    void fetchWithParams(String first, String second, ApiCallback callback);

    void postData(JSONObject body, ApiCallback callback);

    void postTo(String url, JSONObject body, ApiCallback callback);

    void fetchList(ApiCallback callback);

    void sendTrackEvent(TrackEvent event, ApiCallback callback);

    void postRecord(JSONObject body, ApiCallback callback);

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
