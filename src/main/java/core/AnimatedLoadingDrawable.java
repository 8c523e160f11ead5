/*
 * Page whose content is a fresh DrawLiveFragment from newInstance, made anew each time
 * createFragment runs.
 */
package core;

import androidx.fragment.app.Fragment;

import page.BaseFragmentPage;
import plib.core.pangrowth.dp.ui.live.DrawLiveFragment;

public class AnimatedLoadingDrawable extends BaseFragmentPage {
    @Override
    public Fragment createFragment() {
        return DrawLiveFragment.newInstance();
    }
}
