/*
 * Gson model of a reward entry: each annotation binds a field to its JSON key, and the boolean
 * helpers work out display state from the remaining count and the nested drawtypesupport config.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class Reward {
    public class Extra {
        @SerializedName("flag")
        public int flag;

        public static boolean isEnabled() {
            return false;
        }
    }

    @SerializedName("remain")
    public int remain;
    @SerializedName("text")
    public String text;
    @SerializedName("coin")
    public int coin;
    @SerializedName("drawtypesupport")
    public ChannelConfig drawTypeSupport;
    @SerializedName("locked")
    public int locked;
    @SerializedName("additional")
    public Extra additional;

    /**
     * Gives false when the drawtypesupport object was missing, instead of throwing.
     */
    public boolean isHighlighted() {
        return drawTypeSupport != null && drawTypeSupport.weixinEnabled;
    }

    public boolean isRemaining() {
        // Zero and negative counts both mean that none remain.
        return remain > 0;
    }

    /**
     * Uses the same null check as isHighlighted, but reads the config's default flag.
     */
    public boolean isBubbleVisible() {
        return drawTypeSupport != null && drawTypeSupport.defaultEnabled;
    }

    public static void markSeen(int ignored) {
        // no-op
    }
}
