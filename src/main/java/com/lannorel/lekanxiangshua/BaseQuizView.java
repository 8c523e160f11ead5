/*
 * Provides a shared quiz screen for subclasses of QuestionActivity. It looks up the title bar and
 * question views by id, fills the title bar with the icons and action text the subclass supplies,
 * and wires the close, detail and next clicks. initViews runs the setup in a fixed order and then
 * asks for the first question with nextQuestion. Each showQuestion first calls ready() to clear
 * the inherited ready flag and collapse the detail area, then writes the new text. showResult sets
 * the flag again and reveals the detail area.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import util.DensityUtils;
import app.ads.ScreenUtils2;

import ui.ViewUtils;

import app.ads.ResIds2;
import quiz.model.Question;

public abstract class BaseQuizView extends QuestionActivity {
    private ConstraintSet constraintSet;
    private ConstraintLayout constraintLayout;
    
    public TextView hintView;
    public TextView questionView;
    private LinearLayout detailLayout;
    public TextView nextView;
    private ImageView closeView;
    public TextView subtitleView;
    private TextView labelView;
    private ImageView startIconView;
    private ImageView endIconView;
    public TextView detailTxt;
    public TextView resultView;
    
    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.quiz;
    }
    
    /**
     * Resets the screen before a new question. It clears the ready flag, collapses the detail area
     * unless timed mode is on, and blanks the question and result text, so a stale answer never
     * shows while the next one is filled in.
     */
    public void ready() {
        ready = false;
        
        if (detailLayout != null && !isTimedMode()) {
            detailLayout.setVisibility(View.GONE);
        }
        if (questionView != null) {
            questionView.setText(null);
        }
        if (resultView != null) {
            resultView.setText(null);
        }
    }
    
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Order matters here. findViews must run before bindClicks and applyTexts, which read the
        // fields it assigns. nextQuestion comes last, so the first question lands in views that
        // already exist.
        super.initViews(savedInstanceState);
        initTitleBar();
        findViews();
        
        bindClicks();
        applyTexts();
        
        nextQuestion();
    }
    
    @Override
    public void showQuestion(Question quiz) {
        // In timed mode the result text is left blank after ready() clears it, so the answer is
        // not placed on screen for that question.
        ready();
        if (questionView != null) {
            questionView.setText(quiz.getQuest());
        }
        if (resultView != null && !isTimedMode()) {
            resultView.setText(quiz.getResult());
        }
    }
    
    
    private void onExpandClick() {
        showResult();
    }
    
    /**
     * Counterpart of ready(). The detail click calls it to set the flag back to true and make the
     * answer area visible.
     */
    public void showResult() {
        ready = true;
        if (detailLayout != null) {
            detailLayout.setVisibility(View.VISIBLE);
        }
    }
    
    
    /**
     * Each text is applied only when the subclass returns a non-empty value; otherwise the text
     * from the layout stays in place.
     */
    private void applyTexts() {
        if (!TextUtils.isEmpty(getHint()) && hintView != null) {
            hintView.setText(getHint());
        }
        if (!TextUtils.isEmpty(getSubtitle())) {
            if (subtitleView != null) {
                subtitleView.setText(getSubtitle());
            }
        }
    }
    
    @Nullable
    public String getHint() {
        // Returning null here leaves the hint view unchanged unless a subclass overrides this.
        return null;
    }
    
    @Nullable
    public String getSubtitle() {
        
        return null;
    }
    
    public abstract String getActionText();
    
    public abstract int getStartIconRes();
    
    public abstract int getEndIconRes();

    public abstract int getQuestionType();
    
    private void bindClicks() {
        ViewUtils.setOnClick(detailTxt, this::onExpandClick);
        
        if (nextView != null) {
            ViewUtils.setOnClick(nextView, this::onNextClick);
        }
    }
    
    /**
     * Loads another question through nextQuestion without checking whether the current one was
     * revealed.
     */
    private void onNextClick() {
        nextQuestion();
    }
    
    private void initTitleBar() {
        constraintLayout = findViewById(ResIds2.ViewIds.rootLayout);
        closeView = findViewById(ResIds2.ViewIds.close);
        
        startIconView = findViewById(ResIds2.ViewIds.startIcon);
        endIconView = findViewById(ResIds2.ViewIds.endIcon);
        labelView = findViewById(ResIds2.ViewIds.label);
        
        // The top margin is set from code only when shouldAdjustPadding() is false. It equals the
        // status bar height plus 11 dp. For example, a 72 px status bar and 33 px for 11 dp on a
        // 3x screen put the close button 105 px down.
        if (constraintLayout != null && !shouldAdjustPadding()) {
            // Offset the close button from the top edge of the screen.
            try {
                // The set is cloned from the current layout, so existing constraints are kept and
                // only this margin changes. Any exception is printed, and layout continues with
                // the original margins.
                constraintSet = new ConstraintSet();
                constraintSet.clone(constraintLayout);
                constraintSet.setMargin(closeView.getId(), 3,
                        ScreenUtils2.getStatusBarHeight() + DensityUtils.dp2px(11.0F));
                constraintSet.applyTo(constraintLayout);
            } catch (Exception e) {
                e.printStackTrace();
            }
            
        }
        
        ViewUtils.setOnClick(closeView, this::onCloseClick);
        
        // The icons and label come from the subclass's abstract getters, so each quiz type can
        // brand the same title bar.
        if (startIconView != null) {
            startIconView.setImageResource(getStartIconRes());
        }
        
        if (endIconView != null) {
            endIconView.setImageResource(getEndIconRes());
        }
        
        
        if (labelView != null) {
            labelView.setText(getActionText());
        }
        
        
    }
    
    
    private void onCloseClick() {
        finish();
    }
    
    /**
     * findViewById returns null for any id missing from the layout, which is why later methods
     * check most of these fields before using them.
     */
    private void findViews() {
        hintView = findViewById(ResIds2.ViewIds.hint);
        questionView = findViewById(ResIds2.ViewIds.question);
        detailTxt = findViewById(ResIds2.ViewIds.detail);
        subtitleView = findViewById(ResIds2.ViewIds.subtitle);
        resultView = findViewById(ResIds2.ViewIds.result);
        nextView = findViewById(ResIds2.ViewIds.next);
        detailLayout = findViewById(ResIds2.ViewIds.detailLayout);
    }
}
