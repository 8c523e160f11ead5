package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import app.ads.MoodTimeManager;
import app.ads.PagerBuilder;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The ad slot pager and the daily mission clock. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotsAndMissionClockTest {

    @Test
    public void firstSlotIsTheCurrentOneAfterBuild() {
        PagerBuilder pager = new PagerBuilder(null, new int[]{0, 2}, new String[]{"first", "second"}, null);
        pager.build();
        assertEquals("first", pager.getCurrentLabel());
        assertEquals(1, pager.getCurrentType());
    }

    @Test
    public void countdownPastMidnightBeforeMissionsLoad() {
        MoodTimeManager manager = new MoodTimeManager();
        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        assertTrue(manager.getSecondsUntilReset() > 0);
    }
}
