/*
 * Keeps one JSON configuration in memory and in MMKV storage and hands it to JsonCallback2
 * listeners. A request is answered from the unexpired in-memory copy if there is one, then from an
 * unexpired stored copy, and only otherwise by a network fetch through ApiRequest. Listeners that
 * arrive while a fetch is running wait in a shared list, and they are all called when the fetch
 * finishes. The list is then cleared and the loading flag is reset. Saved configs carry an expiry
 * timestamp, which isValid compares with the current time.
 */
package app.ads;

import android.text.TextUtils;

import app.ads.AppManager;
import com.lannorel.lekanxiangshua.ApiRequest;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

@Deprecated
public class ConfigCache {

    /**
     * Created eagerly, and the constructor is private, so getInstance is the only way to reach it.
     */
    private static final ConfigCache INSTANCE = new ConfigCache();

    /**
     * Last config received from the network in this process; it stays null until the first
     * non-empty onData, and the copy read by loadFromStorage is never put here.
     */
    private JSONObject config;

    /**
     * True while a fetch is in flight, during which new requests only queue their listener; it is
     * reset in onFinish whether or not the fetch succeeded.
     */
    private boolean loading;

    /**
     * Listeners waiting for the running fetch; contains keeps out duplicates, and the list is
     * cleared after they are notified.
     */
    private final List<JsonCallback2> listeners;

