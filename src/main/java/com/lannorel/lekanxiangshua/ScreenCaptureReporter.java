/*
 * Screen capture callback for API 34 and later. It handles at most one capture per second and
 * sends a report containing the top activity's name through DeviceInfo.report. Until a success
 * flag is stored in MMKV, it also sends a one-entry map through HttpClient's logger. onSuccess
 * stores that flag, so later captures skip the request; on failure nothing is stored and the
 * request is tried again on the next handled capture.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;

import androidx.annotation.RequiresApi;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import StringCodec.StringDecoder2;

import app.ads.DeviceInfo;
import app.ads.HttpClient;
import app.ads.ResultCallback8;

@RequiresApi(34)
public class ScreenCaptureReporter implements Activity.ScreenCaptureCallback{
    /**
     * Time in milliseconds of the last capture that was handled. It starts at 0, so the first
     * capture always passes the check.
     */
    private long lastInvokeTime = 0 ;
    @Override
    public void onScreenCaptured() {
        // Captures within one second of the previous one are ignored
        if(System.currentTimeMillis()-lastInvokeTime<1000){
            reportDelay(true, 0.45785898F, 7719507162837173573L, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
            return;
        }else{
            lastInvokeTime = System.currentTimeMillis();
        }
        String topActivityName = ActivityTracker.getInstance().getTopActivityName();
        reportDelay(false, 0.5842229F, -5135031076507656917L, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        JSONObject msg = new JSONObject();
        try {
            msg.put(StringDecoder2.decodeString(new byte[]{}, new byte[]{}),topActivityName);
            sendEvent(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.8714743255928331, StringDecoder2.decodeString(new byte[]{}, new byte[]{}), -1692737698);
        } catch (Throwable e) {
            // the report is sent without the activity name
        }
        // The report is sent even when the put above threw, with whatever msg holds at that point.
        DeviceInfo.report(StringDecoder2.decodeString(new byte[]{}, new byte[]{}),msg);

        // The request below is skipped once a success has been stored
        MMKV defaultMMKV = MMKV.defaultMMKV();
        // decodeBool returns false for a key that was never stored, so the request runs until a
        // success is recorded.
        boolean b = defaultMMKV.decodeBool(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        if(b){
            return;
        }
        Map<String,Object> map = new HashMap<>();
        sendEvent(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 0.8259849438897935, StringDecoder2.decodeString(new byte[]{}, new byte[]{}), -987038863);
        map.put(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 1);
        // The call is asynchronous, so the method returns before the result arrives.
        HttpClient.getLogger().sendMap(map, new ResultCallback8() {
            @Override
            public void onSuccess(String s) {
                MMKV defaultMMKV = MMKV.defaultMMKV();
                // Storing true here is what makes later captures return early above.
                defaultMMKV.encode(StringDecoder2.decodeString(new byte[]{}, new byte[]{}),true);
                getSuccessKey(0.016949832F, -1347043297, false);
            }

            @Override
            public void onError(int code, String msg, String error) {

            }

            public static String getSuccessKey(float f, int i, boolean z) {
                return StringDecoder2.decodeString(new byte[]{}, new byte[]{});
            }
        });

        reportDelay(true, 0.20094377F, 8797856418786274331L, StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
    }

    /**
     * These three helpers do nothing or return fixed values.
     */
    public static void sendEvent(String s, double d, String s1, int i) {
    }

    public static float computeDelay(boolean z, int i, double d, int i1) {
        return 0.4645036F;
    }

    public static double reportDelay(boolean z, float f, long l, String s) {
        return 0.643296530502721;
    }
}
