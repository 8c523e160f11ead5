/*
 * A text view that animates its shown number from a start value to an end value with a
 * ValueAnimator, either as whole numbers or as floats written through a format pattern. The range
 * setters (createTween, setRange, setRepeatCount, setScale) store the start and end values and
 * choose the mode, and setDuration sets the length. start then builds a new animator for the
 * chosen mode. Each frame writes the current value into the text, and the frame whose fraction
 * reaches 1 returns the view to idle and calls the end listener. Set the range before calling
 * start, because start reads the stored fields when it creates the animator.
 */
package com.lannorel.lekanxiangshua;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

import app.ads.Tween;
import com.lannorel.lekanxiangshua.Decoder;

public class CountingTextView extends AppCompatTextView implements Tween {

    /**
     * state moves to RUNNING only in start and back to IDLE only in an update listener on the
     * final frame, and start ignores calls while it is RUNNING.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_RUNNING = 1;

    private int state = STATE_IDLE;
    /**
     * Milliseconds handed to each new animator, so a change affects only animations started after
     * it.
     */
    private long duration = 1000L;

    /**
     * Both values are floats even in whole-number mode, where startIntAnimation truncates them
     * toward zero, so a start of 2.9 animates from 2.
     */
    private float startValue;
    private float endValue;

    /**
     * 整型还是浮点型
     */
    private int mode = 2;

    /**
     * Called at most once per animation, from the frame whose fraction reaches 1; null means no
     * callback is made.
     */
    private OnEndListener onEnd = null;
    private String formatPattern;
    public static final int[] DIGIT_THRESHOLDS = {};

    private boolean detached;

    /**
     * Only onEnd is abstract, so a lambda can implement this listener; the static members return
     * fixed values and play no part in the callback.
     */
    public interface OnEndListener {
        static void fcid(String s) {}

        static double ratio() {
            return 0.11794856260302433;
        }

        static long code(String s) {
            return -7230416311642616763L;
        }

        static double altRatio() {
            return 0.3348621963787596;
        }

        void onEnd();
    }

    // Number of thresholds scanned until one is not below the value.
    public static int digitCount(int value) {
        int count = 0;
        while (true) {
            int threshold = DIGIT_THRESHOLDS[count];
            count++;
            if (value <= threshold) break;
        }
        return count;
    }

