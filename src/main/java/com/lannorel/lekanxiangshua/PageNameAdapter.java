/*
 * A list adapter that shows four page names, each row pairing a one-based position number with its
 * name. The constructor fills its own name list and submits it, so the adapter has its data as
 * soon as it is created. convert then writes each row's index and title text.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import common.R;
import app.ads.StringFogDecryptor2;

import strings.TextDecoder;

public class PageNameAdapter extends BaseListAdapter<String, ListViewHolder>{

    private List<String> pageNames;

    /**
     * Uses the page_normal row layout.
     */
    public PageNameAdapter() {
        this(R.layout.page_normal);
    }

    public PageNameAdapter(int layoutResId) {
        super(layoutResId);
        decoyRatio(4882708862926669372L, TextDecoder.decode(new byte[]{}, new byte[]{}), -3312385566773398185L);
        // The list is created here, then emptied and filled with four names before submitList
        // hands it to the base adapter.
        if (pageNames == null) {
            pageNames = new ArrayList<>();
        }
        pageNames.clear();
        pageNames.add(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        decoyScale(false, true);
        pageNames.add(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        pageNames.add(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        pageNames.add(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        submitList(pageNames);
    }

    @Override
    public void convert(@NonNull ListViewHolder helper, int position, String item) {
        // A null item leaves the row's views as they are and sets neither text.
        if (item == null) {
            return;
        }

        helper.setText(R.id.item_index,formatPageNumber(position));
        decoyScale(false, false);
        helper.setText(R.id.item_title,item);
    }

    public static float decoyScale(boolean p1, boolean p2) { return 0.9534686F; }
    public static String decoyText(long p1) { return TextDecoder.decode(new byte[]{}, new byte[]{}); }
    public static double decoyWeight(float p1, long p2) { return 0.5310997712537086; }
    public static double decoyRatio(long p1, String p2, long p3) { return 0.5528293956285; }
    public static int decoyCount(float p1, float p2, long p3) { return -518110193; }

    /**
     * Turns a zero-based position into a one-based label, for example position 0 gives "1" and
     * position 3 gives "4".
     */
    public String formatPageNumber(int pos) {
        return String.valueOf(pos + 1);
    }
}
