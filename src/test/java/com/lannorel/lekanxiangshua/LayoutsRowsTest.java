package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** Rows and web pages lay out the views their code binds: the count camera's strip, shared item rows, the web page's toolbar. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsRowsTest {

    @Test
    public void countCameraStripShowsEachTypeAndATapPicksItAndShowsItsSample() {
        CountCameraActivity screen = Robolectric.buildActivity(CountCameraActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        RecyclerView strip = screen.findViewById(R.id.recycler_view);
        View second = strip.getChildAt(1);
        for (int id : new int[] {R.id.cover_image, R.id.title_text}) {
            View view = second.findViewById(id);
            assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        }
        assertNull(second.findViewById(R.id.container).getBackground());
        second.performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.container).getBackground());
        ExpandableBanner sample = screen.findViewById(common.ResourceIds.IdsB.SAMPLE_VIEW);
        assertEquals(common.ResourceIds.Drawables.ICON_2, sample.getResId());
    }

    @Test
    public void moduleEntriesOnTheSharedItemLayoutAllFitOneScreenWithTheirIcons() {
        ModuleActivity screen = Robolectric.buildActivity(ModuleActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        EntryMenuListView list = screen.findViewById(R.id.entry_menu_list);
        assertEquals(3, list.getChildCount());
        float density = screen.getResources().getDisplayMetrics().density;
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            View icon = row.findViewById(R.id.icon_id);
            assertEquals(48 * density, icon.getHeight(), 0.5f);
            assertEquals(icon.getHeight(), row.getHeight());
            assertEquals(0, row.findViewById(R.id.title_id).getHeight());
            assertTrue(row.getBottom() <= list.getHeight());
        }
    }

    /** The page's settings travel as JSON under the page's extra (its name is hidden, so url and settings share it). */
    private static WebViewActivity openWebPage(String config) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("", config);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().visible().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void webPageWithToolbarBindsItsWebViewErrorRowAndTitle() {
        WebViewActivity page = openWebPage("{\"toolbar\":{\"title\":\"News\"},"
                + "\"buttonInfo\":{\"hasBack\":true,\"hasClose\":false,\"hasRefresh\":true}}");
        assertFalse(page.isFinishing());
        AppWebView web = page.findViewById(R.id.web_view);
        assertSame(page.findViewById(R.id.error_view), web.errorView);
        assertEquals(View.GONE, web.errorView.getVisibility());
        TextView title = page.findViewById(R.id.title_view);
        assertEquals("News", title.getText().toString());
        assertTrue(title.getWidth() > 0);
        assertEquals(View.INVISIBLE, page.findViewById(R.id.close_button).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.refresh_button).getVisibility());
    }

    @Test
    public void webPageWithoutToolbarPlacesItsButtonRowUnderTheStatusBarAndAppliesItsButtons() {
        WebViewActivity page = openWebPage("{\"statusbar\":{\"isPenetrable\":false},"
                + "\"buttonInfo\":{\"hasBack\":false,\"hasClose\":true,\"hasRefresh\":false}}");
        assertFalse(page.isFinishing());
        assertEquals(View.GONE, page.findViewById(R.id.back_button).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.close_button).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.refresh_button).getVisibility());
        assertTrue(page.findViewById(R.id.swipe_layout).getHeight() > 0);
    }

    @Test
    public void webPageBarShowsHowFarThePageHasLoaded() {
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class).setup().visible().get();
        WebView web = page.findViewById(R.id.web_view);
        Shadows.shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
        ProgressBar bar = page.findViewById(R.id.progress_bar);
        assertEquals(40, bar.getProgress());
        assertTrue(bar.getHeight() > 0);
    }
}
