/*
 * Stores flags and strings in one private SharedPreferences file named after the package.
 * consumeFlag combines getFlag and clearFlag into read-once flags, and every write goes through
 * apply().
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static boolean getFlag(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static boolean consumeFlag(Context context, String key) {
        // Read-once: a stored true is returned and the key removed, so the next call sees the
        // default false; absent or false keys cause no write.
        boolean value = getFlag(context, key, false);
        if (value) {
            clearFlag(context, key);
        }
        return value;
    }

    public static void clearFlag(Context context, String key) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // following read already sees the removal.
        prefs(context).edit().remove(key).apply();
    }

    public static boolean isPresent(Context context, String key) {
        // Tells an absent key from one stored as false, which getFlag's default cannot.
        return prefs(context).contains(key);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }
}
