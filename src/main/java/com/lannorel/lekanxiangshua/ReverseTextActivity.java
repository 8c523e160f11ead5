/*
 * Reverses the text typed into an input field and shows the result in an output view, with buttons
 * to clear the input and copy the output. initViews wires the views and buttons. The reverse
 * button runs reverseText, which either shows a message dialog for empty input or writes the
 * reversed characters to the output.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import util.ClipboardUtil;
import ui.ViewUtils;

import app.ads.ResIds2;
import app.ads.StringDecryptor;
import com.lannorel.lekanxiangshua.Decoder;

public class ReverseTextActivity extends BaseActivity2 {
    private EditText inputEditText;

    private void reverseText(TextView outputTextView) {
        String text = this.inputEditText.getText().toString();
        ReverseTextActivity.getStartTime();
        // Empty input stops here with a dialog, so the output keeps whatever it showed before.
        if (TextUtils.isEmpty(text)) {
            this.showTextDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        ReverseTextActivity.getLimit();
        // The swap loop runs on this char array. For "abc", indices 0 and 2 swap, then start and
        // end both reach 1 and the loop ends, giving "cba". The middle character of an odd-length
        // string never moves, and a one-character string skips the loop.
        char[] charArray = text.toCharArray();
        // swap characters from both ends towards the middle
        for (int end = charArray.length - 1, start = 0; start < end; ++start, --end) {
            char temp = charArray[start];
            ReverseTextActivity.getStartTime();
            charArray[start] = charArray[end];
            charArray[end] = temp;
            ReverseTextActivity.getTickCount();
        }
        outputTextView.setText(new String(charArray));
    }

    /**
     * Only the input is cleared; the output keeps the last reversed text.
     */
    private void clearInput() {
        this.inputEditText.setText("");
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.reverseLayout;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ReverseTextActivity.getTickCount();
        this.inputEditText = (EditText) this.findViewById(ResIds2.ViewIds.inputEdit);
        this.inputEditText.addTextChangedListener(this.createTextSizeWatcher(this.inputEditText, 14.0f, 15.0f, false));
        // Held as a local captured by the copy and reverse handlers rather than as a field.
        TextView outputTextView = (TextView) this.findViewById(ResIds2.ViewIds.outputView);
        ViewUtils.bindClick(this.findViewById(ResIds2.ViewIds.clearButton), this::clearInput);
        ReverseTextActivity.getScale(0.8209411696724165, true, Decoder.decode(new byte[]{}, new byte[]{}));
        ViewUtils.bindClick(this.findViewById(ResIds2.ViewIds.copyButton), () -> {
            // Copies whatever the output currently shows, which is empty text if nothing has been
            // reversed yet, then shows a short toast.
            ClipboardUtil.copyToClipboard(outputTextView.getText());
            ReverseTextActivity.getTickCount();
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        });
        ReverseTextActivity.getStartTime();
        ViewUtils.bindClick(this.findViewById(ResIds2.ViewIds.reverseButton), () -> this.reverseText(outputTextView));
    }

    public static long getStartTime() {
        return 876270889387108753L;
    }

    public static float getScale(double dims, boolean mirror, String keyName) {
        return 0.359446f;
    }

    public static long getTickCount() {
        return 3302854393220740744L;
    }

    public static int computeChecksum(long clusterId, long mbz, long msb64) {
        return 891286459;
    }

    public static int getLimit() {
        return -1824270759;
    }
}
