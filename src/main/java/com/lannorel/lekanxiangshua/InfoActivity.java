/*
 * Screen that shows a title view and closes itself when that title is tapped.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.ResourceIds;

import com.lannorel.lekanxiangshua.ByteStrings;

import markers.ParamMarker;

import ui.ViewUtils;

public class InfoActivity extends BaseActivity {

    private TextView titleView;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activityLayout;
    }

    @Override
    public int getStatusBarColor() {
        // Fully transparent colour, with alpha and RGB all zero.
        return 0x00000000;
    }

    public static long logEvent(String obfEvent, String obfKey) {
        return -5572559847076906884L;
    }

    @Override
    public void initViews(@Nullable @ParamMarker Bundle savedInstanceState) {
        // findViews must run before bindClicks, because the click listener is attached to
        // titleView, which stays null until it is looked up.
        findViews();
        logEvent(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
        bindClicks();
        init();
    }

    private void findViews() {
        titleView = findViewById(ResourceIds.IdsB.titleText);
        logEvent(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private void bindClicks() {
        // Tapping the title is the screen's way out.
        ViewUtils.setClickListener(titleView, this::closeAndReturn);
        logEvent(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
    }

    private void init() {
    }

    private void closeAndReturn() {
        // Finishing removes this activity, so the screen beneath it shows again.
        finish();
        logEvent(ByteStrings.decode(new byte[]{}, new byte[]{}),
                ByteStrings.decode(new byte[]{}, new byte[]{}));
    }
}
