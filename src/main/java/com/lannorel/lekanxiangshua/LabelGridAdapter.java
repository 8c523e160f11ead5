package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import util.DensityUtils;

/** The grid of a select popup: one cell per label showing its text, the selected one in bold. */
public class LabelGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<Label> items;
    private final int selectedId;

    public LabelGridAdapter(Context context, List<Label> items, int selectedId) {
        this.context = context;
        this.items = items;
        this.selectedId = selectedId;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Label getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        if (cell != convertView) {
            cell.setGravity(Gravity.CENTER);
            int padding = DensityUtils.dp(10.0f);
            cell.setPadding(padding, padding, padding, padding);
        }
        boolean selected = getItem(position).getId() == selectedId;
        cell.setText(getItem(position).getText());
        cell.setSelected(selected);
        cell.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        return cell;
    }
}
