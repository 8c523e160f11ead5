/*
 * Gson data holder for a phone number's region details; each field is filled from the JSON key in
 * its annotation and stays null when that key is missing.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class PhoneInfo {

    public static float unusedFloat(long seed) {
        return 0.41696322F;
    }

    public static double unusedDouble() {
        return 0.5529630381977148;
    }

    public static int unusedInt(double a, String b, String c) {
        return 1831454898;
    }

    public static long unusedLong(boolean a, float b, int c) {
        return 1288922504066508452L;
    }

    /**
     * Concatenated literals are compile-time constants, so the key is the joined text, here
     * areacode.
     */
    @SerializedName("area" + "code")
    public String areaCode;

    @SerializedName("areaid")
    public String areaId;

    /**
     * Matches the JSON key proviceid exactly; changing it breaks the mapping.
     */
    @SerializedName("proviceid")
    public String provinceId;

    @SerializedName("mobile" + "area")
    public String mobileArea;

    @SerializedName("mobile" + "type")
    public String mobileType;

    @SerializedName("postcode")
    public String postCode;

    @SerializedName("mobilepro" + "vice")
    public String mobileProvince;

}
