package com.lannorel.lekanxiangshua;

import static org.junit.Assert.*;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.ResourceIds3;
import common.ResourceIds;

/** The colour row's first selection and the confirm dialog's action listener. */
@RunWith(RobolectricTestRunner.class)
public class ColorCompassAndConfirmTest {

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void selectingAListedColourBeforeAnyTapMarksIt() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ColorSelectorView colors = new ColorSelectorView(host);
        host.setContentView(colors);
        layOut(colors);
        colors.selectColor(0xFFFFC49A);
        layOut(colors);
        assertEquals(View.VISIBLE, colors.getChildAt(2).findViewById(ResourceIds3.Id.selectedMark).getVisibility());
    }

    @Test
    public void confirmTapReachesTheActionListener() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConfirmDialog dialog = new ConfirmDialog();
        boolean[] fired = {false};
        dialog.setListener((ConfirmDialog.ActionListener) () -> fired[0] = true);
        dialog.showDialog(host.getSupportFragmentManager(), "confirm", "Delete?", "OK", null);
        ShadowLooper.idleMainLooper();
        dialog.getView().findViewById(ResourceIds.IdsB.CONFIRM_BUTTON).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(fired[0]);
        assertFalse(dialog.isAdded());
    }
}
