/*
 * Hands the toolbar base activity a new video feed fragment to host as its content.
 */
package com.lannorel.lekanxiangshua;

import androidx.fragment.app.Fragment;

public class FeedActivity extends BaseToolbarActivity {


    @Override
    public Fragment createFragment() {
        return VideoFeedFragment.newInstance();
    }

    /**
     * Returns true for any offset, since the argument is never read.
     */
    public static boolean isTabVisible(int dataOffset) {
     return true;
    }
}
