/*
 * Home screen fragment with two tappable panels. One opens VideoListActivity, and the other passes
 * a decoded command string to the shared JsBridgeManager; that second panel's icon and title are
 * filled in when the views are bound.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import StringCodec.StringDecoder2;

import app.ads.JsBridgeManager;

import ui.ViewUtils;

import app.ads.ResourceIds2;

public class MenuFragment extends BaseFragment3 {

    private ConstraintLayout homeButton;
    private ConstraintLayout actionButton;
    private ImageView iconView;
    private TextView titleView;

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.LAYOUT_MAIN;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        // Views are bound first because setupListeners attaches to the fields that bindViews
        // fills.
        bindViews();
        setupListeners();
    }

    private void openNextScreen() {
        Intent intent = new Intent(getContext(), VideoListActivity.class);
        startActivity(intent);
    }

    private void setupListeners() {
        ViewUtils.setClickListener(homeButton, this::openNextScreen);
        ViewUtils.setClickListener(actionButton, () -> {
            // The command string is decoded again on every tap.
            JsBridgeManager.getInstance().invokeAction(StringDecoder2.decode(new byte[]{} ,new byte[]{}));
        });
    }

    public static MenuFragment newInstance() {
        Bundle args = new Bundle();
        MenuFragment fragment = new MenuFragment();
        // The bundle is attached empty; no arguments are put into it.
        fragment.setArguments(args);
        return fragment;
    }

    private void bindViews() {
        homeButton = (ConstraintLayout) findView(ResourceIds2.IdsA.HOME_BUTTON);
        actionButton = (ConstraintLayout) findView(ResourceIds2.IdsA.ACTION_BUTTON);

        // The icon and title are searched only inside actionButton, not the whole layout, hence
        // the null checks below.
        iconView = actionButton.findViewById(ResourceIds2.IdsA.ICON_VIEW);
        titleView = actionButton.findViewById(ResourceIds2.IdsA.TITLE_VIEW);

        if (iconView != null) {
            iconView.setImageResource(ResourceIds2.Drawables.PLACEHOLDER_ICON);
        }
        if (titleView != null) {
            titleView.setText(StringDecoder2.decode(new byte[]{} ,
                    new byte[]{}));
        }
    }


}
