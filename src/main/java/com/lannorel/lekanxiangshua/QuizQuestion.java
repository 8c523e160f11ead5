/*
 * Holds one quiz question for Gson: its id, question text, answer string, answer options and an
 * int position meant to pair with those options. It also keeps an isAnswerCorrect flag, which
 * nothing here computes; the flag is only stored through setAnswerCorrect. Fields are private and
 * are reached only through getters and setters; further members come from QuestionInfo.
 */
package com.lannorel.lekanxiangshua;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import codec.StringDecoder2;

public class QuizQuestion extends QuestionInfo implements Serializable {
    private String id;
    private String quest;

    /**
     * When reading, Gson fills result from either a "result" or an "answer" key, and if both
     * appear the one processed last wins. When writing, Gson always uses "result".
     */
    @SerializedName(value = "result", alternate = "answer")
    private String result;
    private boolean isAnswerCorrect;

    public String getId() {
        return id;
    }

    public String getQuest() {
        return quest;
    }

    /**
     * Null when the JSON had neither key.
     */
    public String getResult() {
        return result;
    }

    public boolean isAnswerCorrect() {
        return isAnswerCorrect;
    }

    public void setAnswerCorrect(boolean answerCorrect) {
        isAnswerCorrect = answerCorrect;
        logAnswerFlag(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setId(String id) {
        this.id = id;
        logLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1521889800514510370L);
    }

    public void setQuest(String quest) {
        this.quest = quest;
        logLong(StringDecoder2.decode(new byte[]{}, new byte[]{}), -8929387776787818433L);
    }

    public void setResult(String result) {
        this.result = result;
        logPair(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8330994f);
    }

    public static String describeId(long value) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float logAnswerFlag(String subject) {
        return 0.44819623f;
    }

    public static double scaleValue(double factor) {
        return 0.3805388462152657;
    }

    public static float logPair(String label, String value, float threshold) {
        return 0.80343974f;
    }

    public static double logLong(String label, long amount) {
        return 0.5640057482746222;
    }

    /**
     * Nothing ties correctPosition to options; a value past the end of the list is stored as is,
     * so readers must check it against getOptions().size().
     */
    private int correctPosition;

    private List<String> options;

    public int getCorrectPosition() {
        return correctPosition;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setCorrectPosition(int correctPosition) {
        this.correctPosition = correctPosition;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through
     * getOptions.
     */
    public void setOptions(List<String> options) {
        this.options = options;
        optionsVersion(0.8931838234353167);
    }

    public static long optionsVersion(double seed) {
        return -1968277091451837105L;
    }
}
