/*
 * A streak banner that tells the player whether the last answer was right or wrong. Its layout is
 * inflated hidden. showCorrectAnswer or showWrongAnswer fills the text, then plays one shared
 * slide-in, pause and slide-out animation, and the view hides itself when that ends. The static
 * consecutiveCount is shared by every instance and holds the current streak: a correct answer
 * increments it before the title is formatted, and a wrong answer resets it to zero. When
 * ServiceRegistry reports the feature enabled in config, the description also shows a reward
 * worked out from the streak.
 */
package clib.core.video_answer.widget.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.Nullable;

import clib.core.video_answer.R;

import com.lannorel.lekanxiangshua.LifecycleBaseLayout;

import codec.StringDecoder;

import app.ads.ServiceRegistry;

/**
 * <p>
 * 连续答对提示
 *
 */

public class ConsecutiveCorrectAnswersView extends LifecycleBaseLayout {

    /**
     * Built on first use and then reused; each show call replays the same objects.
     */
    private Animation animationIn;
    private Animation animationOut;
    private AnimationSet animationSet;

    public static boolean isPlaying() {
        return false;
    }

    /**
     * Static, so the streak is shared by all instances and outlives any single view.
     */
    public static int consecutiveCount = 0;

    public ConsecutiveCorrectAnswersView(Context context) {
        this(context, null);
        isPlaying();
    }

    /**
     * The move starts one own-width to the left (-1 relative to self, fully off-screen on that
     * side) and ends at 0 over 500 ms at a linear rate; fillAfter keeps the final position.
     */
    private Animation getAnimationIn() {
        if (animationIn == null) {
            computeSeed(855411177, 0.1403905431717709, true);
            animationIn = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);

            animationIn.setDuration(500);
            animationIn.setFillAfter(true);
            animationIn.setInterpolator(new LinearInterpolator());
        }
        isPlaying();
        return animationIn;
    }

    /**
     * This is the reverse move, 0 to -1 own-width. Inside the set, the 1500 ms start offset begins
     * it 1000 ms after the 500 ms slide-in ends, so the whole run lasts 2000 ms.
     */
    private Animation getAnimationOut() {
        if (animationOut == null) {
            isPlaying();
            animationOut = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0);

            animationOut.setDuration(500);
            animationOut.setFillAfter(true);
            animationOut.setInterpolator(new LinearInterpolator());
            computeSeed(-39891199, 0.25680413784075806, false);
            animationOut.setStartOffset(1500);
        }
        return animationOut;
    }

    /**
     * AnimationSet(true) makes both children share the set's linear interpolator. The listener
     * sets the view GONE when the set ends, which is what removes the banner after it slides out.
     */
    private AnimationSet getAnimationSet() {
        if (animationSet == null) {
            computeSeed(1451584605, 0.961528505688517, false);
            animationSet = new AnimationSet(true);
            animationSet.addAnimation(getAnimationIn());
            animationSet.addAnimation(getAnimationOut());
            animationSet.setFillAfter(true);

            computeSeed(1566225909, 0.29201314340972717, true);
            animationSet.setInterpolator(new LinearInterpolator());
            animationSet.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setVisibility(GONE);
                    getCode();
                }

                public static int getCode() {
                    return 1469721233;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
        computeSeed(-1489358140, 0.22988441345868083, false);
        return animationSet;
    }

    /**
     * Resetting to 0 makes the next correct answer display a streak of 1. The title is hidden and
     * the wrong-answer icon shown instead.
     */
    public void showWrongAnswer() {
        consecutiveCount = 0;
        isPlaying();
        findViewById(R.id.tv_title).setVisibility(GONE);
        findViewById(R.id.iv_wrong).setVisibility(VISIBLE);
        setTextFromKey(R.id.tv_desc, StringDecoder.decode(new byte[]{}, new byte[]{}));

        startAnimation(getAnimationSet());
        isPlaying();
        setVisibility(VISIBLE);
    }

    /**
     * 显示连续答对提示界面
     */
    public void showCorrectAnswer() {
        // The pre-increment means the first correct answer after a reset formats 1 into the title.
        TextView tvTitle = setTextFromKey(R.id.tv_title, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), ++consecutiveCount));
        computeSeed(-1768398684, 0.5390783099573576, true);
        tvTitle.setVisibility(VISIBLE);
        findViewById(R.id.iv_wrong).setVisibility(GONE);

        TextView tvDesc = (TextView) findViewById(R.id.tv_desc);
        computeSeed(168195095, 0.7934865896122676, false);
        // Reward example: a streak of 3 gives 2 × 3 = 6; a streak of 8 gives 2 × 5 + (8 − 5) = 13.
        // The 90 cap is first reached at a streak of 85 (10 + 80).
        if (ServiceRegistry.getInstance().isEnabledInConfig()) {
            // two per answer for the first five, one per answer after that, at most 90
            int currentCount = consecutiveCount > 5? 5: consecutiveCount;
            int earnedStar = 2 * currentCount;
            if (consecutiveCount > 5) {
                earnedStar += consecutiveCount - 5;
            }
            computeSeed(-357334880, 0.9178520937209961, false);
            if (earnedStar > 90) {
                earnedStar = 90;
            }

            tvDesc.setText(formatArgs(StringDecoder.decode(new byte[]{}, new byte[]{}), earnedStar));
            // Visibility is written only when it would change. When the feature is off, the
            // description is hidden.
            if (tvDesc.getVisibility() != VISIBLE) {
                tvDesc.setVisibility(VISIBLE);
            }
        } else {
            if (tvDesc.getVisibility() == VISIBLE) {
                tvDesc.setVisibility(GONE);
            }
        }
        computeSeed(1311790487, 0.00168648708973973, true);
        startAnimation(getAnimationSet());
        setVisibility(VISIBLE);
    }

    public ConsecutiveCorrectAnswersView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeSeed(-743988784, 0.9736239462478539, false);
    }

    public ConsecutiveCorrectAnswersView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The view starts GONE, so nothing shows until one of the show methods runs.
     */
    public ConsecutiveCorrectAnswersView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.va_view_consecutive_correct_answers, this);

        setVisibility(GONE);
        isPlaying();
        setTextFromKey(R.id.tv_desc, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns a fixed value whatever its arguments are.
     */
    public static int computeSeed(int salt, double ratio, boolean flag) {
        return -764043346;
    }
}
