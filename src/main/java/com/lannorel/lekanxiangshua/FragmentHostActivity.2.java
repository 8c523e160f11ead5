package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

import app.ads.ResourceIds2;

public class FragmentHostActivity extends BaseToolbarActivity {
    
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
