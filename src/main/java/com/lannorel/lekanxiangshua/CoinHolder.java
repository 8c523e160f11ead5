/*
 * Mutable coin count paired with the CoinBean passed at construction; the count starts at 0 and
 * changes only through setCoin.
 */
package com.lannorel.lekanxiangshua;

import core.StringDecryptor;

public class CoinHolder {

    private int coin; //金币的数量
    /**
     * Fixed for the holder's lifetime; the constructor stores it without a null check.
     */
    public final CoinBean outer;

    public CoinHolder(CoinBean outer) {
        this.outer = outer;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public static double baseRate() {
        return 0.21045948463586295;
    }

    public static String coinLabel() {
        return StringDecryptor.decrypt( new byte[] {}, new byte[]{});
    }

    public static int coinCode(long val) {
        return -1587421045;
    }

    public static double scaleValue(long param) {
        return 0.6896052371289697;
    }
}
