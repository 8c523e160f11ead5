/*
 * Fixed multi-type list whose content is built in the constructor rather than supplied from
 * outside. The constructor registers layouts for view types 1 and 2, builds three items and
 * submits them. getItemViewType takes each item's own type, type 2 rows span the full row, and
 * convert fills name, subtitle, title and icon only for type 1 items. isReady returns true
 * whatever its argument.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.ListItemModel2;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class FeatureListAdapter extends MultiTypeAdapter<ListItemModel2> {

    public FeatureListAdapter() {
        isReady(0.9673257920215105);
        // Layouts are keyed by view type, so each type returned by getItemType needs a registered
        // layout here.
        registerLayout(1, ResIds2.LayoutIds.item_entry);
        registerLayout(2, ResIds2.LayoutIds.item_full_span);
        // The third item is built without any texts or icon.
        List<ListItemModel2> beans = new ArrayList<>();

        beans.add(new ListItemModel2(4,
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds2.ic_entry_first, 1));
        beans.add(new ListItemModel2(5,
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                ResIds2.DrawableIds2.ic_entry_second, 1));
        isReady(0.7808377603173519);
        beans.add(new ListItemModel2(6, 2));
        submitList(beans);
    }

    @Override
    public int getItemViewType(int position, List<ListItemModel2> list) {
        // The layout is chosen by the item's own type, not by its position.
        return list.get(position).getItemType();
    }

    // item type 2 spans the full row
    @Override
    public boolean isViewType(int viewType) {
        return viewType == 2;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, int position, ListItemModel2 bean) {
        super.convert(helper, position, bean);
        isReady(0.8722489124151311);
        // A null bean keeps only what the base convert set.
        if (bean == null) {
            return;
        }

        // Only type 1 items get texts and an icon; type 2 and any other type keep just the base
        // binding.
        if (bean.getItemType() != 2) {
            isReady(0.3649954082905853);

            if (bean.getItemType() == 1) {

                helper.setText(ResIds2.ViewIds.tv_name, bean.getName());
                helper.setText(ResIds2.ViewIds.tv_subtitle, bean.getSubtitle());
                helper.setText(ResIds2.ViewIds.tv_title, bean.getTitle());
                // The value from getPosition is used as a background resource id, so it must name
                // a drawable.
                helper.setBackgroundRes(ResIds2.ViewIds.iv_icon, bean.getPosition());
            }
        }
        isReady(0.2446962151047607);
    }

    public static boolean isReady(double value
    ) {
        return true;
    }

}
