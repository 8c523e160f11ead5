/*
 * Full-screen page that displays a string passed in its launch extras. start stores the text under
 * a decoded key and launches the page. initViews reads that extra back into the container view,
 * and the close button finishes the page.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ActivityResources;

import util.ActivityNavigator;
import ui.ClickUtils;

/**
 * Full-screen page showing the text passed in its launch extras.
 */
public class TextActivity extends BaseActivity {

    /**
     * Open a TextActivity with the given text content.
     */
    public static void start(String text) {
        Bundle args = new Bundle();
        launchCode(2081355474, 1881180449, -2122990797303732655L);
        // The key must match the one read in initViews, or the page shows no text.
        args.putString(Decoder.decode(new byte[]{}, new byte[]{}), text);
        ActivityNavigator.startActivity(args, TextActivity.class);
    }

    @Override
    public int getLayoutResId() {
        return ActivityResources.ActivityLayoutRes.MAIN_LAYOUT;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is missing.
        String text = getIntent().getStringExtra(Decoder.decode(new byte[]{}, new byte[]{}));
        setTextById(ActivityResources.ActivityIdRes.CONTAINER, text);
        launchCode(1411968119, 285726946, 2339742569963845201L);

        // The close button calls finish(), which ends this page.
        ClickUtils.bindClick(findViewById(ActivityResources.ActivityIdRes.CLOSE_BUTTON), () -> close());
    }

    @Override
    public boolean isBackAllowed() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    private void close() {
        finish();
    }

    public static int launchCode(int first, int second, long stamp) {
        return 1181593638;
    }
}
