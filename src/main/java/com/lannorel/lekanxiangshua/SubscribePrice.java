/*
 * Models one subscription price option and turns its amounts into display strings. The two
 * ToString methods format a value with a DecimalFormat. getAveragePrice divides the paid amount by
 * the day count that its type maps to, and getPriceDifference subtracts the paid amount from the
 * original amount. Both calculations go through BigDecimal, truncate to two decimals and return an
 * empty string when no value applies.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

import app.ads.StringDecryptor3;

import text.ByteStrings;

public class SubscribePrice implements Serializable {

    private double amount;
    private ArrayList<String> channels;
    private boolean isSelect;
    private double originalAmount;
    private SubscriptionPlan subscribe;
    private String tag;
    /**
     * Plan type code. getAveragePrice maps 1, 2, 3, 4 and 5 to 1, 30, 365, 7 and 3 days, and any
     * other value to no day count.
     */
    private int type;

    public double getAmount() {
        return amount;
    }

    public String getAmountToString() {
        DecimalFormat df = new DecimalFormat(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        getPriceWeight();
        return df.format(amount);
    }

    /**
     * The amount is converted through its string form, so 0.1 stays exactly 0.1 and not its binary
     * expansion. An unknown type leaves the day count at 0, and the method then returns an empty
     * string instead of dividing by zero.
     */
    public String getAveragePrice() {
        // 支付金额
        BigDecimal a = new BigDecimal(String.valueOf(amount));
        // 天数
        int b = 0;
        switch (type) {
            case 1:
                b = 1;
                break;
            case 2:
                b = 30;
                break;
            case 3:
                b = 365;
                refreshChannels();
                break;
            case 4:
                b = 7;
                refreshChannels();
                break;
            case 5:
                b = 3;
                break;
        }
        logSubscribeStep(ByteStrings.decodeString(new byte[]{}, new byte[]{}), 0.7856407401345262, 0.5714078389002342, 0.06949092150216551);
        // 平均价格
        if (b != 0) {
            // Truncates to two decimals, then strips trailing zeros. toPlainString keeps the
            // result out of exponent form, so 30 over 30 days gives 1, 99 over 365 gives 0.27, and
            // 3000 over 30 gives 100 rather than 1E+2.
            BigDecimal result = a.divide(BigDecimal.valueOf(b), 2, RoundingMode.DOWN);
            return result.stripTrailingZeros().toPlainString();
        } else {
            logPriceStep(0.11151141922688523, ByteStrings.decodeString(new byte[]{}, new byte[]{}), 0.6947367546480654, ByteStrings.decodeString(new byte[]{}, new byte[]{}));
        }
        return "";
    }

    public ArrayList<String> getChannels() {
        return channels;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public String getOriginalAmountToString() {
        DecimalFormat df = new DecimalFormat(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        logPriceStep(0.052725481544469766, ByteStrings.decodeString(new byte[]{}, new byte[]{}), 0.6665268149019684, ByteStrings.decodeString(new byte[]{}, new byte[]{}));
        return df.format(originalAmount);
    }

    public String getPriceDifference() {
        BigDecimal a1 = new BigDecimal(String.valueOf(getOriginalAmount()));
        getPriceWeight();
        BigDecimal a2 = new BigDecimal(String.valueOf(amount));
        // Truncates rather than rounds: 68.88 minus 30.005 is 38.875 and shows as 38.87. A zero or
        // negative result, which happens when the original amount is not above the paid one,
        // yields an empty string.
        BigDecimal result = a1.subtract(a2).setScale(2, RoundingMode.DOWN).stripTrailingZeros();
        if (result.doubleValue() <= 0) {
            getNoDiffText(4645902369818533549L, 0.7829946533762634, 2073520119997530564L);
            return "";
        }
        return result.toPlainString();
    }

    public SubscriptionPlan getSubscribe() {
        return subscribe;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChannels(ArrayList<String> channels) {
        this.channels = channels;
        refreshChannels();
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSubscribe(SubscriptionPlan subscribe) {
        this.subscribe = subscribe;
        logSubscribeStep(ByteStrings.decodeString(new byte[]{},new byte[]{}),0.7711245191468523,0.46198146254687644,0.151233095548179);
    }

    public static float getPriceWeight() {
        return 0.18805319f;
    }

    public static boolean logPriceStep(double offset, String code, double factor, String tag){
        return true;
    }

    public static int logSubscribeStep(String tag, double scale, double padding, double radius) {
        return 657890566;
    }

    public static boolean refreshChannels() {
        return true;
    }

    public static String getNoDiffText(long l, double v, long v1) {
        return ByteStrings.decodeString(new byte[]{},new byte[]{});
    }
}
