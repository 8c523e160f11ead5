package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.GoldCardRepository;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * common.BaseDialog's buttons: the dialogs act (onDismissed) on their button, never on a back press or
 * when their screen is left. The stores' database name is hidden, so an action stops in its store's call. The time
 * picker's single apply on confirm is ServicesTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogButtonsTest {

    /** Runs the main looper until the stores' background answers have come back. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    private static void assertStopsIn(String storeCall, View button) {
        Throwable stop = assertThrows(RuntimeException.class, button::performClick);
        assertTrue(Arrays.toString(stop.getStackTrace()).contains(storeCall));
    }

    @Test
    public void waterButtonRecordsADrink() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WaterTrackerFragment page = WaterTrackerFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        settle(); // the day's record loads (none here) and the countdown starts
        page.getView().findViewById(R.id.water_view).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertStopsIn("DrinkingWaterStore.addWaterRecord", dialog.findViewById(R.id.cancel_button));
    }

    @Test
    public void recordListButtonDeletesAndBackDoesNot() throws Exception {
        RecordListPage page = Robolectric.buildActivity(RecordListPage.class).setup().get();
        settle();
        RecyclerView list = ((RefreshRecyclerView) page.findViewById(R.id.recycler_view_id)).getRecyclerView();
        ((BaseListAdapter<Message, ?>) list.getAdapter()).submitList(List.of(new Message(1L, "a", (byte) 0, (byte) 0, new Date())));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0).findViewById(R.id.click_target_id);

        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        row.performClick();
        assertStopsIn("RecordRepository3.updateRecord", dialog.findViewById(R.id.negative_button_id));
    }

    @Test
    public void cardLevelDialogSavesNothingWhenTheScreenIsLeft() throws Exception {
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        CardGridView cards = new CardGridView(screen.get());
        screen.get().setContentView(cards);
        GoldCardRepository.getInstance().saveCount(3);
        Method showNextLevel = CardGridView.class.getDeclaredMethod("showNextLevel");
        showNextLevel.setAccessible(true);
        showNextLevel.invoke(cards); // what a won level's result ends in (the levels' asset name is hidden)
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        screen.pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(3, GoldCardRepository.getInstance().getStoredCount());
    }
}
