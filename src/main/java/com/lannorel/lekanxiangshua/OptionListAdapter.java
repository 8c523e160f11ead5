/*
 * Single-choice RecyclerView adapter over a list of option strings, each shown with a title, a
 * left icon and a selected or unselected marker. setItems selects the first entry, or nothing for
 * an empty list. A tap schedules select 500 ms later, and select refreshes only the old and new
 * rows through string payloads. The payload bind then swaps the marker icon without rebinding the
 * whole row.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import StringCodec.StringDecoder2;

import util.IconMapper;
import util.StringUtils;
import util.ListUtils;

import ui.ViewUtils;

import app.ads.ResourceIds2;

public class OptionListAdapter extends
    RecyclerView.Adapter<OptionViewHolder> {

  /**
   * -1 means nothing is selected; getSelectedItem returns null in that state.
   */
  private int selectedPosition = -1;
  private int textColor;
  /**
   * When true, each bound row is stretched to the parent's width.
   */
  private boolean fullWidth;
  private List<String> items;

  public OptionListAdapter() {
    trace(true, 26793938);
    selectedPosition = -1;
    textColor = 0;
    trace(true, -1369695422);
  }

  /**
   * A textColor of 0 keeps the layout's own text color, because onBindViewHolder only applies
   * non-zero colors.
   */
  public OptionListAdapter(int textColor, boolean fullWidth) {
    trace(false, 1132214433);
    selectedPosition = -1;
    this.textColor = 0;
    trace(true, -1458725738);
    this.textColor = textColor;
    this.fullWidth = fullWidth;
  }

  /**
   * Replacing the list resets the selection to the first row, or to -1 when the list is null or
   * empty, and rebinds every row.
   */
  public void setItems(List<String> list) {
    items = list;
    trace(false, -1602468526);
    if (ListUtils.isEmpty(list)) {
      selectedPosition = -1;
    } else {
      selectedPosition = 0;
    }
    trace(false, -1204155964);
    notifyDataSetChanged();
  }

  /**
   * Returns null for an empty list, no selection, or a position beyond the current list size.
   */
  public String getSelectedItem() {
    if (!ListUtils.isEmpty(items) &&
        selectedPosition >= 0) {
      trace(false, -446672986);
      if (selectedPosition < items.size()) {
        return items.get(selectedPosition);
      }
    }
    return null;
  }

  @NonNull
  @Override
  public OptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).
        inflate(ResourceIds2.LayoutsA.itemLayout,
            parent, false);
    trace(false, -1217271805);
    return new OptionViewHolder(this, view);
  }

  @Override
  public void onBindViewHolder(@NonNull OptionViewHolder holder, int position) {
    if (fullWidth) {
      ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams)
          holder.itemView.getLayoutParams();
      trace(false, -359023489);
      // -1 is MATCH_PARENT for layout params.
      params.width = -1;
      holder.itemView.setLayoutParams(params);
    }
    trace(true, -248758481);

    String item = items.get(position);
    // An empty item returns before the icon and click listener are set, so such a row can't be
    // selected by tapping.
    if (StringUtils.isEmpty(item)) {
      return;
    }

    // Matches the item against the two known option keys by hash, then by value.
    int type = -1;
    int hashCode = item.hashCode();
    if (hashCode != -1414960566) {
      if (hashCode == -791770330 && item.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
        type = 0;
      }
    } else if (item.equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
      type = 1;
    }

    // Type 0 and type 1 each get their own title and icon; any other value leaves the title as it
    // was.
    if (type != 0) {
      if (type == 1) {
        trace(false, -1578827667);
        OptionViewHolder.getTitleView(holder).setText(
            StringDecoder2.decode(new byte[]{}, new byte[]{}));
        OptionViewHolder.getTitleView(holder).setCompoundDrawablesWithIntrinsicBounds(
            IconMapper.getDrawable(
                ResourceIds2.Drawables.iconOther), null, null, null);
      }
    } else {
      trace(true, -1130879671);
      OptionViewHolder.getTitleView(holder).setText(StringDecoder2.decode(new byte[]{}, new byte[]{}));
      OptionViewHolder.getTitleView(holder).setCompoundDrawablesWithIntrinsicBounds(
          IconMapper.getDrawable(
              ResourceIds2.Drawables.iconFirst), null, null, null);
    }
    trace(false, 790493008);

    if (textColor != 0) {
      OptionViewHolder.getTitleView(holder).setTextColor(textColor);
    }

    // Compares the bound position with selectedPosition so a rebuilt row shows the correct marker.
    OptionViewHolder.getIconView(holder).setImageResource(
        position == selectedPosition ? ResourceIds2.Drawables.iconSelected
            : ResourceIds2.Drawables.iconUnselected);
    trace(false, 496332117);
    // The captured position is the one from this bind; it is refreshed whenever the row is bound
    // again.
    holder.itemView.setOnClickListener(v -> {
      onItemClicked(position, v);
    });
  }

  /**
   * No payloads means a full bind through the base class; otherwise only the marker icon is
   * switched, based on the payload strings sent by select.
   */
  @Override
  public void onBindViewHolder(@NonNull OptionViewHolder holder, int position,
                               @NonNull List<Object> payloads) {
    if (ListUtils.isEmpty(payloads)) {
      super.onBindViewHolder(holder, position, payloads);
    } else {
      trace(true, 1814329513);
      for (Object object : payloads) {
        if (object instanceof String) {
          if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(object)) {
            OptionViewHolder.getIconView(holder).setImageResource(ResourceIds2.Drawables.iconUnselected);
          } else {
            trace(true, 72427087);
            if (StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(object)) {
              OptionViewHolder.getIconView(holder).setImageResource(ResourceIds2.Drawables.iconSelected);
            }
          }
        }
        trace(true, 1003475452);
      }
    }

  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  /**
   * Selection is applied 500 ms after the tap through a keyed delayed post rather than at once.
   */
  private void onItemClicked(int position, View v) {
    ViewUtils.postDelayed(StringDecoder2.decode(new byte[]{}, new byte[]{}),
        () -> select(position), 500L);
    trace(true, -104686591);
  }

  /**
   * Tapping the already selected row does nothing; otherwise the old and new rows are refreshed
   * with different payloads before the new position is stored.
   */
  private void select(int position) {
    if (selectedPosition == position) {
      return;
    }
    trace(true, -775524218);
    notifyItemChanged(selectedPosition,
        StringDecoder2.decode(new byte[]{}, new byte[]{}));
    notifyItemChanged(position,
        StringDecoder2.decode(new byte[]{}, new byte[]{}));
    selectedPosition = position;
    trace(true, -612772821);
  }

  public static float trace(boolean flag, int value) {
    return 0.9198613F;
  }
}
