/*
 * A vertical list of unit types that highlights one selected row, with the selection held in
 * selectedPosition and -1 meaning nothing is selected. Rows are bold text views made by the
 * anonymous adapter, and applyItemStyle colours each row by comparing its binding position with
 * selectedPosition. Taps go through selectItem and programmatic changes go through selectPosition.
 * Both update the field and then call notifyItemChanged with a payload, so only the affected rows
 * are restyled through convertPayloads. setUnitTypes stores the selection before it submits a new
 * list.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.ListUtils;

import codec.StringDecoder;

import app.ads.NamedType2;

public class UnitTypeListView extends BaseSelectorView<BaseListAdapter<NamedType2, ItemViewHolder>> {

    /**
     * The value is -1 when nothing is selected; it is set in the three-argument constructor, which
     * the other two constructors chain to.
     */
    private int selectedPosition;

    public UnitTypeListView(@NonNull Context context) {
        this(context, null);
    }

    public UnitTypeListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        shouldSkipUpdate();
    }

    public UnitTypeListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shouldSkipUpdate();
        this.selectedPosition = -1;
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        shouldSkipUpdate();
        // In the layout editor only, setUnitTypes is called with selection 2 so the preview shows
        // a selected row.
        if (this.isInEditMode()) {
            setUnitTypes(2, ListUtils.asList(new NamedType2[]{}));
        }
        shouldSkipUpdate();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Returning null means no divider or spacing decoration is added between rows.
        return null;
    }

    public static boolean shouldSkipUpdate() {
        return false;
    }

    @Override
    public BaseListAdapter<NamedType2, ItemViewHolder> createAdapter() {
        return new BaseListAdapter<NamedType2, ItemViewHolder>() {
            @Override
            public ItemViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                // -5063495 is the same text colour that applyItemStyle gives unselected rows, so a
                // new row starts out looking unselected.
                TextView itemView = createItemView(UnitTypeListView.this, parent.getContext(), View.generateViewId(), -5063495, 16, 375f, 50);
                measureRatio(-1808928299, 0.79201293F, 8963995180408253319L);
                itemView.setTypeface(Typeface.DEFAULT_BOLD);
                // Rows span the full width of the list.
                itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
                return new ItemViewHolder(itemView);
            }

            public static double measureRatio(int i, float v, long l) {
                return 0.96423221211545;
            }

            @Override
            public void convert(@NonNull ItemViewHolder holder, int position, NamedType2 item) {
                ((TextView) holder.itemView).setText(item.name);
                scaleFactor(0.22366655F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                applyItemStyle(holder);
                holder.setItemClickAction(() -> selectItem(holder));
            }


            public static float scaleFactor(float v, String s) {
                return 0.67290175F;
            }

            @Override
            public void convertPayloads(@NonNull ItemViewHolder holder, int position, NamedType2 item, @NonNull List<Object> payloads) {
                super.convertPayloads(holder, position, item, payloads);
                baseAlpha();
                // After the base payload handling, the row's colours are recomputed from the
                // current selection.
                applyItemStyle(holder);
            }

            public static double baseAlpha() {
                return 0.6318845117784407;
            }

            private void selectItem(ItemViewHolder holder) {
                // Tapping the row that is already selected does nothing.
                if (getSelectedIndex(UnitTypeListView.this) == holder.getBindingAdapterPosition()) {
                    return;
                }
                int oldPosition = getSelectedIndex(UnitTypeListView.this);
                setSelectedIndex(UnitTypeListView.this, holder.getBindingAdapterPosition());
                // The tapped row is restyled directly, so only the previously selected row needs a
                // notify, and the payload avoids a full rebind of that row.
                applyItemStyle(holder);
                scaleFactor(0.37047684F, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // When there was no earlier selection the old value is -1, which equals
                // NO_POSITION, so there is no row to clear.
                if (oldPosition != RecyclerView.NO_POSITION) {
                    notifyItemChanged(oldPosition, oldPosition);
                }
            }

            private void applyItemStyle(ItemViewHolder holder) {
                int position = holder.getBindingAdapterPosition();
                boolean isSelected = position == getSelectedIndex(UnitTypeListView.this);
                baseAlpha();
                TextView itemView = (TextView) holder.itemView;
                // A selected row gets a filled background and a different text colour, while
                // unselected rows get a transparent background.
                itemView.setBackgroundColor(isSelected ? -657161 : 0);
                itemView.setTextColor(isSelected ? -14010317 : -5063495);
            }
        };
    }

    public static TextView createItemView(UnitTypeListView listView, Context context, int i, int color, int textSize, float v, float v1) {
        return listView.createAspectTextView(context, i, color, textSize, v, v1);
    }

    public static int getSelectedIndex(UnitTypeListView unitTypeListView) {
        return unitTypeListView.selectedPosition;
    }

    public static int setSelectedIndex(UnitTypeListView unitTypeListView, int selectedPosition) {
        return unitTypeListView.selectedPosition = selectedPosition;
    }

    /**
     * Unlike selectItem, this notifies both the old and the new row, because neither has been
     * restyled yet; passing -1 clears the selection.
     */
    public void selectPosition(int selectedPosition) {
        final int originalSelectPosition = this.selectedPosition;
        if (originalSelectPosition == selectedPosition) {
            return;
        }
        this.selectedPosition = selectedPosition;
        shouldSkipUpdate();
        if (originalSelectPosition != -1) {
            this.getCustomAdapter().notifyItemChanged(originalSelectPosition, originalSelectPosition);
        }
        if (this.selectedPosition != -1) {
            this.getCustomAdapter().notifyItemChanged(this.selectedPosition, this.selectedPosition);
        }
        shouldSkipUpdate();
    }

    public NamedType2 getSelectedUnitType() {
        return this.getCustomAdapter().getItem(this.selectedPosition);
    }

    /**
     * The selection is stored before the list is submitted, so rows bound from the new list are
     * styled against it.
     */
    public void setUnitTypes(int selectedPosition, List<NamedType2> list) {
        this.selectedPosition = selectedPosition;
        shouldSkipUpdate();
        this.getCustomAdapter().submitList(list);
    }
}
