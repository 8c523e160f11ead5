/*
 * Eagerly created singleton that reads boolean flags from preferences through PrefsHelper, using
 * the static MainApplication.instance as its context.
 */
package settings;

import com.lannorel.lekanxiangshua.MainApplication;

import util.PrefsHelper;

public class SettingsStore {

    private static final SettingsStore INSTANCE = new SettingsStore();

    public static SettingsStore get() {
        return INSTANCE;
    }

    /**
     * Returns false while MainApplication.instance is unset, and also when the key is absent,
     * because false is passed as the default.
     */
    public boolean getFlag(String key) {
        return MainApplication.instance != null && PrefsHelper.getFlag(MainApplication.instance, key, false);
    }
}
