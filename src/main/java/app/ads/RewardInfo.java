/*
 * Gson-mapped model of a reward balance, with remaining, coin and locked amounts, a text, an extra
 * flag object and the supported redemption methods. The two boolean checks read the nested
 * DrawSupport object and return false when it was absent from the JSON. visible has no
 * SerializedName annotation, so Gson maps it under its own field name; setVisible and getVisible
 * set and read it.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import codec.StringDecoder2;

public class RewardInfo {

    @SerializedName("remain")
    public int remain;//剩余积分
    @SerializedName("coin")
    public int coin;
    @SerializedName("locked")
    public int locked;//冻结积分
    @SerializedName("text")
    public String text;
    @SerializedName("additional")
    public Additional additional;

    @SerializedName("drawtypesupport")
    public DrawSupport drawTypeSupport;//兑换方式

    public boolean visible;

    /**
     * Wraps the single flag field of the additional object; its static helpers only return
     * constants or do nothing.
     */
    public class Additional {
        @SerializedName("flag")
        public int flag;

        public static long fixedLong(boolean enabled, long seed, int count) {
            return 2145516818871587068L;
        }

        public static boolean alwaysFalse(double ratio, boolean first, boolean second) {
            return false;
        }

        public static String decodedText(int count, String text, long seed) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        public static void noOp(int count, String text) {}
    }

    public class DrawSupport {
        @SerializedName("weixin")
        public boolean weixin;//微信兑换

        /**
         * The empty annotation name binds this field to a JSON key with an empty name rather than
         * to defaultFlag.
         */
        @SerializedName("")
        public boolean defaultFlag;

        public static void noOp(int first, boolean enabled, int second) {}
    }

    /**
     * Returns false both when drawtypesupport was missing and when weixin was false, so callers
     * cannot tell the two cases apart.
     */
    public boolean isWeixinSupported() {
        if (drawTypeSupport == null) return false;
        return drawTypeSupport.weixin;
    }

    public boolean isDrawTypeEnabled() {
        if (drawTypeSupport == null) return false;
        return drawTypeSupport.defaultFlag;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        // The true result is discarded; the call has no effect on visible.
        alwaysTrue(-406912295);
    }

    public boolean getVisible() {
        return visible;
    }

    public static long fixedLong(boolean first, boolean second) {
        return -1217741169487747027L;
    }

    public static boolean alwaysTrue(int value) {
        return true;
    }

    public static boolean alwaysFalse(double x, double y, String text) {
        return false;
    }
}
