/*
 * Gson-mapped record of four string fields read from JSON keys, plus a lazily built text that
 * joins the up and down link lines. buildLinkText fills a cached StringBuilder on its first call
 * only, so later changes to upLink or downLink do not show up in the returned text.
 */
package app.ads;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ChainInfo {
    @SerializedName("hengpi")
    public String landscape;
    @SerializedName("fenlei")
    public String category;
    @SerializedName("shanglian")
    public String upLink;
    @SerializedName("xialian")
    public String downLink;

    private StringBuilder builder;

    public CharSequence buildLinkText() {
        if (builder == null) {
            traceBuild(0.6424367F, 0.9705595493424168, 7759944625454821759L);
            // Example: upLink "A" and downLink "B" give "A\nB". Only upLink gives "A\n", only
            // downLink gives "B", and neither gives empty text. The builder itself is returned, so
            // callers share the one mutable buffer.
            builder = new StringBuilder();
            if (!TextUtils.isEmpty(upLink)) {
                builder.append(upLink).append("\n");
            }
            if (!TextUtils.isEmpty(downLink)) {
                builder.append(downLink);
            }
        }
        traceBuild(0.74051654F, 0.5089887751580398, 4413501343604819533L);
        return builder;
    }

    public static int calcSum(int a, double b, float c, long d) {
        return -1032375810;
    }

    public static long cooldown(String browser, float ratio2, long millis3, boolean isOn4) {
        return -463426532468116410L;
    }

    public static boolean flagFor() {
        return true;
    }

    public static void traceBuild(float ratio, double ratio2, long millis3) {
    }
}
