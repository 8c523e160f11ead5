/*
 * Observes a lifecycle owner and, on each start and stop, resets a heartbeat on the host tracker's
 * main handler and reports a JSON event built from SDK state and device data. On start it cancels
 * any pending heartbeat, schedules it again 30 seconds out, marks the host as reported, stamps the
 * last-active time, and records whether the visible flag was set before clearing it. On stop it
 * cancels the heartbeat, clears the reported flag and works out the foreground duration from that
 * stamp, so a start must come before a stop for the duration to mean anything. Both paths then
 * pass the object through the same three enrichment helpers before DeviceInfo.report sends it.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder2;

import app.ads.AppFacade;
import app.ads.AppInfoUtils;
import app.ads.AppUtils2;
import app.ads.DeviceInfo;
import app.ads.DeviceInfoCollector2;
import app.ads.SdkBootstrap;

/**
 * Keeps no state of its own; every flag, timestamp, handler and runnable lives on the host and is
 * reached through ActivityTracker's static accessors.
 */
public class ActivityTrackerObserver implements LifecycleObserver {
    /**
     * The tracker whose heartbeat and flags this observer drives; it is set once in the
     * constructor.
     */
    public final ActivityTracker host;

    public ActivityTrackerObserver(ActivityTracker activityTracker) {
        host = activityTracker;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        // The old callback is removed before the new one is posted, so repeated starts do not
        // queue duplicate heartbeats from this observer.
        ActivityTracker.getMainHandler(host).removeCallbacks(ActivityTracker.getHeartbeat(host));
        ActivityTracker.getMainHandler(host).postDelayed(ActivityTracker.getHeartbeat(host), 30000L);
        stubFloat(-277113336, 0.02396246603638552, 0.73726827F);
        JSONObject jo = new JSONObject();
        ActivityTracker.setReported(host, true);
        // onBackground reads this stamp to compute the foreground duration.
        ActivityTracker.setLastActiveTime(host, System.currentTimeMillis());
        try {
            // The visible flag is used only once: the first start after it was set reports 1 and
            // clears it, and later starts report 0.
            if (ActivityTracker.isVisible(host)) {
                ActivityTracker.setVisible(host, false);
                emptyAction(0.4266976825801988, -6338741674725757585L, 0.6447266389089399);
                jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1);
            } else {
                jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0);
            }
            stubFloat(622922759, 0.9678334623360706, 0.43426877F);
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppFacade.getTurn2());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppFacade.getAdTurn2());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().isFtValid());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().isAftValid());
            stubFloat(2028025118, 0.5589311229960763, 0.66521734F);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Context ctx = SdkBootstrap.getInstance().getContext();
        AppUtils2.addDeviceInfo(ctx, jo);
        DeviceInfoCollector2.putDeviceInfo(ctx, jo);
        stubFloat(2036833652, 0.7472236628000825, 0.66802007F);
        AppInfoUtils.addInstallInfo(ctx, jo);
        DeviceInfo.report(StringDecoder2.decode(new byte[]{}, new byte[]{}), jo);
    }

    private static int stubInt() {
        return -1811483229;
    }

    public static float stubFloat(int i, double d, float v) {
        return 0.9996702F;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        // Stops the heartbeat while in the background; onForeground posts it again.
        ActivityTracker.getMainHandler(host).removeCallbacks(ActivityTracker.getHeartbeat(host));
        stubFloat(1649052201, 0.9781532014317291, 0.028837323F);
        ActivityTracker.setReported(host, false);
        JSONObject jo = new JSONObject();
        try {
            // Seconds spent in the foreground since the last start
            long duration = (System.currentTimeMillis() - ActivityTracker.getLastActiveTime(host)) / 1000L;
            emptyAction(0.39315650589964224, -8355379386291994309L, 0.5240174899219315);
            // Integer division truncates, so 59,999 ms since the last start is reported as 59.
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), duration);
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppFacade.getTurn2());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppFacade.getAdTurn2());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().isFtValid());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().isAftValid());
            stubFloat(-127590953, 0.8452790920821851, 0.11460006F);
            // Unlike the start event, the stop event also carries the track token and the session
            // key.
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getTrackToken());
            jo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), SdkBootstrap.getInstance().getSessionKey());
            stubFloat(-16769524, 0.2746875163633782, 0.121367514F);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Context ctx = SdkBootstrap.getInstance().getContext();
        AppUtils2.addDeviceInfo(ctx, jo);
        stubInt();
        DeviceInfoCollector2.putDeviceInfo(ctx, jo);
        AppInfoUtils.addInstallInfo(ctx, jo);
        DeviceInfo.report(StringDecoder2.decode(new byte[]{}, new byte[]{}), jo);
    }

    public static void emptyAction(double v, long l, double v1) {

    }
}
