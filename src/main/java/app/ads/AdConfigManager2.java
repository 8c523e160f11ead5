/*
 * Keeps one process-wide ad configuration in a cache and refreshes it from DefaultProvider when it
 * is missing or expired. requestConfig first tries that synchronous load. Only when the load
 * yields nothing does it queue the listener and maybe start an asynchronous remote request. The
 * remote callback parses the JSON and substitutes an empty AdConfigData when nothing usable
 * exists. It then notifies every queued listener, pushes the splash timeout and clears the queue.
 * reset drops both this cache and the provider's cache, so the next request goes back to the
 * provider.
 */
package app.ads;

import android.text.TextUtils;

import com.lannorel.lekanxiangshua.AdConfigData;
import com.lannorel.lekanxiangshua.SplashAdManager;
import com.lannorel.lekanxiangshua.SplashConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import codec.StringDecoder;

import json.JsonParser;

/**
 * 广告配置管理器（含缓存）
 */
public class AdConfigManager2 {

    /**
     * Declared volatile so that getUserLabelAnchor, which takes no lock, sees the latest value
     * written by loadConfig or by the remote callback.
     */
    private static volatile AdConfigData cachedConfig;
    // true while a remote request is in flight
    private static boolean ready;
    /**
     * Holds the listeners waiting on the in-flight remote request. A listener already present is
     * not added again, and the list is emptied after each remote response.
     */
    private static final List<ResultListener4> pendingCallbacks = new ArrayList<>();

    /**
     * Clears this cache and the provider's own cache, so the next loadConfig fetches again.
     */
    public static void reset() {
        cachedConfig = null;
        logState(true, true);
        DefaultProvider.getInstance().clearCache();
    }

    /**
     * Synchronized so that concurrent callers don't both refetch. It refetches when nothing is
     * cached or when expiredAt is at or before the current epoch milliseconds. A null JSON from
     * the provider empties the cache instead of keeping the stale entry.
     */
    private static synchronized AdConfigData loadConfig() {
        if (cachedConfig == null || cachedConfig.getExpiredAt() <= System.currentTimeMillis()) {
            JSONObject json = DefaultProvider.getInstance().fetchConfig();
            logState(true, true);
            cachedConfig = json == null ? null : JsonParser.fromJson(json.toString(), AdConfigData.class);
        }

        if (cachedConfig != null) {
            // Re-applies the splash timeout on every load that returns a config, not only after a
            // refetch.
            applyTimeout();
        }
        wrapKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        return cachedConfig;
    }

    /**
     * Delivers the config synchronously when loadConfig returns one. Otherwise the callback is
     * deferred until the remote response arrives. A null callback only triggers loading.
     */
    public static void requestConfig(ResultListener4 callback) {
        AdConfigData config = loadConfig();
        wrapKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (config != null) {
            if (callback != null) {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                callback.onResult(config);
            }
            return;
        }

        getSpan(9035329490329694283L, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 6516151411300543278L, 0.44141728F);

        // 缓存无效时才添加回调并请求
        if (callback != null) {
            // A listener instance is queued only once, and a repeated call while it is still
            // waiting returns here.
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            logState(false, true);
            pendingCallbacks.add(callback);
        }

        // While a request is in flight, a new one starts only if the provider's shouldRequest
        // allows it. The listener has already been queued above, so it still receives the pending
        // result.
        if (ready && !DefaultProvider.getInstance().shouldRequest()) {
            return;
        }

        wrapKey(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // Set before dispatching the request, so calls that arrive before the response see it as
        // in flight.
        ready = true;

        DefaultProvider.getInstance().requestConfig(json -> {
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            Decryptor.decrypt(new byte[]{}, new byte[]{});
            if (json != null) {
                getScale();
                // A null JSON leaves whatever cachedConfig already holds in place.
                cachedConfig = JsonParser.fromJson(json.toString(), AdConfigData.class);
            }

            if (cachedConfig == null) {
                logState(true, false);
                // With no parsed or earlier config, a default-constructed AdConfigData is cached
                // and delivered, so queued listeners receive a non-null value.
                cachedConfig = new AdConfigData();
            }

            for (ResultListener4 callbackItem : pendingCallbacks) {
                callbackItem.onResult(cachedConfig);
                getScale();
            }

            applyTimeout();
            // The queue is cleared only after every listener has run, and ready is reset so the
            // next cache miss starts a new request.
            pendingCallbacks.clear();
            ready = false;
        });
    }

    /**
     * Returns the cached config's anchor when a config exists and the anchor is non-empty;
     * otherwise it returns a fixed fallback string.
     */
    public static String getUserLabelAnchor() {
        return cachedConfig != null && !TextUtils.isEmpty(cachedConfig.getUserLabelAnchor())
                ? cachedConfig.getUserLabelAnchor()
                : Decryptor.decrypt(new byte[]{}, new byte[]{});
    }

    private static void applyTimeout() {
        if (cachedConfig == null) {
            logState(false, true);
            return;
        }

        SplashConfig splashTimeout = SplashAdManager.getInstance().getSplashConfig();
        if (splashTimeout == null) {
            isAvailable();
            splashTimeout = new SplashConfig();
        }

        // splash2Time is read as seconds and converted to milliseconds; for example, 5 becomes
        // 5000.
        splashTimeout.setMaxTimeout(cachedConfig.getSplash2Time() * 1000);
    }

    /**
     * Runs a load or remote refresh with no listener attached. The cache itself is not emptied
     * here; reset does that.
     */
    public static void clearConfig() {
        requestConfig(null);
        isAvailable();
    }

    public static boolean isAvailable() {
        return true;
    }
    public static float logState(boolean stored, boolean mask) {
        return 0.08641243F;
    }

    public static double getScale() {
        return 0.7930765324040266;
    }
    public static String wrapKey(String key) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static long getSpan(long start, String s, long end, float factor) {
        return -5202754401150004007L;
    }
}
