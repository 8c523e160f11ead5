/*
 * Maps a JSON response for Gson, with its items field filled from the "list" array of Reward
 * entries.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemListResponse {
    @SerializedName("list")
    public List<Reward> items;

    public static void touch(double amount) {}

    public static int scoreOf(float value) {
        return 1402760077;
    }
}
