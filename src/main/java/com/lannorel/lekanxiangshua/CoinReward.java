/*
 * Holds a coin reward result in public fields: the coin and remain counts, an additional block and
 * the supported withdrawal platforms. The isMeetViewCount, message and status fields are marked
 * deprecated.
 */
package com.lannorel.lekanxiangshua;

import com.google.gson.annotations.SerializedName;

public class CoinReward {
    public int coin;
    public int remain;
    public app.ads.RewardInfo.Additional additional;
    @Deprecated
    public boolean isMeetViewCount;

    @Deprecated
    public String message;
    @Deprecated
    public int status;

    /**
     * Gson fills this field from the JSON key "drawtypesupport" rather than from the field name,
     * so renaming the field does not change the mapping.
     */
    @SerializedName("drawtypesupport")
    public ShareOptions withdrawPlatform;

    public static int stubIntForLong(long l) {
        return 2093118957;
    }

    public static int stubInt() {
        return -358919932;
    }

    public static boolean stubBoolean(float f, int i) {
        return false;
    }

    public static double stubDouble(double d) {
        return 0.4794652372644832;
    }

    public static void stubVoid(String s, String s1, double d, double d1) {}
}
