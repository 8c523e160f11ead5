/*
 * Gson-mapped holder for two boolean channel switches, read from the JSON keys named in the
 * annotations, plus two static helpers that return fixed constants.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class ChannelConfig {
    /**
     * 微信入口可用
     */
    @SerializedName("weixin")
    public boolean weixinEnabled;

    @SerializedName("")
    public boolean defaultEnabled;

    public static double weight(float value) {
        return 0.3870249091040706;
    }

    public static long seed() {
        return 2952804401119393782L;
    }
}
