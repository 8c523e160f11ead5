package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.ResIds2;

/**
 * The card grid, the carousel and the category tabs. CheckinActivity's check-in answer and CircleNotchLayout are
 * out of reach here: the check-in screen stops on a hidden tip string and its request on a hidden address, and the
 * notch layout on its hidden stroke colour.
 */
@RunWith(RobolectricTestRunner.class)
public class CardGridCarouselAndCheckinTest {

    @Test
    public void leavingCardGridKeepsOtherViewsPosts() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(screen);
        CardGridView cards = new CardGridView(screen);
        View other = new View(screen);
        root.addView(cards);
        root.addView(other);
        screen.setContentView(root);
        boolean[] ran = {false};
        other.postDelayed(() -> ran[0] = true, 1000L);

        root.removeView(cards);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(ran[0]);
    }

    @Test
    public void carouselBuildsWithItsEmptyList() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        CarouselView carousel = new CarouselView(screen);
        assertTrue(carousel.getChildAt(0) instanceof ViewPager2);
    }

    /** The category asset's name is hidden, so its read fails here as it would on a missing asset. */
    @Test
    public void categoryPageOpensWhenItsAssetCannotBeRead() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CategoryTabsFragment page = CategoryTabsFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        ViewPager2 pager = page.getView().findViewById(ResIds2.ViewIds.view_pager);
        assertNotNull(pager.getAdapter());
        assertEquals(0, pager.getAdapter().getItemCount());
    }
}
