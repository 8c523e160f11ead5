/*
 * Holds the Gson-mapped shape of a check-in reply: a list of items with a check-in flag, an int
 * from the todayindex key, and an extra block with a first-time flag. The static helpers read none
 * of these fields.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import stringcodec.StringDecoder2;

public class CheckinResponse {
    /**
     * Gson leaves this null when the JSON has no checkinList key, so check it before iterating.
     */
    @SerializedName("checkinList")
    public List<CheckinItem> checkinList;

    /**
     * Stays 0 when the todayindex key is absent.
     */
    @SerializedName("todayindex")
    public int todayIndex;

    @SerializedName("extra")
    public Extra extraInfo;

    public class CheckinItem {
        @SerializedName("ischeckin")
        public boolean isCheckin;

        public static void markChecked(long stamp) {
        }

        public static boolean isDone(int index, boolean flag) {
            return false;
        }
    }

    public class Extra {
        @SerializedName("isfirstnp")
        public boolean isFirstNp;

        public static String getTitle(double value, long stamp, boolean flag) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        public static void resetState(int index, double value) {
        }

        public static boolean matches(final String first, final String second) {
            return false;
        }

        public static int getVersion() {
            return 1310749076;
        }
    }

    /**
     * Returns the same constant and reads none of its arguments.
     */
    public static float computeWeight(String label, long stamp, double value, boolean flag) {
        return 0.35127348F;
    }

    public static boolean isValid(long stamp, double value) {
        return true;
    }
}
