/*
 * Shows the outcome of a match. launch packs a raw score, a match flag, a SearchResult and an int
 * array into an Intent, and initViews reads them back, binds views, wires clicks and calls
 * applyState. applyState switches between the positive and negative layouts by editing cloned
 * ConstraintSets. updateResultView then fills the detail card, and updateScore formats the score
 * and starts either the Lottie or the pulse animation. Save and confirm both forward the formatted
 * score and the ids to SplashActivity5 and finish. onDestroy stops whichever animation is running.
 */
package com.lannorel.lekanxiangshua;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ImageUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import image.ImageLoader;

import util.StringUtils;
import util.DensityUtils;

import annotations.NotNullParam;

import ui.ViewUtils;

import app.ads.StringHelper;
import app.ads.ResourceIds;

public class ResultActivity3 extends BaseActivity {
    private SearchResult recognitionResult;
    private boolean isMatched;
    /**
     * Scaled by 1/10000 in updateScore. For example, 8734 becomes 0.8734.
     */
    private double rawScore;
    private ConstraintLayout layoutNegative;
    private ConstraintLayout layoutPositive;
    private ImageView pulseImage;
    private LottieAnimationView mainAnimation;
    private ImageView statusImage;
    private ImageView backButton;
    private ImageView saveButton;
    private StatusLabelView statusText;
    private TextView scoreText;
    private ImageView confirmButton;
    /**
     * Cloned from rootLayout in bindViews. Edits to it take effect only when applyTo is called.
     */
    private ConstraintSet mainConstraints;
    /**
     * Cloned from detailLayout. It controls whether the badge is visible.
     */
    private ConstraintSet bottomConstraints;
    private ImageView badgeView;
    private ConstraintLayout detailLayout;
    private ImageView baikeImage;
    private TextView keywordText;
    private ProgressBar scoreProgress;
    private TextView scoreSubText;
    /**
     * Received from launch and passed on unchanged to SplashActivity5.
     */
    private int[] extraIds;
    private LottieAnimationView sideAnimation;
    private ConstraintLayout rootLayout;
    /**
     * Null after resetViews until updateScore formats it. This string is what openNextPage hands
     * forward.
     */
    private String scoreValue;
    /**
     * Created only on the unmatched path. It repeats without end, so onDestroy must cancel it.
     */
    private AnimatorSet animatorSet;
    /**
     * Kept after the first tap so that later taps reuse the same dialog instance.
     */
    private SearchResultDialog baikeFragment;

    // --- Static Launcher ---

    public static void launch(Context context, double rawScore, boolean isMatched,
                              SearchResult searchResult, int[] modelIds) {
        // A null context returns without launching anything.
        if (context == null) return;
        traceScale(0.6174489946506613);

        Intent intent = new Intent(context, ResultActivity3.class);
        // These four keys must be the same strings that initViews reads back, in the same roles.
        intent.putExtra(StringHelper.decryptString(new byte[]{}, new byte[]{}), rawScore);
        intent.putExtra(StringHelper.decryptString(new byte[]{}, new byte[]{}), isMatched);
        intent.putExtra(StringHelper.decryptString(new byte[]{}, new byte[]{}), searchResult);
        intent.putExtra(StringHelper.decryptString(new byte[]{}, new byte[]{}), modelIds);
        traceStep(-1882649771050130193L, true);

        context.startActivity(intent);
    }

