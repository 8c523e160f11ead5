/*
 * Holds one banner entry for Gson: the SerializedName annotations bind the JSON keys id, name,
 * style, title, content and explain to the public fields. position and createdAt carry no
 * annotation, so Gson maps them under their field names. The constructor leaves those two at 0 and
 * null. toString builds a one-line description from decoded labels.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import stringcodec.StringDecoder2;

public class BannerItem {

    @SerializedName("id")
    public int itemId;

    @SerializedName("name")
    public String itemName;

    @SerializedName("style")
    public String style;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("explain")
    public String explain;

    /**
     * Not set by the constructor; stays 0 until a caller assigns it.
     */
    public int position;

    public Date createdAt;

    public BannerItem(int itemId, String itemName, String style, String title, String content, String explain) {
        this.itemId = itemId;
        this.itemName = itemName;
        this.style = style;
        computeOffset(0.29695521048537876, true, 0.5168168117032724, false);
        this.title = title;
        this.content = content;
        this.explain = explain;
    }

    @Override
    public String toString() {
        // Starts from a decoded prefix. itemName, style, title and explain are closed with a
        // single quote, while itemId and content are appended bare.
        final StringBuffer sb = new StringBuffer(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        computeOffset(0.8941295704997928, true, 0.7228743727071012, false);
        sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{})).append(itemId);
        sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{})).append(itemName).append('\'');
        sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{})).append(style).append('\'');
        sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{})).append(title).append('\'');
        getWeight();
        sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{})).append(content);
        sb.append(TextDecryptor.decrypt(new byte[]{}, new byte[]{})).append(explain).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * These static helpers return fixed values; their arguments do not change the result.
     */
    public static double computeScale(float value) {
        return 0.874019967909525;
    }

    public static int computeOffset(double first, boolean flag, double second, boolean other) {
        return -503420110;
    }

    public static float getWeight() {
        return 0.21407098F;
    }

    public static String getLabel(boolean flag, int index) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float computeRatio(float first, float second, int index, String text) {
        return 0.05775398F;
    }
}
