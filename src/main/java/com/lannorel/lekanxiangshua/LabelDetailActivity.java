package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

/**
 * The page of one label: hosts the label's list for the label id it is launched with.
 */
public class LabelDetailActivity extends BaseContainerActivity {

    @Override
    public Fragment createFragment() {
        return TabPageFragment.newInstance(itemType);
    }
}
