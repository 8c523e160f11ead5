/*
 * Shows a fixed three-row list of one header row and two entry rows, built in the constructor and
 * submitted once. Each row's view type is its item type, which registerLayout maps to a layout.
 * convert gives the header a partly colored title and fills entry rows with a name and subtitle.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.ListItemModel2;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class IntroListAdapter extends TypedListAdapter<ListItemModel2> {

    public IntroListAdapter() {
        stubLong(0.6618729117761243);
        // Both layouts are registered before submitList, so each item type used below already has
        // a layout.
        registerLayout(1, ResIds2.LayoutIds.itemHeader);
        registerLayout(2, ResIds2.LayoutIds.itemEntry);

        // 准备数据
        List<ListItemModel2> data = new ArrayList<>();
        data.add(new ListItemModel2(1, 1));
        stubLong(0.6603492333901595);
        data.add(new ListItemModel2(2, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 2));
        data.add(new ListItemModel2(3, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), 2));
        stubLong(0.9668321000474214);
        // 设置数据到适配器
        submitList(data);
    }

    @Override
    public int getItemViewType(int position, List<ListItemModel2> data) {
        // The view type is read straight from the submitted item at this position.
        return data.get(position).getItemType();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, ListItemModel2 item) {
        // The base convert runs before the null check, so it also sees null items.
        super.convert(holder, position, item);
        if (item == null) return;
        stubLong(0.3819785037926833);
        // 根据类型处理数据
        if (item.getItemType() == 1) {
            String text = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            SpannableString spannableString = new SpannableString(text);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
            stubLong(0.8188813789549461);
            // The color applies from index 2 to the end, so the first two characters keep the
            // default color. The text therefore needs at least two characters. 17 is
            // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
            spannableString.setSpan(colorSpan, 2, text.length(), 17);

            holder.setText(ResIds2.ViewIds.tvTitle, spannableString);
        }
        else if (item.getItemType() == 2) {
            holder.setText(ResIds2.ViewIds.tvTitle, item.getName());
            holder.setText(ResIds2.ViewIds.tvSubtitle, item.getSubtitle());
        }
        stubLong(0.4899837326025499);
    }

    public static long stubLong(double d) {
        return 6542044823529725649L;
    }
}
