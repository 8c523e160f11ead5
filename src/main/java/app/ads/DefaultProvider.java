/*
 * Process-wide singleton holding one cached JSONObject config and a list of subscribers.
 * requestConfig, fetch and load all pass the current cached value straight to the callback, which
 * may be null. shouldRequest reports that null state, and clearCache returns to it.
 */
package app.ads;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class DefaultProvider {

    public interface ConfigCallback {
        void onResult(JSONObject json);
    }

    /**
     * The instance is created eagerly when the class loads, so getInstance needs no locking or
     * null check.
     */
    private static final DefaultProvider INSTANCE = new DefaultProvider();

    private final List<ConfigCallback> subscribers = new ArrayList<>();
    private JSONObject config;

    public static DefaultProvider getInstance() {
        return INSTANCE;
    }

    public boolean shouldRequest() {
        return config == null;
    }

    public JSONObject fetchConfig() {
        return config;
    }

    public void clearCache() {
        config = null;
    }

    public void requestConfig(ConfigCallback callback) {
        if (callback != null) {
            callback.onResult(config);
        }
    }

    public void fetch(ConfigCallback callback) {
        requestConfig(callback);
    }

    public void load(ConfigCallback callback) {
        requestConfig(callback);
    }

    public void subscribe(ConfigCallback callback) {
        // Ignores null callbacks and ones already present, judged by equals through contains. The
        // list itself has no locking.
        if (callback != null && !subscribers.contains(callback)) {
            subscribers.add(callback);
        }
    }
}
