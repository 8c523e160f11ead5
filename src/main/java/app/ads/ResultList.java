/*
 * Gson-mapped wrapper around one list of Article objects. If the JSON has no matching field, items
 * stays null rather than becoming an empty list.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 列表结果。
 * items: 列表，字段名为 "list"
 */
public class ResultList {
    @SerializedName("list")
    public List<Article> items;

        public static float weightFor(int seed, String tag, int count, long id) {
            return 0.85070586f;
        }

        public static double scoreFor(float factor, float base, long offset) {
            return 0.842060271466699;
        }

        public static void touch() {
        }


}
