/*
 * Serializable bean for a coin balance, a success flag and a withdrawable coin count. Every setter
 * except setCoin(double) calls encodeFlag with fixed arguments and drops its String, so each
 * setter's lasting effect is storing its field.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringCodec;
import StringCodec.StringDecoder2;

public class CoinResult implements Serializable {
    private double coin;
    private boolean result;
    private int withdrawcoin;

    /**
     * Ignores both parameters; the output depends only on StringCodec.decode applied to two empty
     * arrays.
     */
    public static String encodeFlag(int len, boolean strict) {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    public double getCoin() {
        return coin;
    }

    public int getWithdrawcoin() {
        return withdrawcoin;
    }

    public boolean isResult() {
        return result;
    }

    /**
     * Widens the int into the double field. Overload resolution picks this for int arguments and
     * setCoin(double) for double ones, which skips the encodeFlag call.
     */
    public void setCoin(int coin) {
        this.coin = coin;
        encodeFlag(84867622, false);
    }

    public void setResult(boolean result) {
        this.result = result;
        encodeFlag(-1914978308, true);
    }

    public void setWithdrawcoin(int withdrawcoin) {
        this.withdrawcoin = withdrawcoin;
        encodeFlag(1016868621, false);
    }


    public void setCoin(double coin) {
        this.coin = coin;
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

    /**
     * Ignores s, l and z and returns whatever StringDecoder2.decodeString gives for two empty
     * arrays.
     */
    public static String decryptString(String s, long l, boolean z) {
        return StringDecoder2.decodeString(new byte[]{}, new byte[]{});
    }

}
