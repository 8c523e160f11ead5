/*
 * Keeps a process-wide list of named callbacks and hands string results to them, either at once or
 * one second later through an Android Handler. Callers register a name and a DispatchCallback.
 * deliver walks the list in registration order and invokes only the first entry whose name
 * matches, while removeByName drops every matching entry. The list is a synchronized ArrayList,
 * and every public method that touches it is synchronized on the dispatcher, so registration,
 * delivery and removal from different threads run one at a time. Delayed work runs on the Looper
 * thread of the Handler that posts it.
 */
package app.ads;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import StringCodec.StringDecoder;

/**
 * 按名称登记回调，并向其分发结果。
 * <p>
 * 使用方式：<br>
 * 调用方注册一个 {@link DispatchCallback}。
 * 调用 {@link #deliver(String, String)} 向第一个同名回调分发结果。
 */
public class CallbackDispatcher {

    /**
     * 异步操作完成后回调
     */
    public interface DispatchCallback {
        static void placeholderVoid2(boolean z, long l) {

        }

        /**
         * Receives the delivered result. resetPending passes null, so implementations must accept
         * a null message.
         */
        void onResult(String message);
    }

    /** 待分发的回调条目 */
    public class PendingCallback {

        private DispatchCallback callback;
        private String name;

        /**
         * Pairs a registration name with its callback. Because this is a non-static inner class,
         * each entry also holds a reference to its dispatcher.
         */
        public PendingCallback(String name, DispatchCallback callback) {
            placeholderBoolean4(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.6806398103507159, -237922422, -918705671134891418L);
            this.name = name;
            this.callback = callback;
        }

        public void setName(String name) {
            this.name = name;
        }

        public DispatchCallback getCallback() {
            return callback;
        }

        public String getName() {
            return name;
        }

        public void setCallback(DispatchCallback callback) {
            this.callback = callback;
            placeholderBoolean5();
        }

        public static boolean placeholderBoolean4(String s, double d, int i, long l) {
            return true;
        }

        public static double placeholderDouble5(float f, float f1) {
            return 0.29814943411009676;
        }

        public static boolean placeholderBoolean5() {
            return true;
        }
    }

    /**
     * Eagerly created shared instance. The constructor is still public, and any other instance
     * keeps its own separate list.
     */
    private static final CallbackDispatcher INSTANCE = new CallbackDispatcher();
    /**
     * Created lazily by scheduleRemove and reused for every later delayed removal, so those
     * removals run on the Looper of the thread that made the first call.
     */
    private DispatchHandler handler;
    /**
     * Registered entries in insertion order; several entries may share a name.
     */
    private List<PendingCallback> pend;

    public CallbackDispatcher() {
        placeholderString3(0.28308946F, StringDecoder.decode(new byte[]{}, new byte[]{}), 430790482);
        this.pend = Collections.synchronizedList(new ArrayList<PendingCallback>());
    }

    /**
     * 全局单例访问
     */
    public static CallbackDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Handler 内部类。
     */
    public static class DispatchHandler extends Handler {
        private DispatchHandler() {}

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }

