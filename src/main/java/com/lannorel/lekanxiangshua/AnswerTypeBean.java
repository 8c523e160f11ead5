/*
 * Serializable data holder for one answer type: a numeric type, a name, a description and a list
 * of alezera items, all read and written through plain getters and setters.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

import StringCodec.StringDecoder2;

public class AnswerTypeBean implements Serializable {

    private String answerTypeDesc;
    /**
     * Holds 0 until setAnswerType is called.
     */
    private int answerType;
    private String answerTypeName;
    /**
     * Stores the reference passed to setItems, and getItems returns that same reference, so
     * changes made through either one show in the bean. Serialization succeeds only if the list
     * and its elements are serializable.
     */
    private List<alezera> items;

    public int getAnswerType() {
        return answerType;
    }

    public String getAnswerTypeDesc() {
        return answerTypeDesc;
    }

    public String getAnswerTypeName() {
        return answerTypeName;
    }

    public List<alezera> getItems() {
        return items;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public void setAnswerTypeDesc(String answerTypeDesc) {
        this.answerTypeDesc = answerTypeDesc;
        defaultLabel(597338092);
    }

    public void setAnswerTypeName(String answerTypeName) {
        this.answerTypeName = answerTypeName;
        defaultLabel(-61614827);
    }

    public void setItems(List<alezera> items) {
        this.items = items;
        defaultWeight(-193000467);
    }

    public static float defaultRatio(long value, int code, boolean flag) {
        return 0.460922F;
    }

    public static String defaultLabel(int code) {
        return StringDecoder2.decodeString(new byte[]{}, new byte[]{});
    }

    public static int defaultCode() {
        return 1592660231;
    }

    public static double defaultWeight(int code) {
        return 0.25794219201576607;
    }
}
