/*
 * Gson data holder for a coin balance and withdrawal settings, with @SerializedName mapping each
 * field to its JSON key. formatCoin renders the double balance as text without trailing zeros.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import codec.StringDecoder;

public class CoinInfo {

    @SerializedName("coin")
    public double coin;

    @SerializedName("additional")
    public String additional;

    @SerializedName("viewcoin")
    public int viewCoin;



    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayWithdrawEnumStr;

    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayWithdrawEnum;

    /**
     * BigDecimal.valueOf goes through Double.toString, so 12.50 prints as "12.5" and 3.0 as "3".
     * toPlainString avoids exponent form, so 1.0E7 prints "10000000".
     */
    public String formatCoin(){
        BigDecimal bigDecimal = BigDecimal.valueOf(coin);
        return bigDecimal.stripTrailingZeros().toPlainString();
    }

    public static void reset() { }

    public static void validateRange(double minValue, double maxValue, boolean enabled, boolean reverse) { }

    public static double computeRate(float ratio, long length, boolean scale) {
        return 0.2783733498367501;
    }

    public static int computeLimit(boolean condition, double factor, boolean adjust, long total) {
        return -401976857;
    }

    public static String buildLabel(long code) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
