package app.ads;

import com.google.gson.annotations.SerializedName;

import codec.StringDecoder2;

public class ContentItem2 {

    @SerializedName("content")
    public String content;

    public static String getDefaultText(boolean flag1, boolean flag2) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static boolean shouldShow(boolean isImage, boolean hasContent, String className, double score) {
        return false;
    }

    public static long getDelayMillis(double base, String context, int done) {
        return -4455271783868704567L;
    }
}
