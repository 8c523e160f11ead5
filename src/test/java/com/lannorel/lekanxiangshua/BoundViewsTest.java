package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.ObjectCache2;
import app.ads.StringDecryptor5;
import java.util.Calendar;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Jobs that stopped on a layout whose views had the wrong type, nesting or were missing. */
@RunWith(RobolectricTestRunner.class)
public class BoundViewsTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void recordTimeDialogSetsThePickedHourAndMinute() {
        for (Class<? extends EditRecordActivity> type : java.util.List.of(EditRecordActivity.class,
                EditRecordDarkActivity.class)) {
            EditRecordActivity screen = Robolectric.buildActivity(type).setup().get();
            screen.findViewById(R.id.tv_time).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((WheelPicker) dialog.findViewById(R.id.picker_hour)).setValue(7);
            ((WheelPicker) dialog.findViewById(R.id.picker_minute)).setValue(45);
            dialog.findViewById(R.id.confirm_button).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(dialog.isShowing());
            Calendar picked = EditRecordActivity.getCalendar(screen);
            assertEquals(7, picked.get(Calendar.HOUR_OF_DAY));
            assertEquals(45, picked.get(Calendar.MINUTE));
        }
    }

    @Test
    public void stopwatchTabShowsItsFragmentAndHidesHelp() {
        HomeActivity4 screen = Robolectric.buildActivity(HomeActivity4.class).setup().get();
        assertFalse(HomeActivity4.getFirstFragment(screen).isHidden());
        screen.findViewById(R.id.second_radio_id).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(HomeActivity4.getFirstFragment(screen).isHidden());
        assertFalse(HomeActivity4.getSecondFragment(screen).isHidden());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.help_button).getVisibility());
        screen.findViewById(R.id.first_radio_id).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(HomeActivity4.getFirstFragment(screen).isHidden());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.help_button).getVisibility());
    }

    @Test
    public void pickedColourShowsItsGreyLevelOnTheBar() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ColorPickerActivity2 screen = Robolectric.buildActivity(ColorPickerActivity2.class).setup().get();
        RecyclerView colours = screen.findViewById(R.id.color_picker_id);
        colours.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        colours.layout(0, 0, 1080, colours.getMeasuredHeight());
        // 0xFFFFC49A: 0.299 * 255 + 0.587 * 196 + 0.114 * 154 = 208.9
        colours.findViewHolderForAdapterPosition(2).itemView.performClick();
        ProgressBar bar = screen.findViewById(R.id.progress_bar_id);
        assertFalse(bar.isIndeterminate());
        assertEquals(255, bar.getMax());
        assertEquals(209, bar.getProgress());
    }

    @Test
    public void postEditorHandsOnThePickedGameType() {
        PostEditorActivity screen = Robolectric.buildActivity(PostEditorActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_title)).setText("Chess night");
        ((EditText) screen.findViewById(R.id.et_name)).setText("Ann");
        ((EditText) screen.findViewById(R.id.et_contact)).setText("555 0101");
        screen.findViewById(R.id.rb_type3).performClick();
        screen.findViewById(R.id.btn_submit).performClick();
        assertTrue(screen.isFinishing());
        Bundle extras = shadowOf(screen).getResultIntent().getExtras();
        MenuItemInfo draft = (MenuItemInfo) extras.get(extras.keySet().iterator().next());
        assertEquals("Chess night", draft.title);
        assertEquals(3, draft.width);
    }

    @Test
    public void randomNumbersRepeatOnlyWhenThatIsChosen() throws Exception {
        RandomNumberActivity screen = Robolectric.buildActivity(RandomNumberActivity.class).setup().get();
        NumberInputView.getInputField(screen.findViewById(R.id.lower_input_id)).setText("1");
        NumberInputView.getInputField(screen.findViewById(R.id.upper_input_id)).setText("3");
        NumberInputView.getInputField(screen.findViewById(R.id.count_input_id)).setText("5");
        TextView result = screen.findViewById(R.id.result_text_id);
        screen.findViewById(R.id.generate_button_id).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("", result.getText().toString());
        screen.findViewById(R.id.repeat_button_id).performClick();
        screen.findViewById(R.id.generate_button_id).performClick();
        waitFor(() -> result.getText().length() > 0);
        String[] numbers = result.getText().toString().trim().split("\n");
        assertEquals(5, numbers.length);
        for (String number : numbers) {
            int value = Integer.parseInt(number);
            assertTrue(value >= 1 && value <= 3);
        }
    }

    @Test
    public void copyTextPageCopiesTheTextItShows() {
        ObjectCache2.getInstance().put(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), "recognised words");
        CopyTextListActivity screen = Robolectric.buildActivity(CopyTextListActivity.class).setup().get();
        assertEquals("recognised words", ((TextView) screen.findViewById(R.id.text_view_id)).getText().toString());
        screen.findViewById(R.id.action_button_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("recognised words", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void videoPageShowsTheFileItIsGiven() throws Exception {
        java.io.File video = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "holiday.mp4");
        assertTrue(video.createNewFile());
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(),
                VideoPlayActivity.class).putExtra(common.StringDecoder.decode(new byte[]{}, new byte[]{}),
                video.getAbsolutePath());
        VideoPlayActivity screen = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        assertFalse(screen.isFinishing());
        assertEquals("holiday.mp4", ((TitleBar) screen.findViewById(R.id.title_tv)).getTitleTv().getText().toString());
        assertNotNull(VideoPlayActivity.getVideoView(screen));
    }

    @Test
    public void tagEditSavesTheTypedLabel() {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(),
                TagEditActivity.class).putExtra(AbstractTagEditActivity.EXTRA_ID, 1);
        TagEditActivity screen = Robolectric.buildActivity(TagEditActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.edit_text)).setText("Gym");
        screen.findViewById(R.id.save_view).performClick();
        assertTrue(screen.isFinishing());
        ParcelableEntry saved = com.tencent.mmkv.MMKV.defaultMMKV().decodeParcelable(
                app.ads.AppSettings.storeName + 1, ParcelableEntry.class, null);
        assertEquals("Gym", saved.getLabel());
    }

    @Test
    public void bannerPagesCycleTheThreeBanners() {
        FragmentHostActivity2 host = Robolectric.buildActivity(FragmentHostActivity2.class).setup().get();
        BannerFragment banner = BannerFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, banner).commitNow();
        ShadowLooper.idleMainLooper();
        androidx.viewpager2.widget.ViewPager2 pager = banner.getView().findViewById(R.id.banner_pager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        int first = pager.getCurrentItem();
        for (int i = 0; i < 4; i++) {
            View page = pages.findViewHolderForAdapterPosition(first + i).itemView;
            assertEquals(pager.getWidth(), page.getWidth());
            assertEquals(host.getString(new int[]{R.string.banner_text1, R.string.banner_text2,
                    R.string.banner_text3}[i % 3]), ((TextView) page.findViewById(R.id.banner_label)).getText());
        }
    }
}
