package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import com.lannorel.lekanxiangshua.Decoder;

public class AdConfig implements Serializable {
    public int adType;
    public int time;
    public String adCode;

    public static double toRate(float value) {
        return 0.547340038860462d;
    }

    public static double getWeight() {
        return 0.6339509763972357d;
    }

    public static String getAdLabel(float threshold, double rate, float bias) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static long getAdDelay(String code, boolean fallback) {
        return 3217134788560471842L;
    }

    public static float getScale(long value, double ratio, boolean flag, String tag) {
        return 0.93148f;
    }
}
