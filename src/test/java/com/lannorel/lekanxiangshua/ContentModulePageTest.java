package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import app.ads.ContentFragmentPage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import vch.qqf.common.dto.QfqModuleConfig;

/** Fragments, opened from where their callers are. */
@RunWith(RobolectricTestRunner.class)
public class ContentModulePageTest {

    @Test
    public void contentModulePageOpensTheBlankContentPage() {
        ContentFragmentPage module = new ContentFragmentPage();
        module.init(RuntimeEnvironment.getApplication(), new QfqModuleConfig());
        Fragment page = module.getFragment();
        assertTrue(page instanceof BlankContentFragment);
        View root = host(page);
        assertEquals(0, ((ViewGroup) root).getChildCount());
    }

    private static View host(Fragment page) {
        FragmentHostActivity2 host = Robolectric.buildActivity(FragmentHostActivity2.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        return page.requireView();
    }
}
