/*
 * Pairs a question with its correctness, read once in the constructor and then fixed.
 */
package com.lannorel.lekanxiangshua;

import quiz.model.Question;

public class AnswerResult {
    public final Question question;
    public final boolean correct;

    public AnswerResult(Question question) {
        this.question = question;
        this.correct = question.isAnswerCorrect();
    }
}
