package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import core.StringDecryptor;

/**
 * Function entries of the home page; each entry's type is the mode of the dialog it opens.
 */
public class FunctionAdapter extends BaseListAdapter<FunctionItem, ItemViewHolder> {

    public FunctionAdapter() {
        super(R.layout.item_home_function);
        List<FunctionItem> items = new ArrayList<>();
        for (int type = 1; type <= 3; type++) {
            items.add(new FunctionItem(type, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        }
        submitList(items);
    }

    @Override
    public void convert(@NonNull ItemViewHolder holder, int position, FunctionItem item) {
        if (item == null) {
            return;
        }
        holder.setText(R.id.tv_title, item.getFunctionDesc());
    }
}
