package com.lannorel.lekanxiangshua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Fragments and dialogs, opened from where their callers are. */
@RunWith(RobolectricTestRunner.class)
public class RewardCountdownDialogTest {

    /**
     * RewardAdCountdownDialog, as the face page shows it (show15 with its mode): a request whose text is empty
     * (every request's text is hidden here) closes the dialog, and the countdown that its resume starts ends at once
     * in the reward ad, whose answer hands the request code on to the listener (the face page then saves and crops).
     */
    @Test
    public void rewardCountdownWithoutItsRequestTextClosesAndHandsTheRequestOnAfterTheAd() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        int[] reported = {-1};
        RewardAdCountdownDialog dialog = new RewardAdCountdownDialog();
        dialog.setListener(requestCode -> reported[0] = requestCode);
        dialog.show15(host.getSupportFragmentManager(), 10);
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(dialog.isAdded());
        assertEquals(10, reported[0]);
    }
}
