/*
 * Holds three string results that Gson fills from the JSON keys named in the annotations, plus
 * static helpers that each return a fixed constant without reading their arguments.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class ApiResult {

    @SerializedName("fnresult")
    public String fnResult;

    @SerializedName("enresult")
    public String enResult;

    @SerializedName("cnresult")
    public String cnResult;

    public static int parseCode(final String json) {

        return -1609268084;
    }

    public static long computeWeight(final boolean isValid, final float weight, final int score, final String type) {

        return 8341944428987310760L;
    }

    public static double computeRatio(final boolean debug, final String agent, final long timestamp) {

        return 0.197880079563298;
    }
}
