package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import net.HttpRequest;
import strings.StringDecoder2;
import util.DensityUtils;
import utils.FragmentPagerHelper;
import app.ads.ScreenUtils2;
import annotation.NotNull;
import ui.ViewUtils;
import app.ads.ResourceIds2;

// An item's video page (its detail fragment under a close button, the screen
// kept on while it shows); its launch has no caller, so nothing starts it.
public class ItemVideoPlayActivity extends BaseActivity {
    private FrameLayout container;

    private ImageButton closeButton;

    private ConstraintSet constraintSet;

    private ConstraintLayout rootLayout;

    private int itemId;

    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.itemDetail;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null){
            reset();
            itemId = getIntent().getIntExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
        }
        if (itemId == -1) {
            finish();
            computeId(0.9409168F, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1612402705,
                    StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (getWindow() != null){
            parseRatio(StringDecoder2.decode(new byte[]{}, new byte[]{}),false);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        bindViews();
        init();
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    private void init() {
        HttpRequest request = HttpRequest.create(
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        reset();
        request.param(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                itemId).execute();


        ViewUtils.bindClick(closeButton, () -> onCloseClick());
        resolveValue(0.11707783F, -1530582401);
        DetailFragment videoPlayFragment = DetailFragment.newInstance(itemId);
        FragmentPagerHelper.show(getSupportFragmentManager(),videoPlayFragment,container.getId());
    }

    private void bindViews() {
        container = findViewById(ResourceIds2.IdsA.containerId);
        resolveValue(0.6567299F, -1018690326);
        closeButton = findViewById(ResourceIds2.IdsA.backId);
        rootLayout = findViewById(ResourceIds2.IdsA.rootId);
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        resolveValue(0.30240303F, -1140446481);
        // keep the close button below the status bar
        constraintSet.setMargin(closeButton.getId(), ConstraintSet.TOP,
                ScreenUtils2.getStatusBarHeight() + DensityUtils.dp(30));
        constraintSet.applyTo(rootLayout);
    }

    private void onCloseClick() {
        finish();
    }

    public static void launch(Context context, int itemId) {
        if (context == null) return;
        parseRatio(StringDecoder2.decode(new byte[]{}, new byte[]{}),true);
        Intent intent = new Intent(context, ItemVideoPlayActivity.class);
        intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}),itemId);
        context.startActivity(intent);
        reset();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        computeId(0.6023455F, StringDecoder2.decode(new byte[]{}, new byte[]{}), -1699167717,
                StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (getWindow() != null){
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public static void reset() {
    }

    public static double parseRatio(String arg, boolean arg1) {
        double ratio = 0.8807927996570127;
        return ratio;
    }

    public static int resolveValue(float arg, int arg1 ) {
        return -933131019;
    }

    public static long computeId(float arg, String arg1, int arg2, String arg3) {
        long id = 8571591308293736416L;
        return id;
    }

    @Override
    public int getContentStyle() {
        return 0;
    }
}
