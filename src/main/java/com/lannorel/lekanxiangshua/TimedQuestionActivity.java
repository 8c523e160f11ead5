/*
 * The timed version of the question screen. On top of AlternateQuestionActivity, it binds a title,
 * two TimeView timers and confirm and cancel buttons, and keeps the timers in step with the base
 * class's counters. initViews binds the views and listeners before running the base initViews,
 * then clears the shared AnswerRecorder and sets sourceId as the title. Each onTick copies
 * questionSeconds and countdownSeconds into the two timers. onTimeUp opens ResultActivity with the
 * source, the default question seconds and the question type, then closes this screen.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.AnswerRecorder;
import core.Res;
import core.StringDecryptor;
import quiz.model.Question;

public class TimedQuestionActivity extends AlternateQuestionActivity {
    private TextView titleView;
    private TextView cancelButton;
    private TextView confirmButton;
    private TimeView endTimer;
    private TimeView startTimer;

    private void setupListeners2() {
        // Both buttons end the question through finishQuestion: confirm passes true and cancel
        // passes false.
        this.confirmButton.setOnClickListener(view -> {
            onConfirmClick(view);
        });
        buildLabel(8999216730350757431L, 3344151777971890269L);
        this.cancelButton.setOnClickListener(view -> {
            onCancelClick(view);
        });
    }

    private void onConfirmClick(View view) {
        finishQuestion(true);
    }

    private void onCancelClick(View view) {
        finishQuestion(false);
        buildLabel(7943914489970257381L, 1855410659948152391L);
    }

    private void bindViews2() {
        this.titleView = (TextView) findViewById(Res.ViewIds.TITLE_ID);
        buildLabel(-5160427206159101846L, -9027307715145498440L);
        this.startTimer = (TimeView) findViewById(Res.ViewIds.START_TIMER_ID);
        this.endTimer = (TimeView) findViewById(Res.ViewIds.END_TIMER_ID);
        this.confirmButton = (TextView) findViewById(Res.ViewIds.CONFIRM_ID);
        this.cancelButton = (TextView) findViewById(Res.ViewIds.CANCEL_ID);
        buildLabel(-71268802557465416L, -6336411603563773425L);
    }

    public static String buildLabel(long j, long j2) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutResId() {
        return Res.LayoutIds.ACTIVITY_LAYOUT;
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        // The views and listeners are set before the base initViews runs, so overrides that the
        // base setup calls find these fields already bound.
        bindViews2();
        buildLabel(-94172941934944837L, -895932222788918104L);
        setupListeners2();
        super.initViews(bundle);
        // The shared AnswerRecorder is cleared every time the screen initialises, so recorded
        // answers start empty for each run.
        AnswerRecorder.getInstance().clear();
        this.titleView.setText(this.sourceId);
        buildLabel(-8533612871596881672L, 672707981752759434L);
    }

    @Override
    public void onTick() {
        this.startTimer.setTime(this.questionSeconds);
        buildLabel(-1237122578565183944L, 7744476586378960215L);
        this.endTimer.setTime(this.countdownSeconds);
    }

    @Override
    public boolean isTimedMode() {
        return true;
    }

    @Override
    public void showQuestion(Question question) {
        // The null checks skip the widget updates when the views are not bound yet; the base class
        // still shows the question either way.
        if (this.endTimer != null) {
            buildLabel(8009768908075403576L, -1215157828429145913L);
            // The countdown display goes back to countdownSeconds for each new question.
            this.endTimer.setTime(this.countdownSeconds);
        }
        if (this.revealButton != null) {
            this.revealButton.setText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        buildLabel(-7286724209345547133L, 1587950345252112155L);
        super.showQuestion(question);
    }

    @Override
    public void showAnswer() {
        // ready is toggled rather than set, so each press flips between the two states;
        // refreshVisibility and the button label both read the new value.
        this.ready = !this.ready;
        buildLabel(5190544855059131042L, -8671391652007407289L);
        refreshVisibility();
        this.revealButton.setText(this.ready ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onTimeUp() {
        // The result screen is started before finish, so it takes this screen's place with the
        // same source and question type.
        ResultActivity.start(this, this.sourceId, this.questionSecondsDefault, getQuestionType());
        finish();
        buildLabel(-7399193409789320825L, 3972082071993234333L);
    }
}
