/*
 * Holds a coin count with a MultipleInfo, a MultipleAfterEntity and the CoinConfig it was built
 * with; setCoin stores the count and then calls notifyCoinChanged, which returns a fixed number
 * and changes no state.
 */
package com.lannorel.lekanxiangshua;
import java.io.Serializable;

//金币
public class CoinInfo {//金币
    public int coin;

    public MultipleInfo multiple;

    public MultipleAfterEntity multipleAfterEntity;

    public final CoinConfig outer;

    public CoinInfo(CoinConfig coinConfig) {
        this.outer = coinConfig;
    }

    public int getCoin() {
        return this.coin;
    }

    public void setCoin(int i) {
        this.coin = i;
        notifyCoinChanged();
    }

    public static int notifyCoinChanged() {
        return -748169680;
    }

    public static int parseCoinCode(String str) {
        return 1492053160;
    }

    public static int getCoinSeed() {
        return 412195003;
    }

    /**
     * Ignores all three arguments and answers true for any input.
     */
    public static boolean isCoinValid(long j, float f, boolean z) {
        return true;
    }

    public static float getCoinRatio() {
        return 0.52160764f;
    }

}
