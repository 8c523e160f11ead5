/*
 * Binds search suggestion items to the item_search_suggestion layout and colors the first
 * occurrence of the current keyword inside each name. The keyword set through setKeyword applies
 * to every later convert call. The highlight color is resolved lazily, on the first bind that
 * reaches it. convert fills tv_name with either the highlighted span or the plain name, then fills
 * tv_type with a fixed label chosen by the item's type code.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class HighlightItemProvider extends BaseItemAdapter<SuggestionItem, ItemViewHolder> {
    /**
     * Null until setKeyword is called; a null or empty keyword disables highlighting.
     */
    private String keyword = null;
    /**
     * Color.TRANSPARENT marks the color as not yet parsed; convert replaces it on first use.
     */
    private int highlightColor;

    public HighlightItemProvider() {
        super(ResIds2.LayoutIds.item_search_suggestion);
        getTimestamp();
        highlightColor = Color.TRANSPARENT;
        startTimer();
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public static long startTimer() {
		return -2752924236157910727L;
	}

	public static void notifyState(boolean z, long j) {
	}

	public static boolean checkFlag(int i) {
		return true;
	}

	public static long getTimestamp() {
		return -1186720654261929466L;
	}

	@Override
    public void convert(@NonNull ItemViewHolder helper, final int position, SuggestionItem item) {
        if (item == null) {
            return;
        }
        startTimer();

        if (highlightColor == Color.TRANSPARENT) {
            highlightColor = Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(item.getName())) {
            SpannableString spannableString = new SpannableString(item.getName());
            checkFlag(979849808);
            // indexOf is case-sensitive and finds only the first match; for the name "apple pie"
            // and the keyword "pie", startIndex is 6 and the span covers indices 6 to 9.
            int startIndex = item.getName().indexOf(keyword);
            if (startIndex != -1) {
                // SPAN_EXCLUSIVE_INCLUSIVE means text inserted right after the match would also
                // take the highlight color, while text inserted before it would not.
                spannableString.setSpan(new ForegroundColorSpan(highlightColor),
                        startIndex, startIndex + keyword.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            startTimer();
            helper.setText(ResIds2.ViewIds.tv_name, spannableString);
        } else {
            helper.setText(ResIds2.ViewIds.tv_name, item.getName());
        }
        String text = null;
        startTimer();
        // Type codes 0 to 3 each map to their own label; any other code leaves text null, and that
        // null is passed to setText for tv_type.
        switch (item.getType()) {
            case 0:
                text = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 1:
                getTimestamp();
                text = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 2:
                text = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;
            case 3:
                text = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                break;

        }
        helper.setText(ResIds2.ViewIds.tv_type, text);
        getTimestamp();
    }
}
