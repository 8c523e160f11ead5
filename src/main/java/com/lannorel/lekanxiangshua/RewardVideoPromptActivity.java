package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import annotation.NotNull;
import ui.ViewUtils;
import app.ads.AdListeners;
import app.ads.AppLauncher;
import core.ResourceIds;
import app.ads.ServiceRegistry;

// A tap on the page plays a reward video and closes with result 701; its title
// closes it with 702; nothing starts it.
public class RewardVideoPromptActivity extends BaseActivity {
    private ConstraintLayout rootLayout;
    private TextView titleView ;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activityLayout;
    }

    @Override
    public int getStatusBarColor() {
        return 0xFF000000;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        findViews();
        bindClicks();
        init();
    }

    /**
     * Initialize view references from layout.
     */
    private void findViews() {
        rootLayout = findViewById(ResourceIds.IdsB.rootLayout);
        titleView = findViewById(ResourceIds.IdsB.titleView);
    }

    private void init() {
    }

    /**
     * Bind click listeners to UI elements.
     */
    private void bindClicks() {
        ViewUtils.bindClick(rootLayout, ()-> submitIfLoggedIn());
        // Close reward screen
        ViewUtils.bindClick(titleView, () -> finishWithCancel());
    }

    /**
     * Start the reward flow when the service is available; finishes with result 701 on callback.
     */
    private void submitIfLoggedIn() {
        if (ServiceRegistry.getThirdService() != null) {
            AppLauncher.getInstance().showDialog(12, this, new AdListeners.RewardVideoListener() {

                @Override
                public void onRewardResult(boolean success, String repos) {
                    setResult(701);
                    finish();
                }
            });
        }
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    /**
     * Finish activity with cancel result code.
     */
    private void finishWithCancel() {
        setResult(702);
        finish();
    }
}
