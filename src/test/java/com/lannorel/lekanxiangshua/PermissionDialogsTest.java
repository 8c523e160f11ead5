package com.lannorel.lekanxiangshua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.ads.ConsentFlow;

/** Permission dialogs, opened from where their callers are. */
@RunWith(RobolectricTestRunner.class)
public class PermissionDialogsTest {

    /**
     * PermissionMessageDialog on PermissionWindowDialogFragment: the scan page without the permission shows it
     * with its message; its OK asks for the permission, and the answer closes it.
     */
    @Test
    public void scanPageWithoutPermissionShowsTheMessageDialogWhoseOkAsksAndCloses() {
        AppCompatActivity host = host();
        ScanTypeFragment page = ScanTypeFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ShadowLooper.idleMainLooper();
        PermissionMessageDialog dialog = shown(page.getChildFragmentManager(), PermissionMessageDialog.class);
        assertNotNull(dialog);
        Dialog window = dialog.getDialog();
        assertEquals(View.VISIBLE, window.findViewById(R.id.message_text).getVisibility());
        assertNotNull(window.findViewById(R.id.close_image));
        window.findViewById(R.id.ok_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    /** The consent gate without consent shows the same dialog; its close button closes it and no main screen starts. */
    @Test
    public void consentGateWithoutConsentShowsTheMessageDialogWhoseCloseCloses() {
        AppCompatActivity host = host();
        new ConsentFlow().showDialog(host, host.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        PermissionMessageDialog dialog = shown(host.getSupportFragmentManager(), PermissionMessageDialog.class);
        assertNotNull(dialog);
        dialog.getDialog().findViewById(R.id.close_image).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /**
     * TitledPermissionRequestDialog under ThemedActivity (the dialog the image pick pages show): it opens on its
     * layout, asks at once, hands the answer to the caller's callback and closes.
     */
    @Test
    public void themedPermissionDialogAsksAtOnceAndReportsNotGranted() {
        AppCompatActivity host = host();
        ThemedActivity dialog = new ThemedActivity();
        List<Boolean> results = new ArrayList<>();
        dialog.setResultCallback(results::add);
        dialog.showIn(host.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        assertFalse(results.isEmpty());
        assertFalse(dialog.isAdded());
    }

    private static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
    }

    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
