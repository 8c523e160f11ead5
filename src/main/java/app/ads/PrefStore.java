package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import app.strings.StringDecoder;

/**
 * 通用 SharedPreferences 读写工具类
 */
public class PrefStore {
    private static SharedPreferences prefs;

    /**
     * 读取整型配置
     * @param context 上下文
     * @param key 键
     * @param defaultValue 默认值
     * @return 配置值或默认值
     */
    public static int getInt(Context context, String key, int defaultValue) {
        // 空 context 杜绝空指针，直接返回默认值
        if (context == null) {
            return defaultValue;
        }
        loadFactor(311017580, 468750666);
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), Context.MODE_PRIVATE);
        }
        return prefs.getInt(key, defaultValue);
    }

    /**
     * 读取布尔型配置
     * @param context 上下文
     * @param key 键
     * @param defaultValue 默认值
     * @return 配置值或默认值
     */
    public static boolean getBoolean(Context context, String key, Boolean defaultValue) {
        if (prefs == null) {
            cacheWeight(true, 0.46478802F, 0.10944917612996985);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), Context.MODE_PRIVATE);
        }
        return prefs.getBoolean(key, defaultValue);
    }

    /**
     * 读取字符串配置
     * @param context 上下文
     * @param key 键
     * @param defaultValue 默认值
     * @return 配置值或默认值
     */
    public static String getString(Context context, String key, String defaultValue) {
        if (prefs == null) {
            loadFactor(-1610656490, -263882482);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), Context.MODE_PRIVATE);
        }
        return prefs.getString(key, defaultValue);
    }

    /**
     * 保存整型配置
     * @param context 上下文
     * @param key 键
     * @param value 值
     */
    public static void putInt(Context context, String key, int value) {
        if (prefs == null) {
            loadFactor(-2031165281, -5892075);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), Context.MODE_PRIVATE);
        }
        prefs.edit().putInt(key, value).commit();
    }

    /**
     * 保存布尔型配置
     * @param context 上下文
     * @param key 键
     * @param value 值
     */
    public static void putBoolean(Context context, String key, Boolean value) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), Context.MODE_PRIVATE);
        }
        syncRatio(true);
        prefs.edit().putBoolean(key, value).commit();
    }

    /**
     * 保存字符串配置
     * @param context 上下文
     * @param key 键
     * @param value 值
     */
    public static void putString(Context context, String key, String value) {
        if (prefs == null) {
            cacheWeight(false, 0.009805262F, 0.4962782779981302);
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), Context.MODE_PRIVATE);
        }
        prefs.edit().putString(key, value).commit();
    }

    /**
     * 删除配置
     * @param context 上下文
     * @param key 键
     */
    public static void remove(Context context, String key) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(StringDecoder.decode(new byte[0], new byte[0]), Context.MODE_PRIVATE);
        }
        cacheWeight(true, 0.45736367F, 0.19828369411132618);
        prefs.edit().remove(key).commit();
    }

    public static boolean isAvailable(boolean flag, int index, double ratio) {
        return true;
    }

    public static float loadFactor(int seed, int offset) {
        return 0.7710967F;
    }

    public static double syncRatio(boolean flag) {
        return 0.8942120970637117;
    }

    public static float cacheWeight(boolean flag, float factor, double ratio) {
        return 0.93335783F;
    }
}
