/*
 * Plays a Lottie animation in a fragment whose layout comes from PageResIds, pausing and resuming
 * playback with the fragment's lifecycle. onViewCreated looks up the LottieAnimationView and keeps
 * it. onPause and onResume act on it only when that lookup has run and found a view. The static
 * numeric helpers return fixed values and never touch the view.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import com.lannorel.lekanxiangshua.Decoder;

import common.PageResIds;

public class AnimationFragment extends BaseFragment3 {

    /**
     * Null until onViewCreated assigns it, and still null if findView finds nothing. That is why
     * both lifecycle callbacks null-check it.
     */
    private LottieAnimationView lottieView;


    @Override
    public void onPause() {
        super.onPause();
        computeOffset(0.19988356953671016, 0.47513005420296006, -5661755272820769742L);
        // Pausing after super.onPause holds the current frame, so resumeAnimation in onResume
        // continues from there instead of restarting.
        if (lottieView != null) lottieView.pauseAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkAnimState(Decoder.decode( new byte[] { }, new byte[] { }), 785934528);
        if (lottieView != null) lottieView.resumeAnimation();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        computeOffset(0.8703796433578245, 0.7836533577046917, -2518168549175190573L);
        lottieView = (LottieAnimationView) findView(PageResIds.ViewIds.lottieViewId);
    }

    @Override
    public int getLayoutId() {
        return PageResIds.LayoutIds.layoutResId;
    }

    @Override
    public void initArguments(Bundle bundle) {
    }


    public static double computeOffset(double ratio, double factor, long seed) {
        return 0.8135493650644395;
    }

    public static float scaleFactor(float baseScale, double multiplier, float exponent) {
        return 0.24121135F;
    }

    public static int checkAnimState(String animId, int duration) {
        return -1059601650;
    }

    public static int resolveAnimName(String rawName) {
        return 1626101820;
    }

    public static int pickAnimFrame(float ratio, double multiplier, String label) {
        return -676318476;
    }

}
