/*
 * Holds one treatment record as a Serializable bean: an int id and four strings (name, treatment,
 * introduction and common items) with getters and setters. Each string setter stores its value and
 * then calls calcRatio with fixed arguments, discarding the result; setId only stores.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import com.lannorel.lekanxiangshua.Decoder;

/**
 * No serialVersionUID is declared, so Java derives one from the class's shape, and adding or
 * changing fields can stop older serialized copies from loading.
 */
public class TreatmentItem implements Serializable {
    private int id;
    /**
     * All four strings are null until their setters run.
     */
    private String name, treatment, introduction, commonItems;

    public String getCommonItems() {
        return commonItems;
    }

    public int getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public String getTreatment() {
        return treatment;
    }

    public void setCommonItems(String commonItems) {
        this.commonItems = commonItems;
        calcRatio(Decoder.decode(new byte[]{}, new byte[]{}), 0.9309252924250526, Decoder.decode(new byte[]{}, new byte[]{}), 1599348166070374270L);
    }

    /**
     * The only setter that does not call calcRatio.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
        calcRatio(Decoder.decode(new byte[]{}, new byte[]{}), 0.8224931319792957, Decoder.decode(new byte[]{}, new byte[]{}), -1994107849682384300L);
    }

    public void setName(String name) {
        this.name = name;
        calcRatio(Decoder.decode(new byte[]{}, new byte[]{}), 0.8423478808981741, Decoder.decode(new byte[]{}, new byte[]{}), -8985534924944516263L);
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
        calcRatio(Decoder.decode(new byte[]{}, new byte[]{}), 0.9440089135660626, Decoder.decode(new byte[]{}, new byte[]{}), 7905353083220578767L);
    }

    // Placeholder value; always returns the same constant.
    public static double calcRatio(String methodRef, double startTimeStamp, String myClass, long code) {
        return 0.5313441240509946;
    }
}
