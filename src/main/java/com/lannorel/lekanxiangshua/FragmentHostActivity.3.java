package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import codec.StringDecoder2;

import helper.FragmentPagerHelper;

import common.AppResIds;
import common.StringDecryptor;

public class FragmentHostActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return AppResIds.Layouts.mainLayout;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        acceptLabel(0.11726272F, StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
        if (fragment != null) {
            FragmentPagerHelper.addFragment(
                    getSupportFragmentManager(),
                    fragment,
                    AppResIds.Ids.container,
                    StringDecryptor.decryptText(new byte[]{}, new byte[]{}));
        }
    }

    public Fragment createFragment() {
        return ContentFragment.newFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        acceptFlag(true);
        setupNavigation();
    }

    public static boolean acceptLabel(float scale, String text, boolean flag) {
        return true;
    }

    public static boolean acceptFlag(boolean flag) {
        return true;
    }
}
