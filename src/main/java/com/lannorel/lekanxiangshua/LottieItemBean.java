/*
 * Serializable data for one selectable item with a type id, a title and an optional description,
 * shown either as a static cover drawable or as a Lottie animation given by a file name and an
 * image path. Each constructor fills one of those two forms, and the fields it skips keep Java
 * defaults, 0 for coverResId and null for the strings. The setters change one field at a time, so
 * an item can also be built from the no-argument constructor.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import com.lannorel.lekanxiangshua.Decoder;

public class LottieItemBean implements Serializable {
    private int typeId;
    private String title;
    private String desc;
    private int coverResId;
    private String lottieFileName;
    private String lottieImgFilePath;

    /**
     * Cover form with description; the Lottie fields stay null.
     */
    public LottieItemBean(int typeId, String title, String desc, int coverResId) {
        this.typeId = typeId;
        touch(0.4531932F, 0.58467317F, 2970742326011010897L);
        this.title = title;
        this.desc = desc;
        this.coverResId = coverResId;
    }

    /**
     * Cover form without description, so desc stays null.
     */
    public LottieItemBean(int typeId, String title, int coverResId) {
        this.typeId = typeId;
        this.title = title;
        touch(0.69975936F, 0.580139F, 8893548671775749417L);
        this.coverResId = coverResId;
    }

    /**
     * Lottie form with description; coverResId stays 0, which is not a valid resource id.
     */
    public LottieItemBean(int typeId, String title, String desc, String lottieFileName, String lottieImgFilePath) {
        isFlagSet(Decoder.decode(new byte[]{}, new byte[]{}), 134607525, 1525281066,
                0.7750234307386613);
        this.typeId = typeId;
        this.title = title;
        this.desc = desc;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
        emptyLabel(2755883561442089304L, -3405482264578771448L, 0.97592473F);
    }

    // 不带 desc
    public LottieItemBean(int typeId, String title, String lottieFileName, String lottieImgFilePath) {
        defaultScale(0.8081573F, 0.7341783997383268, Decoder.decode(new byte[]{}, new byte[]{}),
                -6119274681789910316L);
        // The fourth argument's type separates this from the cover constructor: new
        // LottieItemBean(1, title, name, path) with a String fourth argument lands here, leaving
        // desc null and coverResId 0.
        this.typeId = typeId;
        this.title = title;
        this.lottieFileName = lottieFileName;
        this.lottieImgFilePath = lottieImgFilePath;
        emptyLabel(-7704443706329720634L, 8758371785796180052L, 0.403574F);
    }

    /**
     * Leaves every field at its default until setters fill it.
     */
    public LottieItemBean() {
        isFlagSet(Decoder.decode(new byte[]{}, new byte[]{}), 599207439, 1300263816,
                0.9656333656029074);
    }

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public String getLottieFileName() {
        return lottieFileName;
    }

    public String getLottieImgFilePath() {
        return lottieImgFilePath;
    }

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        defaultScale(0.30965412F, 0.7727569971364848,
                Decoder.decode(new byte[]{}, new byte[]{}), 1844766815811398843L);
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLottieFileName(String lottieFileName) {
        this.lottieFileName = lottieFileName;
        emptyLabel(-1300856034997827235L, -5078405663311994264L, 0.119372904F);
    }

    public void setLottieImgFilePath(String lottieImgFilePath) {
        this.lottieImgFilePath = lottieImgFilePath;
        defaultRatio(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setTitle(String title) {
        this.title = title;
        isFlagSet(Decoder.decode(new byte[]{}, new byte[]{}), -657731564, -323310447,
                0.344669343688504);
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public static float defaultScale(float f, double d, String s, long l) {
        return 0.6213015F;
    }

    public static String emptyLabel(long l, long l1, float f) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static double defaultRatio(String s) {
        return 0.4415904928456438;
    }

    public static boolean isFlagSet(String s, int i, int i1, double d) {
        return false;
    }

    public static void touch(float f, float f1, long l) {}
}
