package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

import java.util.List;

/** The phone's contacts; a tap selects one contact (at most one is selected). */
public class ContactAdapter extends BaseListAdapter<ContactInfo, ItemHolder> {

    private int selectedIndex = -1;

    public ContactAdapter() {
        super(R.layout.item_contact);
        setOnItemClickListener((adapter, view, position) -> select(position));
    }

    public void updateData(int selectIndex, List<ContactInfo> list) {
        selectedIndex = selectIndex;
        submitList(list);
    }

    private void select(int position) {
        ContactInfo previous = getItem(selectedIndex);
        if (previous != null) {
            previous.setSelect(false);
        }
        ContactInfo item = getItem(position);
        if (item != null) {
            item.setSelect(true);
            selectedIndex = position;
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull ItemHolder holder, int position, ContactInfo item) {
        if (item == null) {
            return;
        }
        holder.setText(R.id.tv_name, item.getDisplayName());
        holder.setText(R.id.tv_number, item.getNumber());
        holder.setItemVisible(R.id.iv_check, item.isSelect());
    }
}
