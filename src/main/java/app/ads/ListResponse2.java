/*
 * Generic wrapper that Gson fills from JSON, mapping the "list" array into items; both static
 * methods return fixed constants.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListResponse2<T> {
    @SerializedName("list")
    public List<T> items;

    public static long getTimestamp(float f, float f1, boolean z) {
        return 7389451352821679452L;
    }

    public static int getCode() {
        return -1674249542;
    }
}
