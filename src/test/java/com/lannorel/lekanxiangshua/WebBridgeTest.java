package com.lannorel.lekanxiangshua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads.AdItem;

/** The web page's bridge calls: its back listener and its ad views. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    /**
     * The app's web page (WebViewActivity2) on AdWebPageActivity. Its address and its page
     * settings are read under names that are hidden (both ""), so "{}" stands for both. Its onCreate stops after the
     * web page is made, where WebViewActivity5 reads the status bar's height by a hidden resource name.
     */
    private static WebViewActivity2 webPage() {
        ActivityController<WebViewActivity2> controller = Robolectric.buildActivity(WebViewActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity2.class).putExtra("", "{}"));
        try {
            controller.create();
        } catch (RuntimeException hiddenResourceName) {
            // the page and its web view stand; only the keyboard watcher is missing
        }
        return controller.get();
    }

    @Test
    public void webBridgeBackListenerKeepsThePageUntilThePageSaysItIsDone() {
        WebViewActivity2 page = webPage();
        assertFalse(page.isFinishing());
        WebViewActivity2.closeFromJs(page); // the bridge's registerOnBackPressedListen
        page.onBackPressed();
        assertFalse(page.isFinishing());

        WebViewActivity2.refreshFromJs(page); // the bridge's onBackPressedFinished
        assertFalse(page.isBackIntercepted());
        assertTrue(page.isFinishing());
    }

    @Test
    public void webBridgeAdRequestAddsTheAdViewAndTheCloseRequestRemovesIt() {
        WebViewActivity2 page = webPage();
        ViewGroup content = page.findViewById(android.R.id.content);
        AdItem item = new AdItem(0f, 0f, 0f, "", "code");

        WebViewActivity2.handleJsEvent(page, item); // the bridge's loadAdvertViewInPos
        assertEquals(1, adViews(content));

        WebViewActivity2.handleJsEvent(page, item.markClosed()); // the bridge's closeAdvertViewInPos
        assertEquals(0, adViews(content));
    }

    private static int adViews(ViewGroup group) {
        int count = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof DrawAdView) {
                count++;
            } else if (child instanceof ViewGroup) {
                count += adViews((ViewGroup) child);
            }
        }
        return count;
    }
}
