package com.lannorel.lekanxiangshua;
// The page that hosts the note input (NoteInputFragment); nothing starts it.

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.ResIds2;

import utils.FragmentPagerHelper;

public class NoteInputActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.containerLayoutId;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        int containerId = ResIds2.ViewIds.containerId;
        NoteInputFragment fragment = NoteInputFragment.newInstance();
        FragmentPagerHelper.replaceFragment(getSupportFragmentManager(), fragment, containerId);
    }

    public static int getRequestCode() {
        return -425130851;
    }

    public static long computeId(long p1, double p2, int p3) {
        return -2609060225808958471L;
    }
}
