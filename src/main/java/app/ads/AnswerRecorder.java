/*
 * Keeps one shared list of answered questions and a running count of correct ones. Each Question
 * is wrapped in an AnswerResult whose correct flag drives the count, and clear() resets the list
 * and the count together.
 */
package app.ads;

import com.lannorel.lekanxiangshua.AnswerResult;

import java.util.ArrayList;
import java.util.List;

import quiz.model.Question;

public class AnswerRecorder {
    private final List<AnswerResult> answers = new ArrayList<>();
    private int correctCount;

    private static final LazySingleton<AnswerRecorder> INSTANCE = new LazySingleton<AnswerRecorder>() {
        @Override
        public AnswerRecorder create() {
            return new AnswerRecorder();
        }
    };

    public static AnswerRecorder getInstance() {
        return INSTANCE.get();
    }

    public void clear() {
        answers.clear();
        correctCount = 0;
    }

    public int getCorrectCount() {
        return correctCount;
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes alter the recorder's state
     * without updating correctCount.
     */
    public List<AnswerResult> getAnswers() {
        return answers;
    }

    public void addAnswer(Question question) {
        // A null question is ignored and changes neither the list nor the count.
        if (question == null) {
            return;
        }
        AnswerResult result = new AnswerResult(question);
        if (result.correct) {
            correctCount++;
        }
        answers.add(result);
    }
}
