/*
 * Click listener that holds everything about one quiz option, fixed at construction, and on click
 * forwards all of it together with the clicked view to QuizDrawListener.onAnswerClick. It keeps no
 * state of its own and decides nothing; whether the answer is right comes only from the
 * isCorrectAnswer flag supplied by whoever built it.
 */
package click;

import android.view.View;
import android.widget.Button;

import com.bytedance.sdk.dp.IDPQuizHandler;

import java.util.List;

import app.quiz.view.QuizDrawListener;

/**
 * Click on a quiz option: hands the answer to the quiz listener that bound the option.
 */
public class OptionClickListener implements View.OnClickListener {
    private final QuizDrawListener listener;
    private final boolean isCorrectAnswer;
    private final View quizView;
    private final List<Button> buttonList;
    private final Button optionButton;
    private final int correctAnswerRes;
    private final IDPQuizHandler quizAction;
    private final int position;

    public OptionClickListener(QuizDrawListener listener, boolean isCorrectAnswer, View quizView, List<Button> buttonList,
                               Button optionButton, int correctAnswerRes, IDPQuizHandler quizAction, int position) {
        this.listener = listener;
        this.isCorrectAnswer = isCorrectAnswer;
        this.quizView = quizView;
        this.buttonList = buttonList;
        this.optionButton = optionButton;
        this.correctAnswerRes = correctAnswerRes;
        this.quizAction = quizAction;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The clicked view v goes last, after the stored option button.
        listener.onAnswerClick(isCorrectAnswer, quizView, buttonList, optionButton, correctAnswerRes, quizAction, position, v);
    }
}
