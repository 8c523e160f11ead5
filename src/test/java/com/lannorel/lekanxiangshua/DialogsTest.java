package com.lannorel.lekanxiangshua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Dialogs, opened from where their callers are. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * PermissionResultDialog: for an app below target 33 (storage permission asked, not granted here) the count
     * camera's album button opens it on its own layout, and its cancel closes it.
     */
    @Test
    public void countCameraAlbumWithoutPermissionShowsTheResultDialogAndItsCancelClosesIt() {
        CountCameraActivity screen = Robolectric.buildActivity(CountCameraActivity.class).setup().visible().get();
        ShadowLooper.idleMainLooper();
        screen.getApplication().getApplicationInfo().targetSdkVersion = 32;
        screen.findViewById(common.ResourceIds.IdsB.BOTTOM_LAYOUT).performClick();
        ShadowLooper.idleMainLooper();
        PermissionResultDialog dialog = shown(screen, PermissionResultDialog.class);
        assertNotNull(dialog);
        View cancel = dialog.getDialog().findViewById(R.id.title_id);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        assertNotNull(dialog.getDialog().findViewById(R.id.icon_id));
        cancel.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    /** CoverPreviewDialog: a tap on the recognition page's cover opens the cover picture, whose close closes it. */
    @Test
    public void recognitionCoverTapShowsTheCoverPreviewAndItsCloseClosesIt() {
        ClassifyResponse response = new com.google.gson.Gson().fromJson("{\"result\":[{\"name\":\"rose\","
                + "\"baike_info\":{\"image_url\":\"file:///none/rose.png\"}}]}", ClassifyResponse.class);
        // the cache key and the extra's name are hidden strings (they decode to "")
        app.ads.ObjectCache2.getInstance().put("", response);
        BaikeRecognitionActivity page = Robolectric.buildActivity(BaikeRecognitionActivity.class,
                new Intent().putExtra("", 3)).setup().visible().get();
        page.findViewById(core.ResourceIds.IdsB.coverImageId).performClick();
        ShadowLooper.idleMainLooper();
        CoverPreviewDialog dialog = shown(page, CoverPreviewDialog.class);
        assertNotNull(dialog);
        assertNotNull(dialog.getDialog().findViewById(R.id.iv_cover));
        dialog.getDialog().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    /** MessageDialogFragment without TagMessageDialog's view hooks: the media list's link opens the message dialog, close closes it. */
    @Test
    public void mediaListLinkShowsTheMessageDialogAndItsCloseClosesIt() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().visible().get();
        MediaListFragment page = MediaListFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // the link takes a tap half a second after the last (the clock starts near 0 here)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        page.getView().findViewById(R.id.tv_link).performClick();
        ShadowLooper.idleMainLooper();
        MessageDialogFragment dialog = shown(page.getChildFragmentManager(), MessageDialogFragment.class);
        assertNotNull(dialog);
        assertNotNull(dialog.getDialog().findViewById(R.id.tv_message));
        dialog.getDialog().findViewById(R.id.iv_close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }

    private static <T extends Fragment> T shown(FragmentActivity screen, Class<T> type) {
        return shown(screen.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T shown(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }
}
