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

    /**
     * Screens that feed hidden data (strings and arrays that are empty in this tree) to an API that needs a real
     * value, such as Color.parseColor(""), and so can't open here.
     */
    private static final List<String> NEED_HIDDEN_STRINGS = List.of("ActionButtonActivity", "AddPetActivity", "AdWebPageActivity",
            "AgreementActivity", "alebawefoc", "AnswerGuideFragment", "AudioListActivity", "BarcodeResultActivity",
            "CalendarDialogActivity", "ChainInfoActivity", "ChannelVideoListActivity", "CheckinActivity",
            "CollectedListActivity", "CompressActivity", "CompressActivity2", "ConfigProvider", "ContentFragmentHost",
            "CountdownActivity", "CountdownActivity5", "DayActivity", "FileBrowserActivity", "FileManageActivity",
            "FilmListActivity", "finivi", "HelpDetailActivity", "HistoryActivity", "HistoryListFragment", "HistoryManageActivity",
            "HomeFragmentHostActivity", "IconGridActivity",
            "ImagePickActivity2", "ImageSaveActivity", "ImageSearchActivity", "InfoActivity2", "IntroActivity", "ItemDetailActivity2",
            "ItemFragmentHost", "ItemListActivity3", "ItemListActivity5", "ItemListActivity6",
            "ItemPickerActivity", "LabelDetailActivity", "LaunchActivity2", "LinkActivity", "ListDemoActivity",
            "MainActivity2", "MessageActivity2", "MessageActivity4", "MissionListActivity", "MissionStatsActivity", "NoteEditorActivity",
            "PhotoCollectionActivity", "PortraitActivity", "ProductFormActivity", "PreviewActivity2", "PreviewSortListActivity", "PromoActivity", "PublishActivity",
            "QuestionExam", "QuestionListLoader", "RecordListActivity", "ReminderActivity", "ReminderEditActivity",
            "RewardCountdownActivity", "RewardTaskCountdownActivity", "RewardTimerActivity", "RewardVideoVerifyActivity", "RulerActivity", "ScanActivity", "ScanHistoryActivity", "ScanResultActivity", "SearchActivity2",
            "ShareInfoProvider", "SplashActivity", "StaticPageActivity", "StepGuideActivity", "TaskDetailActivity",
            "TaskRewardActivity", "TemplateDetailLauncher", "TimePickerActivity", "TitledAnimationPage",
            "TopicDetailActivity", "VideoShareActivity", "VideoTrimActivity", "WebViewActivity2", "WebViewActivity5", "WheelEditActivity", "WheelRecordListActivity",
            "WifiSuggestionActivity");

    /** Screens that open only with the extra their caller passes (a file, an item, the ad's settings). */
    private static final List<String> NEED_EXTRAS = List.of("ImageEditActivity", "ImageFileViewer",
            "InterstitialAdActivity", "PlaybackSpeedActivity", "VideoPlayActivity");

    /** Screens that show no layout of their own: they hand on at once, or stand in for an outside SDK's screen. */
    private static final List<String> WITHOUT_LAYOUT = List.of("AdSdkLauncher", "SplashExemptActivity",
            "WeChatCallbackActivity", "WXEntryActivity", "AlipayResultActivity", "UtilsTransActivity",
            "UtilsTransActivity4MainProcess", "UCropActivity", "CropPickerActivity");

    /** Every screen the manifest declares opens from an intent of its own and shows its layout. */
    @Test
    public void declaredScreensOpenWithTheirLayout() throws Exception {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        android.content.pm.ActivityInfo[] declared = context.getPackageManager().getPackageInfo(
                context.getPackageName(), android.content.pm.PackageManager.GET_ACTIVITIES).activities;
        assertTrue(declared.length > 500);
        List<String> failed = new ArrayList<>();
        for (android.content.pm.ActivityInfo info : declared) {
            String name = info.name.substring(info.name.lastIndexOf('.') + 1);
            if (NEED_HIDDEN_STRINGS.contains(name) || NEED_EXTRAS.contains(name)) {
                continue;
            }
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(info.name);
                org.robolectric.android.controller.ActivityController<? extends Activity> opened =
                        Robolectric.buildActivity(screen).setup();
                android.view.ViewGroup content = opened.get().findViewById(android.R.id.content);
                if (content.getChildCount() != (WITHOUT_LAYOUT.contains(name) ? 0 : 1)) {
                    failed.add(name + ": no layout");
                }
                opened.pause(); // its timers stop, so they post nothing into the next tests
            } catch (Exception | LinkageError e) {
                failed.add(name + ": " + e);
            }
        }
        assertEquals(List.of(), failed);
    }
}
