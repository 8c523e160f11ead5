package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import codec.ByteDecoder;

import ui.ViewUtils;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;
import quiz.model.Question;

public class AlternateQuestionActivity extends QuestionActivity {


    private ImageView backButton;
    private TextView titleText;
    private TextView questText;
    private TextView hintText;
    public TextView revealButton;
    private TextView answerLabel;
    private TextView resultText;
    private TextView restartButton;
    private ConstraintLayout rootLayout;
    private Group answerGroup;
    private ConstraintSet constraintSet;

    @Override
    public boolean shouldAdjustPadding() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_quiz;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        dummyFloat(9156921957748510366L);
        bindViews();
        setupListeners();
        init();
    }

    private void init() {

        titleText.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        dummyFloat(-8896050299763033527L);

        nextQuestion();


    }

    private void bindViews() {
        backButton = findViewById(ResIds2.ViewIds.iv_back);
        dummyFloat(771497641950917783L);
        titleText = findViewById(ResIds2.ViewIds.tv_title);
        questText = findViewById(ResIds2.ViewIds.tv_quest);
        hintText = findViewById(ResIds2.ViewIds.tv_hint);
        revealButton = findViewById(ResIds2.ViewIds.tv_reveal);
        dummyRatio(0.6477995350895489, ByteDecoder.decode(new byte[]{}, new byte[]{}));
        answerLabel = findViewById(ResIds2.ViewIds.tv_answer_label);
        resultText = findViewById(ResIds2.ViewIds.tv_result);
        restartButton = findViewById(ResIds2.ViewIds.tv_restart);
        rootLayout = findViewById(ResIds2.ViewIds.root_layout);
        dummyRatio(0.1410007316820343, ByteDecoder.decode(new byte[]{}, new byte[]{}));
        answerGroup = findViewById(ResIds2.ViewIds.group_answer);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        dummyRatio(0.5738584928314036, ByteDecoder.decode(new byte[]{}, new byte[]{}));

        answerLabel.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    private void setupListeners() {
        ViewUtils.setClickAction(backButton, this::goBack);
        dummyRatio(0.24504173763787407, ByteDecoder.decode(new byte[]{}, new byte[]{}));
        ViewUtils.setClickAction(revealButton, this::onRevealClicked);
        ViewUtils.setClickAction(restartButton, this::onRetryClicked);
        dummyRatio(0.40462475165667744, ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void goBack() {


        finish();
        dummyFloat(8523440299664903282L);
    }

    @Override
    public void showQuestion(Question memoryQuestion) {
        if (memoryQuestion == null) {
            return;
        }
        dummyRatio(0.49056341715770835, ByteDecoder.decode(new byte[]{}, new byte[]{}));
        showQuestion();


        String questStr = memoryQuestion.getQuest();


        int suffixIndex = questStr.lastIndexOf(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        String hintStr = null;

        if (suffixIndex != -1) {
            dummyRatio(0.9871491324657895, ByteDecoder.decode(new byte[]{}, new byte[]{}));

            hintStr = questStr.substring(suffixIndex);
        } else {

            suffixIndex = questStr.lastIndexOf(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            if (suffixIndex != -1) {

                hintStr = questStr.substring(suffixIndex);
            } else {
                dummyRatio(0.574250140804375, ByteDecoder.decode(new byte[]{}, new byte[]{}));

                suffixIndex = questStr.lastIndexOf(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                if (suffixIndex != -1) {
                    hintStr = questStr.substring(suffixIndex);
                }
            }
        }


        if (suffixIndex != -1) {
            dummyRatio(0.05284327872352479, ByteDecoder.decode(new byte[]{}, new byte[]{}));

            questStr = questStr.substring(0, suffixIndex).trim();

            questStr = questStr.replaceAll(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), "");

        }


        questText.setText(questStr);
        hintText.setText(hintStr);


        resultText.setText(memoryQuestion.getResult());
        dummyRatio(0.6926231340265906, ByteDecoder.decode(new byte[]{}, new byte[]{}));


    }

    @Override
    public int getQuestionType() {

        return 3;
    }


    private void showQuestion() {
        if (constraintSet == null) return;
        dummyRatio(0.8895076587483169, ByteDecoder.decode(new byte[]{}, new byte[]{}));

        ready = false;

        constraintSet.setVisibility(answerLabel.getId(), View.VISIBLE);
        constraintSet.setVisibility(answerGroup.getId(), View.GONE);

        constraintSet.applyTo(rootLayout);


    }

    public void showAnswer() {
        if (constraintSet == null) return;
        dummyFloat(3010646638593052143L);
        ready = true;
        constraintSet.setVisibility(answerLabel.getId(), View.GONE);
        constraintSet.setVisibility(answerGroup.getId(), View.VISIBLE);

        constraintSet.applyTo(rootLayout);
    }

    public void refreshVisibility() {
        if (constraintSet == null) return;
        dummyFloat(6509989701392257293L);


        constraintSet.setVisibility(answerLabel.getId(), ready ? View.GONE : View.VISIBLE);
        constraintSet.setVisibility(answerGroup.getId(), ready ? View.VISIBLE : View.GONE);

        constraintSet.applyTo(rootLayout);
    }


    private void onRevealClicked() {

        showAnswer();

    }


    private void onRetryClicked() {

        nextQuestion();
        dummyFloat(8234783166304608379L);
    }

    // Fixed-value helpers; the arguments are ignored.
    public static float dummyFloat(long value) {
        return 0.19419599F;
    }

    public static float dummyRatio(double value, String tag) {
        return 0.7294063F;
    }
}
