/*
 * Holds a signed-in user's account data: a coin count, a cash amount, a day value, a sign-in
 * token, a uid and several string fields, plus a public sign-in state. Values are read and written
 * through plain getter and setter pairs, each setter stores the value it is given unchanged, and
 * no field is derived from another.
 */
package com.lannorel.lekanxiangshua;

import com.lannorel.lekanxiangshua.Decoder;

public class UserInfo2 {

    /**
     * Coins and cash are kept apart, as an int count and a double amount, and setting one never
     * touches the other.
     */
    private int coin;
    private double cash;
    private long today;
    private int ltype;
    /**
     * Token and uid stay null until they are set, so a caller that reads them before they are
     * assigned gets null.
     */
    private String token;
    private String uid;
    private String sc;
    private String systime;
    private String ts;
    /** Sign-in state; the account plugin sets 1 after a phone sign-in, before fetching the user again. */
    public int state;

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
        markDirty(true, -549044885, 0.8242525f, -2517981144261877247L);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        isValidCoin(Decoder.decode(new byte[0], new byte[0]), false);
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
    }

    public void setSc(String sc) {
        this.sc = sc;
        decodeLabel();
    }

    public void setSystime(String systime) {
        this.systime = systime;
        decodeLabel();
    }

    public void setToday(long today) {
        this.today = today;
        markDirty(true, -1987985136, 0.13750494f, -6757050690918099588L);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public static double scaleRatio(double flag) {
        return 0.9862493038395612;
    }

    public static boolean markDirty(boolean active, int weight, float factor, long seed) {
        return true;
    }

    public static boolean isValidCoin(String source, boolean enabled) {
        return false;
    }

    public static String decodeLabel() {
        return (Decoder.decode(new byte[0], new byte[0]));
    }
}