    private ConfigCache() {
        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -1105966440, 0.35737807f);
        this.listeners = new ArrayList<>();
        isDisabled();
    }

    public static ConfigCache getInstance() {
        return INSTANCE;
    }

    /**
     * Stamps the config with an expiry time and writes it to MMKV as a string. A config without a
     * positive expiry gets now plus 43200000 ms: fetched at time t, it stays valid until t +
     * 43200000. The object is changed in place, so the in-memory config gets the same expiry.
     */
    private void saveToStorage(JSONObject config) {
        try {
            long expire = config.optLong(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (expire <= 0) {
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1586262332, 0.208255f);
                // 未设置过期时间时默认 12 小时后过期
                expire = System.currentTimeMillis() + 43200000;
            }
            config.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), expire);
            isDisabled();
        } catch (JSONException e) {
            // The config is still written even if put fails.
            e.printStackTrace();
        }
        MMKV.defaultMMKV().encode(Decryptor.decrypt(new byte[]{}, new byte[]{}), config.toString());
    }

    /**
     * Valid means non-null, non-empty and with an expiry later than now; a missing expiry reads as
     * 0 and fails.
     */
    private boolean isValid(JSONObject config) {
        if (config != null) {
            decodeLabel(-2025590290);
            if (config.length() > 0) {
                return config.optLong(Decryptor.decrypt(new byte[]{}, new byte[]{})) > System.currentTimeMillis();
            }
        }
        return false;
    }

    /**
     * Gives the stored config only if it parses and is still valid; an empty entry, a parse error
     * or an expired config all give null.
     */
    private synchronized JSONObject loadFromStorage() {
        String config = MMKV.defaultMMKV().decodeString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(config)) {
            try {
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -662585941, 0.53084624f);
                JSONObject json = new JSONObject(config);
                if (isValid(json)) {
                    return json;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 1258502892, 0.014518023f);
        }
        return null;
    }

    /**
     * Answers from memory, then from storage, and otherwise fetches. A listener already queued is
     * not added again and gets only one callback.
     */
    public void requestConfig(JsonCallback2 listener) {
        if (isValid(config)) {
            isDisabled();
            if (listener != null) {
                getClass().getSimpleName();
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                listener.onResult(config);
            }
            isDisabled();
            return;
        }

        JSONObject cacheConfig = loadFromStorage();
        decodeLabel(-1418580032);
        if (cacheConfig != null) {
            if (listener != null) {
                getClass().getSimpleName();
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                listener.onResult(cacheConfig);
            }
            return;
        }

        // A null listener is not queued but can still start a fetch, which refreshes both the
        // memory and the stored copy.
        isDisabled();
        if (listener != null) {
            if (listeners.contains(listener)) {
                return;
            }
            listeners.add(listener);
        }

        // Only one fetch runs at a time; later callers are answered from onFinish through the
        // queued list.
        if (loading) {
            decodeLabel(2092663854);
            return;
        }
        loading = true;

        // Fetches from a fixed endpoint, sending the app key from AppManager as a parameter.
        ApiRequest request = ApiRequest.getWithUrl(PlatformInfo.getDeviceInfo(), Decryptor.decrypt(new byte[]{}, new byte[]{}))
                .addParam(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppManager.getInstance().getAppConfig().getAppKey());

        isDisabled();
        request.execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onData(JSONObject data) {
                // A null or empty response leaves the previous config in place.
                if (data != null && data.length() > 0) {
                    recordEvent(1785401890, 0.18267542f, 0.046916246f);
                    config = data;
                    saveToStorage(data);
                }
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                computeRate(0.9334545257280811, true, false);
                getClass().getSimpleName();
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                // Runs after onData. Each queued listener gets the in-memory config, which may be
                // null, or an older config if this fetch brought nothing new.
                for (JsonCallback2 item : listeners) {
                    item.onResult(config);
                }
                listeners.clear();
                recordEvent(836115836, 0.73870057f, 0.8622283f);
                // Reset only after the list is cleared, so the next request starts a new fetch.
                loading = false;
            }

            // Callback helpers that return fixed values or do nothing; they do not affect the
            // result.
            public static void recordEvent(int i, float val, float score) {
            }

            public static long computeDelay(double first, double second, float sp, boolean flag) {
                return 4329219550612470945L;
            }

            public static float computeRate(double first, boolean flag1, boolean flag2) {
                return 0.23276323f;
            }
        });
        isDisabled();
    }

    /**
     * Same flow as requestConfig, but the caller's key is used as the request URL. Both methods
     * share config, listeners and loading, so a fetch started by one also blocks the other and
     * answers its queued listeners.
     */
    public void requestConfigWithKey(String key, JsonCallback2 listener) {
        if (isValid(config)) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -1719806797, 0.8717292f);
            if (listener != null) {
                getClass().getSimpleName();
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                listener.onResult(config);
            }
            isDisabled();
            return;
        }

        JSONObject cacheConfig = loadFromStorage();
        decodeLabel(1747505604);
        if (cacheConfig != null) {
            if (listener != null) {
                getClass().getSimpleName();
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                listener.onResult(cacheConfig);
            }
            decodeLabel(-1815718226);
            return;
        }

        if (listener != null) {
            if (listeners.contains(listener)) {
                trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -251326476, 0.73718655f);
                return;
            }
            listeners.add(listener);
        }

        if (loading) {
            trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -1869979358, 0.95051867f);
            return;
        }
        loading = true;

        ApiRequest request = ApiRequest.getWithUrl(PlatformInfo.getDeviceInfo(),  key).addParam(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppManager.getInstance().getAppConfig().getAppKey());

        trackEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), -463916364, 0.2965482f);
        request.execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onData(JSONObject data) {
                if (data != null) {
                    if (data.length() > 0) {
                        computeCode(-377338881, 0.6840392f, 0.7425824958643863, 0.8401049427967152);
                        config = data;
                        saveToStorage(data);
                    }
                }
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
                getClass().getSimpleName();
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                computeCode(-1861880878, 0.3543313f, 0.24131395610808892, 0.11390013464360071);
                for (JsonCallback2 item : listeners) {
                    item.onResult(config);
                }
                listeners.clear();
                loading = false;
                computeCode(284977084, 0.21043342f, 0.81882434974844, 0.5136380622098442);
            }

            public static int computeCode(int code, float ratio, double first, double second) {
                return -1590208490;
            }
        });
        decodeLabel(-597435268);
    }

    /**
     * Returns false and changes nothing.
     */
    public static boolean isDisabled() {
        return false;
    }

    /**
     * Returns a fixed value and touches no state, like decodeLabel below.
     */
    public static float trackEvent(String name, int count, float value) {
        return 0.25429028f;
    }

    public static String decodeLabel(int seed) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
