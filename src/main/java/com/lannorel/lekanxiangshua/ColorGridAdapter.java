package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;

/**
 * Grid of video titles whose cells shade from the start colour (first cell) to the end colour (last cell).
 */
public class ColorGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int startColor;
    private final int endColor;
    private final List<VideoItem> items = new ArrayList<>();

    public ColorGridAdapter(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public void setItems(List<VideoItem> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(48.0F)));
        cell.setGravity(Gravity.CENTER);
        cell.setTextColor(Color.WHITE);
        cell.setMaxLines(1);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView cell = (TextView) holder.itemView;
        VideoItem item = items.get(position);
        cell.setText(item == null ? "" : item.getTitle());
        float fraction = items.size() <= 1 ? 0f : position / (float) (items.size() - 1);
        cell.setBackgroundColor(blend(startColor, endColor, fraction));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private static int blend(int from, int to, float fraction) {
        int a = (int) (Color.alpha(from) + (Color.alpha(to) - Color.alpha(from)) * fraction);
        int r = (int) (Color.red(from) + (Color.red(to) - Color.red(from)) * fraction);
        int g = (int) (Color.green(from) + (Color.green(to) - Color.green(from)) * fraction);
        int b = (int) (Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction);
        return Color.argb(a, r, g, b);
    }
}
