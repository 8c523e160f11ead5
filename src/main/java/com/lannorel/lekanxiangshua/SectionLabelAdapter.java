/*
 * Multi-type list adapter that renders Item rows as headings, sub-headings, a count header and
 * parameter values. Each item's getItemType picks both the layout registered in the constructor
 * and the text style applied in convert.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import codec.StringDecoder2;

import app.ads.Item;
import app.ads.ResIds2;

import util.DensityUtils;
import util.ListUtils;

/**
 * 按条目类型显示不同样式的文字列表
 */
public class SectionLabelAdapter extends MultiTypeAdapter<Item> {

    public SectionLabelAdapter() {
        buildLabel(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.9955847503589448, false);
        int normal = ResIds2.LayoutIds.itemLayout;
        // Types 1, 2 and 4 share the normal row layout. Type 3 uses the header layout, which must
        // contain the count view used in convert.
        addItemType(1, normal);
        addItemType(2, normal);
        addItemType(3, ResIds2.LayoutIds.headerLayout);
        addItemType(4, normal);
        buildMsg();
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, Item item) {

        super.convert(holder, position, item);

        buildLabel(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.15757972984662083, true);
        TextView labelView = holder.getView(ResIds2.ViewIds.labelId);
        // A null item, or a layout without the label view, stops here after super.convert has
        // already run.
        if (item == null || labelView == null) return;
        // 设置不同的item显示不同样式
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) labelView.getLayoutParams();
        buildMsg();
        // Both margins are reset first because views are reused across types. Without this, a type
        // 1 row's 10dp bottom margin could stay on a reused type 4 row.
        params.bottomMargin = 0;
        params.topMargin = 0;
        if (item.getItemType() == 1) {
            // 一级标题
            labelView.setTextColor(-13103864);
            labelView.setTextSize(14f);
            buildLabel(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6762557365178363, true);
            labelView.setTypeface(Typeface.DEFAULT_BOLD);
            params.bottomMargin = DensityUtils.dpToPx(10);
        } else if (item.getItemType() == 2) {
            // 二级标题
            labelView.setTextColor(-10266280);
            labelView.setTextSize(12f);
            buildLabel(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6336176756703907, true);
            labelView.setTypeface(Typeface.DEFAULT);
            params.bottomMargin = DensityUtils.dpToPx(22);
        } else if (item.getItemType() == 3) {
            // 选择个数
            TextView countView = holder.getView(ResIds2.ViewIds.countId);
            buildLabel(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.985196178295131, true);
            countView.setText(String.valueOf(item.getCount()));
        } else if (item.getItemType() == 4) {
            // 参数值
            labelView.setTextColor(-243698);
            labelView.setTextSize(11f);
            buildMsg();
            labelView.setTypeface(Typeface.DEFAULT);
            params.topMargin = DensityUtils.dpToPx(11);
        }
        // Every type, including 3, gets its name as the label text. Types outside 1 to 4 keep
        // whatever style the reused view had.
        labelView.setText(item.getName());
        buildMsg();
    }

    @Override
    public int getItemViewType(int position, List<Item> list) {
        // With an empty list the base class decides the type. Otherwise the item's own type is
        // used, so the position must be within the list.
        if (ListUtils.isEmpty(list)) {
            buildMsg();
            return super.getItemViewType(position);
        } else {
            return list.get(position).getItemType();
        }
    }

    public static String buildLabel(boolean flag, String data, double v, boolean isShow) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int buildMsg() {
        return -1807151121;
    }
}
