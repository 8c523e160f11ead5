package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.AnswerRecorder;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public abstract class AbstractTimerActivity extends BaseQuizView {

    private TextView titleView;
    private TimerView startTimeView;
    private TimerView endTimeView;

    private TextView toggleStartButton;
    private TextView toggleEndButton;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityTimedQuiz;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        bindViews();
        bindListeners();
        super.initViews(savedInstanceState);
        AnswerRecorder.getInstance().clear();
        titleView.setText(title);
    }

    @Override
    public int getQuestionType() {
        return getTimerType();
    }

    public int getTimerType() {
        return 0;
    }

    @Override
    public boolean isTimedMode() {
        return true;
    }

    private void bindViews() {
        titleView = (TextView) findViewById(ResIds2.ViewIds.tvTitle);
        startTimeView = (TimerView) findViewById(ResIds2.ViewIds.timeStart);
        endTimeView = (TimerView) findViewById(ResIds2.ViewIds.timeEnd);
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
        setTimerRunning(true);
    }

    private void onEndClick(View v) {
        setTimerRunning(false);
    }

    @Override
    public void onTick() {
        startTimeView.setTime(startTime);
        endTimeView.setTime(endTime);
    }

    @Override
    public void onTimeUp() {
        QuizResultActivity.start(this, title, questionCount, getQuestionType());
        finish();
    }

    @Override
    public void showQuestionText(QuizQuestion question) {
        if (endTimeView != null) {
            endTimeView.setTime(endTime);
        }
        if (expandButton != null) {
            expandButton.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        super.showQuestionText(question);
    }

    @Override
    public void showDetails() {
        showingDetails = !showingDetails;
        if (showingDetails) {
            QuizQuestion exam = getCurrentQuestion();
            if (exam != null) {
                resultView.setText(exam.getResult());
            }
        } else {
            resultView.setText(null);
        }
        expandButton.setText(showingDetails ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }
}
