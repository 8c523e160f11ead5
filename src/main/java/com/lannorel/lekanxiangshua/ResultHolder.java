package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class ResultHolder implements Serializable {
    private ItemListHolder2 result;

    public ItemListHolder2 getResult() {
        return result;
    }
	public static void noop() {}
	public static int pickIndex(float scale, float divisor, long timestamp) {
		return -2098607381;
	}
	public static float computeScale(String prefix, double delayMs) {
		return 0.883284f;
	}

	public static double computeRatio(String pattern, double minVal, String prefix, double delayMs) {
		return 0.7830945584011857;
	}

    public void setResult(ItemListHolder2 episodeHolder) {
        this.result = episodeHolder;
    }

    public static void ignoreInt(int value) {
    }

    public static double constantDouble(String s) {
        return 0.9386031528733747;
    }

    public static long constantLong(String s, float f) {
        return -5297698357268046568L;
    }

    public static float constantFloat(String s) {
        return 0.25951475f;
    }

    public static float constantFloatFromFloat(float v) {
        return 0.44837016f;
    }
}
