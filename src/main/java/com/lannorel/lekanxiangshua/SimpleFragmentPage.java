/*
 * Hosts a single PageFragment in the toolbar activity and supplies its icon; the static
 * isLoginRequired and isCacheEnabled checks both return false.
 */
package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

import app.ads.PageFragment;
import app.ads.ResourceIds2;

/**
 * 单Fragment 封装
 */
public class SimpleFragmentPage extends BaseToolbarActivity {
    @Override
    public Fragment createFragment() {
        return PageFragment.newInstance();
    }

    @Override
    public int getIconResId() {
        return ResourceIds2.IconsA.ICON;
    }

    public static boolean isLoginRequired() {
        return false;
    }

    public static boolean isCacheEnabled() {
        return false;
    }
}
