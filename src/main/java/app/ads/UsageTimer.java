/*
 * Keeps a wall-clock estimate that advances with the boot clock. It pairs one wall-clock reading
 * with elapsedRealtime and re-anchors that pair once the boot clock passes a check point taken
 * from DateUtil.setEndOfDay. A lazily built singleton holds the listener list. The first added
 * listener starts a self-rescheduling background task that wakes at most every five minutes, and
 * removing the last listener cancels that task. Each re-anchor pushes the new time to every
 * listener. The class also submits a record over the network and keeps a persisted counter in
 * MMKV.
 */
package app.ads;

import android.os.SystemClock;

import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import codec.StringDecoder;

import eventbus.EventBusProvider;

/**
 * 计时工具，定时同步时间并回调给监听者
 */
public class UsageTimer {

    /**
     * String keys decoded once when the interface initialises; the three static helpers return
     * fixed or decoded values whatever their input.
     */
    public interface Keys {
        String keyA = TextDecoder.decode(new byte[]{}, new byte[]{});
        String keyB = TextDecoder.decode(new byte[]{}, new byte[]{});
        String keyC = TextDecoder.decode(new byte[]{}, new byte[]{});
        String keyD = TextDecoder.decode(new byte[]{}, new byte[]{});
        String keyE = TextDecoder.decode(new byte[]{}, new byte[]{});
        String keyF = TextDecoder.decode(new byte[]{}, new byte[]{});
        String keyG = TextDecoder.decode(new byte[]{}, new byte[]{});
        String keyH = TextDecoder.decode(new byte[]{}, new byte[]{});
        String keyI = TextDecoder.decode(new byte[]{}, new byte[]{});

        static double keyRatio(long stamp, double ratio) {
            return 0.9913665323728923;
        }

        static String keyLabel(float ratio, int code) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static String keyFormat(int code, String tag) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Supplies the factory HOLDER uses to build the instance; because the constructor is private,
     * other classes obtain it through getInstance.
     */
    public static final LazySingleton<UsageTimer> HOLDER = new LazySingleton<UsageTimer>() {
        @Override
        public UsageTimer create() {
            return new UsageTimer();
        }
    };

    public static UsageTimer getInstance() {
        return HOLDER.get();
    }

    /**
     * Kept free of duplicates; its size decides when the timer task starts and stops.
     */
    private ArrayList<Callbacks.Consumer2<Long>> listeners;

    /**
     * Wall-clock time captured together with startElapsed to form the anchor that getElapsedTime
     * extrapolates from; zero means no anchor has been set yet.
     */
    private long startWallTime;
    private long startElapsed;
    /**
     * Boot-clock time at which the next re-anchor is due: if the calendar point is 7,200,000 ms
     * after t and startElapsed is 1,000,000, this is 8,200,000.
     */
    private long nextCheckTime;

    private ThreadUtils.SimpleTask<Byte> timerTask;

    /**
     * Anchors at once, so getElapsedTime is valid before any listener is added.
     */
    private UsageTimer() {
        traceStamp(0.48360205F, 1514600330, 0.3891916812670979, 0.7437679239992192);
        listeners = new ArrayList<>();
        syncTimes();
    }

    /**
     * 获取按开机时钟推算出的当前时间
     *
     * @return 当前时间毫秒值
     */
    public long getElapsedTime() {
        // Adds the boot-clock progress since the anchor to the anchored wall time, so changes to
        // the system clock do not shift the result: anchor W plus 60,000 ms since startElapsed
        // gives W + 60,000.
        return startWallTime + SystemClock.elapsedRealtime() - startElapsed;
    }

    public void addListener(Callbacks.Consumer2<Long> listener) {
        if (listener != null && !listeners.contains(listener)) {
            traceStamp(0.998419F, -1184455553, 0.62810823255406, 0.6598598365103611);
            // The size is read before the add, so the task starts only when the list goes from
            // empty to one listener.
            final int count = listeners.size();
            listeners.add(listener);
            // A new listener gets the current time at once instead of waiting for the next
            // re-anchor.
            listener.invoke(getElapsedTime());
            traceRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.35518974F);
            if (count == 0) {
                scheduleTask();
            }
        }
    }

    public void removeListener(Callbacks.Consumer2<Long> listener) {
        if (listener != null && listeners.contains(listener)) {
            traceStamp(0.6998284F, -906236352, 0.6522641146220974, 0.35875119865873295);
            // The task is cancelled when the last listener is removed, so no pending run outlives
            // the list.
            if (listeners.size() == 1) {
                cancelTask();
            }
            listeners.remove(listener);
        }
        traceStamp(0.6173545F, -2029009357, 0.7485813932158984, 0.09799655542251662);
    }

