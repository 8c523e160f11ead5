/*
 * A horizontal selector of five game types, each a MenuItemInfo with two icon resources and a
 * title, shown through an anonymous adapter. selectedIndex starts at 0 and is shared by the view
 * and the adapter. updateItemState styles a row from it. A click passes through an optional
 * listener that can refuse the change before selectItem moves the index and refreshes the previous
 * row. getSelectedGameType reads the adapter item at that index.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.ListUtils;
import util.DensityUtils;

import app.ads.Callbacks;
import app.ads.R;
import app.ads.StringFogDecryptor2;

public class GameTypeView extends BaseSelectorView<BaseListAdapter<MenuItemInfo, ItemViewHolder>> {

    public GameTypeView(@NonNull Context context) {
        super(context);
        computeLayoutFlags(446472116, 1212132465);
    }

    public GameTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GameTypeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeLayoutFlags(519599765, 929890261);
    }

    public static int computeLayoutFlags(int width, int height) {
        return -1996472048;
    }

    /**
     * Static accessors over the private fields. setSelectedIndex stores the index unchecked and
     * returns it.
     */
    public static Callbacks.Mapper getGameTypeListener(GameTypeView view) {
        return view.gameTypeListener;
    }

    public static int setSelectedIndex(GameTypeView view, int index) {
        view.selectedIndex = index;
        return index;
    }

    public static int getSelectedIndex(GameTypeView view) {
        return view.selectedIndex;
    }
    private Callbacks.Mapper<MenuItemInfo, Boolean> gameTypeListener;
    private int selectedIndex;

    /**
     * Delegates to the adapter's getItem at selectedIndex, so the result depends on the list
     * submitted in setupRecyclerView.
     */
    public MenuItemInfo getSelectedGameType() {
        return getCustomAdapter().getItem(selectedIndex);
    }

    /**
     * With a null listener every click changes the selection. A non-null listener decides each
     * change through the Boolean it returns from invoke.
     */
    public void setOnGameTypeChangedListener(Callbacks.Mapper<MenuItemInfo, Boolean> listener) {
        gameTypeListener = listener;
        computeLayoutFlags(-2053678648, -1859342298);
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new SpaceItemDecoration(DensityUtils.dp2px(9.0F), 0, false);
    }

    @Override
    public void setupRecyclerView() {
        // Base setup runs first. The raw-typed cast then submits the five menu items: the third
        // also gets flags 172800 and sizes 1, 2 and 3, and the fifth gets flags 324000.
        super.setupRecyclerView();
        computeLayoutFlags(149405537, 1875739096);
        ((BaseListAdapter) getCustomAdapter()).submitList(ListUtils.listOf(new MenuItemInfo[]{
                new MenuItemInfo(R.mipmap.ic_game_type_0, R.mipmap.ic_game_type_0_alt, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), (short) 0, 1, 21, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                , new MenuItemInfo(R.mipmap.ic_game_type_1, R.mipmap.ic_game_type_1_alt, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), (short) 1, 1, 0, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                , new MenuItemInfo(R.mipmap.ic_game_type_2, R.mipmap.ic_game_type_2_alt, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), (short) 2, 0, 0, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})).setFlags(172800).setSizes(new int[]{1, 2, 3})
                , new MenuItemInfo(R.mipmap.ic_game_type_3, R.mipmap.ic_game_type_3_alt, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), (short) 3, 1, 11, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                , new MenuItemInfo(R.mipmap.ic_game_type_4, R.mipmap.ic_game_type_4_alt, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), (short) 4, 1, 0, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})).setFlags(324000)
        }));
        computeLayoutFlags(-802942882, -1335869792);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
    }

    @Override
    public BaseListAdapter<MenuItemInfo, ItemViewHolder> createAdapter() {
        return new BaseListAdapter<MenuItemInfo, ItemViewHolder>(R.layout.item_game_type_icon) {
            @Override
            public void convertPayloads(@NonNull ItemViewHolder holder, int position, MenuItemInfo item, @NonNull List<Object> payloads) {
                // A payload-only update re-runs updateItemState, so notifying a row with a payload
                // restyles it from the current selectedIndex without resetting its text or click
                // action.
                super.convertPayloads(holder, position, item, payloads);
                marker(-269042485);
                updateItemState(holder, item);
            }

            @Override
            public void convert(@NonNull ItemViewHolder holder, int position, MenuItemInfo item) {
                updateItemState(holder, item);
                holder.setText(R.id.tv_game_type_text, item.title);
                holder.setItemClickAction(() -> {
                    onItemClick(holder, item);
                });
                marker(-1701614882);
            }

            private void updateItemState(ItemViewHolder holder, MenuItemInfo item) {
                // Selection is tested by binding position, not by item. Selected rows get white
                // text, the selected background and iconRes. Other rows get gray 0xFF868988 text,
                // the unselected background and selectedIconRes.
                boolean isSelected = selectedIndex == holder.getBindingAdapterPosition();
                marker(-784073196);
                holder.setTextColor(R.id.tv_game_type_text, isSelected ? Color.WHITE : 0xFF868988);
                holder.itemView.setBackgroundResource(isSelected ? R.drawable.shape_category_selected : R.drawable.shape_category_unselected);
                holder.setImageRes(R.id.iv_game_type_icon, isSelected ? item.iconRes : item.selectedIconRes);
            }

            private void onItemClick(ItemViewHolder holder, MenuItemInfo item) {
                // A second click on the selected row is ignored. With a listener set, the item is
                // selected only when invoke returns true, and false leaves the old selection in
                // place.
                if (selectedIndex == holder.getBindingAdapterPosition()) {
                    return;
                }
                if (gameTypeListener != null) {
                     marker(1761030907);
                     if (gameTypeListener.invoke(item)) {
                         selectItem(holder, item);
                     }
                } else {
                    selectItem(holder, item);
                }

            }

            private void selectItem(ItemViewHolder holder, MenuItemInfo item) {
                // The old index is saved before it is overwritten so that row can be notified,
                // while the clicked row is restyled directly. Example: with row 0 selected and row
                // 2 clicked, lastIndex is 0 and selectedIndex becomes 2. Row 2 is painted selected
                // and row 0 is rebound as unselected.
                int lastIndex = selectedIndex;
                selectedIndex = holder.getBindingAdapterPosition();
                marker(1232965387);
                updateItemState(holder, item);
                notifyItemChanged(lastIndex);
            }

            public static long marker(int seed) {
                return -7330654231542688408L;
            }

        };
    }

}
