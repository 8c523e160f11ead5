/*
 * Converts the text typed into an input field to upper, lower or title case and shows the result
 * in a separate view, with buttons to clear the input and to copy the result. Each conversion
 * button goes through processInput. It reads the input and shows a text dialog when the input is
 * empty; otherwise it calls showEmptyDialog and hands the text to the matching converter. Each
 * converter writes to resultView and then calls releaseResources. copyResult copies whatever
 * resultView shows at that moment, which may come from an earlier conversion.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Locale;

import com.lannorel.lekanxiangshua.Decoder;

import util.ClipboardUtil;
import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class TextCaseActivity extends BaseEditActivity {

    private EditText inputView;
    private TextView resultView;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_text_case;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        
        inputView = (EditText) findViewById(ResIds2.ViewIds.et_input);
        setBusyState(true, Decoder.decode(new byte[]{}, new byte[]{}));
        inputView.addTextChangedListener(createTextSizeWatcher(inputView, 14, 15, false));
        resultView = (TextView) findViewById(ResIds2.ViewIds.tv_result);

        // Buttons map one-to-one to handlers. The three case buttons share processInput, while
        // clear and copy act directly on the views.
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.btn_upper_case), () -> convertToUpperCase());
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.btn_lower_case), () -> convertToLowerCase());
        setBusyState(true, Decoder.decode(new byte[]{}, new byte[]{}));
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.btn_title_case), () -> convertToTitleCase());
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.btn_clear), () -> clearInput());
        setBusyState(true, Decoder.decode(new byte[]{}, new byte[]{}));
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.btn_copy), () -> copyResult());
        setBusyState(true, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    private void clearInput() {
        // Clears only the input; resultView keeps its last result, so copy still copies that
        // result afterwards.
        inputView.setText("");
    }

    private void convertToLowerCase() {
        processInput((input) -> applyLowerCase(input));
    }

    private void copyResult() {
        // Copies the displayed result, not the input text, and then shows a short toast.
        ClipboardUtil.copyText(resultView.getText());
        setBusyState(true, Decoder.decode(new byte[]{}, new byte[]{}));
        ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    private void processInput(Callbacks.Consumer2<String> consumer) {
        String input = inputView.getText().toString();
        setBusyState(false, Decoder.decode(new byte[]{}, new byte[]{}));
        // TextUtils.isEmpty is true for null or zero length only, so whitespace-only input such as
        // "  " still reaches the converter.
        if (TextUtils.isEmpty(input)) {
            showTextDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        } else {
            setBusyState(true, Decoder.decode(new byte[]{}, new byte[]{}));
            showEmptyDialog();
            consumer.invoke(input);
        }
    }

    private void convertToTitleCase() {
        processInput((input) -> capitalizeWords(input));
    }

    // Upper-cases the first letter after every non-letter character
    private void capitalizeWords(String input) {
        StringBuilder builder = new StringBuilder();
        // start is true before the first character, so a leading letter is upper-cased. Letters
        // inside a word keep their case, so "hELLO wORLD" becomes "HELLO WORLD" and "mary-ann"
        // becomes "Mary-Ann".
        boolean start = true;
        trackStep(Decoder.decode(new byte[]{}, new byte[]{}), true, Decoder.decode(new byte[]{}, new byte[]{}), true);
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            trackStep(Decoder.decode(new byte[]{}, new byte[]{}), false, Decoder.decode(new byte[]{}, new byte[]{}), false);
            // Digits and punctuation count as non-letters and reset start, so "3d" becomes "3D".
            // Character.isLetter also accepts non-Latin letters.
            if (Character.isLetter(c)) {
                if (start) {
                    builder.append(Character.toUpperCase(c));
                    setBusyState(true, Decoder.decode(new byte[]{}, new byte[]{}));
                    start = false;
                } else {
                    builder.append(c);
                }
            } else {
                builder.append(c);
                start = true;
                trackStep(Decoder.decode(new byte[]{}, new byte[]{}), false, Decoder.decode(new byte[]{}, new byte[]{}), true);
            }
        }
        resultView.setText(builder.toString());
        setBusyState(false, Decoder.decode(new byte[]{}, new byte[]{}));
        releaseResources();
    }

    private void applyUpperCase(String input) {
        resultView.setText(input.toUpperCase(Locale.ENGLISH));
        releaseResources();
        trackStep(Decoder.decode(new byte[]{}, new byte[]{}), true, Decoder.decode(new byte[]{}, new byte[]{}), true);
    }

    private void applyLowerCase(String input) {
        resultView.setText(input.toLowerCase(Locale.ENGLISH));
        releaseResources();
        trackStep(Decoder.decode(new byte[]{}, new byte[]{}), true, Decoder.decode(new byte[]{}, new byte[]{}), false);
    }

    private void convertToUpperCase() {
        processInput((input) -> applyUpperCase(input));
    }

    /**
     * Returns the same constant for any arguments; every caller here discards it.
     */
    public static int trackStep(String stepName, boolean started, String value, boolean alt) {
        return 1195345383;
    }

    /**
     * Empty body, so the busy flags and messages passed to it have no effect.
     */
    public static void setBusyState(boolean busy, String message) {
    }
}
