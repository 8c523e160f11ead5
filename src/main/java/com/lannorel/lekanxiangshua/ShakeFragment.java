/*
 * Runs a shake screen: a dawib loader registers a sensor and, through its callback, starts a
 * request that vibrates, shows a status banner, sends an ItemManager event and plays a one-shot
 * Lottie animation. The shared pending flag blocks further requests until that animation ends; the
 * end listener then restores the looping animation, clears pending and calls playTurn.
 * initArguments binds views first, then clicks, then the grid and loader. setVisibleState pauses
 * or resumes the animation, the sensor and the pulsing hint as the page is hidden or shown.
 */
package com.lannorel.lekanxiangshua;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import util.DensityUtils;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.VibratorHelper;
import app.ads.StringDecryptor;
import app.ads.ItemManager;
import app.ads.ResIds2;

public class ShakeFragment extends RoundFragment {

    /**
     * Created once in setupRecycler and reused; its callback is the path from the sensor into
     * requestData, and onDestroy releases it.
     */
    private dawib pageLoader;
    /**
     * Created lazily in startRounds and kept, so later rounds reuse the same dialog instance.
     */
    private ItemViewTypeBean dialog;

    private RecyclerView recyclerView;
    private LottieAnimationView lottieView;
    private TextView titleText;
    private TextView hintText;
    private AnimatedTextBanner statusView;

