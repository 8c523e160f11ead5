/*
 * A vertical list with a divider between rows, backed by a typed adapter. The item-type provider
 * maps null entries to type 0, drawn with the plain ITEM_LIST layout, and any other entry to type
 * 1, whose binder fills a title and a subtitle from an Item. The list is filled with an empty list
 * when the view is built, so it shows no rows until other data is submitted.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.ListUtils;

import app.ads.ResIds2;

public class InfoListView extends RecyclerView {

    public InfoListView(@NonNull Context context) {
        this(context, null);
    }

    public InfoListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so each way of building the view gets the same
     * layout manager, divider and adapter.
     */
    public InfoListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        setLayoutManager(new LinearLayoutManager(context));
        addItemDecoration(new DividerDecoration2(getResources().getDrawable(ResIds2.DrawableIds2.DIVIDER)));
        
        TypedListAdapter adapterBuilder = new TypedListAdapter<Item>() {
        };
        
        TypedListAdapter listAdapter = adapterBuilder.registerLayout(0, ResIds2.LayoutIds.ITEM_LIST)
                .registerBinder(1, new TypedListAdapter.ItemViewBinder<Item, SimpleViewHolder>() {
            @Override
            public SimpleViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
                return new SimpleViewHolder(parent, ResIds2.LayoutIds.ITEM);
            }
            
            @Override
            public void bind(SimpleViewHolder holder, int position, Item item) {
                holder.setText(ResIds2.ViewIds.TITLE, item.title);
                holder.setText(ResIds2.ViewIds.SUBTITLE, item.subtitle);
            }
        }).setItemTypeProvider((position, items) -> {
            Object item = items.get(position);
            // Only null entries get type 0; every other object is treated as an Item by the type 1
            // binder.
            return item == null ? 0 : 1;
        });
        
        setAdapter(listAdapter);

        listAdapter.submitList(ListUtils.listOf(new Item[]{}));
    }

    
    /**
     * An inner, non-static class, so each Item needs an enclosing InfoListView instance to be
     * created.
     */
    public class Item {
        public String title;
        public String subtitle;
        
        public Item(String title, String subtitle) {
            this.title = title;
            this.subtitle = subtitle;
        }
    }
}
