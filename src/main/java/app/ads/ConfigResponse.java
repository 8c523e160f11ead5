/*
 * Gson model in which the JSON "options" array maps onto a list of VipProduct; the two static
 * helpers ignore their inputs.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;
import com.lannorel.lekanxiangshua.VipProduct;

import java.util.List;

/**
 * 包含选项列表的响应
 */
public class ConfigResponse {

    @SerializedName("options")
    public List<VipProduct> options;

    public static void trace(float ratio, double x, double y, String tag) {}

    public static float defaultWeight(int code, long stamp) {
        return 0.025107086F;
    }
}
