/*
 * Holds ad and account flags that Gson deserializes, filling each public field from the JSON key
 * named in its SerializedName annotation; the static helper returns a fixed value whatever its
 * arguments.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class AdConfig3 {

    @SerializedName("bind")
    public PayStatus bindInfo;

    @SerializedName("draw")
    public int drawCount;

    @SerializedName("drawtypesupport")
    public ShareSettings drawSupport;

    /**
     * 微信是否已经绑定
     */
    @SerializedName("isbindwechat")
    public boolean bindWechat;


    /**
     * 是否可以观看视频
     */
    @SerializedName("iscanvideo")
    public boolean canVideo;

    @SerializedName("")
    public int rank;

    public static float computeThreshold2(String channel, boolean allowColored, String tag, float intensityLimit) {
        return 0.8533935f;
    }
}
