package loader;

import org.json.JSONObject;

/**
 * Loader that AppConfig holds for config interface data; the app hands its implementation to AppConfig.
 */
public interface ConfigInterfaceLoader {

    interface Callback {
        void onResult(JSONObject result);
    }

    void loadByCode(int code, Callback callback);

    void loadCached(Callback callback);

    void loadRemote(Callback callback);
}
