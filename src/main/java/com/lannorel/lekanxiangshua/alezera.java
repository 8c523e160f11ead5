/*
 * Serializable value object for a named entry with an int id, a local drawable name and two flags,
 * select and correct answer, which both start false. Apart from the constructor and setId calling
 * refreshState and ignoring its result, each accessor only reads or writes its field.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import StringCodec.StringDecoder2;

public class alezera implements Serializable {

    private String name;
    private int id;
    private String localDrawableName;
    private boolean isSelect;
    private boolean isCorrectAnswer;

    /**
     * The false assignments match Java's defaults. name and localDrawableName stay null and id
     * stays 0 until they are set.
     */
    public alezera() {
        refreshState(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), true);
        isSelect = false;
        isCorrectAnswer = false;
    }

    /**
     * Ignores both arguments and returns the result of decoding two empty byte arrays. Its callers
     * discard it.
     */
    public static String refreshState(String label, boolean flag) {
        return StringDecoder2.decodeString(new byte[]{}, new byte[]{});
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        refreshState(StringDecoder2.decodeString(new byte[]{}, new byte[]{}), true);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isCorrectAnswer() {
        return isCorrectAnswer;
    }

    public void setCorrectAnswer(boolean correctAnswer) {
        isCorrectAnswer = correctAnswer;
    }

    public String getLocalDrawableName() {
        return localDrawableName;
    }

    public void setLocalDrawableName(String localDrawableName) {
        this.localDrawableName = localDrawableName;
    }
}
