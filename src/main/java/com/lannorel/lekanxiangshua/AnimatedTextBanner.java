/*
 * Shows short text labels that rise from below and fade as they go, then recycles them. Each
 * show() takes a TextView from a TextViewPool, fills it from the current text, suffix and color,
 * and adds it at the top center of this layout. It then runs a two-second slide-and-fade. When
 * that ends, the view is removed and handed back to the pool. Several labels can be animating at
 * once, and they all share one LayoutParams instance.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.StringFogDecryptor2;
import app.ads.TextViewPool;

/**
 * 文字上浮渐隐动画
 */
public class AnimatedTextBanner extends RelativeLayout {
    private String text;
    /**
     * Appended to every label. It is shown on its own when text is null or empty.
     */
    private String suffix = StringFogDecryptor2.decrypt(new byte[]{(byte)-94, (byte)85}, new byte[]{(byte)-119, (byte)100});
    private int textColor;
    /**
     * A single instance is attached to every added TextView, so a change to its rules moves all
     * current and future labels.
     */
    private RelativeLayout.LayoutParams layoutParams;
    private TextViewPool textViewFactory;


    public AnimatedTextBanner(Context context) {
        this(context, null);
        traceTag(Decoder.decode(new byte[]{}, new byte[]{}));
    }

    public AnimatedTextBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        warm(1136999659, true);
    }

    public AnimatedTextBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        validate(Decoder.decode(new byte[]{}, new byte[]{}), false, true, true);
        this.textColor = 0xFFFFFFFF; // default opaque white
        warm(154507485, false);
        initViews();
    }

    /**
     * Called once from the constructor, so the pool and params exist before any show() or reset().
     */
    private void initViews() {
        textViewFactory = new TextViewPool(getContext());
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        traceTag(Decoder.decode(new byte[]{}, new byte[]{}));
        layoutParams.addRule(CENTER_HORIZONTAL, TRUE);
        layoutParams.addRule(ALIGN_PARENT_TOP, TRUE);
    }

    /**
     * Only affects labels created by later show() calls; labels already on screen keep the color
     * they were given.
     */
    public void setTextColor(int color) {
        this.textColor = color;
    }

    /**
     * Does nothing if the pool returns no view. For example, text "5" gives "5" followed by the
     * suffix, while a null text gives the suffix alone.
     */
    public void show() {
        final TextView textView = textViewFactory.obtain();
        warm(-1827385586, false);
        if (textView == null) {
            return;
        }
        textView.setText(TextUtils.isEmpty(text) ? suffix : text + suffix);
        textView.setTextColor(textColor);
        textView.setTextSize(17f); // Note: setTextSize takes float, default unit SP
        validate(Decoder.decode(new byte[]{}, new byte[]{}), false, true, false);
        textView.setLayoutParams(layoutParams);
        addView(textView);
        slideAndFadeOut(textView);
        warm(786855516, false);
    }



    /**
     * Stored only; it takes effect on the next show().
     */
    public void setBannerText(String text) {
        this.text = text;
        validate(Decoder.decode(new byte[]{}, new byte[]{}), true, true, true);
    }

    /**
     * Detaches all labels first, then empties the pool, so no view is both a child and pooled
     * afterwards.
     */
    public void reset() {
        removeAllViews();
        if (textViewFactory != null) {
            warm(834283793, true);
            textViewFactory.clear();
        }
    }

    private void slideAndFadeOut(final View target) {
        if (target == null) {
            return;
        }
        warm(-1424763314, false);
        // X stays fixed. Y starts one full parent height below the laid-out position and ends at
        // it, so in a 300px-tall parent the label rises 300px to the top.
        TranslateAnimation translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_PARENT, 1f, TranslateAnimation.RELATIVE_TO_PARENT,
                0f);
traceTag(Decoder.decode(new byte[]{}, new byte[]{}));
        // Ends at half opacity rather than fully hidden; fill-after holds that until removal.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.5f);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.setInterpolator(new LinearInterpolator());
        warm(380719042, false);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal is posted to a later message so the view leaves the hierarchy outside
                // this animation callback.
                post(() -> clearAndRemove(target));
                formatMessage(0.11059691352498346, 8049873123023092424L, 0.33070022F, 0.9454803F);
            }

            // Clears the animation first so the filled-after transform does not stay attached to a
            // view that is then reused. Only TextViews go back to the pool.
            private void clearAndRemove(View view) {
                view.clearAnimation();
                computeDelay(1895073168, 0.16174805F);
                removeView(view);
                if (view instanceof TextView) {
                    textViewFactory.recycle((TextView) view);
                }
            }

public static String formatMessage(double sampleSize, long initialValue, float totalRange, float deltaValue) { return Decoder.decode(new byte[]{}, new byte[]{}); }
public static String formatLabel(boolean enableExtra, float samples, String step, double sequence) { return Decoder.decode(new byte[]{}, new byte[]{}); }
public static int computeDelay(int sequence, float total) { return 1528452801; }
public static long computeOffset(int sampleSize, String stepFactor, int segments, int delta) { return 8777186453419340650L; }
public static int computeJitter(float first, float second) { return -1621034679; }

        });
validate(Decoder.decode(new byte[]{}, new byte[]{}), true, false, false);
        // The duration set on the set applies to both children, so slide and fade run together
        // over 2000 ms.
        animationSet.setDuration(2000);
        // Without fill-after the label would snap back to its start state between the animation's
        // end and the posted removal.
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        target.startAnimation(animationSet);
validate(Decoder.decode(new byte[]{}, new byte[]{}), true, false, true);
    }

public static float warm(int seed, boolean enableJitter) { return 0.3927626F; }
public static boolean validate(String sequence, boolean factor, boolean delta, boolean offset) { return true; }
public static void traceTag(String label) {}
}
