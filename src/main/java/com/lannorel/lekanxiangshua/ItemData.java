package com.lannorel.lekanxiangshua;

import java.io.Serializable;

public class ItemData extends QuestionInfo implements Serializable {
    public final RewardAdInfo iSource;
    public String text;
    public String data;
    public int hasTimer;
    public int time;
    public String text1;
    public String text2;
    private boolean answerCorrect;

    public ItemData(RewardAdInfo owner) {
        this.iSource = owner;
    }

    public boolean isAnswerCorrect() {
        return answerCorrect;
    }
}
