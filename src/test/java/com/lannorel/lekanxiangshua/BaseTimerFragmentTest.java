package com.lannorel.lekanxiangshua;

import static org.junit.Assert.assertEquals;

import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The work/break countdown of BaseTimerFragment, under its pages. */
@RunWith(RobolectricTestRunner.class)
public class BaseTimerFragmentTest {

    @Test
    public void workCountdownComingBackIntoViewTakesOffTheTimeSpentAway() {
        TimerStateFragment page = new TimerStateFragment();
        page.startWork();
        page.setVisibleState(false);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        page.setVisibleState(true);
        assertEquals(2, page.state);
        assertEquals(1500000 - 60000, BaseTimerFragment.getRemainingWorkMillis(page));
        page.stopSession();
        assertEquals(3, page.state);
    }
}
