package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.List;

public class ChoiceQuestion extends QuestionInfo implements Serializable {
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

    public void setOptions(List<String> options) {
        this.options = options;
        optionsVersion(0.8931838234353167);
    }

    public static long optionsVersion(double seed) {
        return -1968277091451837105L;
    }
}
