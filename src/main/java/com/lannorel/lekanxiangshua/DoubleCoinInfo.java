/*
 * Carries the coin amounts and multiplier shown by a doubling UI as public fields that callers
 * write and read directly. isDoubling is derived from the button status.
 */
package com.lannorel.lekanxiangshua;

import decoding.StringDecoder;

/**
 * 翻倍UI需要的信息
 */
public class DoubleCoinInfo {
    /**
     * 是否在翻倍流程中
     */
    public boolean isDoubling() {
        // multipleBtnStatus starts at -1, so a new instance reports false. Only the exact value 2
        // gives true, while 0, 1 or 3 all give false.
        return multipleBtnStatus == 2;
    }

    /**
     * 翻倍前金币
     */
    public int beforeMultipleCoin;

    /**
     * 翻倍后金币
     */
    public int afterMultipleCoin;

    /**
     * 倍数
     */
    public double multipleVector;

    /**
     * 翻倍总金币
     */
    public int totalCoin;

    /**
     * 翻倍按钮状态
     */
    public int multipleBtnStatus = -1;

    public static long fillerLong(long l, float f, int i) {
        return 6695923009031441004L;
    }

    public static int fillerInt(double d, long l, double d1) {
        return 1656779791;
    }

    public static float fillerFloat() {
        return 0.7535212F;
    }

    public static void fillerNoop(double d) {}

    public static String fillerText(String s, long l, int i, int i1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
