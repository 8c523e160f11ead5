package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import util.DensityUtils;

/** Jobs of the dialog base, BaseDialogFragment. */
@RunWith(RobolectricTestRunner.class)
public class BaseDialogFragmentTest {

    /**
     * The focus timer's end shows CloseDialog at the width its getDialogWidth gives; its close button, bound by the
     * base's setupViews hook, closes it.
     */
    @Test
    public void timerEndShowsCloseDialogWhoseCloseButtonDismissesIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CountdownFragment page = CountdownFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.getView().findViewById(R.id.start_view_id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(26));

        CloseDialog dialog = (CloseDialog) page.getChildFragmentManager().findFragmentByTag("CloseDialog");
        assertNotNull(dialog);
        assertEquals(DensityUtils.dpToPx(280.0f), dialog.getDialog().getWindow().getAttributes().width);
        assertTrue(dialog.getView().findViewById(R.id.close_button).performClick());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
    }
}
