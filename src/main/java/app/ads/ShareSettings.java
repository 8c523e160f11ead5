/*
 * Holds boolean share settings that Gson maps from JSON, the first from the "weixin" key. Its
 * static helpers return a fixed rate and a decoded string.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import codec.StringDecoder2;

public class ShareSettings {
    @SerializedName("weixin")
    public boolean weixinEnabled;

    @SerializedName("")
    public boolean defaultEnabled;

    public static float fallbackRate() {
        return 0.63920456f;
    }

    public static String buildKey(long threadSeed, double startScore, double budgetScore) {
        return StringDecoder2.decode(new byte[] {}, new byte[] {});
    }
}
