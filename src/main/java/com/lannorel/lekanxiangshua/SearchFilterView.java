/*
 * Builds a four-column grid for composing a search from up to five option tiles, with tiles to
 * undo, clear, flip a reverse flag and run the search. Tapping an option appends the model to
 * selectedItems and a separator plus its subtitle to queryBuilder, so the list and the text stay
 * in step. Each add, undo or clear then calls updateQuery, which sends the prefixed query text to
 * the option listener. The search tile hands the selection and the reverse flag to the search
 * listener. createAdapter binds item types 0 to 3, and createLayoutManager sizes the tiles by
 * those types.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import util.ListUtils;
import util.DensityUtils;

import com.lannorel.lekanxiangshua.ByteTextDecoder;
import app.ads.Callbacks;
import app.ads.ListItemModel;
import app.ads.ResIds2;

public class SearchFilterView extends BaseSelectorView<MultiTypeAdapter<ListItemModel>> {
    /**
     * Reverse flag toggled by the type 2 tile and sent with every search; starts false.
     */
    private boolean reverseSearch;
    private Callbacks.Consumer2<Boolean> reverseSearchListener;
    private Callbacks.Invoker2<List<ListItemModel>, Boolean> searchListener;
    /**
     * Options chosen so far, in tap order; capped at five by onItemClick and kept parallel to the
     * subtitles appended to queryBuilder.
     */
    private List<ListItemModel> selectedItems;
    /**
     * Text form of the selection: one decoded separator plus subtitle per entry of selectedItems,
     * in the same order.
     */
    private StringBuilder queryBuilder;
    /**
     * Receives the full query text after every add, undo or clear.
     */
    private Callbacks.Consumer2<String> onOptionChangedListener;

    /**
     * Every constructor creates the two selection buffers, which the tap handlers, undo and clear
     * use without null checks.
     */
    public SearchFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        selectedItems = new ArrayList<>();
        queryBuilder = new StringBuilder();
    }

    public SearchFilterView(@NonNull Context context) {
        super(context);
        selectedItems = new ArrayList<>();
        queryBuilder = new StringBuilder();
    }

    public SearchFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectedItems = new ArrayList<>();
        queryBuilder = new StringBuilder();
    }

    /**
     * Shared by the layout manager and the spacing decoration, so both work with the same four
     * columns.
     */
    private int getCustomSpanCount() {
        return 4;
    }

    /**
     * With no listener set nothing is sent, but queryBuilder keeps the text, so a listener
     * attached later gets the whole query on the next change.
     */
    private void updateQuery() {
        if (onOptionChangedListener != null) {
            String query = ByteTextDecoder.decode(new byte[]{}, new byte[]{}) + queryBuilder.toString();
            onOptionChangedListener.invoke(query);
        }
    }

    /**
     * Undo for the last option tap; on an empty selection neither buffer changes and no listener
     * is called.
     */
    private void removeLastItem() {
        if (!selectedItems.isEmpty()) {
            int lastAppend = queryBuilder.length();
            ListItemModel last = selectedItems.remove(selectedItems.size() - 1);
            // The deletion mirrors the append in onItemClick and only lines up while that
            // separator is one character; e.g. a builder length of 12 and a last subtitle of
            // length 4 removes indexes 7 to 11, leaving length 7.
            int removeLength = last.subtitle.length();
            // Drops the last subtitle together with the one character in front of it.
            queryBuilder.delete(lastAppend - removeLength - 1, lastAppend);
            updateQuery();
        }
    }

    /**
     * Empties the list and the text together so they stay parallel; an empty selection sends no
     * update.
     */
    private void clearSelection() {
        if (!selectedItems.isEmpty()) {
            selectedItems.clear();
            queryBuilder.delete(0, queryBuilder.length());
            updateQuery();
        }
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Nine dp in pixels, used as both the horizontal and the vertical gap.
        int spacing = DensityUtils.dpToPx(9.0F);
        return new GridSpacingDecoration3(spacing, spacing, getCustomSpanCount(), false);
    }

    public void setOnOptionChangedListener(Callbacks.Consumer2<String> listener) {
        this.onOptionChangedListener = listener;
    }

    public void setOnSearchListener(Callbacks.Invoker2<List<ListItemModel>, Boolean> listener) {
        this.searchListener = listener;
    }

    public void setOnSwitchReverseSearchListener(Callbacks.Consumer2<Boolean> listener) {
        this.reverseSearchListener = listener;
    }

    public boolean getReverseSearch() {
        return reverseSearch;
    }

    @Override
    public void setupRecyclerView() {
        super.setupRecyclerView();
        MultiTypeAdapter<ListItemModel> adapter = getCustomAdapter();
        // Item types: 0 options, 1 actions, 2 reverse switch, 3 search button.
        List<ListItemModel> items = ListUtils.toList(new ListItemModel[]{
                new ListItemModel(
                        ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        0, 1, ResIds2.Drawables.ICON_FIRST_OPTIONS, 0),
                new ListItemModel(
                        ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        1, 1, ResIds2.Drawables.ICON_FIRST_OPTIONS, 0),
                new ListItemModel(
                        ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        0, 0, ResIds2.Drawables.ICON_THIRD_OPTION, 0),
                new ListItemModel(
                        ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        1, 0, ResIds2.Drawables.ICON_FOURTH_OPTION, 0),
                new ListItemModel(
                        ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        0, 0, ResIds2.Drawables.ICON_FIFTH_OPTION, 0),
                new ListItemModel(
                        ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        0, 0, ResIds2.Drawables.ICON_SIXTH_OPTION, 0),
                new ListItemModel(
                        ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        1, 0, ResIds2.Drawables.ICON_SEVENTH_OPTION, 0),
                new ListItemModel(
                        ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        1, 0, ResIds2.Drawables.ICON_EIGHTH_OPTION, 0),
                new ListItemModel(
                        ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        0, -1, ResIds2.Drawables.ICON_NINTH_OPTION, 0),
                new ListItemModel(
                        ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        1, -1, ResIds2.Drawables.ICON_TENTH_OPTION, 0),
                new ListItemModel(ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        ResIds2.Drawables.ICON_REMOVE_LAST, this::removeLastItem, 1),
                new ListItemModel(ByteTextDecoder.decode(new byte[]{}, new byte[]{}),
                        ResIds2.Drawables.ICON_CLEAR, this::clearSelection, 1),
                new ListItemModel(2),
                new ListItemModel(3)
        });
        // Fourteen tiles: ten options, two actions, the switch and the search button. In four
        // columns the ten options and two actions fill three rows, and the two 2-span tiles share
        // the fourth.
        adapter.submitList(items);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // The span lookup below widens two tile types within the four columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), getCustomSpanCount());
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The type comes from the provider set in createAdapter, so span sizes follow each
                // model's type rather than its position.
                int type = getCustomAdapter().getItemViewType(position);
                // The reverse switch and the search button take two columns.
                return (type == 2 || type == 3) ? 2 : 1;
            }
        });
        return layoutManager;
    }

    @Override
    public MultiTypeAdapter<ListItemModel> createAdapter() {
        // Each registerBinder call ties a layout and a click behaviour to one item type; the
        // provider at the end picks the binder for each item.
        MultiTypeAdapter<ListItemModel> adapter = new MultiTypeAdapter<ListItemModel>() {}
                .registerBinder(0, new MultiTypeAdapter.ItemViewBinder<ListItemModel, ItemHolder>() {
                    @Override
                    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new ItemHolder(parent, ResIds2.LayoutIds.LAYOUT_OPTION_ITEM);
                    }

                    @Override
                    public void bind(ItemHolder holder, int position, ListItemModel item) {
                        holder.setText(ResIds2.ViewIds.TITLE, item.title);
                        holder.setImageRes(ResIds2.ViewIds.ICON, item.iconRes);
                        // Captures the bound model so a click adds that exact instance to the
                        // selection.
                        holder.setItemClickAction(() -> onItemClick(item));
                    }

                    // Gate for adding an option: a sixth tap is refused with a toast, and from the
                    // third tap on the new title is checked against the last one or two picks.
                    // Only when no rule fires are both buffers updated and the listener notified.
                    private void onItemClick(ListItemModel item) {
                        // At most five options can be combined.
                        if (selectedItems.size() >= 5) {
                            ToastUtils.showShort(ByteTextDecoder.decode(new byte[]{}, new byte[]{}));
                            return;
                        }

                        // Runs only with two or more options already chosen, so the pick before
                        // last exists here; with zero or one chosen, any option passes.
                        if (selectedItems.size() > 1) {
                            ListItemModel prev = selectedItems.get(selectedItems.size() - 1);
                            ListItemModel parent = selectedItems.size() >= 2 ? selectedItems.get(selectedItems.size() - 2) : null;

                            // First rule: refuses the new title when it matches one decoded value
                            // and the last pick is a header, or matches another and the last pick
                            // is an item.
                            if ((ByteTextDecoder.decode(new byte[]{}, new byte[]{}).equals(item.title) && prev.isHeader())
                                    || ByteTextDecoder.decode(new byte[]{}, new byte[]{}).equals(item.title) && prev.isItem()
                            ) {
                                ToastUtils.showShort(ByteTextDecoder.decode(new byte[]{}, new byte[]{}));
                                return;
                            }

                            // Second rule: looks at the last two picks together, refusing when the
                            // pick before last is a header or an item and both the last pick's
                            // title and the new title match their decoded values.
                            if ((parent != null && parent.isHeader()
                                    && ByteTextDecoder.decode(new byte[]{}, new byte[]{}).equals(prev.title)
                                    && ByteTextDecoder.decode(new byte[]{}, new byte[]{}).equals(item.title))
                                    || (parent.isItem()
                                    && ByteTextDecoder.decode(new byte[]{}, new byte[]{}).equals(prev.title)
                                    && ByteTextDecoder.decode(new byte[]{}, new byte[]{}).equals(item.title))) {
                                ToastUtils.showShort(ByteTextDecoder.decode(new byte[]{}, new byte[]{}));
                                return;
                            }
                        }

                        // List and text are updated in the same step, which keeps the pairing
                        // removeLastItem depends on.
                        selectedItems.add(item);
                        queryBuilder.append(ByteTextDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(item.subtitle);
                        updateQuery();
                    }
                })
                .registerBinder(1, new MultiTypeAdapter.ItemViewBinder<ListItemModel, ItemHolder>() {
                    @Override
                    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new ItemHolder(parent, ResIds2.LayoutIds.LAYOUT_ACTION_ITEM);
                    }

                    @Override
                    public void bind(ItemHolder holder, int position, ListItemModel item) {
                        holder.setText(ResIds2.ViewIds.TITLE, item.title);
                        holder.setImageRes(ResIds2.ViewIds.ICON, item.iconRes);
                        // Action tiles run the callback stored in the model, removeLastItem or
                        // clearSelection for the two actions built in setupRecyclerView.
                        holder.setItemClickAction(() -> item.target.invoke());
                    }
                })
                .registerBinder(2, new MultiTypeAdapter.ItemViewBinder<ListItemModel, ItemHolder>() {
                    @Override
                    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new ItemHolder(parent, ResIds2.LayoutIds.LAYOUT_REVERSE_SWITCH);
                    }

                    @Override
                    public void bind(ItemHolder holder, int position, ListItemModel item) {
                        holder.setItemClickAction(() -> {
                            // Each tap flips the flag, and the listener receives the new value.
                            reverseSearch = !reverseSearch;

                            if (reverseSearchListener != null) {
                                reverseSearchListener.invoke(reverseSearch);
                            }
                        });
                    }
                })
                .registerBinder(3, new MultiTypeAdapter.ItemViewBinder<ListItemModel, ItemHolder>() {
                    @Override
                    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new ItemHolder(parent, ResIds2.LayoutIds.LAYOUT_SEARCH_BUTTON);
                    }

                    @Override
                    public void bind(ItemHolder holder, int position, ListItemModel item) {
                        holder.setItemClickAction(() -> {
                            // Taps are ignored while nothing is selected, so the listener never
                            // receives an empty list.
                            if (selectedItems.isEmpty()) {
                                return;
                            }

                            if (searchListener != null) {
                                // Passes the view's own selection list rather than a copy, so
                                // later taps, undo or clear change what the listener holds.
                                searchListener.invoke(selectedItems, reverseSearch);
                            }
                        });
                    }
                });

        // Reads each model's item type, linking the type given to each ListItemModel in
        // setupRecyclerView to the binder keys 0 to 3.
        return adapter.setItemTypeProvider((pos, items) -> items.get(pos).getItemType());
    }
}
