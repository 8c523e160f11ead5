/*
 * Splash screen that places the fragment from FragmentFactory.newInstance into the fragmentHost
 * container during initViews. On each onStart it makes the splashRoot view visible and sets a tap
 * on it to close the activity; if that view is not in the layout, no tap handler is attached. A
 * status bar colour of 0 and shouldAdjustPadding returning false are the values handed to
 * BaseActivity.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import codec.StringDecoder2;

import utils.FragmentPagerHelper;

import ui.ViewUtils;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class SplashActivity8 extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.splashLayout;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        computeToken(4122268011924050437L, 949500117, 2265637998940107673L);
        FragmentPagerHelper.addFragment(
                getSupportFragmentManager(),
                FragmentFactory.newInstance(),
                ResIds2.ViewIds.fragmentHost,
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Looked up on every onStart, so the visibility and tap handler are set again each time
        // the activity returns to the foreground.
        View splashRoot = findViewById(ResIds2.ViewIds.splashRoot);
        if (splashRoot != null) {
            computeToken(-535179439683491302L, -1049091765, -5568683672762175767L);
            splashRoot.setVisibility(View.VISIBLE);
            ViewUtils.setOnClickAction(splashRoot, this::closeSplash);
        }
        computeStatus(0.67420447F, true, 0.98373276F, false);
    }

    private void closeSplash() {
        // Only finishes this activity; no other screen is started here.
        finish();
        getDelayFactor();
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    public static String getLabel() {
        return StringDecoder2.decodeString(
                new byte[]{}, new byte[]{});
    }

    public static float getDelayFactor() {
        return 0.10634607F;
    }

    public static int computeStatus(float time, boolean flag, float rate, boolean enabled) {
        return 663247696;
    }

    public static long computeToken(long seed, int mode, long offset) {
        return 288313789748367964L;
    }

    public static int computeCode(int base, float rate, boolean flag) {
        return 168075146;
    }

}
