/*
 * Dialog page that shows an empty-state message and two buttons: the back button calls
 * requestPermissions, and the retry button closes the dialog with a false result.
 * onContentViewCreated finds the views before wiring clicks and setting text, since both steps use
 * the fields findViews fills.
 */
package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import app.ads.ResourceIds;

import ui.ViewUtils;

public class PermissionPromptPage extends BasePermissionDialog {
    private TextView backButton;
    private TextView retryButton;
    private TextView statusView;

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.PAGE_LAYOUT;
    }

    @Override
    public void onContentViewCreated() {
        findViews();
        setupClickListeners();
        showEmptyState();
    }

    private void findViews() {
        backButton = rootView.findViewById(ResourceIds.IdsB.BACK_BUTTON);
        retryButton = rootView.findViewById(ResourceIds.IdsB.RETRY_BUTTON);
        statusView = rootView.findViewById(ResourceIds.IdsB.STATUS_VIEW);
    }

    private void setupClickListeners() {
        ViewUtils.setOnClick(backButton, this::onBackClick);
        ViewUtils.setOnClick(retryButton, this::onRetryClick);
    }

    private void onBackClick() {
        requestPermissions();
    }

    private void onRetryClick() {
        dismissWithResult(false);
    }

    private void showEmptyState() {
        statusView.setText(getString(ResourceIds.StringResourceIds.EMPTY_TEXT));
    }
}
