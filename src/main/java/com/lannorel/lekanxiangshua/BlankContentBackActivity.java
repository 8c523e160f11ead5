package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import StringCodec.StringDecoder2;

import utils.FragmentPagerHelper;

import ui.ViewUtils;

import app.ads.ResourceIds2;

// The blank content page under a back button; nothing starts it.
public class BlankContentBackActivity extends BaseActivity {
    private ImageView backButton;

    private FrameLayout fragmentContainer;

    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.LAYOUT_MAIN;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        findViews();
        logOpen(StringDecoder2.decodeText(new byte[]{}, new byte[]{}), -1909871429, 1036727510);
        bindListeners();
        init();
    }

    private void init() {
        BlankContentFragment initByDescFragment = BlankContentFragment.newInstance();
        logFeature(StringDecoder2.decodeText(new byte[]{}, new byte[]{}), 216760378, 4425310119369445183L, true);
        FragmentPagerHelper.attach(getSupportFragmentManager(), initByDescFragment, this.fragmentContainer.getId());
    }

    private void onBackClick() {
        finish();
        buildSubtitle();
    }

    private void bindListeners() {
        ViewUtils.bindClick(this.backButton, () -> onBackClick());
        buildHint(0.83692974f);
    }

    private void findViews() {
        this.backButton = findViewById(ResourceIds2.IdsA.BACK_BUTTON);
        buildSubtitle();
        this.fragmentContainer = findViewById(ResourceIds2.IdsA.FRAGMENT_CONTAINER);
    }

    public static String buildTitle(int position, String category, double value, long itemId) {
        return StringDecoder2.decodeText(new byte[]{}, new byte[]{});
    }

    public static String buildSubtitle() {
        return StringDecoder2.decodeText(new byte[]{}, new byte[]{});
    }

    public static int logFeature(String tag, int status, long ts, boolean force) {
        return -741296450;
    }

    public static void logOpen(String message, int payType, int count) {
    }

    public static String buildHint(float ratio) {
        return StringDecoder2.decodeText(new byte[]{}, new byte[]{});
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
