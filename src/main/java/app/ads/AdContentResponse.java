/*
 * Holds a single Gson-mapped field, content, bound to the JSON key "content". The static methods
 * beside it take no part in that mapping, and each one either returns a fixed value or does
 * nothing.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class AdContentResponse {
    @SerializedName("content")
    public String content;

    public static void reset() {
    }

    public static int computeCode(String text, long first, long second, int index) {
        return 1381790340;
    }

    public static int computeFlag(boolean first, float ratio, int index, boolean second) {
        return 1952062232;
    }

    public static double computeRatio(String text) {
        return 0.7415724265837651;
    }

    public static long computeSeed() {
        return -4976432421195180673L;
    }
}
