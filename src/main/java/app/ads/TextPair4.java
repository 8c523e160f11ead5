/*
 * Gson model that pairs an input text with an output text, read from and written to the JSON keys
 * "intext" and "outtext".
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import codec.StringDecoder;

public class TextPair4 {
    @SerializedName("intext")
    public String inText;
    @SerializedName("outtext")
    public String outText;

    public static String buildKey(long factor,int randomInput){
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
