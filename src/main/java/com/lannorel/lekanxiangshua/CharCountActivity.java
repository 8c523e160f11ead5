/*
 * Counts the characters, UTF-8 bytes and displayed lines of the text typed into an input field and
 * shows the three numbers in a dialog. initViews wires the clear icon and the submit button to the
 * field. On submit, empty text gets a message instead of counts; otherwise the count is posted to
 * the field and handed to showStats. showStats builds the stats dialog on its first call, keeps it
 * in dialog2, and on later calls only rewrites its three text views before showing it again.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;

import common.BaseDialog;
import app.ads.ResIds2;
import core.TextDecryptor;
import ui.ViewUtils;

public class CharCountActivity extends BaseEditActivity {

    /**
     * Null until the first successful submit, then reused for every later one, so the dialog is
     * built at most once per activity instance.
     */
    private BaseDialog dialog2;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityLayoutId;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        trackEvent(0.33505458F, 1828953713);
        EditText editText2 = findViewById(ResIds2.ViewIds.inputEditText);
        editText2.addTextChangedListener(createTextSizeWatcher(editText2, 14.0F, 15.0F, false));
        // Clearing leaves an empty string, which the next submit rejects with a message rather
        // than counting.
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.clearIcon), () -> editText2.setText(""));
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.submitButton), () -> submitText(editText2));
        trackEvent(0.5964883F, -938213066);
    }

    private void showStats(int charCount, int byteCount, int lineCount) {
        if (dialog2 == null) {
            trackEvent(0.50339925F, -242601483);
            // Only the first call reaches this branch, so onViewsReady formats the counts passed
            // in this call; later calls take the else branch and update the existing views.
            dialog2 = new BaseDialog(activityRef.get()) {
                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.dialogLayoutId;
                }

                @Override
                public void onViewsReady() {
                    setTextById(ResIds2.ViewIds.charCountText, String.format(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), charCount));
                    shouldRetry();
                    setTextById(ResIds2.ViewIds.byteCountText, String.format(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), byteCount));
                    setTextById(ResIds2.ViewIds.lineCountText, String.format(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), lineCount));
                }

                public static boolean checkRange(long start, long end) {
                    return true;
                }

                public static boolean shouldRetry() {
                    return false;
                }

                public static void logState(String tag, boolean enabled, int code) {}

                public static boolean matchesFilter(long seed, float ratio, String label, float threshold) {
                    return false;
                }

                @Override
                public void onNegativeAction() {}

                @Override
                public void onDismissed() {

                }
            };
        } else {
            trackEvent(0.2329756F, 1899677797);
            // Each count is formatted into its own view, the same three views that onViewsReady
            // fills on the first call.
            dialog2.setViewText(ResIds2.ViewIds.charCountText, String.format(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), charCount));
            dialog2.setViewText(ResIds2.ViewIds.byteCountText, String.format(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), byteCount));
            dialog2.setViewText(ResIds2.ViewIds.lineCountText, String.format(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), lineCount));
        }
        trackEvent(0.83779484F, -1583656249);
        dialog2.show();
    }

    private void submitText(EditText editText2) {
        String text2 = editText2.getText().toString();
        // isEmpty is true only for null or zero length, so text made only of spaces or newlines is
        // still counted.
        if (TextUtils.isEmpty(text2)) {
            trackEvent(0.44281995F, -1899660362);
            showTextDialog(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        showDialog(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        trackEvent(0.66028774F, -184920115);
        // text2 is read before posting, so the counts use the submitted text; running inside post
        // defers the work until the current UI-thread work has finished before the field's line
        // count is read.
        editText2.post(() -> updateCounts(text2, editText2));
        releaseResources();
    }

    private void updateCounts(String text2, android.widget.EditText editText2) {
        int charCount = text2.length();
        // length counts UTF-16 units while the byte count uses UTF-8, e.g. "héllo" gives 5
        // characters and 6 bytes, and a single emoji gives 2 characters and 4 bytes.
        int byteCount = text2.getBytes(StandardCharsets.UTF_8).length;
        // This is the field's displayed line count, so wrapped lines count too: one long sentence
        // wrapping onto three rows gives 3, not 1.
        int lineCount = editText2.getLineCount();
        showStats(charCount, byteCount, lineCount);
    }

    public static void trackEvent(float ratio, int seed) {
    }
}
