package com.lannorel.lekanxiangshua;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebViewClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web page's error panel on load errors. */
@RunWith(RobolectricTestRunner.class)
public class WebPageErrorTest {
    private static final String PAGE = "https://example.invalid/page";

    @Test
    public void webPageShowsItsErrorPanelOnlyWhenItsOwnPageFails() {
        // WebPageActivity's client hands load errors to its WebViewContainer.
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class).setup().get();
        WebViewContainer web = WebPageActivity.getWebView(page);
        web.loadUrl(PAGE);
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageStarted(web, PAGE, null);

        client.onReceivedError(web, -6, "refused", "https://example.invalid/other.png");
        assertEquals(View.GONE, web.errorPanel.getVisibility());

        client.onReceivedError(web, -6, "refused", PAGE);
        assertEquals(View.VISIBLE, web.errorPanel.getVisibility());
    }
}
