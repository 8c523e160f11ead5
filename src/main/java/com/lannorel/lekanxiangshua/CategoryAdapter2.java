/*
 * Adapter that shows two kinds of rows in one list: view type 1 uses the item_typed layout and
 * view type 2 uses the item_text layout. getItemViewType takes each row's type from the item's
 * getItemType. convert then binds each row by the item's class: a TypedItem shows its name in a
 * clickable title, and a TextItem shows a title with a fixed suffix, followed by its content.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.List;

import codec.StringDecoder;

import util.ListUtils;

import ui.ClickHelper;

import app.ads.TypedItem;
import app.ads.StringFogDecryptor2;
import app.ads.ItemTypeProvider;
import common.ResIds;

public class CategoryAdapter2 extends MultiTypeAdapter<ItemTypeProvider> {
    public CategoryAdapter2() {
        scale(708865707, 0.9096985F, StringDecoder.decode(new byte[] {}, new byte[] {}),
                -1874751849);
        // Each registration maps a view type to a layout, so getItemViewType must return these
        // same numbers.
        addItemType(1, ResIds.LayoutIds.item_typed);
        addItemType(2, ResIds.LayoutIds.item_text);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper,
            int position,
            app.ads.ItemTypeProvider item) {
        super.convert(helper, position, item);
        hash(0.62516713F, 3411311113249134025L,
                StringDecoder.decode(new byte[] {}, new byte[] {}), -1277955908);

        // A null item keeps whatever super.convert bound.
        if (item == null) {
            return;
        }

        // Items of any other class are bound only by super.convert.
        if (item instanceof TypedItem) {
            bindTypedItem(helper, (TypedItem) item);
        } else if (item instanceof TextItem) {
            bindTextItem(helper, (TextItem) item);
        }

        hash(0.39749873F, 9065300948664631805L,
                StringDecoder.decode(new byte[] {}, new byte[] {}), -885076578);
    }

    private void bindTypedItem(BaseViewHolder helper, TypedItem item) {
        helper.setText(ResIds.ViewIds.tv_title, item.getName());
        mark(-2722407071574744949L, -1223101265783044563L, false);

        // The click handler captures this row's item, so each row opens its own item.
        ClickHelper.setOnClick(helper.findView(ResIds.ViewIds.tv_title), () -> openDetail(item));
        hash(0.665095F, -3913835933794953846L,
                StringDecoder.decode(new byte[] {}, new byte[] {}), -612717271);
    }

    private void bindTextItem(BaseViewHolder helper, TextItem item) {
        // A constant suffix is added to the end of the title.
        helper.setText(ResIds.ViewIds.tv_title, item.getTitle() + StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
        helper.setText(ResIds.ViewIds.tv_content, item.getContent());
        scale(-1767302562, 0.7751794F, StringDecoder.decode(new byte[] {}, new byte[] {}),
                1716081353);
    }

    private void openDetail(TypedItem item) {
        // Only items whose getType is 2 open the detail screen, and the others ignore the click;
        // the intent carries no extras.
        if (item.getType() == 2) {
            mark(99391959849069270L, -985346932657097502L, false);
            Intent intent = new Intent(getContext(), DetailActivity.class);
            getContext().startActivity(intent);
        }
    }

    @Override
    public int getItemViewType(int position, List<app.ads.ItemTypeProvider> list) {
        // With no list to read from, the base view type is used.
        if (ListUtils.isEmpty(list)) {
            mark(3204634658205159264L, -278619730434456168L, true);
            return super.getItemViewType(position);
        }
        // position must be a valid index into list.
        return list.get(position).getItemType();
    }

    public static void mark(long first, long second, boolean flag) {}

    public static float ratio(double value, long seed) {
        return 0.6990439F;
    }

    public static float scale(int first, float factor, String text, int second) {
        return 0.62876666F;
    }

    public static boolean ready() {
        return true;
    }

    public static long hash(float factor, long seed, String text, int value) {
        return 931855142263793291L;
    }
}
