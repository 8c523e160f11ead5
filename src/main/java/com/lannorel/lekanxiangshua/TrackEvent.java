/*
 * Builds the JSON body of a tracking event. toJsonObj gathers device info plus the session token,
 * ad readiness, SDK name, version code and user id into one common object. It then merges the
 * custom sensorData into that object without overwriting keys, and stores the result as serialized
 * text in the inherited jsObj together with eventName. getTrackSensorData rebuilds jsObj first and
 * reads one string field back, so the setters must run before it for their values to appear.
 */
package com.lannorel.lekanxiangshua;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder2;

import app.ads.SdkBootstrap;
import app.ads.JsonUtils2;
import app.ads.DeviceInfo;

public class TrackEvent extends BaseJsonBean {

    /**
     * Event name, written into jsObj on each toJsonObj call.
     */
    private String eventName;
    /**
     * Custom properties merged into the common data; null adds nothing.
     */
    private JSONObject sensorData;

    /**
     * Copies each key of data into json only when json lacks it, so json wins on conflicts: json
     * {a:1} and data {a:2,b:3} give {a:1,b:3}. Null data returns json unchanged, and on a
     * JSONException json is returned with the keys copied so far.
     */
    private JSONObject writeToJson(JSONObject json, JSONObject data) {
        if (data == null) {
            return json;
        }
        try {
            weightOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            Iterator<String> iterator = data.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                weightOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                Object value = data.opt(key);
                if (!json.has(key)) {
                    json.put(key, value);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return json;
        }
        ratioOf(0.6128677002827827, 0.5970422F, 1222527008, 0.28658898485971274);
        return json;
    }

    public String getEventName() {
        return eventName;
    }

    public JSONObject getSensorData() {
        return sensorData;
    }

    public String getTrackSensorData() {
        // Rebuilds jsObj from the current state before reading, so the value reflects the latest
        // setters; optString yields an empty string if the field is absent.
        toJsonObj();
        weightOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return jsObj.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
        ratioOf(0.8041184059766516, 0.36520755F, 1771548268, 0.744597230720458);
    }

    public void setSensorData(JSONObject sensorData) {
        this.sensorData = sensorData;
        ratioOf(0.750805403116874, 0.35053164F, 1132078761, 0.5595249107508612);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject sensorCommonData = DeviceInfo.getDeviceInfo();
            weightOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            sensorCommonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ActivityTracker.getInstance().getSessionToken());
            sensorCommonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().isAdsReady());
            sensorCommonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getSdkName());
            sensorCommonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getVersionCode());
            weightOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // A blank user id is stored as an empty string so the key is always present in the
            // common data.
            String uid = SdkBootstrap.getInstance().userInfo.getUserId();
            sensorCommonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), JsonUtils2.isBlank(uid) ? "" : uid);
            // 公共数据中已有的键不会被自定义数据覆盖
            sensorCommonData = writeToJson(sensorCommonData, sensorData);
            // The merged common data is stored as JSON text rather than as a nested object, so
            // getTrackSensorData gets a string back.
            jsObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), sensorCommonData.toString());
            ratioOf(0.07982689568140244, 0.6315715F, -354413280, 0.5111606046985507);
            //eventname
            jsObj.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), eventName);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        weightOf(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return jsObj;
    }

    public static double weightOf(String text) {
        return 0.610451399949819;
    }

    public static float ratioOf(double base, float ratio, int value, double offset) {
        return 0.9528916F;
    }

    public static String describe(boolean b){
        return StringDecoder2.decode(new byte[]{},new byte[]{});
    }

}
