package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringCodec;

public class CoinResult implements Serializable {

    private int coin;
    private boolean result;
    private int withdrawcoin;

    public static String encodeFlag(int len, boolean strict) {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    public int getCoin() {
        return coin;
    }

    public int getWithdrawcoin() {
        return withdrawcoin;
    }

    public boolean isResult() {
        return result;
    }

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

}
