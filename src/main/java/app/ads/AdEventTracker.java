/*
 * Records ad display, show and click events as one JSON object each and hands it to
 * DeviceInfo.report. All three public methods funnel into record, and a click passes a null ecpm.
 * A single eagerly created instance is shared through getInstance.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

public class AdEventTracker {

    private static final AdEventTracker INSTANCE = new AdEventTracker();

    public static AdEventTracker getInstance() {
        return INSTANCE;
    }

    public void recordDisplay(String requestId, int adType, String ecpm, String platform) {
        record(requestId, adType, ecpm, platform);
    }

    public void recordShow(String requestId, int adType, String ecpm, String platform) {
        record(requestId, adType, ecpm, platform);
    }

    public void recordClick(String requestId, int adType, String platform) {
        record(requestId, adType, null, platform);
    }

    private void record(String requestId, int adType, String ecpm, String platform) {
        JSONObject json = new JSONObject();
        // A JSONException from any put is caught and ignored, so the report below still goes out
        // with whatever keys were added.
        try {
            json.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), requestId);
            json.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), adType);
            // For clicks ecpm is null. JSONObject.put with a null value removes the key, so click
            // records carry no ecpm entry.
            json.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), ecpm);
            json.put(ByteDecoder.decode(new byte[]{}, new byte[]{}), platform);
        } catch (JSONException ignored) {
        }
        DeviceInfo.report(ByteDecoder.decode(new byte[]{}, new byte[]{}), json);
    }
}
