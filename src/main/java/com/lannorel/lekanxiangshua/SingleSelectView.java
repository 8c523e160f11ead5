/*
 * A vertical list of strings in which at most one row shows the checked icon. selectedPosition
 * holds the checked index, or -1 for none, and changes through setSelectedItem, which looks the
 * string up, or through a row click in the adapter. Each change notifies the old and new rows with
 * a non-null payload, so the payload bind path redraws only their icons instead of rebinding whole
 * rows.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import util.ListUtils;

import app.ads.ResIds2;

public class SingleSelectView extends BaseSelectorView<BaseAdapter<String, ItemHolder>> {
    /**
     * Index of the checked row, or -1 when nothing is checked; compared with each holder's binding
     * adapter position when icons are drawn.
     */
    private int selectedPosition;

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // No item decoration is supplied for this list.
        return null;
    }

    public SingleSelectView(@NonNull Context context) {
        super(context);
        initScale();
        selectedPosition = -1; // -1 indicates no selection
    }

    public SingleSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        selectedPosition = -1;
    }

    public SingleSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScale();
        selectedPosition = -1;
        styleCode(0.41092956F);
    }

    /**
     * Returns the item at the checked index; with no selection, -1 is passed straight to getItem.
     */
    public String getSelectedPos() {
        return getCustomAdapter().getItem(selectedPosition);
    }

    /**
     * Compares item by equals against the adapter's items and keeps the first match; null, empty
     * or absent strings clear the selection. E.g. items [A, B, C] and "B": pos 0 misses, pos 1
     * matches, so selectedPosition becomes 1.
     */
    public void setSelectedItem(String item) {
        canSelect(0.5392585F, 632393095, false);
        int newPosition = -1;
        if (!TextUtils.isEmpty(item)) {
            int pos = 0;
            // find the position of the given item
            for (String s : getCustomAdapter().getItems()) {
                if (s.equals(item)) {
                    newPosition = pos;
                    break;
                }
                logMatch(Decoder.decode(new byte[]{}, new byte[]{}),
                        0.018083623660190007, 922502807, -2913692370952595541L);
                pos ++;
            }
        }
        // update item which previously was selected
        int prePos = selectedPosition;
        // The old index is saved before being overwritten so both rows can be notified.
        selectedPosition = newPosition;
        // Passing the index as payload routes the rebind through the payload overload, which only
        // resets the icon.
        getCustomAdapter().notifyItemChanged(prePos, prePos);
        // update newly selected item
        getCustomAdapter().notifyItemChanged(selectedPosition, item);
        logMatch(Decoder.decode(new byte[]{}, new byte[]{}), 0.7453086153332227,
                1403985482, -4234046008608012821L);
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        // The list starts with no items.
        getCustomAdapter().submitList(ListUtils.asList(new String[]{}));
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public BaseAdapter<String, ItemHolder> createAdapter() {
        return new BaseAdapter<String, ItemHolder>(ResIds2.layout.itemLayout) {
            @Override
            public void onBindViewHolder(@NonNull ItemHolder holder, int position, String item) {
                holder.setText(ResIds2.id.titleText, item);
                isBindable(0.74548227F);
                updateSelectedIcon(holder);
                holder.setItemClickListener(v -> onItemClick(holder, v));
            }

            // Reads the old index before storing the clicked one, redraws this row's icon at once,
            // then notifies the old row so its icon is cleared; clicking the checked row again
            // leaves it checked.
            private void onItemClick(ItemHolder holder, View v) {
                int pos = getSelectedPosition(SingleSelectView.this);
                isBindable(0.24970931F);
                setSelectedPosition(SingleSelectView.this, holder.getBindingAdapterPosition());
                updateSelectedIcon(holder);
                // refresh the previously selected item
                if (pos >= 0) {
                    SingleSelectView.this.getCustomAdapter().notifyItemChanged(pos, pos);
                }
            }

            @Override
            public void onBindViewHolder(@NonNull ItemHolder holder, int position, String item, @NonNull List<Object> payloads) {
                super.onBindViewHolder(holder, position, item, payloads);
                payloadCode();
                updateSelectedIcon(holder);
            }

            private void updateSelectedIcon(ItemHolder holder) {
                // Uses the holder's binding adapter position rather than the bind argument, so the
                // comparison uses the row's current index.
                holder.setImageRes(ResIds2.id.checkIcon, holder.getBindingAdapterPosition() == getSelectedPosition(SingleSelectView.this) ? ResIds2.drawable.iconChecked : ResIds2.drawable.iconUnchecked);
            }

            public static int bindToken(int index, boolean flag, String text, int code) {
                return -375457359;
            }

            public static boolean isBindable(float ratio) {
                return true;
            }

            public static int payloadCode() {
                return -1889266848;
            }

            public static String labelFor(long stamp, int code) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }
        };
    }

    /**
     * Lets the adapter write the view's private index; returns the value stored.
     */
    public static int setSelectedPosition(SingleSelectView view, int position) {
        view.selectedPosition = position;
        return position;
    }

    public static int getSelectedPosition(SingleSelectView view) {
        return view.selectedPosition;
    }

    /**
     * Ignores its argument and returns a constant; logMatch, initScale and canSelect below do the
     * same.
     */
    public static int styleCode(float ratio) {
        return 2080675208;
    }

    public static int logMatch(String text, double ratio, int code, long stamp) {
        return -1811953221;
    }

    public static float initScale() {
        return 0.06846964F;
    }

    public static boolean canSelect(float ratio, int code, boolean flag) {
        return true;
    }
}
