/*
 * Compound view that shows a score and offers buttons that propose score changes. The buttons
 * never change the score themselves; each one reports a signed change through the listener, and
 * the owner applies it with addScore or resetScore. setData stores the bounds at once but posts
 * bindData to the view's message queue, so the displayed score and the section visibility update
 * after the current call returns.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class ScoreControlView extends ConstraintLayout {
    private TextView scoreText;
    private Callbacks.Consumer2<Integer> scoreListener;

    private int score, minScore, maxScore;

    public ScoreControlView(@NonNull Context context) {
        this(context, null);
    }

    public ScoreControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoreControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ScoreControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The layout is inflated into this view in the constructor, so scoreText and the buttons
        // are found as children of this view.
        ViewGroup.inflate(context, ResIds2.LayoutIds.scoreView, this);

        scoreText = findViewById(ResIds2.ViewIds.scoreText);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // The button handlers are bound in onFinishInflate, which the framework calls after
        // inflating this view from XML. Each binding passes an interval argument of 300 to
        // ViewUtils.bindClick.
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.currentButton), this::onScoreCurrent, 300);
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.minusButton), this::onMinusClick, 300);
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.oneButton), this::onScoreOne, 300);
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.twoButton), this::onScoreTwo, 300);
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.threeButton), this::onScoreThree, 300);
    }

    public void setOnScoreChangedListener(Callbacks.Consumer2<Integer> listener) {
        this.scoreListener = listener;
    }

    /**
     * Resets the score to maxScore, the offset value from the last setData call.
     */
    public void resetScore() {
        score = maxScore;
        showScore(score);
    }

    /**
     * The change is added without checking minScore or maxScore, so the score can go below zero or
     * above the maximum.
     */
    public void addScore(int add) {
        score += add;
        showScore(score);

    }

    /**
     * Reports plus minScore.
     */
    private void onScoreCurrent() {
        notifyScoreChanged(minScore);

    }

    private void onMinusClick() {
        if (minScore > 0) {
            // Reports minus minScore, and only when minScore is positive, so a zero or negative
            // minScore makes this button do nothing.
            notifyScoreChanged(-minScore);

        }
    }

    private void onScoreOne() {
        notifyScoreChanged(1);

    }

    private void onScoreTwo() {
        notifyScoreChanged(2);

    }

    private void onScoreThree() {
        notifyScoreChanged(3);

    }

    private void notifyScoreChanged(int change) {
        if (scoreListener != null) {
            scoreListener.invoke(change);
        }

    }

    public void setData(MenuItemInfo scoreItem) {
        // The item's width field becomes the step size used by the current and minus buttons, and
        // its offset becomes the value resetScore restores.
        minScore = scoreItem.width;
        maxScore = scoreItem.offset;
        post(() -> bindData(scoreItem));
    }

    /**
     * The score is set to offset and the content container or the placeholder is shown depending
     * on isSpecial(), with only one of the two visible at a time.
     */
    private void bindData(MenuItemInfo scoreItem) {
        score = scoreItem.offset;
        showScore(score);

        if (scoreItem.isSpecial()) {
            findViewById(ResIds2.ViewIds.contentContainer).setVisibility(VISIBLE);
            findViewById(ResIds2.ViewIds.placeholderView).setVisibility(GONE);
        } else {
            findViewById(ResIds2.ViewIds.contentContainer).setVisibility(GONE);
            findViewById(ResIds2.ViewIds.placeholderView).setVisibility(VISIBLE);
        }
    }

    private void showScore(int score) {
        // Negative scores go through a decoded format string with the score as its argument; zero
        // and positive scores are shown as plain numbers.
        scoreText.setText(score < 0 ? String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), score) : String.valueOf(score));
    }
}
