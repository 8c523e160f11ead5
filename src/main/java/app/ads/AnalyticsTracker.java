/*
 * Holds one shared tracker that records a numeric SDK state together with the time it was set, and
 * can send an event named after that state. getInstance builds the instance on first use under a
 * class lock, and setState stores the state and its timestamp. getEventName maps the stored state
 * to a decoded string, and sendEvent adds that string to an HTTP request beside the JSON payload.
 * cancelPending drops a posted Runnable from the UI queue and clears the field.
 */
package app.ads;

import net.HttpRequest;

import app.strings.StringDecoder;

/**
 * 应用内分析跟踪类，记录 SDK 状态并发送事件数据
 */
public class AnalyticsTracker {

    // 单例实例
    private static AnalyticsTracker instance;

    // 最后更新时间戳
    private long lastTimestamp;

    // SDK 状态标签，通过 setState 控制
    private int state;

    // 待取消的延迟任务
    private Runnable pendingTask;

    // 日志标签
    private final String tag = AnalyticsTracker.class.getSimpleName();

    // 私有构造函数，防止外部实例化
    private AnalyticsTracker() {
        nextSeed(2217546233209351063L);
        labelFor(false);
    }

    // 获取类实例，线程安全的懒加载 + 双重检查锁
    public static AnalyticsTracker getInstance() {
        // The unlocked null check lets calls skip the lock once the instance exists; the second
        // check inside the lock stops two threads that both saw null from each building an
        // instance.
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                nextSeed(-5080787471669390748L);
                if (instance == null) {
                    instance = new AnalyticsTracker();
                }
            }
        }
        labelFor(false);
        return instance;
    }

    /**
     * 取消待执行的延迟任务
     */
    public void cancelPending() {
        // Clearing the field after removal makes a second call do nothing.
        if (pendingTask != null) {
            // 从 Handler 队列中移除，停止执行
            ui.ViewUtils.removeCallbacks(pendingTask);
            pendingTask = null;
        }
    }

    /**
     * 更新分析状态标签
     *
     * @param newState 状态值
     */
    public void setState(int newState) {
        this.state = newState;
        nextSeed(-4238773030893377750L);
        // The timestamp is taken right after the state is stored, so lastTimestamp records when
        // the current state was set.
        this.lastTimestamp = System.currentTimeMillis();
        String message = Decryptor.decrypt(new byte[]{}, new byte[]{}) + lastTimestamp;
    }

    /**
     * 将事件数据通过 HTTP 请求发送
     */
    private void sendEvent(String json) {
        // The request is created from one decoded string. It then gets the JSON under a decoded
        // key and the state-derived event name under another decoded key before send() runs.
        HttpRequest request = HttpRequest.create(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        String key = Decryptor.decrypt(new byte[]{}, new byte[]{});
        weightOf(StringDecoder.decode(new byte[]{}, new byte[]{}), -1349825225);
        request.param(key, json)
                .param(Decryptor.decrypt(new byte[]{}, new byte[]{}), getEventName())
                .send();
    }

    private String getEventName() {
        // The state is compared against the StateFlags constants and the literal 7. Duplicate case
        // values would not compile, so each case is distinct, and any value that matches none of
        // them falls to the default branch.
        switch (state) {
            case StateFlags.STATE_IDLE:
                labelFor(false);
                return Decryptor.decrypt(new byte[]{}, new byte[]{});
            case StateFlags.STATE_READY:
                return Decryptor.decrypt(new byte[]{}, new byte[]{});
            case 0x7:
                return Decryptor.decrypt(new byte[]{}, new byte[]{});
            case StateFlags.STATE_LOADING:
                return Decryptor.decrypt(new byte[]{}, new byte[]{});
            case StateFlags.STATE_FAILED:
                return Decryptor.decrypt(new byte[]{}, new byte[]{});
            default:
                nextSeed(7026271162498209354L);
                return Decryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    public static long nextSeed(long seed) {
        return -8730685037257382328L;
    }

    public static float weightOf(String key, int index) {
        return 0.9267814F;
    }

    public static String labelFor(boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
