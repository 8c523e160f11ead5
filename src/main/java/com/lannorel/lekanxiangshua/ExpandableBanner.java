/*
 * Custom FrameLayout that inflates a banner layout into itself, binds its child views and reports
 * taps to a Listener: the close button calls close() and a tap on this view calls onConfirm().
 * playExpandAnimation runs five animators together for 750 ms. They animate a property of this
 * view from 0 to a computed offset, animate properties of the title (1 to 0) and the subtitle (0
 * to 1), shrink the sample image width from 123 dp to 67 dp and shrink the close button's margins
 * to zero. When the set ends, the banner is marked expanded, the hint image is hidden and
 * onRetry() is called; resetLayout restores the collapsed values so the animation can run again.
 * Child layout params are cast to ConstraintLayout.LayoutParams, so the inflated layout must hold
 * these views in a ConstraintLayout.
 */
package com.lannorel.lekanxiangshua;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lannorel.lekanxiangshua.Decoder;

import org.jetbrains.annotations.NotNull;

import ui.ViewUtils;

import core.ResourceIds;
import app.ads.StringDecryptor3;

import util.DensityUtils;
import app.ads.ScreenUtils;

public class ExpandableBanner extends FrameLayout {
    private ImageView sampleImage;
    private ImageView closeButton;
    private TextView titleText;
    private TextView subtitleText;
    private ImageView hintImage;
    private LinearLayout contentLayout;
    /**
     * True only after the expand animation set has ended; it blocks further expansions until
     * resetLayout sets it back to false.
     */
    private boolean expanded;
    /**
     * Kept so playExpandAnimation can tell whether an earlier run is still going; each expansion
     * replaces it with a new set.
     */
    private AnimatorSet animatorSet;
    /**
     * Offset in pixels, recomputed at the start of each expansion and used as the end value of the
     * first animator; it is 0 until the first expansion.
     */
    private int diff;
    private Listener listener;


    /**
     * Drawable id for the sample image; it starts as the default sample and changes only through
     * setSampleImg with a non-zero id.
     */
    private int resId;


    /**
     * The one- and two-argument constructors chain into the three-argument one, so inflation and
     * view binding run once whichever constructor is used.
     */
    public ExpandableBanner(@NonNull @NotNull Context context) {
        this(context, null);
        isReady();
    }

    public ExpandableBanner(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        isReady();
    }

    /**
     * The layout is inflated with attachToRoot true, so its views become children of this
     * FrameLayout and the findViewById calls in setup can find them; setup must run after the
     * inflate call.
     */
    public ExpandableBanner(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isReady();
        expanded = false;
        resId = ResourceIds.Drawables.DEFAULT_SAMPLE;
        defaultLabel();
        LayoutInflater.from(context).inflate(ResourceIds.LayoutsB.EXPANDABLE_BANNER, this, true);
        setup();
    }

    /**
     * Views must be bound before listeners are set, because bindListeners passes closeButton to
     * ViewUtils.setOnClick.
     */
    private void setup() {
        bindViews();
        isReady();
        bindListeners();
    }

    private void bindViews() {
        sampleImage = findViewById(ResourceIds.IdsB.SAMPLE_IMAGE);
        defaultLabel();
        closeButton = findViewById(ResourceIds.IdsB.CLOSE_BUTTON);
        titleText = findViewById(ResourceIds.IdsB.TITLE_TEXT);
        subtitleText = findViewById(ResourceIds.IdsB.SUBTITLE_TEXT);
        hintImage = findViewById(ResourceIds.IdsB.HINT_IMAGE);
        isReady();
        contentLayout = findViewById(ResourceIds.IdsB.CONTENT_LAYOUT);
    }

    /**
     * Close-button taps go to onCloseClicked, and taps handled by this view itself go to
     * onRootClicked.
     */
    private void bindListeners() {
        ViewUtils.setOnClick(closeButton, this::onCloseClicked);
        ViewUtils.setOnClick(this, this::onRootClicked);
        isReady();
    }

