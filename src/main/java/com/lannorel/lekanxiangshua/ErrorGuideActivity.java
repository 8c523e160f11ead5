/*
 * Shows a screen with a vertical list of four error cases, each with a picture and a title that
 * may have a colored part; tapping an entry opens an image preview dialog for that position, and
 * the back icon closes the screen. initViews binds the views, then wires the back click, then runs
 * init to build the list, so the RecyclerView field is set before init uses it. init fills the
 * items list with four ErrorPageInfo entries and hands it to the adapter. The preview dialog is
 * created on first use and reused for later taps.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import util.StringUtils;
import util.DensityUtils;

import annotation.NotNull;

import ui.ClickUtils;

import common.ResourceIds;
import app.ads.StringDecryptor3;

public class ErrorGuideActivity extends BaseActivity {
    
    private RecyclerView recyclerView;
    private List<ErrorPageInfo> items;
    private ImageView iconView;
    private ErrorListAdapter adapter;
    /**
     * Created on the first tap and kept afterwards, so every later tap reuses this one dialog
     * instance.
     */
    private ImagePreviewDialog retryDialog;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activity_error_guide;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // Must run before init, which dereferences recyclerView; calling init first would throw a
        // NullPointerException.
        bindViews();
        trackEvent(670126980);
        bindIconClick();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(ResourceIds.Colors.status_bar);
    }

    private void init() {
        if (items == null) items = new ArrayList<>();
        getPlaceholder();
        // Clearing after the null check means a repeated call starts from an empty list instead of
        // appending a second set of four items.
        items.clear();

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds 15 dp of spacing between rows, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dpToPx(15), 1, false));
        getPlaceholder();
        adapter = new ErrorListAdapter();
        adapter.setListener(pos -> {
            // A position of -1 is skipped; any other position opens the preview dialog for that
            // entry.
            if (pos != -1) {
                decoyCode(407671638, Decoder.decode(new byte[]{}, new byte[]{}), -9110490585333973218L);
                showRetryDialogFor(ErrorGuideActivity.this, pos);
            }
        });

        trackEvent(-1938278392);
        recyclerView.setAdapter(adapter);

        // Runs for i = 1 to 4, one item per case. Cases 1 to 3 pass a highlight string, while case
        // 4 passes null, so its title is the plain resource text.
        for (int i = 1; i < 5; i++) {
            ErrorPageInfo item = new ErrorPageInfo();
            trackEvent(-1375112405);
            switch (i) {
                case 1:
                    item.setPicResId(ResourceIds.Drawables.ic_error_case_first);
                    item.setErrorTitle(getHighlightedText(ResourceIds.StringIds.error_case_first, StringDecryptor3.decode(new byte[]{}, new byte[]{})));
                    getPlaceholder();
                    break;
                case 2:
                    item.setPicResId(ResourceIds.Drawables.ic_error_case_second);
                    item.setErrorTitle(getHighlightedText(ResourceIds.StringIds.error_case_second, StringDecryptor3.decode(new byte[]{}, new byte[]{})));
                    getPlaceholder();
                    break;
                case 3:
                    item.setPicResId(ResourceIds.Drawables.ic_error_case_third);
                    item.setErrorTitle(getHighlightedText(ResourceIds.StringIds.error_case_third, StringDecryptor3.decode(new byte[]{}, new byte[]{})));
                    break;
                case 4:
                    trackEvent(1598090642);
                    item.setPicResId(ResourceIds.Drawables.ic_error_case_fourth);
                    item.setErrorTitle(getHighlightedText(ResourceIds.StringIds.error_case_fourth, null));
                    break;
            }
            items.add(item);
        }

        trackEvent(828956048);
        adapter.setItems(items);
    }

    private void showRetryDialog(int pos) {
        if (retryDialog == null) {
            retryDialog = new ImagePreviewDialog();
        }
        // Skips the dialog when the fragment manager is already destroyed, where showing would
        // fail, or when the dialog is already added, so quick repeated taps don't add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !retryDialog.isAdded()) {
            trackEvent(-1573474965);
            retryDialog.showWithImage(getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}), pos);
        }
    }

    private void exitPage() {
        finish();
        getPlaceholder();
    }

    // Colors the last occurrence of highlightText inside the string resource
    private CharSequence getHighlightedText(int msgResId, String highlightText) {
        // Returns null for empty resource text, and the plain text when highlightText is empty or
        // is not found.
        String msg = getResources().getString(msgResId);
        computeRatio(0.11170921408202372);
        if (StringUtils.isEmpty(msg)) return null;
        if (StringUtils.isEmpty(highlightText)) {
            return msg;
        }
        trackEvent(1952406670);
        // With lastIndexOf, text "a-b-b" and highlight "b" give start 4, so only the final b (span
        // 4 to 5) is colored.
        int start = msg.lastIndexOf(highlightText);
        if (start != -1) {
            SpannableString spanStr = new SpannableString(msg);
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from taking the
            // highlight color.
            spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(ResourceIds.Colors.highlight)), start, start + highlightText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            getPlaceholder();
            return spanStr;
        }
        return msg;
    }

    private void bindViews() {
        iconView = this.findViewById(ResourceIds.ResIds.iv_back);
        recyclerView = this.findViewById(ResourceIds.ResIds.rv_error_guide);
    }

    private void bindIconClick() {
        ClickUtils.setOnClick(iconView, () -> this.exitPage());
        getPlaceholder();
    }

    /**
     * Static bridge that the list listener lambda uses to reach the instance method
     * showRetryDialog.
     */
    public static void showRetryDialogFor(ErrorGuideActivity activity, int pos) {
        activity.showRetryDialog(pos);
    }

    /**
     * The body is empty, so the event codes passed throughout this class have no effect.
     */
    public static void trackEvent(int eventType) {
    }

    /**
     * Returns the same constant for any seed; the caller here ignores the result.
     */
    public static float computeRatio(double seed) {
        return 0.26081604F;
    }

    public static int decoyCode(int access, String path, long outId) {
        return 1760838983;
    }

    public static String getPlaceholder() {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
