package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The module pages show what their code binds on the 320x470 screen. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsPagesTest {

    @Test
    public void profileFormShowsItsFirstRowsOnTheScreen() {
        View page = host(ProfileInfoFragment.newInstance());
        RecyclerView form = page.findViewById(R.id.recycler_id);
        int[] at = new int[2];
        form.getChildAt(1).getLocationInWindow(at);
        assertTrue(at[1] < page.getRootView().getHeight());
    }

    @Test
    public void tabbedPageHidesItsActionButtonOutsideDebug() {
        View page = host(CategoryTabFragment.newInstance(""));
        assertEquals(View.GONE, page.findViewById(R.id.image_view).getVisibility());
    }

    @Test
    public void browseAndMainPagesShowTheTabPicked() {
        for (Fragment tabs : new Fragment[]{BrowseFragment.newInstance(), MainFragment.newInstance()}) {
            host(tabs).findViewById(R.id.second_tab_id).performClick();
            ShadowLooper.idleMainLooper();
            List<Fragment> pages = tabs.getChildFragmentManager().getFragments();
            assertTrue(pages.get(0).isHidden());
            assertFalse(pages.get(1).isHidden());
        }
    }

    private static View host(Fragment page) {
        FragmentHostActivity2 host = Robolectric.buildActivity(FragmentHostActivity2.class).setup().visible().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        return page.requireView();
    }
}
