/*
 * Three aliases copy text to the system clipboard through blankj ClipboardUtils, and getText reads
 * the current clipboard text back.
 */
package util;

import com.blankj.utilcode.util.ClipboardUtils;

public class ClipboardUtil {

    public static void copy(CharSequence text) {
        ClipboardUtils.copyText(text);
    }

    public static void copyText(CharSequence text) {
        ClipboardUtils.copyText(text);
    }

    public static void copyToClipboard(CharSequence text) {
        ClipboardUtils.copyText(text);
    }

    public static CharSequence getText() {
        return ClipboardUtils.getText();
    }
}
