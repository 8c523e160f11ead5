package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

import codec.StringDecoder;

public class ConfigData2 {
    public static long nextSeed(double bias) {
        return -2519560023119810053L;
    }

    /**
     * 福语
     */
    @SerializedName("blessing_list")
    public List<String> blessingList;

    @SerializedName("jewelry_map")
    public HashMap<String, ModuleItem> jewelryMap;

    public static String defaultLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isValid(float duration) {
        return true;
    }
}
