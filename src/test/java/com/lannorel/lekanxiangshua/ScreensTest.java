package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import app.ads.SharedState;
import app.ads.StringFogDecryptor2;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static EditReminderActivity reminder(String title, String description) {
        EditReminderActivity screen = Robolectric.buildActivity(EditReminderActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edit_title)).setText(title);
        ((EditText) screen.findViewById(R.id.edit_description)).setText(description);
        return screen;
    }

    @Test
    public void editReminderSavesWithPickedDate() {
        EditReminderActivity screen = reminder("Call", "Dentist");
        screen.findViewById(R.id.date_button).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2024, Calendar.MARCH, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.MARCH, 15);
        assertEquals(DateFormat.getDateInstance().format(day.getTime()),
                ((TextView) screen.findViewById(R.id.date_text)).getText().toString());
        screen.findViewById(R.id.save_button).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        long saved = shadowOf(screen).getResultIntent().getLongExtra(EditReminderActivity.EXTRA_DATE, 0);
        day.setTimeInMillis(saved);
        assertEquals(2024, day.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, day.get(Calendar.MONTH));
        assertEquals(15, day.get(Calendar.DAY_OF_MONTH));
    }

    @Test
    public void editReminderRefusesBlankTitleOrDescription() {
        for (String[] entry : new String[][] {{"  ", "Dentist"}, {"Call", " "}}) {
            ShadowToast.reset();
            EditReminderActivity screen = reminder(entry[0], entry[1]);
            screen.findViewById(R.id.save_button).performClick();
            assertFalse(screen.isFinishing());
            assertNull(shadowOf(screen).getResultIntent());
            assertEquals("Please insert a title and description", ShadowToast.getTextOfLatestToast());
        }
    }

    private static WifiSuggestionActivity pickerResult(int requestCode, int resultCode, Integer status) {
        WifiSuggestionActivity screen = Robolectric.buildActivity(WifiSuggestionActivity.class).get();
        Intent data = new Intent();
        if (status != null) {
            data.putIntegerArrayListExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                    new ArrayList<>(List.of(status)));
        }
        screen.onActivityResult(requestCode, resultCode, data);
        return screen;
    }

    @Test
    public void wifiSuggestionResultMarksConnectedOrOpensSettings() {
        SharedState.getInstance().loggedIn.setValue(false);
        assertFalse(pickerResult(7, Activity.RESULT_OK, 0).isFinishing());
        assertTrue(pickerResult(1000, Activity.RESULT_CANCELED, 0).isFinishing());
        assertFalse(SharedState.getInstance().loggedIn.getValue());
        WifiSuggestionActivity added = pickerResult(1000, Activity.RESULT_OK, 0);
        assertTrue(added.isFinishing());
        assertTrue(SharedState.getInstance().loggedIn.getValue());
        assertNull(shadowOf(added).getNextStartedActivity());
        WifiSuggestionActivity refused = pickerResult(1000, Activity.RESULT_OK, 2);
        assertTrue(refused.isFinishing());
        assertNotNull(shadowOf(refused).getNextStartedActivity());
    }

    /** Screens of the app that open from an intent of their own: each shows its layout and stays open. */
    @Test
    public void screensOpenWithTheirLayout() {
        Class<?>[] screens = {
            ActionPageActivity.class,
            DrinkingWaterHistoryActivity.class,
            EditRecordActivity.class,
            FeatureOneActivity.class,
            ItemListActivity2.class,
            LocationSearchActivity.class,
            PostEditorActivity.class,
            RewardResult.class,
            WeatherActivity.class,
            CameraActivity.class,
            DetailActivity.class,
            WebPageActivity.class,
            WebViewActivity2.class,
            PhotoCaptureActivity.class,
            CoverPickerActivity.class,
            CropActivity.class,
            LaunchActivity.class,
            AlarmActivity.class,
            BaikeDetailActivity.class,
            CallActivity.class,
            ChoiceActivity.class,
            CopyTextActivity.class,
            DeviceInfoActivity.class,
            FullscreenActivity2.class,
            HomeActivity.class,
            ImagePickerActivity.class,
            ImagePreviewActivity.class,
            ImageUploadActivity.class,
            InfoActivity.class,
            JumpTargetActivity.class,
            MainMenuActivity.class,
            MenuDetailActivity.class,
            MenuListActivity.class,
            MessageActivity.class,
            OcrResultActivity.class,
            PayActivity.class,
            PhotoPickActivity.class,
            PhotoReviewActivity.class,
            PrivacyActivity.class,
            ResultActivity.class,
            RetryPage.class,
            VerifyActivity.class,
            YuanBaoDetailActivity.class,
            egodo.class,
            ErrorGuideActivity.class,
            RecorderActivity.class,
            ScanDetailActivity.class,
            SearchActivity.class,
            SimpleFragmentPage.class,
            TreeViewActivity.class,
            WordGridActivity.class,
            SplashActivity9.class
        };
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen).setup().get();
            android.view.ViewGroup content = activity.findViewById(android.R.id.content);
            assertEquals(screen.getName(), 1, content.getChildCount());
            assertFalse(screen.getName(), activity.isFinishing());
        }
    }
}
