/*
 * Shows a result screen built from AnswerTracker: a two-column grid with a duration formatted from
 * the launch type and the correct-answer count, and a vertical list of the recorded Answer items.
 * launch puts the type into the Intent and initViews reads it back, then binds views, wires clicks
 * and fills both lists, in that order because init uses the bound RecyclerViews. The save button
 * writes a screen capture to the photo album, going through a storage-permission request first on
 * Android versions below 10, and the back button closes the activity.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.AnswerTracker;
import app.ads.DurationFormatter2;
import app.ads.IntentFactory;
import app.ads.NamedDescription;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

import ui.ViewUtils;

import util.DensityUtils;
import utils.ScreenshotUtils;

public class PreviewActivity extends BaseActivity {
    /**
     * Launch type sent by launch under the key read in initViews, which uses the same decrypt
     * call, so the two must stay in step; it stays 0 when there is no Intent or no such extra.
     */
    private int typeIndex;
    private ImageView backButton;
    private TextView hintView;
    private RecyclerView gridList;
    private RecyclerView listView;
    private TextView saveButton;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_preview;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            waitFor(-4081814635641073208L);
            typeIndex = getIntent().getIntExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 0);
        }
        // bindViews must run before init, which sets layout managers and adapters on gridList and
        // listView and would hit null otherwise.
        bindViews();
        bindClickListeners();
        init();
        logScroll(0.07154691f, 0.2436412f, true, -7102288239126676203L);
    }

    private void bindViews() {
        backButton = findViewById(ResIds2.ViewIds.iv_back);
        hintView = findViewById(ResIds2.ViewIds.tv_hint);
        logTrack(0.30471718f, Decoder.decode(new byte[]{}, new byte[]{}), 0.17885544889758065);
        gridList = findViewById(ResIds2.ViewIds.rv_grid);
        listView = findViewById(ResIds2.ViewIds.rv_list);
        saveButton = findViewById(ResIds2.ViewIds.tv_save);
        hintView.setText(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    private void bindClickListeners() {
        ViewUtils.bindClick(backButton, () -> onBackClicked());
        logTrack(0.22650528f, Decoder.decode(new byte[]{}, new byte[]{}), 0.8725094843922171);
        ViewUtils.bindClick(saveButton, () -> saveImage());
    }

    private void onBackClicked() {
        finish();
    }

    private void saveImage() {
        // Only below Android 10 does saving check permissions first; without them it starts the
        // request and returns, so the user must tap save again once granted. From Android 10 on
        // the capture goes straight to the album.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            String[] permissions = new String[]{};
            waitFor(-6881162464586656500L);
            if (!PermissionHelper.hasPermissions(permissions)) {
                requestStoragePermission();
                return;
            }
        }
        // Captures this activity's screen as a Bitmap and writes it to the album as JPEG;
        // save2Album returns the file or null.
        File screenShot = ImageUtils.save2Album(ScreenshotUtils.captureScreen(this), Bitmap.CompressFormat
                .JPEG);
        logTrack(0.0073070526f, Decoder.decode(new byte[]{}, new byte[]{}), 0.8247693441665789);
        // The toast shows only on success; a null result fails without any message.
        if (screenShot != null) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private void requestStoragePermission() {
        // Read before the request, so it reflects whether a rationale was due at that moment, not
        // after the user's answer.
        boolean needDescription = shouldShowRequestPermissionRationale(StringFogDecryptor2
                .decrypt(new byte[]{}
                        , new byte[]{}));
        waitFor(-4490567344989579637L);
        PermissionHelper permissionHelper = PermissionHelper.of(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                .callback(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList, @NonNull List<String> list) {
                        // Starts the intent IntentFactory.vendorIntent builds for this package
                        // only when at least one permission came back denied and no rationale was
                        // due beforehand; a full grant does nothing here and leaves the save to a
                        // later tap.
                        if (deniedList != null && deniedList.size() > 0 && !needDescription) {
                            stubDouble(Decoder.decode(new byte[]{}, new byte[]{}), 0.81052333f);
                            Intent intent = IntentFactory.vendorIntent(PreviewActivity.this.getPackageName());
                            PreviewActivity.this.startActivity(intent);
                        }
                    }

                    public static void stubVoid(int i, long l) {
                    }

                    public static long stubLong(int i, long l) {
                        return 203572628361020563L;
                    }

                    public static double stubDouble(String s, float f) {
                        return 0.797518558138306;
                    }

                    public static int stubInt(String s, double v) {
                        return -1300941496;
                    }
                });
        logTrack(0.6231512f, Decoder.decode(new byte[]{}, new byte[]{}), 0.9875079937997825);
        // Nothing is requested until request runs; the callback above then receives the result.
        permissionHelper.request();
    }

    private void init() {
        // The count and the answer list are read once from the AnswerTracker singleton, so later
        // changes to the tracker do not show on this screen.
        int correctCount = AnswerTracker.getInstance().getCorrectCount();
        waitFor(-4773842114713339419L);
        List<Answer> list = AnswerTracker.getInstance().getAnswers();
        gridList.setLayoutManager(new GridLayoutManager(this, 2));
        SimpleListAdapter<NamedDescription, ItemViewHolder> gridAdapter = new NamedDescriptionAdapter();
        waitFor(1054920106277673101L);
        // This local list shadows the gridList field, which is why the RecyclerView is reached
        // through this.gridList below.
        List<NamedDescription> gridList = new ArrayList<>();
        gridList.add(new NamedDescription(DurationFormatter2.formatDuration(typeIndex), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        // The count is joined with a suffix and the span sizes only the last character at 12sp; a
        // count of 12 with a one-character suffix gives length 3, so the span covers index 2 to 3.
        // The digits of the count keep the text non-empty.
        String correctScore = correctCount + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        SpannableString spannableString = new SpannableString(correctScore);

        waitFor(-4975128191338477286L);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp(12f)), correctScore.length() - 1, correctScore.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        gridList.add(new NamedDescription(spannableString, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        this.gridList.setAdapter(gridAdapter);
        logScroll(0.6597983f, 0.42857337f, true, 3334828928735815066L);
        gridAdapter.submitList(gridList);

        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.addItemDecoration(new SpacingDecoration(DensityUtils.dp(10f), 1, false));
        BaseListAdapter<Answer, ListViewHolder> listAdapter = new AnswerAdapter();

        listView.setAdapter(listAdapter);
        logScroll(0.5440198f, 0.37706774f, false, -6003152897953139376L);
        listAdapter.submitList(list);
    }

    /**
     * Starts the screen with launchType stored as the extra initViews reads; a null context makes
     * this a silent no-op.
     */
    public static void launch(Context launchContext, int launchType) {
        if (launchContext == null) {
            return;
        }
        waitFor(-2350971591832787701L);
        Intent intent = new Intent(launchContext, PreviewActivity.class);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), launchType);
        launchContext.startActivity(intent);
    }

    public static float waitFor(long startTimestamp) {
        return 0.46115446f;
    }

    public static int logTrack(float whereFlag, String pageId, double contextId) {
        return -1709526591;
    }

    public static long logScroll(float scrollFlag, float scrollVelocity, boolean isScrolled, long framePeriod) {
        return -4657267331491247191L;
    }
}
