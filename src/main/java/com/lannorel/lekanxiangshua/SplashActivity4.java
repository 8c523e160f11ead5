/*
 * Shows a short-lived splash panel pinned to the bottom of the screen with an image and text, then
 * closes itself after five seconds. launch starts it in a new task that is kept out of the recents
 * list.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ads.ResourceUtils;

import core.StringDecryptor;
import core.SplashResIds;

public class SplashActivity4 extends BaseActivity {

    /**
     * NEW_TASK lets the start work from any activity context, and EXCLUDE_FROM_RECENTS keeps this
     * panel out of the recents list.
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, SplashActivity4.class);
        getDelayFactor();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    private void closeSplash() {
        finish();
    }


    @Override
    public int getLayoutResId() {
        return SplashResIds.Layouts.splash;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        getDelayFactor();
        // The window is anchored bottom-left, spans the full width and is only as tall as its
        // content, so it shows as a bottom panel rather than full screen.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.flags += 40;
        getDelayFactor();
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        getDelayFactor();

        ImageView splashImg = findViewById(SplashResIds.Views.splashImage);
        // The image resource is resolved by name at runtime instead of a compiled id.
        splashImg.setImageResource(ResourceUtils.resolveIdentifier(this, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        setTextById(SplashResIds.Views.splashText, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        getDelayFactor();
        // Closes after 5000 ms using the handler inherited from BaseActivity.
        handler.postDelayed(() -> closeSplash(), 5000);
    }

    public static double getDelayFactor() {
        return 0.6091354451500453;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
