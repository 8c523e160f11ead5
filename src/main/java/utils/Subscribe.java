package utils;

import com.tencent.mmkv.MMKV;

/** The gray level (0-255) the colour picker sets: kept across launches, read back as the current one. */
public class Subscribe {
    private static final String KEY_LEVEL = "gray_level";
    private static final int MAX_LEVEL = 255;

    public static int current() {
        return MMKV.defaultMMKV().decodeInt(KEY_LEVEL, MAX_LEVEL);
    }

    public static void publish(int level) {
        MMKV.defaultMMKV().encode(KEY_LEVEL, Math.max(0, Math.min(MAX_LEVEL, level)));
    }
}