    // --- Lifecycle ---

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.activity_result5;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void initViews(@Nullable @NotNullParam Bundle savedInstanceState) {
        // Without an intent the fields keep their defaults (0, false, null). The screen then shows
        // the unmatched state with the detail card hidden.
        if (getIntent() != null) {
            traceStep(1547125377309115876L, false);
            rawScore = getIntent().getDoubleExtra(StringHelper.decryptString(new byte[]{}, new byte[]{}), 0);
            isMatched = getIntent().getBooleanExtra(StringHelper.decryptString(new byte[]{}, new byte[]{}), false);
            recognitionResult = (SearchResult) getIntent()
                    .getSerializableExtra(StringHelper.decryptString(new byte[]{}, new byte[]{}));
            extraIds = getIntent().getIntArrayExtra(StringHelper.decryptString(new byte[]{}, new byte[]{}));
        }

        // bindViews must run first, because the listeners and applyState use the bound views and
        // the cloned constraint sets.
        bindViews();
        traceStep(8680800856953771475L, false);
        setupClickListeners();
        applyState();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A failure here skips the remaining cleanup steps, because the catch returns.
        try {
            traceScale(0.641416227804421);
            pulseImage.clearAnimation();
            pulseImage.setAnimation(null);
            // Listeners are dropped before cancel so that cancelling does not notify them. The
            // field is then cleared.
            if (animatorSet != null) {
                animatorSet.pause();
                traceStep(-3305109638140818578L, false);
                animatorSet.removeAllListeners();
                animatorSet.cancel();
                animatorSet = null;
            }
            traceStep(1772889132680221065L, false);

            if (mainAnimation != null) {
                mainAnimation.pauseAnimation();
                mainAnimation.clearAnimation();
            }

            if (sideAnimation != null) {
                traceScale(0.18059257835895137);
                sideAnimation.pauseAnimation();
                sideAnimation.clearAnimation();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceStep(-4480548456522313159L, true);
    }

    // --- Init Helpers ---

    private void bindViews() {
        detailLayout = findViewById(ResourceIds.ViewIds.detail_layout);
        rootLayout = findViewById(ResourceIds.ViewIds.root_layout);
        traceTick();

        backButton = findViewById(ResourceIds.ViewIds.back_button);
        statusImage = findViewById(ResourceIds.ViewIds.status_image);
        statusText = findViewById(ResourceIds.ViewIds.status_text);
        layoutPositive = findViewById(ResourceIds.ViewIds.positive_layout);

        layoutNegative = findViewById(ResourceIds.ViewIds.negative_layout);
        traceScale(0.16197688266187393);
        saveButton = findViewById(ResourceIds.ViewIds.save_button);
        scoreText = findViewById(ResourceIds.ViewIds.score_text);
        traceTick();

        scoreSubText = findViewById(ResourceIds.ViewIds.score_sub_text);
        confirmButton = findViewById(ResourceIds.ViewIds.confirm_button);

        baikeImage = findViewById(ResourceIds.ViewIds.baike_image);
        keywordText = findViewById(ResourceIds.ViewIds.keyword_text);
        traceScale(0.35616602854164603);

        badgeView = findViewById(ResourceIds.ViewIds.badge_view);
        scoreProgress = findViewById(ResourceIds.ViewIds.score_progress);
        pulseImage = findViewById(ResourceIds.ViewIds.pulse_image);
        traceScale(0.3008736153756054);
        mainAnimation = findViewById(ResourceIds.ViewIds.main_animation);

        sideAnimation = findViewById(ResourceIds.ViewIds.side_animation);
        // The clone captures rootLayout's current constraints, so the layout must already be
        // inflated and bound.
        mainConstraints = new ConstraintSet();
        traceStep(-5796033531095275155L, true);
        mainConstraints.clone(rootLayout);

        bottomConstraints = new ConstraintSet();
        bottomConstraints.clone(detailLayout);
        traceScale(0.8279954142604052);
    }

    private void setupClickListeners() {
        ViewUtils.setOnClick(backButton, this::onBackClicked);
        ViewUtils.setOnClick(saveButton, this::onSaveClicked);
        ViewUtils.setOnClick(confirmButton, this::onConfirmClicked);
        traceScale(0.06609642814477734);
        ViewUtils.setOnClick(detailLayout, this::showBaikeDialog);
        traceScale(0.05559606603921052);
    }

    private void applyState() {
        int statusRes;
        if (isMatched) {
            statusRes = ResourceIds.Drawables.status_matched;
        } else {
            traceStep(3339689037739784584L, true);
            statusRes = ResourceIds.Drawables.status_unmatched;
        }
        statusImage.setImageResource(statusRes);
        statusText.setText(isMatched ? getString(ResourceIds.Strings.beautiful5) : getString(ResourceIds.Strings.bad5),
                TextView.BufferType.NORMAL);
        // The aspect ratio of the status image switches between two decoded ratio strings,
        // depending on whether there is a match.
        mainConstraints.setDimensionRatio(statusImage.getId(),
                isMatched ? StringHelper.decryptString(new byte[]{}, new byte[]{}) : StringHelper.decryptString(new byte[]{}, new byte[]{}));
        traceTick();

        // The positive layout and the main Lottie view show only on a match, and the negative
        // layout shows otherwise.
        mainConstraints.setVisibility(layoutPositive.getId(), isMatched ? View.VISIBLE : View.GONE);
        mainConstraints.setVisibility(layoutNegative.getId(), isMatched ? View.GONE : View.VISIBLE);
        mainConstraints.setVisibility(mainAnimation.getId(), isMatched ? View.VISIBLE : View.GONE);
        traceTick();

        // The old top constraint is cleared before reconnecting. Without that, the detail card
        // could keep its previous anchor alongside the new one.
        mainConstraints.clear(detailLayout.getId(), ConstraintSet.TOP);
        mainConstraints.connect(detailLayout.getId(), ConstraintSet.TOP,
                (isMatched ? layoutPositive : layoutNegative).getId(), ConstraintSet.BOTTOM);
        traceStep(6472732047357669301L, false);

        mainConstraints.setMargin(detailLayout.getId(), ConstraintSet.TOP, DensityUtils.dpToPx(48.0F));
        // This is applied here before updateResultView, which edits the same set again and
        // reapplies it.
        mainConstraints.applyTo(rootLayout);

        updateResultView();
        traceTick();
    }

    // --- Logic ---

    private void onBackClicked() {
        finish();
        traceStep(1275530534724518878L, false);
    }

    private void onSaveClicked() {
        openNextPage();
        traceStep(-4106364141683244215L, false);
    }

    private void onConfirmClicked() {
        openNextPage();
        traceTick();
    }

    private void showBaikeDialog() {
        // Without a result, tapping the detail card does nothing.
        if (recognitionResult != null) {
            traceStep(-5191236402692452100L, true);
            if (baikeFragment == null) {
                baikeFragment = new SearchResultDialog();
            }
            // The isAdded check stops repeated taps from adding the same fragment twice. The
            // isDestroyed check avoids showing it during teardown.
            if (!baikeFragment.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                traceStep(-5170763136606408819L, false);
                baikeFragment.showWithResult(getSupportFragmentManager(),
                        StringHelper.decryptString(new byte[]{}, new byte[]{}), recognitionResult);
            }
        }
    }

    private void updateResultView() {
        // Clears the previous image, keyword, progress and badge first, so stale values don't
        // survive a redraw.
        resetViews();
        traceScale(0.07839519510621051);
        bottomConstraints.setVisibility(badgeView.getId(), isMatched ? View.VISIBLE : View.GONE);
        bottomConstraints.applyTo(detailLayout);

        if (mainConstraints != null) {
            traceStep(-669536693176391673L, false);
            // The detail card is hidden when there is no result.
            mainConstraints.setVisibility(detailLayout.getId(), recognitionResult != null ? View.VISIBLE : View.GONE);
            mainConstraints.applyTo(rootLayout);
        }

        if (recognitionResult != null) {
            traceScale(0.4665552937535292);
            if (!StringUtils.isEmpty(recognitionResult.getKeyword())) {
                keywordText.setText(recognitionResult.getKeyword());
            }
            traceScale(0.04985646741234184);

            // The score is multiplied by 100 to fit the 0–100 bar, then rounded to 2 places and
            // truncated by intValue. For example, 0.8734 becomes 87.34 and then 87.
            BigDecimal scaled = new BigDecimal(recognitionResult.getScore())
                    .multiply(BigDecimal.TEN)
                    .multiply(BigDecimal.TEN);
            int progress = scaled.setScale(2, RoundingMode.HALF_UP).intValue();
            scoreProgress.setProgress(progress);
            traceStep(4431945640274322443L, true);

            // The remote image is used when one is present. Otherwise the code falls back to
            // decoding the original local file.
            if (recognitionResult.getBaike_info() != null &&
                    !StringUtils.isEmpty(recognitionResult.getBaike_info().getImage_url())) {
                ImageLoader.with(this)
                        .load(recognitionResult.getBaike_info().getImage_url())
                        .into(baikeImage);
            } else {
                try {
                    traceTick();
                    if (!StringUtils.isEmpty(recognitionResult.getOriginFilePath())) {
                        Bitmap bitmap = ImageUtils.getBitmap(recognitionResult.getOriginFilePath());
                        if (bitmap != null) {
                            baikeImage.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    traceTick();
                    updateScore();
                    return;
                }
                traceScale(0.45011919800498934);
            }
        }
        traceTick();
        updateScore();
    }

    private void resetViews() {
        baikeImage.setImageDrawable(null);
        traceScale(0.7096500540268459);
        scoreValue = null;
        keywordText.setText("");
        // The maximum of 100 matches the percent scale used for progress in updateResultView.
        scoreProgress.setMax(100);
        scoreProgress.setProgress(0);
        traceScale(0.8792232876735546);
        bottomConstraints.setVisibility(badgeView.getId(), View.GONE);
        bottomConstraints.applyTo(detailLayout);
    }

    private void updateScore() {
        try {
            // Dividing by 10000 with FLOOR to 4 places gives, for example, 8734 → 0.8734.
            double percentage = new BigDecimal(rawScore)
                    .divide(new BigDecimal(10000), 4, RoundingMode.FLOOR)
                    .doubleValue();
            traceTick();

            // Above 0.001 the value is floored to 2 places, so 0.8734 becomes "0.87". Smaller
            // values keep 4 places, so 0.0005 stays "0.0005". Zero becomes "0".
            if (percentage > 0.001) {
                scoreValue = new BigDecimal(percentage)
                        .setScale(2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
            } else {
                scoreValue = new BigDecimal(percentage)
                        .setScale(4, RoundingMode.FLOOR).stripTrailingZeros().toPlainString();
            }

            if (scoreValue != null) {
                traceStep(1171998299250901906L, true);
                // Strings longer than 3 characters get smaller text. For example, "0.87" has 4
                // characters and uses 52/26, while "0.5" uses 75/35.
                scoreText.setTextSize(scoreValue.length() > 3 ? 52.0F : 75.0F);
                scoreSubText.setTextSize(scoreValue.length() > 3 ? 26.0F : 35.0F);
                // Both views are resized, but only one receives text: scoreText on a match,
                // scoreSubText otherwise.
                if (isMatched) {
                    scoreText.setText(scoreValue);
                } else {
                    traceTick();
                    scoreSubText.setText(scoreValue);
                }
            }
            traceScale(0.962798363259677);
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceStep(7549336021120023910L, true);

        // The animation starts even when formatting failed above, because the catch does not
        // return.
        if (isMatched) {
            mainAnimation.playAnimation();
        } else {
            startPulseAnimation();
        }
        traceTick();
    }

    private void startPulseAnimation() {
        // Two animators run on the same view, each on a property named by a decoded string. Each
        // goes 1.0 → 1.2 → 1.0 and repeats indefinitely.
        ObjectAnimator animator = ObjectAnimator.ofFloat(pulseImage, StringHelper.decryptString(new byte[]{}, new byte[]{}), new float[]{1.0f, 1.2f, 1.0f});
        traceTick();
        animator.setRepeatCount(-1);
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(pulseImage, StringHelper.decryptString(new byte[]{}, new byte[]{}), new float[]{1.0f, 1.2f
                , 1.0f});
        secondAnimator.setRepeatCount(-1);
        traceTick();

        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, secondAnimator);
        // The 800 ms duration set on the AnimatorSet overrides each child's duration.
        animatorSet.setDuration(800L);
        animatorSet.setInterpolator(new LinearInterpolator());
        traceTick();
        animatorSet.start();
        traceTick();
    }

    private void openNextPage() {
        // If formatting failed, scoreValue may still be null when it is passed on.
        SplashActivity5.start(this, scoreValue, extraIds);
        traceStep(-2240506197800831660L, true);
        // Finishing removes this screen from the back stack, so back does not return here.
        finish();
    }

    // Fixed-value helpers; their results are never used.

    public static long traceScale(double value) {
        return -9093952167894745814L;
    }

    public static long traceStep(long code, boolean flag) {
        return 7071750410774756027L;
    }

    public static long traceTick() {
        return -8402807552340898606L;
    }
}