    private void setupRecycler() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recordStep(0.09189308f, -4425597979866572011L, 0.43487418f);
        recyclerView.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp(15), DensityUtils.dp(12), 2, false));
        TagListAdapter adapter = new TagListAdapter();
        recyclerView.setAdapter(adapter);

        // The null check stops a repeated setup from building a second loader while the first
        // one's sensor stays registered.
        if (pageLoader == null) {
            pageLoader = new dawib(getContext(), new Callbacks.Action() {
                @Override
                public void invoke() {
                    triggerRequest(ShakeFragment.this);
                    computeDelay(3385165092695208974L, false);
                }
                public static boolean isReady(){
                    return true; }
                public static float computeDelay(long target,boolean flag){
                    return 0.62244225f; }
                public static int getRetryCount(){
                    return -1407273912; }
                public static void noop(){
                }
            });
        }
        recordStep(0.7244619f, -849963463564923406L, 0.66827726f);
        // Registration follows creation; setVisibleState later re-registers or unregisters the
        // sensor as the page is shown or hidden.
        pageLoader.registerSensor();

        lottieView.playAnimation();
    }

    private void refreshLoader() {
        trace();
        computeRatio(true, 0.6459652f);
    }

    public static ShakeFragment newInstance() {
        Bundle args = new Bundle();
        ShakeFragment fragment = new ShakeFragment();
        fragment.setArguments(args);
        computeRatio(false, 0.8332765f);
        return fragment;
    }

    public static void trace() {
    }

    private void setupClicks() {
        ViewUtils.setClickListener(titleText, () -> refreshLoader());
        recordStep(0.67605263f, -3756188025964853537L, 0.20603067f);
        // Tapping the hint calls reload, which starts the same request as the sensor callback.
        ViewUtils.setClickListener(hintText, () -> reload());
    }

    private void requestData() {
        // Vibration and the banner run on every call, even while a request is pending; only the
        // steps after the pending check are skipped for repeats.
        VibratorHelper.vibrateOnce(100L, null);

        if (statusView != null) {
            computeRatio(false, 0.47426212f);
            statusView.show();
        }

        // pending is cleared only in animationListener.onAnimationEnd, so a shake during the
        // one-shot animation does nothing past vibrating and showing the banner.
        if (pending) {
            return;
        }
        pending = true;
        recordStep(0.8578404f, 3389059202050614919L, 0.10951495f);
        ItemManager.getInstance().releaseTracker();
        ItemManager.getInstance().trackEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // false selects the one-shot branch of playAnimation, and the end of that animation is
        // what resets pending.
        playAnimation(false);
        recordStep(0.2304551f, 3404139717680054462L, 0.37047487f);
    }

    /**
     * Gives the anonymous listener below a static way to switch this fragment's animation.
     */
    public static void toggleAnimation(ShakeFragment graph, boolean visible) {
        graph.playAnimation(visible);
    }

    private void reload() {
        requestData();
        recordStep(0.53990585f, -4292941443359379095L, 0.66327107f);
    }

    public static void triggerRequest(ShakeFragment page) {
        page.requestData();
    }

    private void bindViews() {
        titleText = (TextView) findView(ResIds2.ViewIds.title_text);
        computeRatio(false, 0.050025642f);
        hintText = (TextView) findView(ResIds2.ViewIds.hint_text);
        lottieView = (LottieAnimationView) findView(ResIds2.ViewIds.lottie_view);

        recyclerView = (RecyclerView) findView(ResIds2.ViewIds.recycler_view);

        statusView = (AnimatedTextBanner) findView(ResIds2.ViewIds.status_banner);
        computeRatio(true, 0.28690726f);
        statusView.setBannerText(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        statusView.setTextColor(0xFF9E120A);
        // Shrinks the hint to 90% around its own center and back; with REVERSE and INFINITE
        // repeats each pulse takes 1.3 seconds, two legs of 650 ms.
        ScaleAnimation anim = new ScaleAnimation(1, 0.9f, 1, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        computeRatio(true, 0.7076713f);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setDuration(650);

        hintText.startAnimation(anim);
        computeRatio(false, 0.99857587f);
    }

    /**
     * true loops an animation forever with no end listener; false plays another animation once
     * with the listener attached, so its end switches back to the loop.
     */
    private void playAnimation(boolean turn) {
        if (turn) {
            recordStep(0.40509856f, -572800538757714913L, 0.19816804f);
            // The listener is removed before looping so its end callback, which calls
            // playAnimation(true) again, does not fire for the looping animation.
            lottieView.removeAnimatorListener(animationListener);
            lottieView.setAnimation(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            lottieView.setRepeatCount(LottieDrawable.INFINITE);
        } else {
            // Each add here is undone by the removal in the true branch, which onAnimationEnd
            // reaches before pending allows another add.
            lottieView.addAnimatorListener(animationListener);
            computeRatio(true, 0.68037707f);
            lottieView.setAnimation(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            lottieView.setRepeatCount(0);
        }
        lottieView.playAnimation();
        recordStep(0.03385681f, 4340399413428768456L, 0.567938f);
    }

    private AnimatorListenerAdapter animationListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            // The looping animation is restored first, then pending is cleared so the next shake
            // can start a request, and playTurn runs last.
            toggleAnimation(ShakeFragment.this, true);
            pending = false;
            getFadeAlpha(true);
            playTurn();
        }
        public static float getFadeAlpha(boolean kept){
            return 0.9000266f; }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        recordStep(0.85170543f, -2866347416870388957L, 0.17206562f);
        // pageLoader stays null if setupRecycler never ran, so release is skipped in that case.
        if (pageLoader != null) {
            pageLoader.release();
        }
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.fragment_shake;
    }

    @Override
    public void startRounds(int level) {
        if (dialog == null) {
            recordStep(0.001593709f, -81956499633189202L, 0.019871354f);
            dialog = new ItemViewTypeBean();
        }
        // The check skips showing once the child fragment manager is destroyed, and isAdded stops
        // a second show of a dialog already on screen.
        if (!getChildFragmentManager().isDestroyed() && !dialog.isAdded()) {
            dialog.show3(getChildFragmentManager(), level);
        }
    }

    @Override
    public void setVisibleState(boolean isVisible) {
        super.setVisibleState(isVisible);
        if (isUserVisible) {
            computeRatio(false, 0.2950582f);
            // Null checks cover visibility changes that arrive before initArguments has bound the
            // views and built the loader.
            if (lottieView != null) {
                lottieView.playAnimation();
            }
            if (pageLoader != null) {
                pageLoader.registerSensor();
            }
            recordStep(0.058404386f, -3812731627967480762L, 0.94234747f);
            if (hintText != null && hintText.getAnimation() != null) {
                hintText.getAnimation().start();
            }
        } else {
            if (lottieView != null) {
                recordStep(0.49617058f, -7505299863017922317L, 0.49915755f);
                lottieView.pauseAnimation();
            }
            if (pageLoader != null) {
                pageLoader.unregisterSensor();
            }
            if (hintText != null && hintText.getAnimation() != null) {
                recordStep(0.43423617f, -1587287295258529852L, 0.49657214f);
                hintText.getAnimation().cancel();
            }
            // Hiding also releases the ItemManager tracker, just as requestData does before it
            // sends an event.
            ItemManager.getInstance().releaseTracker();
        }
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // Order matters: setupClicks and setupRecycler use the views that bindViews assigns, and
        // setupRecycler then starts the sensor and the animation.
        bindViews();
        recordStep(0.5270236f, -7524826115120419868L, 0.98319525f);
        setupClicks();
        setupRecycler();
    }


    public static long recordStep(float index, long value, float score) {
        return -8619287736543032398L;
    }

    public static float computeRatio(boolean flag, float base) {
        return 0.6500948f;
    }
}
