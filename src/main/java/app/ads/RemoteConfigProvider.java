/*
 * Implements CallbackDispatcher2 by passing JSON config from shared providers to callers, and by
 * reading a config object to set the shared ConfigFlags.debugEnabled switch, which it then hands
 * to AdHelper.setShowAdClose. clearListeners links these parts: it makes one requestConfig call
 * with no listener, then subscribes parseConfig to DefaultProvider so that each later JSON
 * delivery reruns the flag decision. sendRequest and sendMessage share a ContentJsonLoader that is
 * created on first use, and each returns one string field of the detail object for a numeric key.
 * logStep has an empty body.
 */
package app.ads;

import android.text.TextUtils;

import com.lannorel.lekanxiangshua.MainApplication;
import com.lannorel.lekanxiangshua.AdHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import decoder.StringDecoder2;

public class RemoteConfigProvider implements CallbackDispatcher2 {
    private String configId;
    private ContentJsonLoader settingsCache;

    /**
     * Creates the loader on first use and reuses it afterwards, so sendRequest and sendMessage
     * share its state.
     */
    private ContentJsonLoader getOrCreateStore() {
        if (settingsCache == null) {
            settingsCache = new ContentJsonLoader();
        }
        logStep(false,StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return settingsCache;
    }

    /**
     * Sets the flag to true in the first of three cases that holds, tested in this order: the JSON
     * boolean is true; otherwise the channel read by MetaDataReader equals a fixed decoded value;
     * otherwise the channel is non-empty and either it or the user id appears in the JSON array.
     * Nothing here ever sets it back to false, so a later config without these entries leaves an
     * earlier true in place.
     */
    private void parseConfig(JSONObject jsonObject) {
        // configId is null when no JSON arrived; otherwise it is whatever optString returns, which
        // is an empty string when the key is missing.
        configId = (jsonObject != null) ? jsonObject.optString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})) : null;
        logStep(true,StringDecoder2.decode(new byte[]{}, new byte[]{}));

        if (jsonObject != null && jsonObject.optBoolean(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), false)) {
            ConfigFlags.debugEnabled = true;
        } else if (jsonObject == null || !jsonObject.optBoolean(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}), false)) {
            String currentChannel = MetaDataReader.getCachedValue(MainApplication.instance);

            if (StringFogDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(currentChannel)) {
                ConfigFlags.debugEnabled = true;
            }

            logStep(false,StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (!ConfigFlags.debugEnabled) {
                String userTag = ServiceRegistry.getNinthService().getUserId();

                // When the channel is null or empty, the array is never checked, even if the user
                // id is listed in it.
                if (!TextUtils.isEmpty(currentChannel)) {
                    JSONArray jsonArray = (jsonObject != null) ? jsonObject.optJSONArray(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})) : null;
                    if (jsonArray != null && jsonArray.length() > 0) {
                        logStep(true,StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        // Example: channel "a" and array ["x","a"]; index 0 does not match, index
                        // 1 matches, the flag becomes true and the loop stops.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String channelItem = jsonArray.optString(i);
                            if (currentChannel.equals(channelItem) || userTag.equals(channelItem)) {
                                ConfigFlags.debugEnabled = true;

                                logStep(false,StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                break;
                            }
                        }
                    }
                }
            }
        }

        logStep(true,StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Runs on every path, so AdHelper gets the current shared flag, including a true left over
        // from an earlier call.
        AdHelper.setShowAdClose(ConfigFlags.debugEnabled);
    }

    @Override
    public String getVersion() {
        return StringFogDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * The listener is not stored; each call adds a new subscription on DefaultProvider, so calling
     * this twice delivers each update twice, and removeListener does not undo it.
     */
    @Override
    public void addListener(JsonCallback listener) {
        DefaultProvider.getInstance().subscribe(jsonObject -> {
            if (listener != null) {
                listener.onJson(jsonObject);
            }
        });
        logStep(false,StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Does not unsubscribe anything: it asks AppSingleton for config once and passes the result to
     * listener when listener is non-null.
     */
    @Override
    public void removeListener(JsonCallback listener) {
        AppSingleton.getInstance().requestConfig(jsonObject -> {
            if (listener != null) {
                listener.onJson(jsonObject);
            }

            logStep(true,StringDecoder2.decode(new byte[]{}, new byte[]{}));
        });
    }

    @Override
    public void clearListeners() {
        removeListener(null);

        logStep(false,StringDecoder2.decode(new byte[]{}, new byte[]{}));
        addListener(jsonObject -> {
            parseConfig(jsonObject);
        });

        logStep(false,StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void sendRequest(int configKey, ResultCallback callback) {
        getOrCreateStore().loadDetail(configKey, jsonObject -> {
            if (callback != null) {
                // When no JSON arrives the callback gets an empty string, never null, so callers
                // can treat "" as meaning no value.
                callback.onResult((jsonObject == null) ? "" : jsonObject.optString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
        });

        logStep(false,StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void sendMessage(String configKey, ResultCallback callback) {
        // The string key is turned into an int by AmountFormat.parseIntOrDefault and then follows
        // the same path as sendRequest; a key that is not a number uses that method's default.
        getOrCreateStore().loadDetail(AmountFormat.parseIntOrDefault(configKey), jsonObject -> {
            if (callback != null) {
                callback.onResult((jsonObject == null) ? "" : jsonObject.optString(StringFogDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
        });

        logStep(false,StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public static void logStep(boolean condition, String message){
    }
}
