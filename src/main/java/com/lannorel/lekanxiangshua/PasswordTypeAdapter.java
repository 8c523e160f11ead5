package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import app.ads.ResIds2;
import app.ads.SelectableOption;
import common.StringDecryptor;

/**
 * Multi-select list of character types (1 digits, 2 lowercase, 3 uppercase, 4 symbols).
 */
public class PasswordTypeAdapter extends BaseListAdapter<SelectableOption, BaseListHolder> {

    public PasswordTypeAdapter() {
        super(ResIds2.LayoutIds.item_tab);
        List<SelectableOption> items = new ArrayList<>();
        for (int type = 1; type <= 4; type++) {
            items.add(new SelectableOption(type, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type <= 2));
        }
        submitList(items);
    }

    public List<Integer> getSelectedTypes() {
        List<Integer> types = new ArrayList<>();
        for (SelectableOption item : getItems()) {
            if (item.isSelected()) {
                types.add(item.getType());
            }
        }
        return types;
    }

    @Override
    public void convert(@NonNull BaseListHolder holder, int position, SelectableOption item) {
        if (item == null) {
            return;
        }
        TextView tv = holder.getView(ResIds2.ViewIds.tv_tab);
        tv.setText(item.getLabel());
        tv.setBackgroundResource(item.isSelected() ? ResIds2.DrawableIds2.bg_tab_selected : ResIds2.DrawableIds2.bg_tab_normal);
        holder.itemView.setOnClickListener(v -> {
            item.setSelected(!item.isSelected());
            notifyItemChanged(holder.getAbsoluteAdapterPosition());
        });
    }
}
