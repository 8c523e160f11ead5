/*
 * Gson model of a reward entry. It holds display text, coin, remain and locked counts, an Extra
 * object with one flag, and a nested DrawSupport with two flags. The two has*Flag methods read
 * DrawSupport and return false when the JSON has no drawtypesupport object.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import codec.StringDecoder;

public class RewardItem {
    @SerializedName("text")
    public String text;
    @SerializedName("drawtypesupport")
    public DrawSupport drawTypeSupport;
    @SerializedName("additional")
    public Extra extra;
    /**
     * coin, remain and locked are plain JSON numbers; a missing key leaves the field at 0.
     */
    @SerializedName("coin")
    public int coin;
    @SerializedName("remain")
    public int remain;
    @SerializedName("locked")
    public int locked;

    /**
     * True only when drawtypesupport was present and its "weixin" value is true.
     */
    public boolean hasDrawTypeFlag() {
        DrawSupport type = drawTypeSupport;
        return type != null && type.weixinEnabled;
    }

    /**
     * Uses the same null guard as above, but reads the flag mapped to the empty JSON key.
     */
    public boolean hasSupportFlag() {
        DrawSupport type = drawTypeSupport;
        return type != null && type.defaultEnabled;
    }

    /**
     * Ignores its argument and returns false for every input.
     */
    public static boolean isValid(String seed) {
        return false;
    }

    public class Extra {
        @SerializedName("flag")
        public int flag;


        public static String describe(double unused, long seed) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        public static int getVersion() {
            return -315413009;
        }

        public static double computeRate(long seed, long seed2, String name, long seed4) {
            return 0.3906950938240902;
        }

        public static String formatSummary(double unused, String name, long seed) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public class DrawSupport {
        @SerializedName("weixin")
        public boolean weixinEnabled;
        @SerializedName("")
        public boolean defaultEnabled;
    }
}
