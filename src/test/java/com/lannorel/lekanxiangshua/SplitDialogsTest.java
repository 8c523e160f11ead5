package com.lannorel.lekanxiangshua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Pieces that were other classes merged into one file, now standing as their own classes where their callers are. */
@RunWith(RobolectricTestRunner.class)
public class SplitDialogsTest {

    /**
     * PermissionDialog's piece 4: for an app below target 33 (storage permission asked, not granted here) the count
     * camera's album button opens it on its own layout, and its cancel closes it.
     */
    @Test
    public void countCameraAlbumWithoutPermissionShowsTheResultDialogAndItsCancelClosesIt() {
        CountCameraActivity screen = Robolectric.buildActivity(CountCameraActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        screen.getApplication().getApplicationInfo().targetSdkVersion = 32;
        screen.findViewById(common.ResourceIds.IdsB.BOTTOM_LAYOUT).performClick();
        ShadowLooper.idleMainLooper();
        PermissionResultDialog dialog = null;
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PermissionResultDialog) {
                dialog = (PermissionResultDialog) fragment;
            }
        }
        assertNotNull(dialog);
        View cancel = dialog.getDialog().findViewById(R.id.title_id);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertNotNull(dialog.getDialog().findViewById(R.id.icon_id));
        cancel.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
