/*
 * Eagerly created singleton that writes and reads boolean flags in MMKV's default store; MMKV must
 * be initialized before either method runs, since each call fetches defaultMMKV() afresh.
 */
package util;

import com.tencent.mmkv.MMKV;

public class PreferenceStore {

    private static final PreferenceStore INSTANCE = new PreferenceStore();

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    public void put(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }
}
