/*
 * Gson model whose title, content and pair fields map to JSON keys of the same names; a key
 * missing from the JSON leaves its field null. The two static helpers return constants whatever
 * their inputs.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class TextPair2 {

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("pair")
    public String pair;

    public static float computeScale(float value) {
        return 0.76027745F;
    }
    public static double computeOffset(float a, float b, double c) {
        return 0.9530407268512016;
    }
}
