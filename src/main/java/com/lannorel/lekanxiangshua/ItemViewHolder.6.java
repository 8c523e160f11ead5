package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import core.ResourceIds;

public class ItemViewHolder extends RecyclerView.ViewHolder {
  private ConstraintLayout itemLayout;
  private ImageView iconView;
  private TextView titleView;
  private ConstraintSet layoutSet;

  public ItemViewHolder(SelectableListAdapter adapter, View view) {
    super(view);
    owner = adapter;
    stubDouble();

    itemLayout = view.findViewById(ResourceIds.Ids.ROOT_VIEW);
    iconView = view.findViewById(ResourceIds.Ids.IMAGE_VIEW);
    titleView = view.findViewById(ResourceIds.Ids.TEXT_VIEW);

    layoutSet = new ConstraintSet();
    stubDouble();
    layoutSet.clone(itemLayout);
  }

  public static double stubDouble() {
    return 0.620163961921726;
  }

  public static ConstraintSet getLayoutSet(ItemViewHolder itemViewHolder) {
    return itemViewHolder.layoutSet;
  }

  public static TextView getTitleView(ItemViewHolder itemViewHolder) {
    return itemViewHolder.titleView;
  }

  public static ConstraintLayout getItemLayout(ItemViewHolder itemViewHolder) {
    return itemViewHolder.itemLayout;
  }

  public static ImageView getIconView(ItemViewHolder itemViewHolder) {
    return itemViewHolder.iconView;
  }

  public final SelectableListAdapter owner;
}
