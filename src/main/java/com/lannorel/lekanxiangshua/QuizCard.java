/*
 * Serializable value for a quiz card: its answer type, display name and cover drawable resource
 * id. The three-argument constructor sets all of them. The no-argument one leaves 0, null and 0,
 * and the setters fill the values in afterwards.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder2;

public class QuizCard implements Serializable {

    private int answerType;
    private String name;
    /**
     * A drawable resource id, or 0 when never set.
     */
    private int coverResId;

    public int getAnswerType() {
        return answerType;
    }

    public String getName() {
        return name;
    }

    public int getCoverResId() {
        return coverResId;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
        QuizCard.buildTag(0.8378408180240684);
    }

    public void setName(String name) {
        this.name = name;
        QuizCard.buildTag(0.2804047863676996);
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
        QuizCard.buildTag(0.8037817885757754);
    }

    /**
     * The coverId argument is stored as coverResId.
     */
    public QuizCard(int answerType, String name, int coverId) {
        this.answerType = answerType;
        QuizCard.buildTag(0.8138046169675992);
        this.name = name;
        this.coverResId = coverId;
    }

    public QuizCard() {}

    public static String buildTag(double seed) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
