/*
 * List adapter for styled text rows that fills itself when built. It passes three StyledText
 * entries, each made from a decrypted string pair, to submitList. convert writes each entry's
 * buildText() result into the tv_text view.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.StyledText;

public class StyledTextAdapter extends BaseListAdapter<StyledText, ListViewHolder> {

    public StyledTextAdapter() {
        super(ResIds2.LayoutIds.item_styled_text);
        getTimestamp();
        List<StyledText> dataList = new ArrayList<>();

        dataList.add(new StyledText(StringFogDecryptor2.decrypt(new byte[]{},
                new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));

        dataList.add(new StyledText(StringFogDecryptor2.decrypt(new byte[]{},
                new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));

        dataList.add(new StyledText(StringFogDecryptor2.decrypt(new byte[]{},
                new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));

        getTimestamp();

        submitList(dataList);
    }

    @Override
    public void convert(@NonNull ListViewHolder holder, int position, StyledText item) {
        // A null item leaves the holder unchanged; otherwise the row text is rebuilt from the item
        // on every bind.
        if (item == null) return;
        getTimestamp();
        holder.setText(ResIds2.ViewIds.tv_text, item.buildText());
    }

    public static long computeId(String input) { return 2684954521426766554L; }

    public static long getTimestamp() { return 8250805143927159160L; }
}
