package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import app.ads.FogStringDecoder;
import app.ads.LaunchManager;
import app.ads.MediaPicker;
import app.ads.ResIds2;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Screens, run from where their callers start them. */
@RunWith(RobolectricTestRunner.class)
public class ResultAndCameraScreensTest {

    /**
     * The download and permission results (ShareDownloadActivity, JsBridge2) open the result page
     * (MessageActivity2) with its success flag, not the message page to copy. The page itself stops here on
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

    /**
     * The reminder's picture (ReminderEditActivity through MediaPicker, crop 323x153) opens the 1x1 pick-and-crop
     * screen (CropPickerActivity; not the grid picker, which keeps its own window): it asks the
     * system picker at once, and a cancelled pick hands the listener nothing and closes.
     */
    @Test
    public void reminderPictureOpensThePickAndCropScreenWhichAsksTheSystemPicker() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        List<List<Uri>> delivered = new ArrayList<>();
        MediaPicker.getInstance().launch(caller, true, 323, 153, delivered::add);
        Intent started = Shadows.shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(CropPickerActivity.class.getName(), started.getComponent().getClassName());
        CropPickerActivity screen = Robolectric.buildActivity(CropPickerActivity.class, started).setup().get();
        assertEquals(1, screen.getWindow().getAttributes().width);
        Intent pick = Shadows.shadowOf(screen).getNextStartedActivityForResult().intent;
        assertNull(pick.getComponent());
        Shadows.shadowOf(screen).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertEquals(1, delivered.size());
        assertNull(delivered.get(0));
        assertTrue(screen.isFinishing());

        ImagePickerActivity grid = Robolectric.buildActivity(ImagePickerActivity.class).setup().get();
        assertNotEquals(1, grid.getWindow().getAttributes().width);
    }

    /**
     * The tap counter's day result (TapBonusResultActivity, on RewardToastActivity, which TapCounterFragment opens
     * when the day's bonus is unlocked): its close area hands the verify request back (RESULT_OK, true) once the
     * day's count reaches 999; below that it only tells and stays. The hidden extra names are all "" here.
     */
    @Test
    public void tapCounterDayResultHandsTheVerifyRequestBackOnlyAtTheDailyCount() {
        for (int count : new int[] {999, 998}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), TapBonusResultActivity.class).putExtra("", count);
            TapBonusResultActivity page = Robolectric.buildActivity(TapBonusResultActivity.class, intent).setup().get();
            page.findViewById(ResIds2.ViewIds.ll_close).performClick();
            boolean reached = count >= 999;
            assertEquals(reached ? Activity.RESULT_OK : Activity.RESULT_CANCELED, Shadows.shadowOf(page).getResultCode());
            assertEquals(reached, page.isFinishing());
            if (reached) {
                assertTrue(Shadows.shadowOf(page).getResultIntent().getBooleanExtra("", false));
            }
        }
    }

    /**
     * The camera start of the permission flow, ConfirmActivity and BannerDialog (LaunchManager.launchActivity) opens
     * the filter camera (FilterCameraActivity, not the recognition camera) with its flag; its close
     * button closes it.
     */
    @Test
    public void cameraStartOpensTheFilterCameraWhoseCloseButtonClosesIt() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LaunchManager.getInstance().launchActivity(caller, true);
        Intent started = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(FilterCameraActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("", false));
        FilterCameraActivity page = Robolectric.buildActivity(FilterCameraActivity.class, started).setup().get();
        page.findViewById(core.ResourceIds.ViewIds.closeButtonId).performClick();
        assertTrue(page.isFinishing());
    }
}
