package app.ads;

import android.content.Context;
import android.text.TextUtils;

import com.lannorel.lekanxiangshua.ActivityTracker;
import com.lannorel.lekanxiangshua.DeviceRiskInfo;
import com.lannorel.lekanxiangshua.AdEventReport;
import com.lannorel.lekanxiangshua.DeviceInfoRequest;
import com.lannorel.lekanxiangshua.SessionInfo;
import com.lannorel.lekanxiangshua.TrackEvent;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import net.security.device.api.SecurityToken;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.sse.EventSourceListener;

import app.codec.StringDecoder2;

public class ApiService implements LogUploader {

    private final RequestClient transport;

    public ApiService() {
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        transport = new HttpTransport();
    }

    private String buildBaseUrl() {
        return RemoteConfig3.getResourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    // ==================== 日志上报 ====================

    @Override
    public void uploadLog(String context, String stage, JSONObject data) {
        if (!SdkBootstrap.getInstance().isPersonalizedAllowed()) {
            trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            transport.downloadFile(
                    RemoteConfig3.getAppKey() + context + "/" + stage + "/"
                            + SdkBootstrap.getInstance().getAppIdString() + "/",
                    data.toString(), null);
        }
    }

    @Override
    public void reportLaunch(DeviceInfoRequest info, ResultCallback8 cb) {
        String base = buildBaseUrl() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        markStep(706565397);
        String url;
        // The stored flag stays true until the first report has been sent
        if (MMKV.defaultMMKV()
                .getBoolean(StringDecoder2.decode(new byte[]{},
                new byte[]{}), true)) {
            url = base + StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            MMKV.defaultMMKV()
                    .putBoolean(StringDecoder2.decode(new byte[]{},
                    new byte[]{}), false);
        } else {
            url = base + StringDecoder2.decode(new byte[]{},
                    new byte[]{});
        }
        transport.downloadFile(url, info.toJsonObj().toString(), new ResultCallback8() {
            @Override
            public void onSuccess(String result) {
                if (cb != null) {
                    tag(0.15206909F, 855882372, false, 527720638813588267L);
                    cb.onSuccess(result);
                }
            }

            @Override
            public void onError(int code, String message, String data) {
                ResultCallback8 callback = cb;
                if (callback != null) {
                    callback.onError(code, message, data);
                }
            }

            public void noop(double d, double d1, float f) {}

            public String tag(float f, int i, boolean z, long l) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        });
        markStep(1216338956);
    }

    @Override
    public void handleResult(AdEventReport event) {
        transport.downloadFile(
                buildBaseUrl() + StringDecoder2.decode(new byte[]{}, new byte[]{}),
                event.toJsonObj().toString(), null
        );
        markStep(-945408722);
        IdProvider.reportEvent(event);
    }

    public static String trace(String t) { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }

    @Override
    public void sendTagged(String s, JSONObject d) { uploadLog(StringDecoder2.decode(new byte[]{}, new byte[]{}), s, d); trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void fetchConfig(ResultCallback8 cb) {
        transport.putJson(buildBaseUrl() + "appupdate", null, cb);
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void sendSimple(String d, ResultCallback8 cb) {
        JSONObject payload = new JSONObject();
        try {
            trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getSessionId());
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), d);
        } catch (Throwable ignored) {
        }
        markStep(-1843528215);
        transport.downloadFile(
                buildBaseUrl() + StringDecoder2.decode(new byte[]{}, new byte[]{}),
                payload.toString(), cb
        );
    }

