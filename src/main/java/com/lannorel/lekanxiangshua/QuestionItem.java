/*
 * Read-only question and answer pair; both stay null unless filled from outside.
 */
package com.lannorel.lekanxiangshua;

public class QuestionItem {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
