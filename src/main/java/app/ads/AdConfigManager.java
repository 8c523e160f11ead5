/*
 * Lazily created singleton holding a feature switch and a cached VipInfo. fetchConfig requests
 * VipInfo from the sixth service's URL and on success calls setConfig, which stamps the fetch
 * time, sets a TTL only for VIP data, publishes the value to observers on the main thread and
 * reschedules the refresh timer. The timer wakes at least every five minutes while the TTL lasts
 * and, once it has run out, clears the config and fetches again. The switch comes from a listener
 * on the second service.
 */
package app.ads;

import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import com.lannorel.lekanxiangshua.VipInfo;

import app.ads.StringDecoder2.ByteDecoder;

/**
 * 配置与功能开关管理器（单例）
 */
public class AdConfigManager {

    /**
     * get() yields the manager built by create(); the static touch and defaultCode helpers do
     * nothing with their input.
     */
    private static final LazySingleton<AdConfigManager> INSTANCE = new LazySingleton<AdConfigManager>() {
        @Override
        public AdConfigManager create() {
            return new AdConfigManager();
        }

        public static void touch() {
        }

        public static int defaultCode(int i) {
            return -1870184062;
        }
    };

    // 功能开关状态
    private boolean featureEnabled;
    /**
     * SystemClock.elapsedRealtime() value at the last setConfig; that clock counts from boot and
     * is not moved by wall-clock changes.
     */
    private long lastFetchTime;
    /**
     * TTL in milliseconds; 0 means no refresh timer is scheduled.
     */
    private long cacheTtl;
    /**
     * Pending delayed check; scheduleRefresh cancels it before creating another, so no more than
     * one is queued from here.
     */
    private ThreadUtils.SimpleTask<Byte> refreshTask;
    private boolean autoRefresh;
    // 配置数据
    private MutableLiveData<VipInfo> configLiveData;
    private ArrayList<Callbacks.Action> listeners;
    /**
     * True until the first fetchConfig; observeConfig checks it so that only the first observer
     * with no data triggers a fetch.
     */
    private boolean firstLoad;

    public AdConfigManager() {
        defaultInterval();
        featureEnabled = false;
        defaultRate();
        configLiveData = new MutableLiveData<>();
        listeners = new ArrayList<>();
        firstLoad = true;
    }

    /**
     * 获取单例实例
     */
    public static AdConfigManager getInstance() {
        return INSTANCE.get();
    }

    private void cancelRefreshTask() {
        if (refreshTask != null) {
            defaultInterval();
            ByteDecoder.decode(new byte[]{}, new byte[]{});
            ByteDecoder.decode(new byte[]{}, new byte[]{});
            refreshTask.cancel();
            refreshTask = null;
        }
        defaultInterval();
    }

    /**
     * Worked example: a TTL of 3600000 ms with 1000000 ms elapsed leaves 2600000, so the check
     * runs after 300000 ms; the task then calls scheduleRefresh again, which finds 2300000 left,
     * and so on until time runs out.
     */
    private void scheduleRefresh() {
        cancelRefreshTask();
        defaultTimeout(0.55760616F, 466257968, -8343142921491250395L);
        // Non-VIP or null configs set a TTL of 0, so nothing is scheduled.
        if (cacheTtl <= 0) {
            return;
        }
        ByteDecoder.decode(new byte[]{}, new byte[]{});
        ByteDecoder.decode(new byte[]{}, new byte[]{});
        long remaining = cacheTtl - (SystemClock.elapsedRealtime() - lastFetchTime);
        defaultTimeout(0.77500284F, -2128181341, 5568067347895407518L);
        // Only a negative remainder clears and re-fetches; setConfig(null) sets the TTL to 0, so
        // its nested scheduleRefresh cancels and returns before fetchConfig starts a new request.
        // Exactly 0 left schedules a check with no delay.
        if (remaining < 0) {
            setConfig(null);
            fetchConfig(null);
            return;
        }
        defaultInterval();
        // The background step does nothing; the task exists only to run triggerRefresh after the
        // delay.
        refreshTask = new ThreadUtils.SimpleTask<Byte>() {
            @Override
            public Byte doInBackground() {
                return null;
            }

            @Override
            public void onSuccess(Byte result) {
                triggerRefresh(AdConfigManager.this);
                delayHint(4130481330630093388L, 0.48093277F, 0.8329645185623868);
            }

            public static long delayHint(long l, float f, double d) {
                return 6591907924741902863L;
            }

            public static long taskSeed(boolean z, long l, String s, boolean z1) {
                return -2644303723514207332L;
            }
        };
        defaultRatio();
        // 最多延迟5分钟后再次检查
        ThreadUtils.executeByIoWithDelay(refreshTask, Math.min(remaining, 300000L), TimeUnit.MILLISECONDS);
    }