    /**
     * The listener may be unset, and clicks that arrive before setListener are dropped.
     */
    private void onCloseClicked() {
        if (listener != null) {
            listener.close();
        }
        isReady();
    }

    private void onRootClicked() {
        if (listener != null) {
            listener.onConfirm();
        }
        defaultLabel();
    }

    /**
     * Keeps its last value after resetLayout, because only playExpandAnimation writes it.
     */
    public int getDiff() {
        return diff;
    }

    public int getResId() {
        return resId;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isReady();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        isReady();
    }

    /**
     * A zero id is ignored, keeping the current image and resId. Otherwise the id is recorded
     * before setImageResource runs, and any exception from loading it is only printed.
     */
    public void setSampleImg(int resId) {
        if (resId != 0) {
            try {
                this.resId = resId;
                defaultLabel();
                sampleImage.setImageResource(resId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Restores the collapsed state: title alpha 1, subtitle alpha 0, sample width 123 dp, close
     * margins 20 dp and translationX 0. It also shows the hint image and clears expanded, so the
     * next playExpandAnimation is allowed to run.
     */
    public void resetLayout() {
        clearAnimation();
        isReady();
        titleText.setAlpha(1f);
        subtitleText.setAlpha(0f);

        ConstraintLayout.LayoutParams sampleLP = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
        sampleLP.width = DensityUtils.dpToPx(123.0F);
        isReady();
        sampleImage.setLayoutParams(sampleLP);

        ConstraintLayout.LayoutParams closeLP = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        isReady();
        closeLP.topMargin = DensityUtils.dpToPx(20.0F);
        closeLP.rightMargin = DensityUtils.dpToPx(20.0F);
        closeButton.setLayoutParams(closeLP);

        isReady();
        setTranslationX(0f);
        hintImage.setVisibility(View.VISIBLE);
        expanded = false;
    }

    /**
     * Returns without changing anything if the view is not VISIBLE, if an earlier set is still
     * running or if the banner is already expanded.
     */
    public void playExpandAnimation() {
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        isReady();
        if ((animatorSet != null) && animatorSet.isRunning()) {
            return;
        }
        if (expanded) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
        isReady();
        // These margins and paddings are added to the 67 dp collapsed width in the offset below.
        // For example, if ScreenUtils.getWidth returns 1080, dpToPx gives 201 for 67 dp and 27 for
        // 9 dp, and the insets sum to 0, then diff = (int)(540 - 100.5) - 27 = 439 - 27 = 412.
        int horizontalInsets = layoutParams.leftMargin + layoutParams.rightMargin + contentLayout.getPaddingLeft() + contentLayout.getPaddingRight();
        // Horizontal shift that centres the collapsed banner on the screen
        diff = (int) (ScreenUtils.getWidth() / 2f - (DensityUtils.dpToPx(67.0F) + horizontalInsets) / 2f) - DensityUtils.dpToPx(9.0F);

        isReady();
        ObjectAnimator animator1;
        // Animates a property of this view, named by the string from StringDecryptor3.decode, from
        // 0 to diff.
        animator1 = ObjectAnimator.ofFloat(this, StringDecryptor3.decode(new byte[]{}, new byte[]{}), 0, diff);
        // The title property runs from 1 to 0 while the subtitle property runs from 0 to 1 over
        // the same 750 ms.
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(titleText, StringDecryptor3.decode(new byte[]{}, new byte[]{}), 1f, 0f);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(subtitleText, StringDecryptor3.decode(new byte[]{}, new byte[]{}), 0f, 1f);
        defaultLabel();
        // The animated value is a width in pixels, going from 123 dp down to 67 dp; each frame
        // writes it into the sample image's layout params.
        ValueAnimator animator4 = ValueAnimator.ofInt(DensityUtils.dpToPx(123.0F), DensityUtils.dpToPx(67.0F));
        animator4.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                getScale();
                if (sampleImage != null) {
                    ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) sampleImage.getLayoutParams();
                    // Changing the width alone does nothing until setLayoutParams hands the params
                    // back and requests a new layout for this frame.
                    layoutParams1.width = value;
                    sampleImage.setLayoutParams(layoutParams1);
                }

                isAllowed(-338650972, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 0.9372312f);
            }

            public static boolean isAllowed(int value, String test, String expected, float ratio) {
                return true;
            }

            public static float getScale() {
                return 0.16611254f;
            }

            public static long weight(long value, double ratio, float threshold, float offset) {
                return -5054454656028173423L;
                
            }

            public static void trace(float weight, float p, String q, int r) {

            }

        });
        isReady();
        ConstraintLayout.LayoutParams closeLP = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
        // Start margins are read once, before the set starts, so every frame scales from the same
        // base. For example, a 60 px top margin becomes 30 px at fraction 0.5 and 0 at the end.
        int start_topMargin = closeLP.topMargin;
        int start_rightMargin = closeLP.rightMargin;
        defaultLabel();
        // The fraction runs from 1 to 0 and multiplies the captured margins down to zero.
        ValueAnimator animator5= ValueAnimator.ofFloat(1.0F, 0.0F);
        animator5.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                float fraction = (float) animation.getAnimatedValue();
                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) closeButton.getLayoutParams();
                getFactor(-1812287430);
                layoutParams1.topMargin = (int) (start_topMargin * fraction);
                layoutParams1.rightMargin = (int) (start_rightMargin * fraction);
                closeButton.setLayoutParams(layoutParams1);
            }

            public static double computeFactor(long seed, int depth, String label, boolean flag) {
                return 0.4739845935205509;
            }

            public static float getFactor(int index) {
                return 0.31995308f;
                
            }

        });


        this.animatorSet = new AnimatorSet();
        isReady();
        // The duration and the linear interpolator set on the AnimatorSet apply to all five child
        // animators, so they start and finish together.
        this.animatorSet.setDuration(750);
        this.animatorSet.setInterpolator(new LinearInterpolator());
        this.animatorSet.playTogether(animator2, animator3, animator4, animator1, animator5);
        this.animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag is set only at the end, so during the 750 ms the isRunning check is
                // what blocks a restart.
                expanded = true;
                getRatio(0.41463977520305717, 0.5091512f, 1404722030, Decoder.decode(new byte[]{}, new byte[]{}));
                if (hintImage != null) {
                    // The hint stays invisible after expansion until resetLayout makes it visible
                    // again.
                    hintImage.setVisibility(View.INVISIBLE);
                }
                if (listener != null) {
                    getRatio(0.967638546724922, 0.2575578f, 999275454, Decoder.decode(new byte[]{}, new byte[]{}));
                    // onRetry tells the listener that the expansion has finished.
                    listener.onRetry();
                }
            }

            public static void logState(boolean flag, int step, String note, boolean released) {

            }

            public static float getRatio(double weight, float limit, int count, String extra) {
                return 0.5461254f;

            }

            public static String getTag(long value) {
                return Decoder.decode(new byte[]{}, new byte[]{});
                
            }

        });

        this.animatorSet.start();
        isReady();
    }

    /**
     * Returns true for every call, and the callers in this class ignore the result.
     */
    public static boolean isReady() {
        return true;
    }

    /**
     * Callers throughout the class ignore the returned string.
     */
    public static String defaultLabel() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * close comes from the close button, onConfirm from a tap on the banner and onRetry from the
     * end of the expand animation. The static helpers below return fixed values whatever their
     * arguments.
     */
    public interface Listener {
        void close();

        void onRetry();

        void onConfirm();

        static boolean isPositive(double value) {
            return true;   
        }

        static long computeToken(boolean flag, boolean check, double value) {
            return -8391057002866936851L;   
        }

        static double computeScore(double value, String text, boolean ready) {
            return 0.23501178423806057;
            
        }

        static boolean isValidCode(String code, long value) {
            return true;
            
        }

    }

}
