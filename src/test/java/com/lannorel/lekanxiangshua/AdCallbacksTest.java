package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import app.ads.AdLoader;
import app.ads.DialogLauncher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ad launcher tells its caller how a show ended. */
@RunWith(RobolectricTestRunner.class)
public class AdCallbacksTest {

    @Test
    public void showOfAnUnsupportedTypeTellsThePassedCallback() {
        String[] result = {null};
        DialogLauncher.DialogCallback callback = new DialogLauncher.DialogCallback() {
            @Override
            public void onResult(String text) {
                result[0] = text;
            }

            @Override
            public void onDialogClose() {
            }
        };
        new AdLoader().show(null, 3, "{}", callback);
        assertNotNull("type 3 is not shown: the caller hears so", result[0]);
        result[0] = null;
        new AdLoader().show(null, 2, "", callback);
        assertNotNull("a card with no data is not shown: the caller hears so", result[0]);
    }
}
