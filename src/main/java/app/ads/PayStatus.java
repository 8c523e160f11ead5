/*
 * Holds two payment switch flags that Gson fills from the JSON keys given in @SerializedName. Each
 * check treats only the value 1 as enabled. The other static helpers ignore their arguments and
 * return fixed values.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import codec.StringDecoder;

public class PayStatus {
    /**
     * 支付宝支付状态：1-开启，其他-关闭
     */
    @SerializedName("alipay")
    public short alipayStatus;

    /**
     * 微信支付状态：1-开启，其他-关闭
     */
    @SerializedName("wechat")
    public short wechatStatus;

    /**
     * 是否开启支付宝支付
     */
    public boolean isAlipayEnabled() {
        // Any other value counts as off, including 0, which Gson leaves in the field when the key
        // is missing from the JSON.
        return alipayStatus == 1;
    }

    /**
     * 是否开启微信支付
     */
    public boolean isWechatEnabled() {
        return wechatStatus == 1;
    }

    public static String describeFlag(boolean flag) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double computeRate(float salt, long seed, boolean flag) {
        return 0.37701853038463873;
    }

    public static int computeCount(double total, int offset, long seed) {
        return -1726073242;
    }

    public static String formatLabel(int suffix, String base) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
