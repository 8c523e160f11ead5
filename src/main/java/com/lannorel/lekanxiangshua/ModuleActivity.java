/*
 * Screen that hosts a single HintFragment: it supplies a fragment-host layout, attaches a new
 * HintFragment into that layout's container, and returns false from the padding hook.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;

import utils.FragmentPagerHelper;

import app.ads.ResIds2;

public class ModuleActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.layoutFragmentHost;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The container id and the layout come from the same resource holder, so both must refer
        // to the same view tree.
        FragmentPagerHelper.attach(getSupportFragmentManager(), HintFragment.newInstance(), ResIds2.ViewIds.fragmentContainerId);
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }
}
