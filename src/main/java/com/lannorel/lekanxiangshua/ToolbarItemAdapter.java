/*
 * Lists Record2 entries. Each row shows an icon from the record's priority, its label, and a badge
 * that is visible only at level 5. Clicks report the record's level to the listener given at
 * construction. setItems swaps in a new list and redraws every row; until it is called there are
 * zero rows.
 */
package com.lannorel.lekanxiangshua;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import codec.StringDecoder2;

import app.ads.Record2;
import app.ads.ResourceIds;

public class ToolbarItemAdapter extends RecyclerView.Adapter<EntryViewHolder> {

    private List<Record2> items;
    private OnItemClickListener clickListener;

    public interface OnItemClickListener {
        /**
         * Receives the clicked record's level, not its adapter position.
         */
        void onItemClick(int level);

        static void onScroll(double d, int i) {
        }

        static float getDelay() {
			return 0.027489066F;
		}

        static void reset() {
        }
    }

    public ToolbarItemAdapter(OnItemClickListener listener) {
        measureItem(true, 0.012448737140631327, 0.6786685F, false);
        clickListener = listener;
    }

    @NonNull
    @Override
    @MarkerAnnotation
    public EntryViewHolder onCreateViewHolder(@NonNull @MarkerAnnotation ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(ResourceIds.LayoutsB.item_entry, parent, false);
        return new EntryViewHolder(ToolbarItemAdapter.this,view);
    }

    @Override
    public void onBindViewHolder(@NonNull @MarkerAnnotation EntryViewHolder holder, int position) {
        Record2 item = items.get(position);
        measureSpacing(-1645078690074387773L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.1915614F);
        EntryViewHolder.getIconView(holder).setImageResource(item.getPriority());
        EntryViewHolder.getLabelView(holder).setText(item.getLabel());
        // The visibility goes into the holder's ConstraintSet rather than onto the view, and takes
        // effect only when the set is applied below.
        if (item.getLevel() == 5) {
            measureItem(true, 0.37208776986940906, 0.025894225F, true);
            EntryViewHolder.getConstraintSet(holder).setVisibility(EntryViewHolder.getBadgeView(holder).getId(), View.VISIBLE);
        } else {
            // INVISIBLE keeps the badge's space, so rows keep the same layout with or without the
            // badge.
            EntryViewHolder.getConstraintSet(holder).setVisibility(EntryViewHolder.getBadgeView(holder).getId(), View.INVISIBLE);
        }
        measureItem(false, 0.5309299827746125, 0.9811884F, false);
        EntryViewHolder.getConstraintSet(holder).applyTo(EntryViewHolder.getRootLayout(holder));
        // The lambda captures the record from this bind, so a recycled holder reports the item it
        // was last bound to.
        ViewUtils.setOnClick(holder.itemView, () -> handleItemClick(item));
        measureSpacing(2343567011220200350L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.04329616F);
    }

	public static int measureItem(boolean z, double d, float f, boolean z2) {
		return 463454373;
	}

	public static double measureSpacing(long j, String str, float f) {
		return 0.25102019483291504;
	}

	private void handleItemClick(Record2 item) {
        // Without a listener, a click does nothing further.
        if (clickListener != null) {
            clickListener.onItemClick(item.getLevel());
        }
        measureItem(true, 0.7809534778462669, 0.022810042F, false);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<Record2> items) {
        // Keeps the caller's list itself; null is accepted and gives zero rows.
        ToolbarItemAdapter.this.items = items;
        notifyDataSetChanged();
        measureSpacing(6999895247554112481L, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.75525385F);
    }
}
