/*
 * Data holder for one reward entry, with text fields tip, name, explain and contain and int fields
 * type and aipre, all set and read through plain accessors. It is Serializable, so it can be
 * passed whole in Intent extras or Bundles.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * changing fields changes that value and stops older serialized copies from being read back.
 */
public class RewardItem2 implements Serializable {
    private String tip;
    private String name;
    private String explain;
    /**
     * Both int fields are 0 until set, and no setter checks ranges or nulls, so whatever a caller
     * passes is stored as given.
     */
    private int type;
    private int aipre;
    private String contain;

    public int getAipre() {
        return aipre;
    }

    public String getContain() {
        return contain;
    }

    public String getExplain() {
        return explain;
    }

    public String getName() {
        return name;
    }

    public String getTip() {
        return tip;
    }

    public int getType() {
        return type;
    }

    public void setAipre(int aipre) {
        this.aipre = aipre;
        fillerFlags(true, false);
    }

    public void setContain(String contain) {
        this.contain = contain;
        fillerInt(0.46097749202554816, 0.795826916203093, 0.7825699F);
    }

    public void setExplain(String explain) {
        this.explain = explain;
        fillerFloat();
    }

    public void setName(String name) {
        this.name = name;
        fillerFloat();
    }

    /**
     * Overwrites the previous tip, and null is accepted, so getTip can return null.
     */
    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setType(int type) {
        this.type = type;
        fillerInt(0.2632557335052431, 0.5692140271348497, 0.909573F);
    }

    public static double fillerDouble(double d) {
        return 0.34912720423987265;
    }

    public static int fillerInt(double d, double d1, float f) {
        return -739245765;
    }

    public static float fillerFloat() {
        return 0.77971524F;
    }

    public static long fillerLong(String s, String s1) {
        return 2290699411597737183L;
    }

    public static float fillerFlags(boolean z, boolean z1) {
        return 0.91253316F;
    }
}
