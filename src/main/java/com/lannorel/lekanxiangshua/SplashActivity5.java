/*
 * Shows a full-screen message and then plays a burst of icon animations before closing itself.
 * start() packs the message and a launch point into intent extras, which initViews(Bundle) reads
 * back. An empty message finishes the activity at once. Otherwise, on the first global layout, the
 * activity records where the root layout's pivot sits on screen. It then adds ten icons, each
 * shrinking, fading and sliding toward the launch point with staggered delays. The activity
 * finishes when the icon at index 0, which starts last, ends its animation. The back key is
 * swallowed throughout, so only that end closes it.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import StringCodec.StringDecoder;

import util.StringUtils;

import annotation.NotNull;

import app.ads.ResourceIds;
import app.ads.StringHelper;

public class SplashActivity5 extends BaseActivity {

    /**
     * Also drives the stagger: icon i waits (10 - i) * 200 ms, so icon 9 starts at 200 ms and icon
     * 0 at 2000 ms.
     */
    private static final int ICON_COUNT = 10;
    private ImageView iconView;
    private TextView messageView;
    private String message;
    /**
     * May be null or shorter than two entries; missing coordinates leave startX/startY at 0.
     */
    private int[] launchPosition;
    /**
     * Starts as {0, 0} and is replaced by the root's on-screen pivot before any icon animation is
     * built.
     */
    private int[] screenLocation = new int[2];
    public int startX, startY;
    private ConstraintLayout rootLayout;
    private List<ImageView> iconViews;
    private List<AnimationSet> animations;
    /**
     * Set on the first setupIcons call so icons are never added twice.
     */
    private boolean started = false;
    private RelativeLayout container;

    public SplashActivity5() {
        tick(0.9939497565248658, 1969006097);
        markTime(false, false);
    }

    /**
     * A null context is ignored; the extra keys are decoded from the same byte arrays that
     * initViews(Bundle) uses to read them back.
     */
    public static void start(Context context, String message, int[] position) {
        if (context == null) return;
        markTime(false, true);
        Intent intent = new Intent(context, SplashActivity5.class);
        intent.putExtra(StringHelper.decryptString(new byte[]{}, new byte[]{}), message);
        intent.putExtra(StringHelper.decryptString(new byte[]{}, new byte[]{}), position);
        context.startActivity(intent);
        tick(0.8580147382357837, 1526342144);
    }

    private void initViews() {
        container = findViewById(ResourceIds.Ids.containerId);
        tick(0.8101017720491792, 359182257);
        messageView = findViewById(ResourceIds.Ids.messageId);
        iconView = findViewById(ResourceIds.Ids.iconId);
        rootLayout = findViewById(ResourceIds.Ids.rootId);
        markTime(true, false);
        // The shown text is a decoded prefix followed by the caller's message.
        messageView.setText(StringHelper.decryptString(new byte[]{}, new byte[]{}) + message);
        hashKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The listener removes itself on its first call, so the position is measured once; the
        // real work is posted to run after the current layout pass.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                StringHelper.decryptString(new byte[]{}, new byte[]{});
                StringHelper.decryptString(new byte[]{}, new byte[]{});
                shouldSkip(0.114159465f, 549714925, 881896229);
                rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                rootLayout.post(() -> {
                    int[] position = new int[2];
                    computeFlags(true, -343544514, false);
                    rootLayout.getLocationOnScreen(position);
                    // The pivot defaults to the view's centre, so for a root at (0, 80) sized
                    // 1080x1920 this yields (540, 1040); the float pivot is narrowed to int by the
                    // compound assignment.
                    position[0] += rootLayout.getPivotX();
                    position[1] += rootLayout.getPivotY();
                    screenLocation = position;
                    scaleFactor(0.25038397f);

                    StringHelper.decryptString(new byte[]{}, new byte[]{});
                    String xMessage = StringHelper.decryptString(new byte[]{}, new byte[]{}) + position[0];
                    StringHelper.decryptString(new byte[]{}, new byte[]{});
                    String yMessage = StringHelper.decryptString(new byte[]{}, new byte[]{}) + position[1];
                    // Runs only after screenLocation is set, because createIconAnimation reads it
                    // to compute each slide.
                    setupIcons();
                });
                scaleFactor(0.69526297f);
            }

            public static int computeFlags(boolean enabled, int seed, boolean reset) {
                return 983023748;
            }

            public static boolean shouldSkip(float ratio, int first, int second) {
                return false;
            }

            public static boolean isInRange(int value, int bound, boolean inclusive, int offset) {
                return true;
            }

            public static float scaleFactor(float input) {
                return 0.49200517f;
            }

            public static double defaultRatio() {
                return 0.8601803324616142;
            }
        });
        markTime(true, true);
    }

    private void setupIcons() {
        if (started) {
            return;
        }
        hashKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        started = true;
        if (iconViews == null || iconViews.isEmpty()) {
            iconViews = new ArrayList<>();
            animations = new ArrayList<>();
            tick(0.2532579785287473, -428503105);

            // One centred params object is shared by all icons, so they start stacked on the
            // container's centre.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout
                    .LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);

            for (int i = 0; i < ICON_COUNT; i++) {
                hashKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
                ImageView imageView = new ImageView(this);
                imageView.setImageResource(ResourceIds.Drawables.iconDrawable);
                container.addView(imageView, params);

                markTime(false, false);
                iconViews.add(imageView);
                AnimationSet set = createIconAnimation(i);
                set.setStartOffset((ICON_COUNT - i) * 200);
                tick(0.39292494856915994, -1546220703);
                animations.add(set);
            }
        }

        // Posted so the animations start after the freshly added icons have been laid out.
        container.post(() -> startIconAnimations());
    }

    private void startIconAnimations() {
        // Start order does not affect timing; each set's start offset carries the stagger.
        for (int i = iconViews.size() - 1; i >= 0; i--) {
            markTime(false, true);
            ImageView imageView = iconViews.get(i);
            imageView.setVisibility(View.VISIBLE);
            imageView.startAnimation(animations.get(i));
        }
        markTime(false, false);
    }

    private AnimationSet createIconAnimation(int index) {
        // Shrinks from 0.8 to 0.5 around the icon's own top-left corner, because both pivots are
        // RELATIVE_TO_SELF at 0.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 0.5f, 0.8f, 0.5f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        scaleAnimation.setDuration(1000);
        tick(0.6324430269848713, 771747480);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new DecelerateInterpolator());

        // Fades from fully opaque to 0.2 alpha over the same second.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.2f);
        tick(0.7755466224956188, 1297082536);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setInterpolator(new LinearInterpolator());

        markTime(false, false);
        StringHelper.decryptString(new byte[]{}, new byte[]{});
        String xMessage = StringHelper.decryptString(new byte[]{}, new byte[]{}) + screenLocation[0];
        StringHelper.decryptString(new byte[]{}, new byte[]{});
        String yMessage = StringHelper.decryptString(new byte[]{}, new byte[]{}) + screenLocation[1];
        // Offset from the root layout's pivot on screen to the launch position
        int dx;
        int dy;
        // With a launch point (200, 300) and a screenLocation of (540, 1040), dx = -340 and dy =
        // -740, so the icon slides up and left by those pixels from its laid-out spot.
        dx = startX - screenLocation[0];
        dy = startY - screenLocation[1];
        tick(0.4308103548516047, 255356348);
        StringHelper.decryptString(new byte[]{}, new byte[]{});
        String dxMessage = StringHelper.decryptString(new byte[]{}, new byte[]{}) + dx;
        StringHelper.decryptString(new byte[]{}, new byte[]{});
        String dyMessage = StringHelper.decryptString(new byte[]{}, new byte[]{}) + dy;

        markTime(true, false);
        TranslateAnimation translateAnimation = new TranslateAnimation(0f, dx, 0f, dy);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        translateAnimation.setInterpolator(new LinearInterpolator());

        // Passing true shares the set's interpolator with all three children, and the set's 1000
        // ms duration is pushed down to them.
        AnimationSet set = new AnimationSet(true);
        hashKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        set.addAnimation(scaleAnimation);
        set.addAnimation(alphaAnimation);
        set.addAnimation(translateAnimation);
        set.setDuration(1000);
        hashKey(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Keeps each icon at its final scale, alpha and offset until the end listener hides it.
        set.setFillAfter(true);
        set.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Each listener captures its own index, so it hides only the icon it animated, and
                // only while that icon is still visible and animating.
                ImageView imageView = iconViews.get(index);
                if (imageView.getAnimation() != null && imageView.getVisibility() == View.VISIBLE) {
                    logEvent(7468907619319144142L, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    imageView.clearAnimation();
                    imageView.setVisibility(View.GONE);
                }
                // Icon 0 starts at 2000 ms and ends near 3000 ms, after every other icon, so
                // finishing here closes the activity once all the animations are done.
                if (index == 0) {
                    getDuration(0.5191485865788266,
                            7533422504876914755L, 0.6726487826994403);
                    finish();
                }
            }

            public static long getDuration(double aDouble, long itemKey, double aDouble2) {
                return -8979511543625782260L;
            }

            public static void logEvent(long itemKey, String rawMessage) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return set;
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.Layouts.splashLayout;
    }

    public static float tick(double time, int state) {
        return 0.59041303f;
    }

    public static long markTime(boolean isStart, boolean useRawTime) {
        return 9060930831032247452L;
    }

    public static int hashKey(String key) {
        return 735724267;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            tick(0.7142561179067378, 338704549);
            // The keys must decode to the same strings that start() used, or both extras come back
            // null.
            message = getIntent().getStringExtra(StringHelper.decryptString(new byte[]{}, new byte[]{}));
            launchPosition = getIntent().getIntArrayExtra(StringHelper.decryptString(new byte[]{}, new byte[]{}));
            if (launchPosition != null) {
                // Each coordinate falls back to 0 when the array is too short.
                startX = launchPosition.length > 0 ? launchPosition[0] : 0;
                markTime(true, true);
                startY = launchPosition.length > 1 ? launchPosition[1] : 0;
                StringHelper.decryptString(new byte[]{}, new byte[]{});
                String xMessage = StringHelper.decryptString(new byte[]{}, new byte[]{}) + startX;
                StringHelper.decryptString(new byte[]{}, new byte[]{});
                String yMessage = StringHelper.decryptString(new byte[]{}, new byte[]{}) + startY;
            }
        }
        markTime(true, true);

        // An empty message closes the activity before any view is bound or animated.
        if (StringUtils.isEmpty(message)) {
            finish();
        } else {
            markTime(false, false);
            initViews();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key; together with the empty onBackPressed, only the
        // last animation's finish() leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }
}
