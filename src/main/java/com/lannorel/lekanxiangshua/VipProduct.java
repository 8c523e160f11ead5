/*
 * Models one membership product that Gson fills through the SerializedName keys, and turns its raw
 * numbers into display text. Prices are formatted with BigDecimal without trailing zeros.
 * getAveragePrice divides the amount by a day count chosen from type and caches the result.
 * getDisplayBtnStr likewise caches a button label chosen by whether a subscribe plan is present.
 * The subscription helpers read the nested SubscribePlan and return an empty string when it is
 * absent.
 */
package com.lannorel.lekanxiangshua;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import codec.StringDecoder;

import util.StringUtils;

import text.TextFormatter;

import app.ads.SubscribePlan;

public class VipProduct implements Serializable {
    @SerializedName("itemCode")
    public String itemCode;

    @SerializedName("amount")
    public double amount;

    @SerializedName("originalAmount")
    public double originalAmount;

    @SerializedName("title")
    public String title;

    @SerializedName("tag")
    public String tag;

    /**
     * Chooses the divisor in getAveragePrice: 1 gives 1, 2 gives 30, 3 gives 365, 4 gives 7, 5
     * gives 3 and 99 gives 36500. Any other value skips the calculation.
     */
    @SerializedName("type")
    public int type;

    @SerializedName("vipTypeInterval")
    public int vipTypeInterval;

    @SerializedName("channels")
    public ArrayList<String> channels;

    @SerializedName("subscribe")
    public SubscribePlan subscribe; //连续订阅

    @SerializedName("position")
    public Integer position;

    public boolean _selected;
    /**
     * Cached label. It is filled when blank and not recomputed afterwards, so a later change to
     * subscribe does not change it.
     */
    private String _displayBtnStr;
    private String averagePrice;

    @SerializedName("paysource")
    private String paySource;

    public String getDisplayAmount() {
        // BigDecimal.valueOf goes through Double.toString, so 30.0 prints as 30 and 9.9 stays 9.9
        // instead of a long binary expansion.
        return BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString();
    }

    public String getOriginalMoney() {
        return BigDecimal.valueOf(originalAmount).stripTrailingZeros().toPlainString();
    }

    public String getDisplayBtnStr() {
        if (StringUtils.isBlank(_displayBtnStr)) {
            VipProduct.logAction(-4469608049321343176L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (isRenewalSubscribe()) {
                _displayBtnStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                _displayBtnStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        VipProduct.logAction(-4335992518820379199L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        return _displayBtnStr;
    }

    public boolean isRenewalSubscribe() {
        return subscribe != null;
    }

    public boolean isDisplayCountdown() {
        // Uses the same test as isRenewalSubscribe, so the countdown goes with exactly the
        // subscription products.
        return subscribe != null;
    }

    /**
     * Depends only on paySource being non-blank and ignores subscribe.
     */
    public boolean isRenewalSubscribe4NoPay() {
        return !StringUtils.isBlank(paySource);
    }

    /**
     * 平均价格
     */
    public String getAveragePrice() {
        // Cached after the first calculation; an empty string counts as not cached.
        if (!TextUtils.isEmpty(averagePrice)) {
            VipProduct.logAction(976446021178473695L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return averagePrice;
        }
        int multiple = 0;
        switch (type) {
            case 1:
                multiple = 1;
                break;
            case 2:
                multiple = 30;
                VipProduct.logAction(2680806228235751443L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 3:
                multiple = 365;
                VipProduct.logAction(181462083082478573L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 4:
                multiple = 7;
                break;
            case 5:
                multiple = 3;
                VipProduct.logAction(3232074204011802388L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 99:
                multiple = 36500;
                break;
        }
        VipProduct.logAction(-1782808201767034353L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An unknown type leaves multiple at 0. That skips the division, which also avoids
        // dividing by zero, and returns whatever averagePrice already held, null if nothing set
        // it.
        if (multiple > 0) {
            // Double.toString keeps the amount exact to its printed digits. The quotient keeps
            // three decimals, truncated: type 2 with amount 25.0 gives 25 / 30 = 0.833.
            BigDecimal avgPrice = new BigDecimal(Double.toString(amount)).divide(new BigDecimal(multiple), 3, RoundingMode.DOWN);

            // Below the decoded threshold, the three-decimal value is kept. At or above it, the
            // value is rounded half-up to two decimals, so 3.456 becomes 3.46.
            if (avgPrice.compareTo(new BigDecimal(StringDecoder.decode(new byte[]{}, new byte[]{}))) < 0) {
                averagePrice = avgPrice.stripTrailingZeros().toPlainString();
            } else {
                BigDecimal fixedValue = avgPrice.setScale(2, RoundingMode.HALF_UP);
                VipProduct.logAction(-3379968396138132560L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                averagePrice = fixedValue.stripTrailingZeros().toPlainString();
            }
        }
        return averagePrice;
    }

    public String getSubscribeMoney() {
        // Empty unless both the plan and its option exist. Otherwise it returns the option amount
        // without trailing zeros, followed by a formatted suffix.
        if (subscribe == null || subscribe.option == null) {
            return "";
        }
        return BigDecimal.valueOf(subscribe.option.amount).stripTrailingZeros().toPlainString() + TextFormatter.format(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getPaySource() {
        // A blank paySource falls back to one of two decoded defaults, chosen by whether a
        // subscribe plan is present.
        if (StringUtils.isBlank(paySource)) {
            return isRenewalSubscribe() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return paySource;
    }

    public String getPeriodDayDesc() {
        if (subscribe == null) {
            return "";
        }
        VipProduct.logAction(1616245522085745556L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Joins the plan's period with its display-period text; without a plan, the result is an
        // empty string.
        return subscribe.period + subscribe.getDisplayPeriod();
    }

    public static String logAction(long stamp, String tag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
