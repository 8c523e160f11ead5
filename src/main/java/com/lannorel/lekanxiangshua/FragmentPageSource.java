package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

/**
 * A screen that names the fragment it hosts and the icon of its toolbar button.
 */
public interface FragmentPageSource {
    Fragment createFragment();

    int getIconResId();
}
