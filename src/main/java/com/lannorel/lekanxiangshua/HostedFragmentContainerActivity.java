package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

import utils.FragmentPagerHelper;

import app.ads.ResIds2;

// A host of HostedFragment in its container; nothing starts it.
public class HostedFragmentContainerActivity extends BaseActivity {
    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityContainer;
    }
    
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        
        FragmentPagerHelper.addFragment(getSupportFragmentManager(), HostedFragment.newInstance(), ResIds2.ViewIds.fragmentContainer);
        decoyNoOp(368599373, 8822164931353335932L);
    }
    
    @Override
    public int getStatusBarColor() {
        return 0;
    }
    
    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }
    // 以下方法不做任何事或只返回固定值
    public static float decoyFloat(int i, String s, boolean z) {
        return 0.12548459F;
    }

    public static boolean decoyFlag(double d) {
        return false;
    }

    public static void decoyToggle(boolean z) {}

    public static void decoyNoOp(int i, long l) {}
}
