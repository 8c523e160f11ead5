/*
 * Stores a set of integer priority values, an int array and a type code, bound at construction to
 * the AdConfig that owns them. Each field has a plain getter and setter. Some setters also call
 * currentStamp, but its fixed result is thrown away, so every setter only stores its argument.
 */
package com.lannorel.lekanxiangshua;

/**
 * 广告优先级配置
 */
public class AdPriorityConfig {

    /**
     * Returns the same fixed constant on every call and reads or changes no state.
     */
    public static long currentStamp() {
        return -4325976405065492030L;
    }

    private int csj;
    private int dk;
    private int gdt;
    private int ks;
    /**
     * The setter stores the array reference it is given and the getter hands back that same
     * reference, so changes made through it are seen by every holder of this config.
     */
    private int[] newPriority;
    private int official;
    private int ow;
    private int to;
    private int type;
    /**
     * Assigned once in the constructor and final afterwards; it is null if the caller passed null.
     */
    public final AdConfig owner;

    public AdPriorityConfig(AdConfig adSettings) {
        this.owner = adSettings;
    }

    public int getCsj() {
        return this.csj;
    }

    public int getDk() {
        return this.dk;
    }

    public int getGdt() {
        return this.gdt;
    }

    public int getKs() {
        return this.ks;
    }

    public int[] getNewPriority() {
        return this.newPriority;
    }

    public int getOfficial() {
        return this.official;
    }

    public int getOw() {
        return this.ow;
    }

    public int getTo() {
        return this.to;
    }

    public int getType() {
        return this.type;
    }

    public void setCsj(int i) {
        this.csj = i;
        currentStamp();
    }

    public void setDk(int i) {
        this.dk = i;
    }

    public void setGdt(int i) {
        this.gdt = i;
    }

    public void setKs(int i) {
        this.ks = i;
        currentStamp();
    }

    public void setNewPriority(int[] iArr) {
        this.newPriority = iArr;
        currentStamp();
    }

    public void setOfficial(int i) {
        this.official = i;
    }

    public void setOw(int i) {
        this.ow = i;
        currentStamp();
    }

    public void setTo(int i) {
        this.to = i;
        currentStamp();
    }

    public void setType(int i) {
        this.type = i;
    }
}
