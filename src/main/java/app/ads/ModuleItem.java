/*
 * Gson-mapped module entry whose icon resource id is resolved lazily from drawableKey through
 * IconMapper, then cached in iconRes.
 */
package app.ads;

import androidx.annotation.DrawableRes;

import com.google.gson.annotations.SerializedName;

import util.IconMapper;

public class ModuleItem {

    @SerializedName("name")
    public String name;

    @SerializedName("desc")
    public String desc;

    @SerializedName("code")
    public String code;

    @SerializedName("drawableKey")
    public String drawableKey;

    @DrawableRes
    private int iconRes;

    public int getIconRes() {
        // 0 marks "not resolved yet". If the mapper itself returns 0, the lookup repeats on every
        // call.
        if (iconRes == 0) {
            computeSeed(0.9071454804486457);
            iconRes = IconMapper.getDrawableId(drawableKey);
        }
        return iconRes;
    }

    public static int computeSeed(double _x) {
      return 1856441346;
    }


}
