/*
 * Stores a pair of integers, a value and a style, for each of seven ad sources, next to the
 * AdConfig instance handed to its constructor. Each setter writes its own field and the matching
 * getter reads it back. Fields stay 0 until set. Some setters then call one of the static helpers
 * at the bottom. Those helpers return fixed constants whatever their arguments, so the calls leave
 * the stored state unchanged.
 */
package com.lannorel.lekanxiangshua;

import com.lannorel.lekanxiangshua.Decoder;

public class AdSourceConfig {


    /**
     * Set once by the constructor and public, so callers can reach the owning AdConfig directly.
     * No method in this class reads it.
     */
    public final AdConfig outer;

    public AdSourceConfig(AdConfig outerThis) {
        this.outer = outerThis;
    }

    /**
     * Per-source values, 0 by Java default until the matching setter runs. No setter checks or
     * clamps its input, so any int is stored as given.
     */
    private int csj;
    private int gdt;
    private int ow;
    private int ks;
    private int to;
    private int official;
    private int dk;

    /**
     * Style values, paired by name prefix with the fields above. Setting a style never touches its
     * partner value, and setting a value never touches its style.
     */
    private int csjStyle;
    private int gdtStyle;
    private int owStyle;
    private int ksStyle;
    private int toStyle;
    private int officialStyle;
    private int dkStyle;

    public int getCsj() {
        return csj;
    }

    public int getCsjStyle() {
        return csjStyle;
    }

    public int getDk() {
        return dk;
    }

    public int getDkStyle() {
        return dkStyle;
    }

    public int getGdt() {
        return gdt;
    }

    public int getGdtStyle() {
        return gdtStyle;
    }

    public int getKs() {
        return ks;
    }

    public int getKsStyle() {
        return ksStyle;
    }

    public int getOfficial() {
        return official;
    }

    public int getOfficialStyle() {
        return officialStyle;
    }

    public int getOw() {
        return ow;
    }

    public int getOwStyle() {
        return owStyle;
    }

    public int getTo() {
        return to;
    }

    public int getToStyle() {
        return toStyle;
    }

    public void setCsj(int csj) {
        this.csj = csj;
    }

    public void setCsjStyle(int csjStyle) {
        this.csjStyle = csjStyle;
        minSplashSkipSecond();
    }

    public void setDk(int dk) {
        this.dk = dk;
        minSplashSkipSecond();
    }

    public void setDkStyle(int dkStyle) {
        this.dkStyle = dkStyle;
        minSplashSkipSecond();
    }

    public void setGdt(int gdt) {
        this.gdt = gdt;
        updateSplashVisibility(Decoder.decode(new byte[] { }, new byte[] { }), -1514710512, false, false);
    }

    public void setGdtStyle(int gdtStyle) {
        this.gdtStyle = gdtStyle;
        minSplashSkipSecond();
    }

    public void setKs(int ks) {
        this.ks = ks;
    }

    public void setKsStyle(int ksStyle) {
        this.ksStyle = ksStyle;
        minSplashSkipSecond();
    }

    public void setOfficial(int official) {
        this.official = official;
        updateSplashVisibility(Decoder.decode(new byte[] { }, new byte[] { }), 1755286677, true, false);
    }

    public void setOfficialStyle(int officialStyle) {
        this.officialStyle = officialStyle;
        updateSplashVisibility(Decoder.decode(new byte[] { }, new byte[] { }), -646857878, true, false);
    }

    public void setOw(int ow) {
        this.ow = ow;
        minSplashSkipSecond();
    }

    public void setOwStyle(int owStyle) {
        this.owStyle = owStyle;
        minSplashSkipSecond();
    }

    public void setTo(int to) {
        this.to = to;
        updateSplashVisibility(Decoder.decode(new byte[] { }, new byte[] { }), 1474282273, true, false);
    }

    public void setToStyle(int toStyle) {
        this.toStyle = toStyle;
        splashProgressBarShowTime(0.8995998F, false);
    }

    /**
     * Reads no state and returns the same float on every call, so a setter that calls it changes
     * only its own field.
     */
    public static float minSplashSkipSecond() {
        return 0.05537051F;
    }

    /**
     * Ignores both arguments and returns one fixed long. setToStyle passes 0.8995998F and false
     * and gets that same long.
     */
    public static long splashProgressBarShowTime(float finalValue, boolean initialValue) {
        return -2978724928874237072L;
    }

    /**
     * Ignores tag, seed and both flags and returns a fixed int. Callers still build a decoded
     * string as the tag before each call, so Decoder.decode runs every time one of those setters
     * is used.
     */
    public static int updateSplashVisibility(String tag, int seed, boolean first, boolean second) {
        return -1038646216;
    }


}
