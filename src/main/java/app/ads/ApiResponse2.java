/*
 * Generic Gson-mapped wrapper whose one public field receives the JSON "result" member, typed by
 * the caller's type argument.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class ApiResponse2<T> {

    @SerializedName("result")
    public T result;

    public static float computeRatio(String browser, double ratio, double ratio2) {
        return 0.80954206F;
    }

    public static boolean withinRange(float ratio2, float number3) {
        return false;
    }
}
