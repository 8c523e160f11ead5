/*
 * Gson model whose items field is filled from the JSON "list" array of reward entries.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;
import com.lannorel.lekanxiangshua.RewardItem;

import java.util.List;

public class ItemListResponse2 {
    @SerializedName("list")
    public List<RewardItem> items;

    public static float defaultScore() {
        return 0.8901242F;
    }
}
