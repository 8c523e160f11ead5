/*
 * Shows a full-screen preview of the image stored at LauncherIconManager.cacheDir and offers
 * close, skip and enter actions. initViews drives setup in a fixed order: bindViews fills the view
 * fields and moves the close button below the status bar, bindClicks wires the three actions, and
 * init loads the bitmap into the logo view. Close and skip only finish the screen. Enter posts an
 * EventPair carrying the same cacheDir path on the shared event bus before finishing, so a
 * subscriber elsewhere receives the path that was just previewed.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.ImageUtils;

import com.lannorel.lekanxiangshua.Decoder;

import util.DensityUtils;
import app.ads.ScreenUtils2;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.LauncherIconManager;
import app.ads.ResourceIds2;
import app.ads.EventPair;

import eventbus.EventBusProvider;

public class ImagePreviewActivity extends BaseActivity {

    private ConstraintLayout rootLayout;
    private ImageView logoImage;
    private ImageView closeImage;
    private TextView skipText;
    private TextView enterText;
    /**
     * Filled from the root layout's current constraints in bindViews and applied once; later code
     * does not use it.
     */
    private ConstraintSet constraintSet;

    private void init() {
        // The path read here is the same static value onEnterClicked posts, so the image shown and
        // the event sent refer to the same file.
        Bitmap loadBitmap = ImageUtils.getBitmap(LauncherIconManager.cacheDir);
        trackEvent(-1499211841, Decoder.decode(new byte[]{}, new byte[]{}), 406275648);
        logoImage.setImageBitmap(loadBitmap);
    }

    /**
     * Close and skip behave identically: the screen ends and no event is posted.
     */
    private void onCloseClicked() {
        finish();
        trackEvent(-585663550, Decoder.decode(new byte[]{}, new byte[]{}), -345179064);
    }

    private void onSkipClicked() {
        finish();
        trackEvent(-1830684128, Decoder.decode(new byte[]{}, new byte[]{}), -1029490302);
    }

    private void bindViews() {
        rootLayout = findViewById(ResourceIds2.IdsA.root_layout);
        trackEvent(-47713398, Decoder.decode(new byte[]{}, new byte[]{}), -442535337);
        logoImage = findViewById(ResourceIds2.IdsA.iv_logo);
        closeImage = findViewById(ResourceIds2.IdsA.iv_close);
        skipText = findViewById(ResourceIds2.IdsA.tv_skip);
        enterText = findViewById(ResourceIds2.IdsA.tv_enter);

        constraintSet = new ConstraintSet();
        trackEvent(624062077, Decoder.decode(new byte[]{}, new byte[]{}), -1477802371);
        // Cloning copies the layout's existing constraints first; applying a fresh set without
        // this would carry none of them.
        constraintSet.clone(rootLayout);
        // keep the close button below the status bar
        constraintSet.setMargin(closeImage.getId(), ConstraintSet.TOP, ScreenUtils2.getStatusBarHeight() + DensityUtils.dpToPx(5.0F));
        // Example: a 72 px status bar plus 5 dp at density 3.0 (15 px) gives an 87 px top margin
        // for the close button.
        constraintSet.applyTo(rootLayout);
    }

    private void onEnterClicked() {
        // Posting happens before finish so the path is handed over while this screen is still
        // alive.
        EventBusProvider.getInstance().post(new EventPair(Decoder.decode(new byte[]{}, new byte[]{}), LauncherIconManager.cacheDir));
        trackEvent(-808618953, Decoder.decode(new byte[]{}, new byte[]{}), -1740849502);
        finish();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.activity_image_preview;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // bindViews must run first because bindClicks and init dereference the view fields it
        // assigns.
        bindViews();
        trackEvent(1739069070, Decoder.decode(new byte[]{}, new byte[]{}), -1835735847);
        bindClicks();
        init();
    }

    private void bindClicks() {
        ViewUtils.setOnClick(closeImage, this::onCloseClicked);
        trackEvent(-1685090090, Decoder.decode(new byte[]{}, new byte[]{}), 1811128690);
        ViewUtils.setOnClick(skipText, this::onSkipClicked);
        ViewUtils.setOnClick(enterText, this::onEnterClicked);
        trackEvent(235666257, Decoder.decode(new byte[]{}, new byte[]{}), 838022799);
    }

    public static void start(Context context) {
        // A null context is ignored; the intent carries no extras because the image path is read
        // from the static cacheDir.
        if (context == null) return;
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        trackEvent(-590926602, Decoder.decode(new byte[]{}, new byte[]{}), -2807869);
        context.startActivity(intent);
    }

public static boolean trackEvent(int eventCode, String payload, int checksum) {
    return false;
}
}
