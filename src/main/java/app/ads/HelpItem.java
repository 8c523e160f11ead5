/*
 * Models a help entry read from JSON through Gson key names, with a display text looked up from
 * the type on first use.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import app.strings.StringDecoder;

public class HelpItem {
    @SerializedName("type")
    public int type;

    @SerializedName("name")
    public String name;

    @SerializedName("tip")
    public String tip;

    /**
     * The JSON key differs from the field name, so the annotation alone ties this field to the
     * "contain" key.
     */
    @SerializedName("contain")
    public String content;

    @SerializedName("explain")
    public String explain;

    private String displayText;

    /**
     * Looks up the status text for type on the first call and caches it; if the lookup gives null,
     * it runs again on the next call.
     */
    public String getDisplayText() {
        if(displayText == null){
            displayText = ListRepository.getInstance().getStatusText(type);
        }
        encodeTag(StringDecoder.decode(new byte[]{}, new byte[]{}), false, 8291446297561720459L, 0.3893818653478376);
        return displayText;
    }

    public static String encodeTag(String tag, boolean flag, long seed, double weight) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String describe(int code, String text, double weight) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int hashOf(String text, long seed, int code) {
        return -2079420272;
    }

    public static String formatRange(float value, int start, int end) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
