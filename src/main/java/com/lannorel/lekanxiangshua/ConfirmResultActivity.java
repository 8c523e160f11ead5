package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

import ui.ClickUtils;
import util.ActivityNavigator;

import log.Tracker;

import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.AdConfigBuilder;
import app.ads.ResIds2;

// A result page whose confirm button closes it, with an ad loaded on the way.
public class ConfirmResultActivity extends ToolbarActivity {

    private boolean resultPending;

    private void closeWithResult() {
        Tracker.track(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        getRequestId();
        finish();
    }

    private void onResultLoaded(boolean result) {
        if (resultPending) {
            setBusy(false);
            ServiceRegistry.getFourthService().launchApp(activityRef.get(), getActionName());
        }
    }

    private String getActionName() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void finish() {
        if (resultPending) {
            setBusy(true);
            ServiceRegistry.getThirdService().loadAd(new AdConfigBuilder(ActivityNavigator.current(), getActionName()).setAutoPlay(false), null);
        }
        setBusy(true);
        super.finish();
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.resultLayout;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        resultPending = getIntent() != null && getIntent().getBooleanExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false);
        getRequestId();
        ClickUtils.bindClick(findViewById(ResIds2.ViewIds.confirmButton), this::closeWithResult);
        setBusy(false);
        ServiceRegistry.getThirdService().loadAd(new AdConfigBuilder(activityRef.get(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})).setAutoPlay(false), this::onResultLoaded);
    }

    @Override
    public int getNavigationIconRes() {
        return ResIds2.DrawableIds.navigationIcon;
    }

    public static long getRequestId() {
        return -4923617341249124685L;
    }

    public static void setBusy(boolean busy) {
    }

    public int getMenuResId() {
        return 0;
    }

}
