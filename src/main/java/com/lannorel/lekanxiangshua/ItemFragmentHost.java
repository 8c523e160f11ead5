package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

public class ItemFragmentHost extends BaseFragmentHost {
    @Override
    public Fragment createFragment() {
        return ItemFragment.newInstance(itemType);
    }
}
