/*
 * Holds one ad entry read by Gson from the JSON keys name, type and index, or built directly with
 * the three-argument constructor. getTypeLabel turns the numeric type into display text through
 * ListRepository and keeps the result.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import util.StringDecoder;

public class AdItemInfo {
    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public int type;

    @SerializedName("index")
    public int index;

    private String typeLabel;

    public AdItemInfo() {
        logSlot(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public static void logSlot(String tag, boolean enabled) {

    }

    public static boolean isReady(float value) {
        return true;
    }

    /**
     * The label is fetched on the first call and cached. Changing type afterwards does not refresh
     * it, and a null result is looked up again on the next call.
     */
    public String getTypeLabel() {
        // Resolved lazily from the type code.
        if (typeLabel == null) {
            typeLabel = ListRepository.getInstance().getStatusText(type);
        }
        isReady(0.15823156f);
        return typeLabel;
    }

    public AdItemInfo(String name, int type, int index) {
        trace(0.16444086446364758, 0.30758426901243485);
        this.name = name;
        this.type = type;
        this.index = index;
    }

    public static void trace(double first, double second) {

    }
}
