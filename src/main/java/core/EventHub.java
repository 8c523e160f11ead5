/*
 * A page that supplies its fragment by calling DrawVideoFullScreenQuizFragment.newInstance() each
 * time createFragment runs.
 */
package core;

import androidx.fragment.app.Fragment;

import page.BaseFragmentPage;
import plib.core.pangrowth.dp.ui.answer.DrawVideoFullScreenQuizFragment;

public class EventHub extends BaseFragmentPage {
    @Override
    public Fragment createFragment() {
        return DrawVideoFullScreenQuizFragment.newInstance();
    }
}
