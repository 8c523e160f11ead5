/*
 * Hosts, inside BaseContainerActivity, an ImageGridFragment created for the inherited itemType.
 */
package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

public class ItemFragmentHost extends BaseContainerActivity {
    @Override
    public Fragment createFragment() {
        return ImageGridFragment.newInstance(itemType);
    }
}
