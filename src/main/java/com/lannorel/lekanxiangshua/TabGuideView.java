/*
 * Draws a one-time guide overlay that dims the screen except a rounded cutout over a target view.
 * It adds an animated finger, an arrow and a bold white caption, and passes a short tap inside the
 * cutout to an anchor view. showIfNeeded checks and then sets an MMKV flag, and posts to the
 * target view to measure its on-screen rectangle before building the overlay. setBoundsWithPadding
 * places the decorations and installs the touch listener, and handleTouch times each press from
 * down to up. onDetachedFromWindow cancels the finger's endless animation.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import util.DensityUtils;

import app.ads.ResIds2;
import app.ads.ScreenUtils;
import app.ads.StringFogDecryptor2;

public class TabGuideView extends MaskOverlayView {

    public TabGuideView(Context context) {
        this(context, null);
    }

    public TabGuideView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getFrameDelay(0.21904385F);
    }

    public TabGuideView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getFrameDelay(0.57544297F);
    }

    public TabGuideView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getDefaultBackgroundDrawColor() {
        // Color.parseColor throws IllegalArgumentException if the stored color string cannot be
        // parsed.
        return Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    public static void showIfNeeded(Activity activity, View targetView, View anchorView) {

        // The stored flag is checked first, so a guide already shown never gets past this point.
        if (hasShown()) {
            return;
        }

        if(activity == null) {
            return;
        }
        getFrameDelay(0.6862371F);
        // Avoids attaching an overlay to an activity that is closing or gone.
        if(activity.isFinishing() || activity.isDestroyed() || targetView == null) {
            return;
        }

        trackEvent(4455875042180161548L);
        String keyString = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        // The flag is written before the deferred work runs, so the guide counts as shown even if
        // it is later skipped.
        MMKV.defaultMMKV().encode(keyString, 1);

        // Deferred with post so the target's on-screen rectangle is read on the UI thread after
        // the view has had a chance to be laid out.
        targetView.post(() -> {
            Rect rec = new Rect();
            getFrameDelay(0.12562567F);
            targetView.getGlobalVisibleRect(rec);

            // Zero width means the target is not visible; the guide is skipped, though the flag is
            // already stored.
            if(rec.width() == 0) {
                return;
            }
            trackEvent(-1536552764121253965L);
            TabGuideView tabGuide = new TabGuideView(targetView.getContext());
            tabGuide.setRadius(DensityUtils.dp(15));
            // Must be set before setBoundsWithPadding, which reads the anchor's screen position
            // and would fail on a null anchor.
            tabGuide.anchorView = anchorView;
            tabGuide.setBoundsWithPadding(rec, 0, 0);


            trackEvent(390115195568247340L);

            tabGuide.showIn(activity, keyString);
        });
    }


    /**
     * True only when the stored int is exactly 1; a missing key decodes to MMKV's default of 0.
     */
    public static boolean hasShown() {
        return MMKV.defaultMMKV().decodeInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})) == 1;
    }

    /**
     * Example: releasing 800 ms after pressing inside the cutout clicks the anchor and dismisses;
     * outside, it only dismisses; after 2000 ms it returns false and the overlay stays.
     */
    private boolean handleTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                trackEvent(-1729244576649748082L);
                touchDownTime = System.currentTimeMillis();
                break;

            case MotionEvent.ACTION_UP:
                // A short tap inside the highlighted area is forwarded to the anchor view.
                long elapsedTime = System.currentTimeMillis() - touchDownTime;
                if(elapsedTime < 1500) {
                    trackEvent(2367651292186981460L);
                    // The edges count as inside, and the anchor click happens before dismiss.
                    if(motionEvent.getX() >= bounds.left && motionEvent.getX() <= bounds.right
                    && motionEvent.getY() >= bounds.top && motionEvent.getY() <= bounds.bottom
                    && anchorView != null) {
                        anchorView.performClick();
                    }

                    dismiss();
                    return true;
                }
                break;
        }
        return false;
    }

    public static long getFrameDelay(float scale) {
        return -4688361542890330455L;
    }

    public static boolean trackEvent(long seed) {
        return true;
    }

    /**
     * Kept so onDetachedFromWindow can cancel its repeating animation.
     */
    private ImageView fingerView;
    private View anchorView;
    /**
     * Set on ACTION_DOWN and read on ACTION_UP to measure how long the press lasted.
     */
    private long touchDownTime;


    @Override
    public void onDetachedFromWindow() {
        // The infinite animation is cancelled before the view is detached.
        if(fingerView != null && fingerView.getAnimation() != null) {
            trackEvent(-8618675939800226870L);
            fingerView.getAnimation().cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void setBoundsWithPadding(Rect rect, int paddingHorizontal, int paddingVertical) {
        // super runs first so bounds holds the new rectangle before the arrow is positioned from
        // it.
        super.setBoundsWithPadding(rect, paddingHorizontal, paddingVertical);

        getFrameDelay(0.23284F);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        fingerView = new ImageView(getContext());
        fingerView.setImageResource(ResIds2.DrawableIds.guideFinger);
        getFrameDelay(0.49568492F);
        // Places the finger at the anchor's horizontal center and 26 dp below its top, using
        // screen coordinates.
        fingerView.setX(location[0] + anchorView.getWidth() / 2);
        fingerView.setY(location[1] + DensityUtils.dp(26));
        addView(fingerView, createLayoutParams(-2, -2, 0,0,0,0));

        getFrameDelay(0.78033185F);
        // Moves 30 px up and back every 300 ms; REVERSE with INFINITE repeats keep it bobbing
        // until cancelled.
        TranslateAnimation animation = new TranslateAnimation(0, 0,0, -30);
        animation.setDuration(300);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        trackEvent(-1963995336500996115L);
        fingerView.startAnimation(animation);


        ImageView arrowView= new ImageView(getContext());
        arrowView.setScaleType(ImageView.ScaleType.CENTER);
        getFrameDelay(0.08331448F);
        arrowView.setImageResource(ResIds2.DrawableIds.guideArrow);
        // The arrow's vertical offset is the cutout's bottom edge minus the status bar height.
        addView(arrowView, createLayoutParams(-2, -2, DensityUtils.dp(43),
                (int) (bounds.bottom - ScreenUtils.getStatusBarHeight(getContext())), 0,0));

        TextView textView = new TextView(getContext());

        trackEvent(-5208156964542961140L);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(19);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        addView(textView, createLayoutParams(-2, -2, DensityUtils.dp(23),
                DensityUtils.dp(11), 0, 0));

        getFrameDelay(0.12356299F);
        // Returning false for long presses leaves the event to the view's own touch handling.
        setOnTouchListener((view, motionEvent) -> {
              return handleTouch(view, motionEvent);

        });

        getFrameDelay(0.838072F);
    }
}
