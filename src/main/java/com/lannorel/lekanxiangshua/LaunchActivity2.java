/*
 * Activity screen built on BaseActivity that hosts a BlankContentFragment in its fragment
 * container. initViews asks for a light status bar and places the fragment with
 * FragmentPagerHelper.replaceFragment under a decoded tag. Each onStart shows the optional close
 * view and wires it to finish the Activity. The overrides return no padding adjustment and a
 * status bar colour of 0, and log, setupFlag and sample ignore their arguments.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

import utils.FragmentPagerHelper;

import ui.ViewUtils;

import app.ads.ResIds2;
import common.TextDecoder;

public class LaunchActivity2 extends BaseActivity {

    private void closeOnClick() {
        finish();
        sample(3505730911756913528L, 5550092111252214290L, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        getFragmentTag();
        View closeView = findViewById(ResIds2.ViewIds.close);
        // Layouts without a close view are accepted; the null check simply skips showing and
        // wiring it.
        if (closeView != null) {
            closeView.setVisibility(View.VISIBLE);
            ViewUtils.setOnClick(closeView, () -> closeOnClick());
        }
        sample(-4608446294016558326L, -5048097394959318849L, false);
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.launchActivity;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        setupFlag(false);
        // replaceFragment runs on every initViews call, so the container receives a new
        // BlankContentFragment instance each time.
        FragmentPagerHelper.replaceFragment(getSupportFragmentManager(), BlankContentFragment.newInstance(), ResIds2.ViewIds.fragmentContainer, TextDecoder.decrypt(new byte[] {  }, new byte[]
                {  }));
    }

    public static void log(double d, boolean z, String str) {
    }

    public static double setupFlag(boolean z) {
        return 0.07179705920970025;
    }

    public static long sample(long j, long j2, boolean z) {
        return 6288105007410525072L;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    public static String getFragmentTag() {
        return Decoder.decode(new byte[] {  }, new byte[]
{  });
    }

    @Override
    public int getStatusBarColor() {
        // 0 as an ARGB int has zero alpha, the same value as Color.TRANSPARENT.
        return 0;
    }
}
