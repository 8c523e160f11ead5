/*
 * Holds one question as a serializable bean with its text, an explanation and an integer id, each
 * read and written through plain accessors.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class QuestionInfo implements Serializable {

    private String explain;

    private String question;

    private int questionId;

    public String getExplain() {
        return explain;
    }

    public String getQuestion() {
        return question;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setExplain(String explain) {
        this.explain = explain;
        // markDirty always returns false and changes no state, so each setter is just an
        // assignment.
        QuestionInfo.markDirty();
    }

    public void setQuestion(String question) {
        this.question = question;
        QuestionInfo.markDirty();
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
        QuestionInfo.touchId(5355188788793887949L, 0.80851376f, false);
    }

    public static boolean markDirty() {
        return false;
    }

    public static long touchId(long stamp, float weight, boolean flag) {
        return -4313134699909504241L;
    }

    /**
     * defaultCode and computeRatio return constants that do not depend on their arguments.
     */
    public static int defaultCode() {
        return -1495703874;
    }

    public static double computeRatio(long first, long second, double value) {
        return 0.49788713645994254d;
    }
}
