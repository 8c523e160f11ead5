package com.lannorel.lekanxiangshua;
// Split out of FragmentHostActivity: a toolbar page that hosts HomeFragment, its toolbar button showing the home icon (first-commit piece FragmentHostActivity.2).

import androidx.fragment.app.Fragment;

import app.ads.ResourceIds2;

public class HomeFragmentHostActivity extends BaseToolbarActivity {
    
    @Override
    public Fragment createFragment() {
        return HomeFragment.newInstance();
    }
    
    @Override
    public int getIconResId() {
        return ResourceIds2.IconIds.ICON_HOME;
    }

    public static boolean isSupported(double ratioSeed, double noiseSeed) {
        return true;
    }
}
