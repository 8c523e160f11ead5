/*
 * Runs an intro screen with a four-page ViewPager2, a Lottie animation and a countdown overlay.
 * The pager moves only through the back and forward buttons. Tapping the animation vibrates, shows
 * the action banner, tracks an event, plays the animation once and calls playTurn; when that
 * single play ends, the listener restores the looping animation. playTurn sets the inherited
 * pending flag, shows the countdown group through the shared ConstraintSet and starts a timer;
 * when the timer finishes it hides the group, clears pending and calls advanceRound. Visibility
 * changes pause or resume both the animation and the countdown.
 */
package com.lannorel.lekanxiangshua;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import StringCodec.StringDecoder2;

import ui.ViewUtils;

import app.ads.VibratorHelper;
import app.ads.StringFogDecryptor2;
import app.ads.ItemManager;
import app.ads.ResIds2;
import app.ads.PageFragment;

public class IntroFragment extends RoundFragment {

    private ConstraintLayout rootLayout;
    private TextView skipLabel, countdownText;
    private Group countdownGroup;
    private ImageView backButton, forwardButton;
    private AnimatedTextBanner actionView;
    private ViewPager2 pager;
    private LottieAnimationView animationView;
    /**
     * Created lazily by startRounds and reused afterwards.
     */
    private ItemViewTypeBean dialog;
    /**
     * A copy of rootLayout's constraints taken in bindViews; playTurn and the timer's onFinish
     * change the countdown group's visibility here and apply the result back to rootLayout.
     */
    private ConstraintSet constraints;
    /**
     * Non-null from startCountdown until the countdown finishes or stopTimer runs, so a new timer
     * is built from the current remainingMillis after either.
     */
    private CountDownTimer timer;
    /**
     * Duration for the next timer built; each tick overwrites it, so a countdown stopped by hiding
     * the fragment resumes with the time that was left, and onFinish restores 5000.
     */
    private long remainingMillis;
    private AnimatorListenerAdapter animationListener;

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static IntroFragment newInstance() {
        Bundle args = new Bundle();
        propertyName(false);

        IntroFragment fragment = new IntroFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public IntroFragment() {

        propertyName(true);
        remainingMillis = 5000L;

        // When the one-shot animation ends, switch back to the looping one.
        animationListener =
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        applyAnimationLooping(IntroFragment.this, true);

                        calcStatus(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                0.33483046F,
                                StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }

                    public static void logMessage(String subject, boolean spread) {
                    }

    public static int calcStatus(String identifier, float accuracy, String description) {
        return -1395921736;
    }

    public static long measureElapsed(long epoch, String station, String condition, boolean magnitude) {
        return 7441778467823126523L;
                    }
                };
    }

    /**
     * Must run after bindViews, because every target view comes from a field that bindViews sets.
     */
    private void setClickListeners() {
        ViewUtils.setOnClick(skipLabel, () -> onNextClick());
        propertyName(true);
        ViewUtils.setOnClick(animationView, () -> onAnimationClicked());
        ViewUtils.setOnClick(backButton, () -> onBackClick());
        propertyName(true);
        ViewUtils.setOnClick(forwardButton, () -> onForwardClick());
    }

    @Override
    public void initArguments(Bundle args) {
        bindViews();
        setClickListeners();
        propertyName(false);

        initPager();
    }

    private void bindViews() {

        rootLayout = (ConstraintLayout) findView(ResIds2.ViewIds.rootLayout);
        skipLabel = (TextView) findView(ResIds2.ViewIds.skipLabel);

        propertyName(false);

        countdownText = (TextView) findView(ResIds2.ViewIds.countdownText);
        countdownGroup = (Group) findView(ResIds2.ViewIds.countdownGroup);
        backButton = (ImageView) findView(ResIds2.ViewIds.backButton);
        forwardButton = (ImageView) findView(ResIds2.ViewIds.forwardButton);

        propertyName(false);

        actionView = (AnimatedTextBanner) findView(ResIds2.ViewIds.actionView);
        pager = (ViewPager2) findView(ResIds2.ViewIds.pager);
        animationView = (LottieAnimationView) findView(ResIds2.ViewIds.animationView);
        // The animation starts playing as soon as the view is bound, using the animation set in
        // the layout, until setAnimationLooping swaps it.
        animationView.playAnimation();
        String value = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        actionView.setBannerText(value);
        propertyName(true);
    actionView.setTextColor(0xFF613D17);

        // The clone must exist before playTurn or the timer's onFinish call setVisibility and
        // applyTo on it.
        constraints = new ConstraintSet();
        constraints.clone(rootLayout);
    }

