/*
 * Generic Gson envelope whose payload of type T is read from the JSON key "result"; the static
 * helpers beside it neither read nor change that field.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import codec.StringDecoder;

public class ApiResponse<T> {
    @SerializedName("result")
    public T result;

    public static String formatMessage(double d, String formatLabel, String titleText) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static void logMetric(float v) {

    }

    public static int resolveCode(int priority, long elapsed, float score, String title){
        return 115919258;
    }
    public static int pickFlags(boolean a,boolean b,String tag){
        return 1950388157;
    }
}
