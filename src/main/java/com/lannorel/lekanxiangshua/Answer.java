/*
 * Holds one answer: a name, an explanation text, a type and a selected type, and reports whether
 * the two types match. The setters for explanation, name and selected type also call static
 * helpers that ignore their arguments, and nothing uses what they return.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class Answer implements  Serializable
{

    private String explain;
    private String name;
    private int selectType;
    private int type;

    public Answer() {
    }

    public String getExplain() {
        return explain;
    }

    public String getName() {
        return name;
    }

    public int getSelectType() {
        return selectType;
    }

    public int getType() {
        return type;
    }

    /**
     * True only when selectType equals type. Both fields start at 0, so an answer with neither
     * field set counts as correct.
     */
    public boolean isAnswerCorrect()
    {
        return type == selectType;
    }

    public void setExplain(String paramString)
    {
        explain = paramString;
        adjustWeight(0.35857725F, false);
    }

    public void setName(String paramString)
    {
        name = paramString;
        adjustWeight(0.49933314F, false);
    }

    public void setSelectType(int paramInt)
    {
        selectType = paramInt;
        notifyChanged(-72669459, 0.8326398901487837);
    }

    public void setType(int paramInt1) {
        type = paramInt1;
    }

    /**
     * Always returns 0.42593718 whatever the arguments, and the setters discard it.
     */
    public static float adjustWeight(float paramFloat, boolean paramBoolean) {
        return 0.42593718F;
    }

    public static void notifyChanged(int paramInt, double paramDouble)
    {
    }

    public static float measureRatio(boolean paramBoolean, float paramFloat) {
        return 0.24556011F;
    }
}
