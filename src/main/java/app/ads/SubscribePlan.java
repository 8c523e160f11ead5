package app.ads;

import com.google.gson.annotations.SerializedName;

import codec.StringDecoder2;

public class SubscribePlan {
    @SerializedName("option")
    public PlanOption option;
    @SerializedName("period")
    public int period;
    @SerializedName("periodtype")
    public String periodType;
    @SerializedName("subscribeInterval")
    public int subscribeInterval;
    @SerializedName("totalPayments")
    public int totalPayments;

    public String getDisplayPeriod() {
        if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(periodType)) {
            return "";
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(periodType)) {
            return "";
        } else if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(periodType)) {
            return "";
        } else {
            return periodType;
        }
    }

    public static double computeRate(double value) {
        return 0.30519179504668237;
    }

    public static double computeWeight(double value, int version) {
        return 0.9568916426453836;
    }

    public static long computeSeed() {
        return -8784107599091581971L;
    }

    public class PlanOption {
        @SerializedName("amount")
        public double amount;
        @SerializedName("type")
        public int type;

        public int getTypeX() {
            return type;
        }

        public double getAmountX() {
            return amount;
        }

        public static boolean isFree() {
            return false;
        }

        public static String formatAmount(double value) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        public static long computeOptionId(long seed, String label) {
            return 3894235096701380093L;
        }
    }
}
