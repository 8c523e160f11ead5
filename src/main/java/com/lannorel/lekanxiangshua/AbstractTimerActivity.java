/*
 * Runs a timed quiz screen on top of BaseQuizView. initViews binds the title, two TimeView
 * displays and two toggle buttons, hands over to the superclass, then clears the shared
 * AnswerRecorder and shows sourceId as the title. The two buttons end the current question through
 * finishQuestion, with true for the start button and false for the end button. Each tick writes
 * questionSeconds and countdownSeconds into the two time views. When time runs out, it opens
 * ResultActivity with sourceId, questionSecondsDefault and the question type, then closes itself.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.AnswerRecorder;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import quiz.model.Question;

public abstract class AbstractTimerActivity extends BaseQuizView {

    private TextView titleView;
    private TimeView startTimeView;
    private TimeView endTimeView;

    private TextView toggleStartButton;
    private TextView toggleEndButton;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityTimedQuiz;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // bindListeners reads the button fields, so the views must be bound first.
        bindViews();
        bindListeners();
        super.initViews(savedInstanceState);
        // The recorder is cleared after the superclass setup, so each visit to this screen starts
        // with no recorded answers.
        AnswerRecorder.getInstance().clear();
        titleView.setText(sourceId);
    }

    @Override
    public int getQuestionType() {
        return getTimerType();
    }

    /**
     * Subclasses override this to choose the question type reported to the superclass and to
     * ResultActivity; the default is 0.
     */
    public int getTimerType() {
        return 0;
    }

    @Override
    public boolean isTimedMode() {
        return true;
    }

    private void bindViews() {
        titleView = (TextView) findViewById(ResIds2.ViewIds.tvTitle);
        startTimeView = (TimeView) findViewById(ResIds2.ViewIds.timeStart);
        endTimeView = (TimeView) findViewById(ResIds2.ViewIds.timeEnd);
        toggleStartButton = (TextView) findViewById(ResIds2.ViewIds.tvToggleStart);
        toggleEndButton = (TextView) findViewById(ResIds2.ViewIds.tvToggleEnd);
    }

    private void bindListeners() {
        toggleStartButton.setOnClickListener((v) -> {
            onStartClick(v);
        });
        toggleEndButton.setOnClickListener((v) -> {
            onEndClick(v);
        });
    }

    private void onStartClick(View v) {
        finishQuestion(true);
    }

    private void onEndClick(View v) {
        finishQuestion(false);
    }

    @Override
    public void onTick() {
        startTimeView.setTime(questionSeconds);
        endTimeView.setTime(countdownSeconds);
    }

    @Override
    public void onTimeUp() {
        ResultActivity.start(this, sourceId, questionSecondsDefault, getQuestionType());
        finish();
    }

    @Override
    public void showQuestion(Question question) {
        // The null checks let this run even when the views have not been bound.
        if (endTimeView != null) {
            endTimeView.setTime(countdownSeconds);
        }
        if (detailTxt != null) {
            detailTxt.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        super.showQuestion(question);
    }

    @Override
    public void showResult() {
        // Each call flips ready. True shows the current question's result, or leaves the view
        // unchanged if there is no current question. False clears the result, and the detail text
        // is switched to match the flag.
        ready = !ready;
        if (ready) {
            Question exam = getCurrentQuestion();
            if (exam != null) {
                resultView.setText(exam.getResult());
            }
        } else {
            resultView.setText(null);
        }
        detailTxt.setText(ready ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }
}
