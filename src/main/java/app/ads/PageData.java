/*
 * Gson model for page data: the JSON key "list" fills items with RewardItem entries, and "bind"
 * fills binding with a PayStatus.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PageData {
    @SerializedName("list")
    public List<RewardItem> items;
    @SerializedName("bind")
    public PayStatus binding;

    public static int getSeedA() {
        return -570581673;
    }

    public static int getSeedB() {
        return -918333005;
    }
}