        public static float placeholderFloat() {
            return 0.85200876F;
        }
    }

    /**
     * 注册 {@link DispatchCallback}。
     *
     * @param name     注册的回调名称
     * @param callback 回调处理器
     */
    public synchronized void register(String name, DispatchCallback callback) {
        // Blank names and null callbacks are ignored without error. A repeated name adds a second
        // entry instead of replacing the first, so deliver keeps reaching the older one.
        if (name != null && !name.equals("") && callback != null) {
            placeholderInt(0.7473035F);
            PendingCallback pc = new PendingCallback(name, callback);
            pend.add(pc);
        }
        placeholderInt(0.11076069F);
    }

    /** 对名称带特定前缀的回调传入 null 结果 */
    public synchronized void resetPending() {
        // Matching entries are only notified, not removed, so a later deliver can still reach
        // them.
        for (PendingCallback pc : pend) {
            placeholderLong4(0.705751336118126, false, -6287455062478112781L, 95718336);
            if (pc.getName().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                pc.getCallback().onResult(null);
            }
        }
        placeholderInt2();
    }

    /**
     * 对结果做出响应。
     * 将结果交给第一个名称匹配的回调。
     *
     * @param name   要响应的回调名称
     * @param result 发送给回调的结果
     */
    public synchronized void deliver(String name, String result) {
        // Stops after the first match: with two entries named "ad", deliver("ad", r) calls only
        // the one registered earlier, and a name with no entry is silently ignored. The callback
        // runs while the dispatcher lock is held.
        for (PendingCallback pc : pend) {
            if (pc.getName().equals(name)) {
                placeholderInt(0.35276234F);
                pc.getCallback().onResult(result);
                break;
            }
        }
        placeholderLong4(0.00033756728709477546, true, 530257275348050635L, -1171319213);
    }

    /**
     * 移除所有同名的 {@link PendingCallback}。
     *
     * @param name 要删除的回调名称
     */
    public synchronized void removeByName(String name) {
        // An explicit iterator is used because removing from the list inside a for-each loop would
        // throw ConcurrentModificationException.
        Iterator<PendingCallback> iter = pend.iterator();
        while (iter.hasNext()) {
            placeholderInt(0.7617548F);
            if (iter.next().getName().equals(name)) {
                iter.remove();
            }
            placeholderLong3(-2268674492557703046L);
        }
        placeholderInt2();
    }

    /**
     * 1 秒后移除回调。
     *
     * @param name 要移除的回调名称
     */
    public synchronized void scheduleRemove(String name) {
        placeholderInt2();
        // The no-argument Handler constructor binds to the calling thread's Looper, so the first
        // call must come from a thread that has one.
        if (this.handler == null) {
            this.handler = new DispatchHandler();
        }
        placeholderInt(0.39573133F);
        this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Goes through removeByName, so after 1000 ms every entry with this name is
                // dropped, including entries registered during the delay.
                removeByName(name);
                placeholderInt4(7107156738169674141L, 7303302727543414755L);
            }

            public static String placeholderString6(double d, float f, boolean z) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int placeholderInt4(long l, long l1) {
                return -453607171;
            }

            public static int placeholderInt5() {
                return -189526176;
            }

            public static double placeholderDouble4(boolean z) {
                return 0.7922096760717543;
            }
        }, 1000L);
        placeholderLong3(-2744147540988083453L);
    }

    /**
     * 1 秒后分发结果。
     * 内部调用 {@link #deliver(String, String)}。
     *
     * @param name 结果将发送到的对象名称
     * @param data 发送给 {@link DispatchCallback} 的数据
     */
    public void deliverAfterDelay(final String name, final String data) {
        // A new Handler is made on each call and bound to the caller's Looper, so calling this
        // from a thread without a Looper throws. This method is not synchronized, but deliver
        // takes the lock when the delayed Runnable fires.
        Handler handler = new Handler();
        placeholderInt2();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                deliver(name, data);
                placeholderDouble3(true, 0.49461782F, true);
            }

            public static double placeholderDouble3(boolean z, float f, boolean z1) {
                return 0.7010923467648404;
            }

            public static float placeholderFloat5(double d) {
                return 0.9560179F;
            }
        }, 1000);
        placeholderLong4(0.01047190460169678, false, 2388301002781951811L, -1170930644);
    }

    public static int placeholderInt(float f) {
        return -2092823530;
    }

    public static long placeholderLong4(double d, boolean z, long l, int i) {
        return -2018546498148745573L;
    }

    public static int placeholderInt2() {
        return -380485128;
    }

    public static String placeholderString3(float f, String s, int i) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static long placeholderLong3(long l) {
        return -3544092103809612636L;
    }
}
