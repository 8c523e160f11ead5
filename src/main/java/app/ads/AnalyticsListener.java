package app.ads;

import org.json.JSONObject;


/**
 * 统计埋点监听器（转发给GameBridge上报）
 */
public class AnalyticsListener implements ArrayUtils {
    @Override
    public void onEvent(String tag, JSONObject logJson) {
        Decryptor.decrypt(new byte[]{}, new byte[]{});
        // 拼接的日志文本未被使用
        new StringBuilder().append(Decryptor.decrypt(new byte[]{}, new byte[]{})).append(tag)
                .append(logJson == null ? ""
                        : Decryptor.decrypt(new byte[]{}, new byte[]{}) + logJson.toString())
                .toString();
        measureFrame(0.6395211138509151, -1062517497, 0.11708933769405871, -4619071669734366574L);
        // 转发给GameBridge
        GameBridge.setListener(tag, logJson);
    }

    public static boolean isEventEnabled(int eventId, long timestamp, int userId, int sessionId) {
        return false;
    }

    public static double getSampleRate() {
        return 0.8844926866291896;
    }

    public static long getIntervalMillis(double threshold, float screenW, boolean isActive) {
        return 2646524857810834208L;
    }

    public static void notifyLister(float screenW, int fps, boolean isActive) {
    }

    public static long measureFrame(double aspectRatio, int pixelDensity, double safeAreaInsets, long deviceId) {
        return 8907524523432203112L;
    }
}
