/*
 * A page whose createFragment override returns the result of NewsFullScreenFragment.newInstance(),
 * which it calls again on every request.
 */
package core;

import androidx.fragment.app.Fragment;

import page.BaseFragmentPage;
import plib.core.pangrowth.dp.ui.news.NewsFullScreenFragment;

public class CoreModule extends BaseFragmentPage {
    @Override
    public Fragment createFragment() {
        return NewsFullScreenFragment.newInstance();
    }
}
