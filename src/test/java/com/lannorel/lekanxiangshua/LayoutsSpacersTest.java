package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import plib.core.pangrowth.dp.ui.live.DrawLiveActivity;
import plib.core.pangrowth.dp.ui.live.LivePreviewActivity;
import plib.core.pangrowth.dp.ui.news.NewsFullScreenActivity;
import plib.core.pangrowth.dp.ui.news.NewsOneTabFullScreenActivity;

/** Status-bar spacers are only as tall as their padding, so the views below them keep the screen. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsSpacersTest {

    @Test
    public void contentPagesLeaveTheirFragmentTheTitleAndTheFrameThatHostsTheWidget() {
        Object[][] pages = {
                {DrawLiveActivity.class, R.id.draw_frame},
                {LivePreviewActivity.class, R.id.draw_frame},
                {NewsFullScreenActivity.class, R.id.news_frame},
                {NewsOneTabFullScreenActivity.class, R.id.news_one_tab_frame},
        };
        for (Object[] page : pages) {
            @SuppressWarnings("unchecked")
            Activity screen = Robolectric.buildActivity((Class<? extends Activity>) page[0]).setup().visible().get();
            ShadowLooper.idleMainLooper();
            View spacer = screen.findViewById(R.id.content_view);
            assertEquals(spacer.getPaddingTop() + spacer.getPaddingBottom(), spacer.getHeight());
            int screenHeight = screen.findViewById(android.R.id.content).getHeight();
            for (int id : new int[] {R.id.toolbar_id, (Integer) page[1]}) {
                View view = screen.findViewById(id);
                int[] xy = new int[2];
                view.getLocationInWindow(xy);
                String name = page[0] + " " + screen.getResources().getResourceEntryName(id);
                assertTrue(name + " is " + view.getHeight() + " px high", view.getHeight() > 0);
                assertTrue(name + " starts at " + xy[1], xy[1] < screenHeight);
            }
        }
    }
}
