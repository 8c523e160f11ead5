package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import StringCodec.StringDecoder2;

import utils.FragmentPagerHelper;

import common.AppResIds;
import common.StringDecryptor;

// A page that hosts the fragment its createFragment gives (the blank
// content page) and sets up the navigation when it starts; nothing starts it.
public class BlankContentHostActivity extends BaseActivity {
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
        return BlankContentFragment.newInstance();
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