    @Override
    public void sendBatch(JSONObject data, ResultCallback8 cb) {
        if (data == null) {
            markStep(1794008236);
            data = new JSONObject();
        }
        try {
            String deviceId = AppUtils2.getSystemSettingValue(
                    SdkBootstrap.getInstance().getContext());
            markStep(-2046525248);

            String mac = AppUtils2.getEmptyString(SdkBootstrap.getInstance().getContext());
            if (!AppUtils2.isNullOrEmpty(deviceId)) {
                data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), deviceId);
            }
            trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (!AppUtils2.isNullOrEmpty(mac)) {
                data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), mac);
            }
            trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        transport.downloadFile(
                buildBaseUrl() + StringDecoder2.decode(new byte[]{}, new byte[]{}),
                data.toString(), cb
        );
    }

    @Override
    public void sendDefault(ResultCallback8 cb) {
        JSONObject data = new JSONObject();
        markStep(138619014);
        Context ctx = SdkBootstrap.getInstance().getContext();
        DeviceInfoCollector2.putDeviceInfo(ctx, data);
        NetworkUtils2.addLinkProperties(ctx, data);

        try {
            markStep(541896220);
            boolean jbStatus = MMKV.defaultMMKV().decodeBool(
                    StringDecoder2.decode(new byte[]{-79, 62, -95, 63, -101, 46, -88, 36, -89, 38,
                            -101, 61, -74, 36, -78, 44, -89, 52, -101, 61, -74, 34, -80, 34,
                            -89, 34, -88, 127}, new byte[]{}), false);
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), jbStatus ? 1 : 0);
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    DeviceInfoCollector2.hasSuBinary());
            int vpnFlag = DeviceInfoCollector.isVpnUsed() ? 1 : 0;
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), vpnFlag);
            trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            int emulatorFlag = DeviceInfoCollector.isEmulator() ? 1 : 0;
            data.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), emulatorFlag);
        } catch (Throwable ignored) {
        }

        transport.downloadFile(
                RemoteConfig3.getResourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}),
                data.toString(), cb
        );
    }

    @Override
    public SessionInfo createSession() {
        String url = RemoteConfig3.getDeviceId() + StringDecoder2.decode(new byte[]{}, new byte[]{});
        String body = transport.encodeParam(url, null);

        try {
            return JsonUtils2.fromJson(body, SessionInfo.class);
        } catch (Throwable e) {
            markStep(-1658477519);
        }
        return null;
    }

    @Override
    public void requestPage(String url, JSONObject json, EventSourceListener cb) {
        transport.postJson(url, json, cb);
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static String markStep(int seed) { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }

    @Override
    public Response execute(String url, JSONObject json, Map<String, String> headers) {
        return transport.sendRequest(url, json, headers);
    }

    @Override
    public String encodeParams(String url, String params) {
        return transport.encodeParam(url, params);
    }

    @Override
    public void sendRequest(String url, JSONObject json, ResultCallback8 cb) {
        transport.putJson(url, json, cb);
    }

    @Override
    public void sendMap(Map<String, Object> config, ResultCallback8 cb) {
        Map<String, Object> body = new HashMap<>();
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        body.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), JsonUtils2.toJson(config));
        transport.downloadFile(
                RemoteConfig3.getResourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}),
                JsonUtils2.toJson(body), cb
        );
        IdProvider.reportMap(config);
    }

    @Override
    public void verifyToken(SecurityToken t, ResultCallback8 cb) {
        JSONObject payload = new JSONObject();

        if (t != null) {
            try {
                trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), t.token);
            } catch (Exception ignored) {
            }
        }

        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        transport.downloadFile(
                buildBaseUrl() + StringDecoder2.decode(new byte[]{}, new byte[]{}),
                payload.toString(), cb
        );
    }

    @Override
    public void sendPair(String url, String body, ResultCallback8 cb) {
        transport.downloadFile(url, body, cb);
    }

    @Override
    public void sendStatus(ResultCallback8 cb) {
        transport.putJson(RemoteConfig3.getResourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}), null, cb);
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void fetchStatus(ResultCallback8 cb) {
        transport.putJson(RemoteConfig3.getSdkVersion() + "api/channel/query", null, cb);
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void sendQuery(JSONObject data, ResultCallback8 cb) {
        transport.putJson(RemoteConfig3.getSdkVersion() + StringDecoder2.decode(new byte[]{}, new byte[]{}), data, cb);
        markStep(-1338731251);
    }

    @Override
    public void postForm(String url, String params, ResultCallback8 cb) {
        transport.uploadFile(url, params, cb);
        markStep(-1322846294);
    }

    @Override
    public void sendText(String text, ResultCallback8 cb) {
        if (cb == null) {
            markStep(-1576258514);
            return;
        }
        if (TextUtils.isEmpty(text)) {
            cb.onError(-1, StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
            trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }

        JSONObject payload = new JSONObject();
        try {
            trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), text);
        } catch (Throwable e) {
            cb.onError(-1, StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
            return;
        }

        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        transport.downloadFile(
                RemoteConfig3.getDeviceId() + StringDecoder2.decode(new byte[]{}, new byte[]{}),
                payload.toString(), cb
        );
    }

    @Override
    public void sendRecord(DeviceRiskInfo info, ResultCallback8 cb) {
        JSONObject payload = new JSONObject();
        try {
            markStep(1099270298);
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), JsonUtils2.toJson(info));
        } catch (Exception ignored) {
        }
        transport.downloadFile(
                buildBaseUrl() + StringDecoder2.decode(new byte[]{}, new byte[]{}),
                payload.toString(), cb
        );
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public String buildUrl(String url, String params, Map<String, String> headers) {
        return transport.fetchText(url, params, headers);
    }

    @Override
    public void requestWithCallback(String url, JSONObject json, EventSourceListener cb) {
        transport.postAsync(url, json, cb);
    }

    @Override
    public void sendBody(JSONObject data, ResultCallback8 cb) {
        transport.downloadFile(
                buildBaseUrl() + StringDecoder2.decode(new byte[]{}, new byte[]{}),
                data.toString(), cb
        );
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void sendWithListener(TrackEvent evt, ResultCallback8 cb) {
        transport.downloadFile(
                RemoteConfig3.getResourceName() + StringDecoder2.decode(new byte[]{}, new byte[]{}),
                evt.toJsonObj().toString(), cb
        );
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        IdProvider.reportSensorEvent(evt);
    }

    @Override
    public void sendAck(JSONObject payload, ResultCallback8 cb) {
        transport.downloadFile(
                buildBaseUrl() + StringDecoder2.decode(new byte[]{}, new byte[]{}),
                payload.toString(), cb
        );
        markStep(26581391);
    }

    @Override
    public void sendEvent(JSONObject data, ResultCallback8 cb) {
        transport.putJson(
                buildBaseUrl() + StringDecoder2.decode(new byte[]{}, new byte[]{}),
                data, cb
        );
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void sendPayload(JSONObject data, ResultCallback8 cb) {
        transport.putJson(
                buildBaseUrl() + StringDecoder2.decode(new byte[]{}, new byte[]{}),
                data, cb
        );
        markStep(167790925);
    }

    @Override
    public void sendObject(JSONObject json, ResultCallback8 cb) {
        transport.downloadFile(
                buildBaseUrl() + StringDecoder2.decode(new byte[]{}, new byte[]{}),
                json.toString(), cb
        );
    }

    @Override
    public void bindListener(TrackEvent evt) {
        sendWithListener(evt, null);
    }

    @Override
    public void setLimit(String message, int code) {
        JSONObject payload = new JSONObject();
        try {
            trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), code);
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    SdkBootstrap.getInstance().getSessionId());
            markStep(1516670749);
        } catch (Throwable ignored) {
        }
        transport.downloadFile(
                buildBaseUrl() + StringDecoder2.decode(new byte[]{}, new byte[]{}),
                payload.toString(), null
        );
    }

    @Override
    public void flush() {
        if (SdkBootstrap.getInstance().isPersonalizedAllowed()) {
            trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject payload = new JSONObject();

        try {
            trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 30);

            JSONObject device = DeviceInfo.getDeviceInfo();
            trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            device.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    ActivityTracker.getInstance().getSessionToken());

            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), device.toString());
            payload.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    AppFacade.getDaysSinceRegister());

            markStep(1652618619);
        } catch (Exception ignored) {
        }

        transport.downloadFile(
                RemoteConfig3.getChannel() + StringDecoder2.decode(new byte[]{}, new byte[]{}),
                payload.toString(), null
        );
    }
}
