package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import app.ads.FogStringDecoder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** First-commit pieces that were other classes, now standing as their own classes, run from where their callers start them. */
@RunWith(RobolectricTestRunner.class)
public class SplitScreensTest {

    /**
     * The download and permission results (ShareDownloadActivity, JsBridge2) open the result page of piece
     * MessageActivity.2 with its success flag, no longer the message page to copy. The page itself stops here on
     * its banner (BannerAdView asks the WindowManager under a hidden service name).
     */
    @Test
    public void downloadResultOpensTheResultPageWithItsSuccessFlag() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        for (boolean success : new boolean[] {true, false}) {
            MessageActivity2.start(caller, success, null);
            Intent started = Shadows.shadowOf(caller).getNextStartedActivity();
            assertEquals(MessageActivity2.class.getName(), started.getComponent().getClassName());
            assertEquals(success, started.getBooleanExtra(FogStringDecoder.decrypt(new byte[]{}, new byte[]{}), !success));
        }
    }
}
