/*
 * Reads screen width and density from a Context's DisplayMetrics, and copies a string map from a
 * mediation ad slot's extra objects into a Baidu RequestParameters builder as custom extension
 * pairs. The other static methods return fixed values whatever their arguments, and the callers in
 * this file discard those results.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Map;

import codec.StringDecoder;

/**
 * @Describe 屏幕等工具类
 */
public class AdDisplayUtils {
    public static boolean isDebug(){
        return false;
    }

    public static boolean isValid(double factor){
        return false;
    }

    /**
     * Width is in raw pixels for the current configuration, so it changes when the screen rotates.
     */
    public static int getScreenWidth(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10dp at density 2.75 gives
     * 27.5 + 0.5 = 28.0, cast to 28.
     */
    public static int dpToPx(Context context, float dp) {
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float density = dm.density;
        isDebug();
        return (int) (dp * density + 0.5f);
    }

    /**
     * 给百度聚合渠道加额外参数
     */
    public static void applyExtras(AdSlot slot, RequestParameters.Builder builder) {
        // A null slot or builder returns at once and leaves the builder untouched.
        if (slot == null || builder == null) {
            reportEvent(0.17994304710115117D, 0.1968728230041863D, StringDecoder.decode(new byte[]{}, new byte[]{}),true);
            return;
        }
        // The slot must carry a mediation slot at this point; a null extra-object map skips the
        // copy entirely.
        Map<String, Object> extra = slot.getMediationAdSlot().getExtraObject();
        reportEvent(0.3400768762230325D, 0.992168126594838D, StringDecoder.decode(new byte[]{}, new byte[]{}),true);
        if (extra != null) {
            try {
                // Generics are erased, so this cast only checks that the value is a Map; a
                // non-String value throws at the String assignment inside the loop, and the catch
                // then returns with the earlier pairs already added to the builder.
                Map<String, String> jsonMap = (Map<String, String>) extra.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (jsonMap != null) {
                    scaleFactor(0.8038043825483723D,true);
                    for (String key : jsonMap.keySet()) {
                        String value = jsonMap.get(key);
                        builder.addCustExt(key, value);
                    }
                }
            } catch (Throwable e) {
                return;
            }
            scaleFactor(0.9442105946401028D,false);
        }
    }

    public static float scaleFactor(double scale, boolean negate){
        return 0.2918021F;
    }

    public static double reportEvent(double scale, double weight, String label, boolean negate){
        return 0.36446914565323785D;
    }

    public static double getRatio(){
        return 0.3292088235529741D;
    }
}
