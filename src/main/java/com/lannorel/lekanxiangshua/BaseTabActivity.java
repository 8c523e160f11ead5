package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import vch.qqf.common.module.IQfqModule;

/**
 * 底部 Tab 页面的基础 Activity
 */
public abstract class BaseTabActivity extends BaseActivity {
    public TabPageLayout pager;

    public abstract int getLayoutId();

    @Override
    public int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        pager = findViewById(R.id.tab_page_layout);
        if (hasPermission()) {
            onLaunchReady(0);
        }
    }

    public void onLaunchReady(int code) {
        showContent();
    }

    public void showContent() {
        if (pager != null) {
            pager.init(this);
        }
    }

    public boolean hasPermission() {
        return false;
    }

    public boolean shouldCheckUpdate() {
        return true;
    }

    public boolean isLoadingOrInvalid() {
        return isFinishing() || isDestroyed() || pager == null;
    }

    public void setSecureWindow(boolean secure) {
        if (secure) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public IQfqModule getCurrentModule() {
        return pager == null ? null : pager.getModuleAt(pager.getCurPageIndex());
    }

    public boolean navigateToIndex(int index) {
        if (pager == null || index < 0 || index >= pager.getPageSize()) {
            return false;
        }
        pager.setCurPage(index);
        return true;
    }

    public boolean navigateToPage(String name) {
        if (pager == null || TextUtils.isEmpty(name)) {
            return false;
        }
        int index = pager.getModulePosition(name);
        if (index < 0) {
            index = pager.findIndexByUrl(name);
        }
        return navigateToIndex(index);
    }
}
