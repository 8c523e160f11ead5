/*
 * A page whose createFragment returns the result of NewsOneTabFullScreenFragment.newInstance(),
 * called afresh on each request.
 */
package core;

import androidx.fragment.app.Fragment;

import page.BaseFragmentPage;
import plib.core.pangrowth.dp.ui.news.NewsOneTabFullScreenFragment;

public class NonNullMark extends BaseFragmentPage {
    @Override
    public Fragment createFragment() {
        return NewsOneTabFullScreenFragment.newInstance();
    }
}
