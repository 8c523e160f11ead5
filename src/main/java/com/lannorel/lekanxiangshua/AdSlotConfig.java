/*
 * Holds the settings of a single ad slot as plain mutable fields, filled through setters and read
 * back through getters with no validation or conversion. Several string identifiers (csj, gdt, ks,
 * ow, official) each sit beside an int render type, and top_un and csj_un each have an int enable
 * value. Two nested objects, an AdSourceConfig and an AdPriorityConfig, are held by reference. The
 * only state fixed at construction is the AdConfig passed in.
 */
package com.lannorel.lekanxiangshua;

import decoding.StringDecoder;

public class AdSlotConfig {
    /**
     * Set once in the constructor and never reassigned. It is public, so callers can reach the
     * owning AdConfig directly from a slot, and a null argument is stored as given.
     */
    public final AdConfig manager;

    /**
     * Int fields such as this start at 0 and string fields at null until their setter runs, so a
     * getter on a fresh instance returns those defaults.
     */
    private int cache;
    private String code;
    private int type;
    private int csjRenderType;
    private int gdtRenderType;
    private String gdt;
    private String ks;
    private int ksRenderType;
    /**
     * The setter stores the caller's object itself, not a copy, so later changes to that object
     * show through getOriginalities.
     */
    private AdSourceConfig originalities;
    private AdPriorityConfig priority2020;
    /**
     * Any int is accepted because no range is checked here, so the meaning of values like 0 or 1
     * is left to whatever code reads the config.
     */
    private int top_unEnable;
    private String csj;
    private String dk;
    private String ow;
    private String desc;
    private String boardName;
    private String boardToken;
    private String top_un;
    private int csj_unEnable;
    private String csj_un;
    private String official;
    private int officialRenderType;

    /**
     * Only the back-reference is set. Every other field keeps its default until the matching
     * setter is called, and setters may be called in any order.
     */
    public AdSlotConfig(AdConfig manager) {
        this.manager = manager;
    }

    public String getBoardName() {
        return boardName;
    }

    public String getBoardToken() {
        return boardToken;
    }

    public int getCache() {
        return cache;
    }

    public String getCode() {
        return code;
    }

    public String getCsj() {
        return csj;
    }

    public int getCsjRenderType() {
        return csjRenderType;
    }

    public String getCsj_un() {
        return csj_un;
    }

    public int getCsj_unEnable() {
        return csj_unEnable;
    }

    public String getDesc() {
        return desc;
    }

    public String getDk() {
        return dk;
    }

    public String getGdt() {
        return gdt;
    }

    public int getGdtRenderType() {
        return gdtRenderType;
    }

    public String getKs() {
        return ks;
    }

    public int getKsRenderType() {
        return ksRenderType;
    }

    public String getOfficial() {
        return official;
    }

    public int getOfficialRenderType() {
        return officialRenderType;
    }

    public AdSourceConfig getOriginalities() {
        return originalities;
    }

    public String getOw() {
        return ow;
    }

    /**
     * Returns the field declared near the bottom of the class. Its position has no effect, and it
     * stays 0 until setOwRenderType runs.
     */
    public int getOwRenderType() {
        return owRenderType;
    }

    public AdPriorityConfig getPriority2020() {
        return priority2020;
    }

    public String getTop_un() {
        return top_un;
    }

    public int getTop_unEnable() {
        return top_unEnable;
    }

    public int getType() {
        return type;
    }

    public void setBoardName(String boardName) {
        this.boardName = boardName;
        fillerText(false, 0.19088530268817916);
    }

    public void setBoardToken(String boardToken) {
        this.boardToken = boardToken;
        fillerDouble(709142223249737379L, 0.49780452F, 0.38501245F);
    }

    /**
     * Each setter overwrites the previous value, so calling one twice keeps only the second value.
     */
    public void setCache(int cache) {
        this.cache = cache;
        fillerInt(2462165041466883640L, -1662431271);
    }

    public void setCode(String code) {
        this.code = code;
        fillerDouble(-5816763622495846620L, 0.076699376F, 0.046829045F);
    }

    public void setCsj(String csj) {
        this.csj = csj;
    }

    public void setCsjRenderType(int csjRenderType) {
        this.csjRenderType = csjRenderType;
        fillerInt(4059525523598397669L, 832905783);
    }

    public void setCsj_un(String csj_un) {
        this.csj_un = csj_un;
        fillerDouble(-5468215763228951120L, 0.063284814F, 0.21399325F);
    }

    public void setCsj_unEnable(int csj_unEnable) {
        this.csj_unEnable = csj_unEnable;
        fillerInt(-5527890103118783245L, 522644422);
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDk(String dk) {
        this.dk = dk;
        fillerText(false, 0.9899106904360034);
    }

    public void setGdt(String gdt) {
        this.gdt = gdt;
        fillerDouble(6468105047819159713L, 0.46448994F, 0.48739088F);
    }

    public void setGdtRenderType(int gdtRenderType) {
        this.gdtRenderType = gdtRenderType;
        fillerInt(-3214424206641607086L, -617262764);
    }

    public void setKs(String ks) {
        this.ks = ks;
        fillerInt(8220282216682360096L, -1800172870);
    }

    public void setKsRenderType(int ksRenderType) {
        this.ksRenderType = ksRenderType;
        fillerInt(-1022651200234183959L, 1608723366);
    }

    public void setOfficial(String official) {
        this.official = official;
    }

    public void setOfficialRenderType(int officialRenderType) {
        this.officialRenderType = officialRenderType;
    }

    public void setOriginalities(AdSourceConfig originalities) {
        this.originalities = originalities;
        fillerDouble(6296059508335989206L, 0.32943624F, 0.6457007F);
    }

    public void setOw(String ow) {
        this.ow = ow;
        fillerText(false, 0.6318703868678014);
    }

    public void setOwRenderType(int owRenderType) {
        this.owRenderType = owRenderType;
    }

    /**
     * Stored by reference, like setOriginalities. Passing null clears the priority config, and
     * getPriority2020 then returns null.
     */
    public void setPriority2020(AdPriorityConfig priority2020) {
        this.priority2020 = priority2020;
        fillerDouble(1967987900604938284L, 0.13658476F, 0.8465673F);
    }

    public void setTop_un(String top_un) {
        this.top_un = top_un;
    }

    public void setTop_unEnable(int top_unEnable) {
        this.top_unEnable = top_unEnable;
        fillerDouble(-9146442956175944121L, 0.2733022F, 0.38488442F);
    }

    public void setType(int type) {
        this.type = type;
    }

    private int owRenderType;

    public static int fillerInt(long l, int i) {
        return 1473107632;
    }

    public static double fillerDouble(long l, float f, float f1) {
        return 0.032465112986943434;
    }

    public static String fillerText(boolean z, double d) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
