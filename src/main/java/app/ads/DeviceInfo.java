/*
 * Static facade. getDeviceInfo fills a fresh map through DeviceInfoCollector and wraps it in a
 * JSONObject, while report and getChannelName pass straight through to SlsReporter and AppFacade.
 */
package app.ads;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DeviceInfo {

    public static void report(String action, JSONObject json) {
        SlsReporter.reportField(action, json);
    }

    public static JSONObject getDeviceInfo() {
        Map<String, Object> map = new HashMap<>();
        DeviceInfoCollector.collect(map);
        return new JSONObject(map);
    }

    public static String getChannelName() {
        return AppFacade.getChannelName();
    }
}
