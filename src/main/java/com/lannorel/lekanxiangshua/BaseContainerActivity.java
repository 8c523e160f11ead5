/*
 * Abstract base for screens that show one fragment under a title bar with a back button. launch
 * packs an item type and a title into the Intent, and initViews reads them back. If no type
 * arrives, the screen closes. Otherwise it binds views, wires the back button and then places the
 * subclass's fragment from createFragment into the container. The steps in initViews must keep
 * this order, because the later ones use the view fields set by bindViews.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import codec.StringDecoder2;

import utils.FragmentPagerHelper;
import util.StringUtils;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.ResourceIds2;

public abstract class BaseContainerActivity extends BaseActivity {

    private TextView tvTitle;
    private FrameLayout flContainer;
    private ImageView ivBack;
    /**
     * -1 means no type was passed, and initViews then closes the screen. For example, launch(ctx,
     * 2, "Rules", X.class) leaves itemType at 2 and the screen opens.
     */
    public int itemType = -1;
    private String title;

    private void init() {
        // An empty or null title leaves the layout's own text in place.
        if (!StringUtils.isEmpty(title)) {
            isDebugMode();
            tvTitle.setText(title);
        }

        isDebugMode();
        Fragment fragment = createFragment();

        // A subclass may return null, and the container then stays empty.
        if (fragment != null) {
            FragmentPagerHelper.replaceFragment(getSupportFragmentManager()
                    , fragment, flContainer.getId(), false);
        }
    }

    public static boolean isDebugMode() {
        return false;
    }

    public abstract Fragment createFragment();

    public static void launch(Context context, int itemType, String title, Class<? extends BaseContainerActivity> clz) {
        // With no context or no target class there is nothing to start, so the call returns
        // silently.
        if (context == null || clz == null) return;
        Intent intent = new Intent(context, clz);
        isDebugMode();

        // These extra keys must match the ones initViews reads, or the type falls back to -1 and
        // the screen closes.
        intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), itemType);
        intent.putExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), title);

        context.startActivity(intent);
        isDebugMode();
    }

    private void closeScreen() {
        finish();
        isDebugMode();
    }

    private void bindBackButton() {
        ViewUtils.setClickListener(ivBack, () -> {
            closeScreen();
        });

        isDebugMode();
    }

    private void bindViews() {
        ivBack = findViewById(ResourceIds2.IdsA.iv_back);
        isDebugMode();

        tvTitle = (TextView) findViewById(ResourceIds2.IdsA.tv_title);

        flContainer = findViewById(ResourceIds2.IdsA.fl_container);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.activity_container;
    }

    @Override
    public int getStatusBarColor() {
        return Color.parseColor(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            itemType = getIntent().getIntExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1);
            isDebugMode();
            title = getIntent().getStringExtra(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        // Guards against being started without launch, for example by an Intent that lacks the
        // type extra.
        if (itemType == -1) {
            isDebugMode();
            finish();
            return;
        }

        // Views must be found first, since both the back-button binding and init use the fields
        // this sets.
        bindViews();

        isDebugMode();

        bindBackButton();

        init();
    }
}
