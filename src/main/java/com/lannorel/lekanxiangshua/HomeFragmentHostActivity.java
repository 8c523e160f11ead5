package com.lannorel.lekanxiangshua;
// A toolbar page that hosts HomeFragment, its toolbar button showing the home icon.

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
