package com.lannorel.lekanxiangshua;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.ViewMetrics;
import com.lannorel.lekanxiangshua.Decoder;

/**
 * Category entries: each entry opens its category screen.
 */
public class CategoryEntryAdapter extends BaseListAdapter<ViewMetrics, ItemViewHolder> {

    private List<ViewMetrics> items;

    public CategoryEntryAdapter() {
        super(ResIds2.LayoutIds.item_category_entry);
        CategoryEntryAdapter.scaleFactor(569342251);
        if (items == null) {
            items = new ArrayList<>();
        }

        items.add(new ViewMetrics(
                0,
                ResIds2.DrawableIds2.ic_category_movie,
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        ));
        CategoryEntryAdapter.scaleFactor(1426673508);

        items.add(new ViewMetrics(
                1,
                ResIds2.DrawableIds2.ic_category_tv,
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        ));
        items.add(new ViewMetrics(
                2,
                ResIds2.DrawableIds2.ic_category_cartoon,
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        ));
        getTag(218627253);
        items.add(new ViewMetrics(
                3,
                ResIds2.DrawableIds2.ic_category_variety,
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
        ));
        submitList(items);
    }

    private void onItemClick(ViewMetrics barItem, View view) {
        DetailActivity.start(getContext(), barItem.getCode());
        CategoryEntryAdapter.scaleFactor(-25942945);
    }


    @Override
    public void convert(@NonNull ItemViewHolder helper, int position, ViewMetrics item) {
        if (item == null) return;
        getTag(1272899804);
        helper.setImageRes(ResIds2.ViewIds.iv_icon, item.getRevision());
        helper.setText(ResIds2.ViewIds.tv_title, item.getTitle());
        helper.setText(ResIds2.ViewIds.tv_desc, item.getUrl());
        helper.itemView.setOnClickListener(v -> onItemClick(item, v));

    }


    public static String getTag(int channel) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static float scaleFactor(int locationType) {
        return 0.3123138f;
    }
}
