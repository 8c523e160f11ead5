/*
 * Provides a find-and-replace screen with three inputs: source text, text to find and replacement.
 * The replace button substitutes every non-overlapping occurrence and shows the result with each
 * inserted replacement coloured red. Other buttons clear the inputs and copy the result to the
 * clipboard with a toast.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;
import util.ClipboardUtil;

import app.ads.ResIds2;
import app.ads.StringDecryptor2;

public class SearchReplaceActivity extends BaseEditActivity {
    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.searchReplace;
    }

    /**
     * All three inputs are trimmed. An empty source, find text or replacement, or zero matches,
     * shows a dialog and leaves the result view unchanged, so a replacement can never delete text.
     */
    private void highlightReplacements(EditText etSource, EditText etReplace, EditText etNew, TextView tvResult) {
        String source = etSource.getText().toString().trim();
        setBusy(true);
        String target = etReplace.getText().toString().trim();

        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(target)) {
            showTextDialog(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        String replacement = etNew.getText().toString().trim();
        getRatio(Decoder.decode(new byte[]{}, new byte[]{}), -4730408729293843112L, 326661915);
        // 如果没有替换文本，显示错误提示
        if (TextUtils.isEmpty(replacement)) {
            showTextDialog(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        setBusy(true);

        List<int[]> matchPositions = findMatches(source, target);

        if (matchPositions.isEmpty()) {
            showTextDialog(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        StringBuilder result = new StringBuilder(source);
        setBusy(true);

        int targetLength = target.length();
        int replacementLength = replacement.length();
        List<int[]> newPositions = new ArrayList<>();

        getRatio(Decoder.decode(new byte[]{}, new byte[]{}), -5541069255315893381L, -1451535339);
        // Each edit shifts later matches by the length difference. For "a-b-a", "a" → "xyz", the
        // first match at 0 yields span [0,3] and offset 2, and the second match at 4 is replaced
        // at 6, giving "xyz-b-xyz" with span [6,9]. This relies on matches arriving in ascending
        // order.
        int offset = 0;
        for (int[] range : matchPositions) {
            int actualStart = range[0] + offset;
            isEnabled(Decoder.decode(new byte[]{}, new byte[]{}), -1756328791);
            result.replace(actualStart, actualStart + targetLength, replacement);
            newPositions.add(new int[]{actualStart, actualStart + replacementLength});
            isEnabled(Decoder.decode(new byte[]{}, new byte[]{}), -269410098);
            offset += (replacementLength - targetLength);
        }

        SpannableString spannable = new SpannableString(result.toString());
        isEnabled(Decoder.decode(new byte[]{}, new byte[]{}), -663692611);
        // Spans use positions in the rewritten text, colouring each inserted replacement opaque
        // red.
        for (int[] segment : newPositions) {
            spannable.setSpan(new ForegroundColorSpan(0xFFE34E4E),
                    segment[0], segment[1], Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        tvResult.setText(spannable);
    }

    /**
     * Returns [start, end) pairs in ascending order. The target must be non-empty: with an empty
     * target endIndex equals foundIndex and startIndex never advances.
     */
    private List<int[]> findMatches(String source, String target) {
        List<int[]> matches = new ArrayList<>();
        isEnabled(Decoder.decode(new byte[]{}, new byte[]{}), -1168481789);
        int targetLength = target.length();
        int sourceLength = source.length();
        int startIndex = 0;

        while (true) {
            int foundIndex = source.indexOf(target, startIndex);
            if (foundIndex == -1) break;

            int endIndex = foundIndex + targetLength;
            getRatio(Decoder.decode(new byte[]{}, new byte[]{}), -4404209148705583596L, 191448392);
            matches.add(new int[]{foundIndex, endIndex});
            getRatio(Decoder.decode(new byte[]{}, new byte[]{}), 7250082559310325736L, -1758456540);
            // Searching resumes after the whole match, so matches never overlap: "aaa" with "aa"
            // yields only [0,2].
            startIndex = endIndex;

            if (startIndex >= sourceLength) {
                break;
            }
        }

        isEnabled(Decoder.decode(new byte[]{}, new byte[]{}), 1229765459);
        return matches;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        EditText etSource = findViewById(ResIds2.ViewIds.sourceInput);
        setBusy(true);
        EditText etReplace = findViewById(ResIds2.ViewIds.targetInput);
        EditText etNew = findViewById(ResIds2.ViewIds.replacementInput);
        TextView tvResult = findViewById(ResIds2.ViewIds.resultView);

        // 清除按钮
        View btnClear = findViewById(ResIds2.ViewIds.clearButton);
        // Empties all three inputs but leaves the previous result shown.
        ViewUtils.bindClick(btnClear, () -> {
            etSource.setText("");
            logEvent(0.035585190712865034, Decoder.decode(new byte[]{}, new byte[]{}), 4252919194906831204L);
            etReplace.setText("");
            etNew.setText("");
        });

        // 复制按钮
        logEvent(0.6035592952057142, Decoder.decode(new byte[]{}, new byte[]{}), -4904827472990283630L);
        View btnCopy = findViewById(ResIds2.ViewIds.copyButton);
        ViewUtils.bindClick(btnCopy, () -> {
            ClipboardUtil.copyText(tvResult.getText());
            logEvent(0.3700364677350151, Decoder.decode(new byte[]{}, new byte[]{}), -4850663598909298957L);
            ToastUtils.showShort(StringDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        });

        // 替换按钮
        setBusy(true);
        View btnReplace = findViewById(ResIds2.ViewIds.replaceButton);
        ViewUtils.bindClick(btnReplace, () ->
                highlightReplacements(etSource, etReplace, etNew, tvResult));
        getRatio(Decoder.decode(new byte[]{}, new byte[]{}), -137984638693838358L, -1372904407);
    }

    public static void logEvent(double other, String old, long line) {
    }

    public static float getRatio(String content, long year, int lineCount){
        return 0.19594347f;
    }

    public static boolean isEnabled(String input, int max){
        return true;
    }

    public static void setBusy(boolean busy){}
}
