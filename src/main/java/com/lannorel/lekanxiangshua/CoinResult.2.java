package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import StringCodec.StringDecoder2;

public class CoinResult implements Serializable {
    private double coin;
    private boolean result;

    public double getCoin() {
        return coin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public void setResult(boolean result) {
        this.result = result;

        decryptString(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), 1215926884031031923L, false);
    }

    public static float scaleFactor(long l, long l1, float f) {
        return 0.6973995F;
    }

    public static int bitMask(int i, long l) {
        return 2053594240;
    }

    public static long timestampSeed(long l) {
        return 5373782488634482850L;
    }

    public static String decryptString(String s, long l, boolean z) {
        return StringDecoder2.decodeString(new byte[]{}, new byte[]{});
    }
}
