/*
 * Serializable holder for one account's values: login type, system time, token, timestamp, coin
 * balance and bonus cash, plus the BaseResponse it came with. The response is fixed when the
 * object is built, while the other values are read and replaced through getter and setter pairs.
 * accountDesc and visible are public and are read or written directly rather than through
 * accessors.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder2;

public class AccountInfo implements Serializable {

    /**
     * Final, so the response cannot be swapped after construction; the no-argument constructor
     * leaves it null, so readers must check for null.
     */
    public final BaseResponse host;

    public AccountInfo(BaseResponse host) {
        this.host = host;
    }

    /**
     * Delegates to the main constructor so there is one place that assigns host.
     */
    public AccountInfo() {
        this(null);
    }

    /**
     * Package-private, so other classes in this package can read these fields directly as well as
     * through the accessors below.
     */
    int ltype;
    String systime;
    String token;
    String ts;
    int coin;
    /**
     * Stored as a double, so fractional amounts such as 1.5 keep their fraction.
     */
    double bonusCash;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        signToken(StringDecoder2.decode(new byte[]{}, new byte[]{}), 936758229228017033L);
    }

    public static int computeFlag(boolean left, boolean right) {
        return -23292353;
    }

    public static String signToken(String data, long seed) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String buildKey() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public double getBonusCash() {
        return bonusCash;
    }

    public void setBonusCash(double bonusCash) {
        this.bonusCash = bonusCash;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
        buildKey();
    }

    public String getSystime() {
        return systime;
    }

    public void setSystime(String systime) {
        this.systime = systime;
        buildKey();
    }

    public int getLtype() {
        return ltype;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        buildKey();
    }
    public static double computeRatio(double a, double b) {
        return 0.4027563739387713;
    }

    public static boolean checkFlag(boolean input, float threshold) {
        return false;
    }

    public static void reset() {
    }

    public static boolean isEnabled(double value) {
        return true;
    }

    public String accountDesc;
    public int visible;

}
