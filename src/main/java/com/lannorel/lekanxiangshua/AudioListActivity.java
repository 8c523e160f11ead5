/*
 * Shows a dark screen with a section list and a search button, both of which open SearchActivity
 * through one shared result launcher. A jump from the list passes the section id as an extra,
 * while the search button passes none. When SearchActivity returns RESULT_OK with data, the
 * callback reads two long extras. A non-negative removed id drops that section. Otherwise a
 * non-negative edited id reloads the product from DataRepository and refreshes its section.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import app.ads.DataRepository;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class AudioListActivity extends BaseActivity {

    /**
     * Assigned in initViews, and the result callback and getSectionListView both read it, so both
     * assume initViews has run.
     */
    private SectionListView sectionListView;
    /**
     * Registered once and shared by both launch paths, so every return from SearchActivity reaches
     * the same callback.
     */
    private ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.layout.audioList;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);

        initTracking(
            1415809422399557185L,
            -290995829,
            Decoder.decode(new byte[]{}, new byte[]{}),
            0.5031953827782027
        );

        // 使用 Activity Result API 接收返回结果
        activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Intent data = null;
                // A null result or any other result code leaves data null, so a cancelled search
                // leaves the list untouched.
                if (result != null && result.getResultCode() == -1) { // -1 means Activity.RESULT_OK
                    data = result.getData();
                }
                logEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.030686371099041265, Decoder.decode(new byte[]{}, new byte[]{}));
                if (data != null) {
                    // -1 is the default when the extra is absent, which is why both ids are tested
                    // with >= 0.
                    long removedId = data.getLongExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), -1);
                    long editedId = data.getLongExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), -1);
                    // Removal is checked first, so if both ids are non-negative only the removal
                    // happens and the edited id is ignored.
                    if (removedId >= 0) {
                        logEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.33095941069083445, Decoder.decode(new byte[]{}, new byte[]{}));
                        showEmptyDialog();
                        sectionListView.removeSection(removedId);
                        dismissEmptyDialog();
                    } else if (editedId >= 0) {
                        logEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.4034901333542211, Decoder.decode(new byte[]{}, new byte[]{}));
                        // Reloads the stored product so the section shows its saved state; a null
                        // product skips the refresh and no dialog appears.
                        ProductEntity entity = DataRepository.getInstance().loadProduct(editedId);
                        if (entity != null) {
                            showEmptyDialog();
                            sectionListView.updateSection(entity);
                            logEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.5583548410420697, Decoder.decode(new byte[]{}, new byte[]{}));
                            dismissEmptyDialog();
                        }
                    }
                }
                logEvent(Decoder.decode(new byte[]{}, new byte[]{}), 0.4901087055235226, Decoder.decode(new byte[]{}, new byte[]{}));
            }
        );

        configure(
            -792882817,
            true,
            0.63811517f,
            false
        );

        sectionListView = findViewById(ResIds2.id.sectionList);
        sectionListView.setOnJumpDetailListener(sectionId -> {
            launchSearchWithId(sectionId);
        });

        ViewUtils.bindClick(findViewById(ResIds2.id.searchButton), () -> {
            launchSearch();
        });
    }

    private void launchSearchWithId(Long sectionId) {
        // The section id travels as a long extra so SearchActivity can open on that section; its
        // result comes back through the callback registered in initViews.
        activityResultLauncher.launch(new Intent(activityRef.get(), SearchActivity.class).putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), sectionId));
    }

    private void launchSearch() {
        activityResultLauncher.launch(new Intent(activityRef.get(), SearchActivity.class));
    }

    /**
     * Returns a fixed value whatever its arguments, and initViews discards it.
     */
    public static long initTracking(long entityId, int screenType, String routePath, double traceRatio) {
        return 3738121628038077499L;
    }

    public static long sessionKey(long hashCodeVal) {
        return -3402951947785286366L;
    }

    public static void trace(long id, boolean first, boolean second) {
    }

    public static boolean accept(boolean flag, float ratio, int count, double weight) {
        return true;
    }

    private static long logEvent(String msgPrefix, double num, String suffix) {
        return -3302390474828000806L;
    }

    public static boolean configure(int scoreVal, boolean nameVerified, float scoreVal2, boolean peopleVerified) {
        return false;
    }

    /**
     * Static access to the private list view; it is null until initViews assigns it.
     */
    public static SectionListView getSectionListView(AudioListActivity activity) {
        return activity.sectionListView;
    }
}
