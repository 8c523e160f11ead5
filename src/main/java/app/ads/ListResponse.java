/*
 * Generic response holder whose list field Gson fills from the JSON key "list". The static helpers
 * ignore their arguments and return a fixed decoded string, a constant weight, or nothing.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import codec.StringDecoder;

public class ListResponse<T> {
    @SerializedName("list")
    public List<T> list;


    public static String formatLabel(String name, int position, boolean flag, int count) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String formatSize(float percent, String str, float scale, long epoch) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float computeWeight(float baseValue, double delta, String title, double factor) {
        return 0.12405181F;
    }

    public static void reportLoad(long count) {
    }

    public static String getDefaultText() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