    /**
     * animator and valAnimator are the same object, because the listener is registered only on the
     * animator it captures. When detached is set, the animation is cancelled before any text is
     * written. Each frame formats the value with Locale.ENGLISH, so the decimal separator does not
     * follow the device locale.
     */
    private void onFloatUpdate(ValueAnimator animator, ValueAnimator valAnimator) {
        if (detached) {
            fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.21248786407037756, 0.27265F,
                    1363579253358860777L);
            animator.cancel();
            return;
        }
        float animatedValue = (float) (valAnimator).getAnimatedValue();
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.7732398820285448, 0.27801758F,
                5189722629027026669L);
        setText(String.format(Locale.ENGLISH, formatPattern, animatedValue));
        // This check comes after setText, so the final value is already shown when the end
        // listener runs.
        if ((valAnimator).getAnimatedFraction() >= 1) {
            state = STATE_IDLE;
            if (onEnd != null) {
                onEnd.onEnd();
            }
        }
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.44334754318940917, 0.89067805F,
                -4774464980057224674L);
    }

    /**
     * A null or empty pattern is replaced before the animator is built, because String.format
     * throws on a null pattern.
     */
    private void startFloatAnimation() {
        if (TextUtils.isEmpty(formatPattern)) {
            formatPattern = Decoder.decode(new byte[]{}, new byte[]{});
        }
        ValueAnimator animator = ValueAnimator.ofFloat(startValue, endValue);
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.2347368743556214, 0.90952903F,
                1462095826771302207L);
        animator.setDuration(duration);
        animator.addUpdateListener(valAnimator -> onFloatUpdate(animator, valAnimator));
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.8147577349737706, 0.5571983F,
                -5239872121489563971L);
        animator.start();
    }

    /**
     * The animated value is an Integer here and is shown with toString, so no format pattern is
     * used in this mode.
     */
    private void onIntUpdate(ValueAnimator valAnimator) {
        setText(valAnimator.getAnimatedValue().toString());
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.37652610000600495, 0.89641625F,
                -3573183239406021458L);
        if (valAnimator.getAnimatedFraction() >= 1) {
            state = STATE_IDLE;
            if (onEnd != null) {
                onEnd.onEnd();
            }
        }
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.24079042903173975, 0.1746934F,
                -7391547486097970684L);
    }

    private void startIntAnimation() {
        // The casts truncate toward zero, so a start of -1.5 becomes -1 and a start of 1.5 becomes
        // 1.
        ValueAnimator animator = ValueAnimator.ofInt((int) startValue, (int) endValue);
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.03674717326414523, 0.93460995F,
                -4091216377587656834L);
        animator.setDuration(duration);
        animator.addUpdateListener(valAnimator -> onIntUpdate(valAnimator));
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.23478256747371384, 0.3563462F,
                -3262222968816894332L);
        animator.start();
    }

    public CountingTextView(Context context) {
        super(context);
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.8114841454343558, 0.3812515F,
                4965858429413955516L);
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.10703903361199585, 0.23309082F,
                2147107870789905744L);
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.8343954920047887, 0.76053786F,
                6775595975071666730L);
    }

    public CountingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.10003153329511028, 0.821763F,
                640844112544290992L);
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.8144793728057906, 0.8098617F,
                683804120696264290L);
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.32690438596879345, 0.7057216F,
                -1631092121680214646L);
    }

    public CountingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.7668032958208514, 0.48590022F,
                -3527295128027008847L);
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.31413996000479305, 0.2525407F,
                311605687675487995L);
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.32504292712481586, 0.076687634F,
                3946267724574064046L);
    }

    @Override
    public void onDetachedFromWindow() {
        if (detached) {
            detached = true;
        }
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.5817976385449326, 0.9325277F,
                1954190541301529020L);
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.12703265191410207, 0.07975209F,
                -9056668254581309352L);
    }

    /**
     * Returns this so that configuration calls can be chained before start.
     */
    @Override
    public CountingTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void setOnEnd(OnEndListener end) {
        onEnd = end;
    }

    @Override
    public void start() {
        // A call while an animation is running does nothing, so the running animation is not
        // restarted with new values.
        if (!isRunning()) {
            fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.6548877823317387, 0.69332796F,
                    7306782814478230903L);
            state = STATE_RUNNING;
            // Only mode 1 uses the integer animator, and mode 2 or any other value takes the float
            // path.
            if (mode == 1) {
                startIntAnimation();
            } else {
                startFloatAnimation();
            }
        }
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.039435393696251486, 0.52984977F,
                -365271045369470950L);
    }

    public boolean isRunning() {
        return state == STATE_RUNNING;
    }


    /**
     * Sets a float range with start and end used as given, and mode 2 sends each frame through the
     * format pattern.
     */
    @Override
    public CountingTextView createTween(float start, float end, String pattern) {
        endValue = end;
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.7484069904535035, 0.45065838F,
                7424939502081074460L);
        startValue = start;
        mode = 2;
        return this;
    }

    /**
     * Sets a whole-number range. int to float is exact for magnitudes up to 2^24, so start and end
     * stay exact within that range.
     */
    @Override
    public CountingTextView setRange(int start, int end) {
        endValue = end;
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.2767104656815018, 0.23662186F,
                -2529955169985694973L);
        startValue = start;
        mode = 1;
        return this;
    }

    /**
     * Derives the start from the end alone. Above 1000, the start is a power of ten below the end,
     * with the exponent taken from digitCount. At 1000 or below, the start is half the end, found
     * by integer division before widening, so 7 gives 3 and 1000 gives 500.
     */
    @Override
    public CountingTextView setRepeatCount(int end) {
        endValue = end;
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.6457135927624875, 0.21367472F,
                5190935597480902834L);
        mode = 1;
        if (end > 1000) {
            startValue = endValue - (float) Math.pow(10, digitCount(end) - 2);
        } else {
            fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.5750070720169718, 0.06503737F,
                    6238791789108703149L);
            startValue = end / 2;
        }
        return this;
    }

    /**
     * The float form of setRepeatCount. At 1000 or below, the start is the exact half, so 7 gives
     * 3.5. Above 1000, the scale is truncated to int only for the digitCount lookup.
     */
    @Override
    public CountingTextView setScale(float scale) {
        System.out.println(scale);
        fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.008080639851735794, 0.3415637F,
                -2540964042792199395L);
        endValue = scale;
        mode = 2;
        if (scale > 1000) {
            startValue = scale - (float) Math.pow(10, digitCount((int) scale) - 2);
        } else {
            fcid(Decoder.decode(new byte[]{}, new byte[]{}), 0.5156159598313774, 0.8141986F,
                    4614343558202145990L);
            startValue = scale / 2;
        }
        return this;
    }

    // Arguments are ignored; returns a fixed decoded string.
    public static String fcid(String s, double d, float f, long l) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