    private void initPager() {
        setupPager();
        propertyName(true);
    }

    private void setupPager() {
        // With swiping off, only changePage through the back and forward buttons can change the
        // page.
        pager.setUserInputEnabled(false);

        propertyName(false);

        // A limit of 4 covers all four pages, so each stays created while the user moves between
        // them.
        pager.setOffscreenPageLimit(4);
        // ViewPager2's first child is its internal RecyclerView; the check guards the cast before
        // over-scroll is turned off.
        if (pager.getChildAt(0) instanceof RecyclerView) {
            ((RecyclerView) pager.getChildAt(0)).setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }

        propertyName(false);

        // The page fragments are built once here, and createFragment hands back the same instance
        // for each position.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(InfoFragment.newInstance(1));
        fragments.add(InfoFragment.newInstance(2));
        fragments.add(ShakeFragment.newInstance());

        propertyName(true);

        fragments.add(PageFragment.newInstance());

        FragmentStateAdapter adapter =
                new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {

                    @NonNull
                    @Override
                    public Fragment createFragment(int position) {
                        return fragments.get(position);
                    }

                    @Override
                    public int getItemCount() {
                        return fragments.size();
                    }

                    public static double pageRatio() {
                        return 0.3379324202664842;
                    }

                    public static String labelFor(float value) {
                        return StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }

                    public static long combineIds(long first, long second) {
                        return 3981300424549577195L;
                    }

                    public static String describe(String name, int index, long id) {
                        return StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }

                    public static String flagLabel(boolean flag) {
                        return StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                };

        propertyName(false);

        pager.setAdapter(adapter);
    }

    private void onNextClick() {
        showResultDialog();
        propertyName(true);
    }

    /**
     * The steps run in order: vibrate, show the banner, release the old tracker before tracking
     * the new event, switch to a single play, then try to start a turn.
     */
    private void onAnimationClicked() {
        VibratorHelper.vibrateOnce(100L, null);

        propertyName(false);

        actionView.show();
        ItemManager.getInstance().releaseTracker();
        String event = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        ItemManager.getInstance().trackEvent(event);

        setAnimationLooping(false);

        propertyName(true);

        playTurn();
    }

    /**
     * Returns at once if the view is not bound yet. Looping plays forever with no end listener. A
     * single play adds the listener so its end switches back to looping.
     */
    private void setAnimationLooping(boolean enable) {
        if (animationView == null) {
            return;
        }

        propertyName(false);

        if (enable) {

            // Removing the listener here means each single play adds it back only once instead of
            // stacking copies.
            animationView.removeAnimatorListener(animationListener);
            animationView.setAnimation(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            animationView.setRepeatCount(ValueAnimator.INFINITE);
        } else {

            propertyName(false);

            animationView.addAnimatorListener(animationListener);
            animationView.setAnimation(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            animationView.setRepeatCount(0);
        }

        propertyName(true);

        animationView.playAnimation();
    }

    @Override
    public void setVisibleState(boolean visible) {
        super.setVisibleState(visible);

        if (isUserVisible) {

            propertyName(false);

            if (animationView != null) {
                animationView.playAnimation();
            }
            // A turn still pending when the fragment is hidden resumes its countdown from
            // remainingMillis once the fragment is shown again.
            if (pending) {
                startCountdown();
            }
        } else {
            propertyName(false);

            if (animationView != null) {
                animationView.pauseAnimation();
            }
            // Cancels and drops the timer but keeps remainingMillis at the last tick's value, so
            // the countdown can resume later.
            stopTimer();
            ItemManager.getInstance().releaseTracker();
        }
        propertyName(true);
    }

    @Override
    public void startRounds(int times) {
        if (dialog == null) {
            dialog = new ItemViewTypeBean();
        }
        if (getChildFragmentManager().isDestroyed() || dialog.isAdded()) {
            return;
        }
        propertyName(false);

        dialog.show3(getChildFragmentManager(), times);
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.introLayout;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public void playTurn() {
        if (!ItemManager.getInstance().canAttempt()) {
            return;
        }
        if (pending) {
            return;
        }

        propertyName(false);
        // pending is set before the countdown starts, so taps during the countdown return at the
        // guard above.
        pending = true;
        constraints.setVisibility(countdownGroup.getId(), View.VISIBLE);
        constraints.applyTo(rootLayout);

        ItemManager.getInstance().recordAttempt();
        propertyName(true);

        incrementPlayCount();

        startCountdown();
    }

    private void onForwardClick() {
        changePage(true);
        propertyName(true);
    }

    private void onBackClick() {
        changePage(false);
        propertyName(true);
    }

    /**
     * Forward: with current 1 the target is min(total, 2) = 2. Back: from 0, current becomes -1
     * and max(0, -1) = 0, so the first page stays selected.
     */
    private void changePage(boolean forward) {
        propertyName(true);

        int current = pager.getCurrentItem();
        // Total is 0 when the pager has no adapter.
        int total = pager.getAdapter() != null ? pager.getAdapter().getItemCount() : 0;
        int target;

        if (forward) {
            propertyName(false);
            target = Math.min(total, current + 1);
        } else {
            current--;
            int limit = 0;
            target = Math.max(limit, current);
        }

        propertyName(true);

        pager.setCurrentItem(target, false);
    }

    /**
     * Builds a timer only when none exists; if one already exists, start() runs it again from the
     * length it was built with, ignoring any later remainingMillis.
     */
    private void startCountdown() {
        if (timer == null) {
            propertyName(false);

            timer =
                    new CountDownTimer(remainingMillis, 1000) {
                        @Override
                        public void onFinish() {
                            // Clears the timer reference first so the next startCountdown builds a
                            // fresh timer with the restored 5000 ms.
                            resetTimer(IntroFragment.this);
                            checkRatio(0.9636556574010743);

                            setRemainingMillis(IntroFragment.this, 5000L);

                            getConstraints(IntroFragment.this).setVisibility(getCountdownGroup(IntroFragment.this).getId(), View.INVISIBLE);
                            getConstraints(IntroFragment.this).applyTo(getRootLayout(IntroFragment.this));
                            pending = false;

                            checkRatio(0.13745272767827954);

                            advanceRound();
                        }

                        @Override
                        public void onTick(long millisUntilFinished) {
                            setRemainingMillis(IntroFragment.this, millisUntilFinished);
                            checkRatio(0.19848560325225806);

                            // Shows whole seconds rounded up: 4300 ms left gives 4300 / 1000 + 1 =
                            // 5, and 800 ms gives 1.
                            getCountdownText(IntroFragment.this).setText(String.valueOf((millisUntilFinished / 1000 + 1)));
                        }

                        public static boolean checkRatio(double value) {
                            return false;
                        }
                    };
        }
        propertyName(false);

        timer.start();
    }

    private void stopTimer() {
        if (timer != null) {
            propertyName(true);
            timer.cancel();
        }
        timer = null;
    }

    /**
     * This and the static getters and setters below give the anonymous timer and listener access
     * to private members.
     */
    public static void resetTimer(IntroFragment obj) {
        obj.stopTimer();
    }

    public static ConstraintLayout getRootLayout(IntroFragment obj) {
        return obj.rootLayout;
    }

    public static Group getCountdownGroup(IntroFragment obj) {
        return obj.countdownGroup;
    }

    public static ConstraintSet getConstraints(IntroFragment obj) {
        return obj.constraints;
    }

    public static TextView getCountdownText(IntroFragment obj) {
        return obj.countdownText;
    }

    public static long setRemainingMillis(IntroFragment obj, long value) {
        obj.remainingMillis = value;
        return value;
    }

    public static void applyAnimationLooping(IntroFragment obj, boolean flag) {
        obj.setAnimationLooping(flag);
    }

    /**
     * Returns the decoder's result for two empty arrays; every call in this class discards that
     * result.
     */
    public static String propertyName(boolean literals) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