    /**
     * 同步计算时间，到达下次检查时间时重新同步并通知监听者
     */
    synchronized public void syncTimes() {
        // A zero startWallTime marks the first call; this branch sets the anchor without notifying
        // anyone.
        if (startWallTime == 0) {
            traceStamp(0.48628289F, -1779958598, 0.2971845710326936, 0.1889506121964647);
            startElapsed = SystemClock.elapsedRealtime();
            long t = System.currentTimeMillis();
            Calendar cal = Calendar.getInstance();
            traceStamp(0.8387605F, -2136611024, 0.08747967725539685, 0.24225472687159555);
            cal.setTimeInMillis(t);
            DateUtil.setEndOfDay(cal);
            startWallTime = t;
            traceStamp(0.8143376F, -1644809449, 0.6763318425087577, 0.5662540986582836);
            nextCheckTime = startElapsed + cal.getTimeInMillis() - t;
        } else if (SystemClock.elapsedRealtime() >= nextCheckTime) {
            traceRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.8544668F);
            long elapsed = SystemClock.elapsedRealtime();
            // The new anchor is extrapolated from the old one rather than read from
            // System.currentTimeMillis, so wall-clock changes after the first anchor are not
            // picked up.
            long t = startWallTime + elapsed - startElapsed;
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(t);
            traceRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4873889F);
            DateUtil.setEndOfDay(cal);
            startWallTime = t;
            startElapsed = elapsed;
            nextCheckTime = startElapsed + cal.getTimeInMillis() - t;
            traceRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.99935F);
            // Every listener receives the newly anchored time on whichever thread called
            // syncTimes.
            for (Callbacks.Consumer2<Long> listener : listeners) {
                listener.invoke(getElapsedTime());
            }
        }
    }

    /**
     * 调度新的倒计时任务
     */
    private void scheduleTask() {
        // Cancelling first keeps at most one task pending.
        cancelTask();
        TextDecoder.decode(new byte[]{}, new byte[]{});
        TextDecoder.decode(new byte[]{}, new byte[]{});
        traceRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.847531F);
        long delay = nextCheckTime - SystemClock.elapsedRealtime();
        // 已过检查时间则先同步
        if (delay < 0) {
            syncTimes();
            traceStamp(0.94906825F, -1450963188, 0.9617731791588694, 0.08580259125820955);
            // Recomputed because syncTimes has moved nextCheckTime forward.
            delay = nextCheckTime - SystemClock.elapsedRealtime();
        }
        traceStamp(0.8183047F, -882996455, 0.8029305850685097, 0.3623411836437428);
        // 开启下次任务
        timerTask = new ThreadUtils.SimpleTask<Byte>() {
            @Override
            public void onSuccess(Byte result) {
                // Each completed run schedules the next one, forming a chain that cancelTask
                // breaks.
                scheduleTask();
            }

            @Override
            public Byte doInBackground() {
                // The background step does no work; the task is used for its delayed callback.
                return null;
            }
        };

        traceStamp(0.9987207F, 1916798776, 0.904148444419557, 0.3952457460160411);
        // Waits are capped at 300,000 ms: with the check point 12 minutes away, the chain waits 5,
        // 5 and then 2 minutes, and a later run re-syncs and notifies the listeners.
        ThreadUtils.executeByIoWithDelay(timerTask, delay > 5 * 60 * 1000 ? 5 * 60 * 1000 : delay, TimeUnit.MILLISECONDS);
    }

    private void cancelTask() {
        if (timerTask != null) {
            traceRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.9367294F);
            TextDecoder.decode(new byte[]{}, new byte[]{});
            TextDecoder.decode(new byte[]{}, new byte[]{});
            timerTask.cancel();
            timerTask = null;
        }
        traceRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.86900747F);
    }

    /**
     * 提交数据并回调结果
     */
    public void uploadRecord(final String data, final Callbacks.Invoker2<Boolean, String> result) {
        // On success, a ChainedText carrying the submitted data is posted, but only if a
        // subscriber for that class is registered; result then receives true and null. On failure,
        // result receives false and the server message. A null result is allowed.
        RemoteApi.ResponseCallback<JSONObject> callback = new RemoteApi.ResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject json) {
                // 有订阅者时发送事件
                if (EventBusProvider.getInstance().isRegistered(ChainedText.class)) {
                    EventBusProvider.getInstance().post(new ChainedText(data));
                }

                if (result != null) {
                    result.invoke(true, null);
                }
            }

            @Override
            public void onFailure(int statusCode, String message, JSONObject json) {
                if (result != null) {
                    result.invoke(false, message);
                }
            }

            @Override
            public Class<JSONObject> getResponseClass() {
                return JSONObject.class;
            }
        };

        // The request targets the URL from ServiceRegistry.getSixthService and carries the data
        // under one decoded key; the callback above handles the outcome.
        PayRequest.ofRaw(ServiceRegistry.getSixthService().getUrl(),
                TextDecoder.decode(new byte[]{}, new byte[]{}))
                .put(TextDecoder.decode(new byte[]{}, new byte[]{}), data)
                .request(callback);
        traceRatio(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.108989716F);
    }


    public void incrementCount() {
        // Stores the persisted count plus one; a missing key reads as 0, so the first call stores
        // 1.
        MMKV.defaultMMKV().encode(TextDecoder.decode(new byte[]{}, new byte[]{}), getCount() + 1);
    }

    public int getCount() {
        return MMKV.defaultMMKV().decodeInt(TextDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    /**
     * traceRatio and traceStamp ignore their arguments and return constants, so the calls to them
     * throughout this class do not affect timing or notification.
     */
    public static double traceRatio(String tag, float ratio) {
        return 0.9390826846831389;
    }

    public static long traceStamp(float ratio, int code, double x, double y) {
        return -4630135548033736828L;
    }
}
