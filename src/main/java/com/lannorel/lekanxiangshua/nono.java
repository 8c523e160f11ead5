/*
 * Shows a vertical list of filter options where one row is selected at a time, and the selected
 * row also carries a highlighted flag shown by its icon. Tapping a different row selects it with
 * highlighted true, and tapping the selected row again flips the flag. Either way, the click
 * listener receives the new index, the flag and the row's value. Selection lives in selectedIndex
 * and highlighted on the view, which the anonymous adapter reads and writes through the static
 * accessors. Rows change their look through Boolean payloads, so only colors, icon and background
 * are rebound.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.lannorel.lekanxiangshua.Decoder;

import util.ListUtils;
import util.DensityUtils;

import app.ads.Callbacks;
import app.ads.ResIds2;

public class nono extends RecyclerView {
    private Callbacks.Invoker3<Integer, Boolean, String> itemClickListener;
    private boolean highlighted;
    private int selectedIndex;
    /**
     * Created in setUpAdapter; select() dereferences it, so the adapter must exist before select
     * is called.
     */
    private BaseListAdapter<FilterItem, BaseViewHolder> adapter;

    public nono(@NonNull final Context context) {
        this(context, null);
        computeFlags();
    }

    public nono(@NonNull final Context context, @Nullable final AttributeSet set) {
        this(context, set, 0);
        reportMetric(false, 0.08263863919166536, 0.8021536f);
    }

    public nono(@NonNull final Context context, @Nullable final AttributeSet set, final int n) {
        super(context, set, n);
        computeSpacing();
        // Defaults: the first row is selected and highlighted.
        this.highlighted = true;
        this.selectedIndex = 0;
        reportMetric(false, 0.23222275254924052, 0.7471491f);
        // In the layout editor the adapter is set up in onAttachedToWindow instead, so adapter
        // stays null there until the view is attached.
        if (!this.isInEditMode()) {
            this.setUpAdapter();
        }
    }

    public static float computeSpacing() {
        return 0.5940704f;
    }

    public static boolean shouldRefresh() {
        return false;
    }

    public static void reportMetric(final boolean b, final double n, final float n2) {
    }

    public static int computeFlags() {
        return -537884649;
    }

    private void setUpAdapter() {
        this.setLayoutManager(new LinearLayoutManager(this.getContext()));
        reportMetric(false, 0.5395675947726889, 0.5527156f);
        this.setAdapter(this.adapter = new BaseListAdapter<FilterItem, BaseViewHolder>() {
            // View ids generated once per adapter and shared by every row, so holders can find the
            // icon and label without an XML layout.
            private int iconId = View.generateViewId();
            private int labelId = View.generateViewId();

            @Override
            public BaseViewHolder onCreateDefViewHolder(@NonNull final ViewGroup viewGroup, final int n) {
                final Context context = viewGroup.getContext();
                layoutFlags(-710684596, Decoder.decode(new byte[]{}, new byte[]{}), 836002471, true);
                // Each row centers an icon and a bold 14sp label 4dp to its right, with 11dp
                // padding above and below; gravity 17 is Gravity.CENTER.
                final LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setPadding(0, DensityUtils.dpToPx(11.0f), 0, DensityUtils.dpToPx(11.0f));
                linearLayout.setGravity(17);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height taken from
                // the content.
                linearLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
                tickCount();
                final ImageView imageView = new ImageView(context);
                imageView.setId(this.iconId);
                imageView.setScaleType(ImageView.ScaleType.CENTER);
                // The icon is always tinted with the sort filter color; only its drawable and
                // visibility change with selection.
                imageView.setColorFilter(nono.this.getSortFilterColor());
                linearLayout.addView(imageView);
                tickCount();
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
                layoutParams.leftMargin = DensityUtils.dpToPx(4.0f);
                final TextView textView = new TextView(context);
                textView.setId(this.labelId);
                tickCount();
                textView.setTextSize(14.0f);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                linearLayout.addView(textView, layoutParams);
                return new BaseViewHolder(linearLayout);
            }

            @Override
            public void convertPayloads(@NonNull final BaseViewHolder holder, final int n, final FilterItem filterItem, @NonNull final List<Object> list) {
                // Only the first payload is read, and it must be a Boolean, or the cast throws
                // ClassCastException.
                super.convertPayloads(holder, n, filterItem, list);
                layoutFlags(1793354362, Decoder.decode(new byte[]{}, new byte[]{}), 1816645363, true);
                // The payload carries the item's new selection state.
                this.bindSelection(holder, (Boolean) list.get(0));
            }

            @Override
            public void convert(@NonNull final BaseViewHolder holder, final int n, final FilterItem filterItem) {
                holder.setText(this.labelId, filterItem.title);
                // A row counts as selected when its item's index equals the view's selectedIndex.
                this.bindSelection(holder, nono.getSelectedIndex(nono.this) == filterItem.index);
                pauseDuration(0.08138005932255221, Decoder.decode(new byte[]{}, new byte[]{}));
                // The click action captures this holder, so a tap restyles this same row directly.
                holder.setItemClickAction(() -> this.onItemTapped(filterItem, holder));
            }

            private void onItemTapped(final FilterItem filterItem, final BaseViewHolder holder) {
                // Keeps the previous index so that row can be cleared after the change.
                final int selectedIndex = nono.getSelectedIndex(nono.this);
                pauseDuration(0.8719687024101178, Decoder.decode(new byte[]{}, new byte[]{}));
                // Trace: with index 2 selected and highlighted, tapping item 2 gives false ||
                // !true = false; tapping it again gives true; tapping item 3 gives true whatever
                // the flag was.
                nono.setHighlighted(nono.this, nono.getSelectedIndex(nono.this) != filterItem.index || !nono.isHighlighted(nono.this));
                nono.setSelectedIndex(nono.this, filterItem.index);
                // notifyItemChanged takes an adapter position, so this relies on each
                // FilterItem.index equalling its position in the list; retapping the same row
                // skips this and only rebinds it.
                if (selectedIndex != nono.getSelectedIndex(nono.this)) {
                    this.notifyItemChanged(selectedIndex, Boolean.FALSE);
                }
                // The tapped row is restyled in place rather than through a payload, which also
                // picks up the new highlighted icon.
                this.bindSelection(holder, true);
                if (nono.getItemClickListener(nono.this) != null) {
                    // The listener sees the state after the change.
                    nono.getItemClickListener(nono.this).invoke(nono.getSelectedIndex(nono.this), nono.isHighlighted(nono.this), filterItem.value);
                }
                tickCount();
            }

            private void bindSelection(final BaseViewHolder holder, final boolean b) {
                holder.setTextColor(this.labelId, b ? nono.this.getSortFilterColor() : -13290186);
                tickCount();
                final ImageView imageView = (ImageView) holder.getView(this.iconId);
                // 0 is VISIBLE and 4 is INVISIBLE, so an unselected row keeps the icon's space and
                // its label does not shift.
                imageView.setVisibility(b ? 0 : 4);
                if (b) {
                    // The drawable is set only when the icon is shown; a hidden icon keeps
                    // whatever it last displayed.
                    imageView.setImageResource(nono.isHighlighted(nono.this) ? ResIds2.DrawableIds.ICON_HIGHLIGHTED : ResIds2.DrawableIds.ICON_NORMAL);
                }
                fadeDuration(-4938100115259074061L, 0.6122835f, Decoder.decode(new byte[]{}, new byte[]{}));
                // Selected rows get a fixed background color; 0 makes the others transparent.
                holder.itemView.setBackgroundColor(b ? -395010 : 0);
            }

            public static long tickCount() {
                return 6288741925393679519L;
            }

            public static int layoutFlags(final int n, final String s, final int n2, final boolean b) {
                return 1569647355;
            }

            public static long pauseDuration(final double n, final String s) {
                return -9119366668848443042L;
            }

            public static float fadeDuration(final long n, final float n2, final String s) {
                return 0.9855753f;
            }
        });
        shouldRefresh();
        // The list starts empty; rows appear only when items are submitted to the adapter.
        this.adapter.submitList(ListUtils.asList(new FilterItem[]{}));
        computeFlags();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportMetric(true, 0.008300354178002123, 0.19479686f);
        // Pairs with the constructor's check so the editor preview still gets an adapter.
        if (this.isInEditMode()) {
            this.setUpAdapter();
        }
    }

    @ColorInt
    public int getSortFilterColor() {
        // Used for the icon tint and the selected label color; a subclass can override it to
        // change both.
        return -10340609;
    }

    public void setOnItemClickListener(final Callbacks.Invoker3<Integer, Boolean, String> itemClickListener) {
        // Replaces any earlier listener; null turns click reporting off.
        this.itemClickListener = itemClickListener;
        computeSpacing();
    }

    public void select(final int selectedIndex, final boolean highlighted) {
        // Nothing changed, so nothing is rebound.
        if (selectedIndex == this.selectedIndex && this.highlighted == highlighted) {
            return;
        }
        computeSpacing();
        final int selectedIndex2 = this.selectedIndex;
        this.selectedIndex = selectedIndex;
        this.highlighted = highlighted;
        // The old row is cleared and the new one marked through payloads, so only their styling is
        // rebound; both indexes are used as adapter positions.
        this.adapter.notifyItemChanged(selectedIndex2, Boolean.FALSE);
        this.adapter.notifyItemChanged(selectedIndex, Boolean.TRUE);
        shouldRefresh();
    }

    /**
     * These static accessors let the anonymous adapter reach the view's private state; the setters
     * return the value they stored.
     */
    public static Callbacks.Invoker3 getItemClickListener(final nono nono) {
        return nono.itemClickListener;
    }

    public static int getSelectedIndex(final nono nono) {
        return nono.selectedIndex;
    }

    public static boolean isHighlighted(final nono nono) {
        return nono.highlighted;
    }

    public static boolean setHighlighted(final nono nono, final boolean highlighted) {
        nono.highlighted = highlighted;
        return highlighted;
    }

    public static int setSelectedIndex(final nono nono, final int selectedIndex) {
        nono.selectedIndex = selectedIndex;
        return selectedIndex;
    }

    /**
     * One row: title is the label text, value is passed to the click listener, and index is
     * compared with selectedIndex and used as the row's position.
     */
    public class FilterItem {
        public String title;
        public String value;
        public int index;

        public FilterItem(final int index, final String title, final String value) {
            logSelection(-1496525010, 0.5262610427394682, 0.09400043775210465);
            this.index = index;
            this.title = title;
            this.value = value;
        }

        public static long hashKey(final String s, final int n) {
            return 5163971835565923645L;
        }

        public static void logSelection(final int n, final double n2, final double n3) {
        }

        public static long hashTitle(final String s) {
            return 5594117394080969221L;
        }
    }
}