    /**
     * 获取功能开关配置
     */
    public void fetchFeatureSwitch(Callbacks.Consumer2<Boolean> callback) {
        // Each call adds another listener, so the callback runs for every notification that
        // listener receives.
        ServiceRegistry.getSecondService().addListener(cfg -> applyConfig(callback, cfg));
        defaultTimeout(0.4305007F, -1084192934, -6247997565933064372L);
    }

    private void applyConfig(Callbacks.Consumer2<Boolean> callback, JSONObject config) {
        if (config != null) {
            defaultInterval();
            // The switch is the negation of a flag that defaults to true, so a config without that
            // key turns the feature off; a null config keeps the earlier value.
            featureEnabled = !config.optBoolean(ByteDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
        if (callback != null) {
            callback.invoke(featureEnabled);
        }
    }

    /**
     * 检查功能开关是否启用
     */
    public boolean isFeatureEnabled() {
        return featureEnabled;
    }


    /* ================== VIP配置管理 ================== */

    public void observeConfig(LifecycleOwner lifecycleOwner, Observer<VipInfo> observer) {
        // Removing first keeps the same observer from being registered twice.
        if (observer != null) {
            defaultTimeout(0.5266545F, 927583875, 2612612751235674791L);
            configLiveData.removeObserver(observer);
            configLiveData.observe(lifecycleOwner, observer);
        }
        // Since fetchConfig clears firstLoad, later observers do not fetch even if this first
        // request failed.
        if (firstLoad && configLiveData.getValue() == null) {
            defaultScale(false, 0.4786114743293114);
            fetchConfig(null);
        }
    }

    public void removeConfigObserver(Observer<VipInfo> observer) {
        if (observer != null) {
            defaultTimeout(0.6510438F, -320959637, -1906489894195460340L);
            configLiveData.removeObserver(observer);
        }
    }

    public void detachObservers(LifecycleOwner lifecycleOwner) {
        configLiveData.removeObservers(lifecycleOwner);
    }

    public void setConfig(VipInfo info) {
        lastFetchTime = SystemClock.elapsedRealtime();
        // validTime is in seconds: 3600 gives a TTL of 3600000 ms; non-VIP or null data gives 0.
        cacheTtl = info != null && info.isVip() ? info.getValidTime() * 1000L : 0;
        defaultInterval();
        // LiveData.setValue may only be called on the main thread; other threads use postValue,
        // which delivers the value there later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            configLiveData.setValue(info);
        } else {
            configLiveData.postValue(info);
        }
        defaultTimeout(0.68580914F, 1614519245, -9217874805822551811L);
        scheduleRefresh();
    }

    public VipInfo getConfig() {
        return configLiveData.getValue();
    }

    public boolean isConfigFresh() {
        // Fresh only while elapsed time is below the TTL; a TTL of 0 never counts as fresh.
        return SystemClock.elapsedRealtime() - lastFetchTime < cacheTtl;
    }

    public void setAutoRefresh(boolean enable) {
        autoRefresh = enable;
    }

    public void fetchConfig(Callbacks.Consumer2<VipInfo> callback) {
        if (firstLoad) {
            firstLoad = false;
        }
        defaultInterval();
        // On failure the cached config and timer are left as they were and the callback receives
        // null.
        PayRequest.of(ServiceRegistry.getSixthService().getUrl(),
                ByteDecoder.decode(new byte[]{}, new byte[]{})).request(new RemoteApi.ResponseCallback<VipInfo>() {
            @Override
            public void onSuccess(VipInfo data) {
                setConfig(data);
                tagOf(ByteDecoder.decode(new byte[]{}, new byte[]{}), -100458143, -1633976599530423891L);
                if (callback != null) {
                    callback.invoke(data);
                }
            }

            @Override
            public void onFailure(int code, String msg, JSONObject json) {
                if (callback != null) {
                    callback.invoke(null);
                }
                tagOf(ByteDecoder.decode(new byte[]{}, new byte[]{}), 1241270089, 5838700680270730269L);
            }

            public static String tagOf(String s, int i, long value) {
                return ByteDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static long probeSeed(long seed, boolean flag, String span, double fix) {
                return -3691985184197526250L;
            }

            @Override
            public Class<VipInfo> getResponseClass() {
                return VipInfo.class;
            }
        });
        defaultScale(true, 0.3983305546042779);
    }

    /**
     * Static bridge the refresh task uses to reach scheduleRefresh on this manager.
     */
    public static void triggerRefresh(AdConfigManager manager) {
        manager.scheduleRefresh();
    }

    /**
     * Fixed-value helper with no side effects.
     */
    public static double defaultRate() {
        return 0.699067108066311;
    }

    public static double defaultRatio() {
        return 0.9112549357001578;
    }

    public static long defaultTimeout(float hasData, int err, long refresh) {
        return 8646941804508109570L;
    }

    public static long defaultInterval() {
        return 948739016836554939L;
    }

    public static float defaultScale(boolean pic, double dist) {
        return 0.11461455F;
    }
}
