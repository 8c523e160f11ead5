package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import app.ads.DownloadStorage;
import app.ads.JsBridge6;
import app.ads.SdkBootstrap;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the web pages and the shared Downloads folder can make the app do. */
@RunWith(RobolectricTestRunner.class)
public class WebSafetyTest {

    @Test
    public void downloadedAdListReadsBackTheAppsOwnFileOnly() throws Exception {
        DownloadStorage storage = new DownloadStorage(RuntimeEnvironment.getApplication());
        AdListHolder holder = new AdListHolder();
        holder.getAdList().add(new AdItem());
        assertTrue(storage.saveObject("ads", holder));
        assertEquals(1, storage.loadObject("ads").getAdList().size());

        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, "ads")))) {
            out.writeObject(new Date(0)); // another app's file under the same name
        }
        assertNull(storage.loadObject("ads"));
    }

    @Test
    public void pageOpensOnlyBrowsableLinksOfAnApp() {
        Application app = RuntimeEnvironment.getApplication();
        SdkBootstrap.getInstance().initCore(app, null);
        JsBridge6 bridge = new JsBridge6();
        assertTrue(bridge.openScheme("market://details?id=a.b"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertFalse(bridge.openScheme("file:///sdcard/Download/a.txt"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void webViewLoadsNoPlainHttpContentIntoASecurePage() {
        AppWebView view = new AppWebView(RuntimeEnvironment.getApplication(), null);
        assertEquals(1, view.getSettings().getMixedContentMode()); // MIXED_CONTENT_NEVER_ALLOW
        assertEquals(1, new WebViewContainer(RuntimeEnvironment.getApplication(), null).getSettings().getMixedContentMode());
    }
}
