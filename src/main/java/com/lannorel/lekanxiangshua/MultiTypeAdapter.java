/*
 * Lets one list adapter show several item layouts by keeping an ItemViewBinder for each view type.
 * The view type for a position comes from the ItemTypeProvider when one is set, otherwise from the
 * base adapter. When a holder is created, the binder for its type builds it and is stored as a tag
 * on the item view. The bind, payload, recycle, attach and detach callbacks later read the binder
 * back from that tag instead of looking the type up again. Every view type the adapter can produce
 * needs a binder registered before its first holder is created.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

import StringCodec.StringDecoder2;

import app.ads.ActivityResources;

public abstract class MultiTypeAdapter<T> extends BaseItemAdapter<T, BaseViewHolder> {
    /**
     * Binders keyed by view type; putting the same type again replaces the earlier binder.
     */
    private SparseArray<ItemViewBinder<T, BaseViewHolder>> binders;
    private MultiTypeAdapter.ItemTypeProvider<T> itemTypeProvider;

    public MultiTypeAdapter() {
        binders = new SparseArray(1);
    }

    /**
     * Registers a binder that only inflates the given layout and whose bind does nothing, so this
     * adapter fills in no data for that type.
     */
    public MultiTypeAdapter<T> registerLayout(int viewType, @LayoutRes int layout) {
        binders.put(viewType, new ItemViewBinder<T, BaseViewHolder>() {
            @Override
            public void bind(BaseViewHolder holder, int position, T item) {

            }

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new BaseViewHolder(parent, layout);
            }
        });
        return this;
    }

    public MultiTypeAdapter(@LayoutRes int layout) {
        this();
        // Single-layout use registers the layout under view type 0.
        registerLayout(0, layout);
    }

    @SuppressWarnings("unchecked")
    public MultiTypeAdapter(@LayoutRes int layout, List<?> list) {
        this(layout);
        // Unchecked cast: the list's elements are not checked against T here, so a wrong element
        // type fails only where an item is later used as T.
        submitList((List<T>) list);
    }

    public MultiTypeAdapter<T> addItemType(int viewType, @LayoutRes int layout) {
        return registerLayout(viewType, layout);
    }

    public MultiTypeAdapter<T> registerBinder(int viewType, ItemViewBinder<? super T, ? extends BaseViewHolder> binder) {
        // A WeakItemBinder gets only a weak reference, so holding the binder does not keep this
        // adapter reachable; its getAdapter and getContext depend on this attachment.
        if (binder instanceof WeakItemBinder) {
            ((WeakItemBinder<T, BaseViewHolder>) binder).attachAdapter(new WeakReference(this));
        }
        binders.put(viewType, (ItemViewBinder<T, BaseViewHolder>) binder);

        return this;
    }

    public MultiTypeAdapter<T> setItemTypeProvider(MultiTypeAdapter.ItemTypeProvider<T> itemTypeProvider) {
        this.itemTypeProvider = itemTypeProvider;
        return this;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, T item) {
        ItemViewBinder<T, BaseViewHolder> binder = this.getBinder(holder);
        if (binder != null) {
            binder.bind(holder, position, item);
        }
    }

    @Override
    public void convertPayloads(@NonNull BaseViewHolder holder, int position, T item, @NonNull List<Object> payloads) {
        ItemViewBinder<T, BaseViewHolder> binder = this.getBinder(holder);
        if (binder != null) {
            binder.convertWithPayloads(holder, position, item, payloads);
        }

    }

    @Override
    public int getItemViewType(int position, List<T> list) {
        // Example: with a provider that returns 1 for odd positions, position 3 is bound by the
        // binder registered for type 1; with no provider the base adapter chooses.
        return this.itemTypeProvider == null ? super.getItemViewType(position, list) : this.itemTypeProvider.getItemType(position, list);
    }

    @Override
    public boolean isViewType(int itemViewType) {
        // The registered binder is asked only when the base adapter does not already claim the
        // type, and its default answer is false.
        return super.isViewType(itemViewType) ? true : this.binders.get(itemViewType).isViewType(itemViewType);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewBinder<T, BaseViewHolder> binder = this.binders.get(viewType);
        if (binder == null) {
            // Creating a holder for a type with no registered binder fails here, with the view
            // type formatted into the message.
            throw new IllegalArgumentException(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), viewType));
        } else {
            BaseViewHolder holder = binder.onCreateViewHolder(parent, viewType);
            // Tagging the item view ties each holder to the binder that built it, and getBinder
            // relies on that tag for all later callbacks.
            holder.itemView.setTag(ActivityResources.ActivityIdRes.BINDER_TAG, binder);
            return holder;
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        ItemViewBinder<T, BaseViewHolder> binder = this.getBinder(holder);
        if (binder != null) {
            binder.onViewRecycled(holder);
        }

    }

    @Override
    public boolean onFailedToRecycleView(@NonNull BaseViewHolder holder) {
        ItemViewBinder<T, BaseViewHolder> binder = this.getBinder(holder);
        // A holder without a binder tag is reported as not recyclable by returning false.
        return binder == null ? false : binder.onFailedToRecycle(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ItemViewBinder<T, BaseViewHolder> binder = this.getBinder(holder);
        if (binder != null) {
            binder.onViewAttached(holder);
        }

    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ItemViewBinder<T, BaseViewHolder> binder = this.getBinder(holder);
        if (binder != null) {
            binder.onViewDetached(holder);
        }

    }

    private ItemViewBinder<T, BaseViewHolder> getBinder(BaseViewHolder holder) {
        // Returns null for a holder not created through onCreateDefViewHolder, and every caller
        // then skips the binder call.
        return (ItemViewBinder<T, BaseViewHolder>) holder.itemView.getTag(ActivityResources.ActivityIdRes.BINDER_TAG);
    }

    public abstract class WeakItemBinder<T, V extends BaseViewHolder> implements ItemViewBinder<T, V> {
        /**
         * Stays null until registerBinder attaches the adapter, so getAdapter and getContext must
         * not be called before that.
         */
        private WeakReference<MultiTypeAdapter<T>> adapterRef;

        public WeakItemBinder() {
            this.adapterRef = null;
        }

        public void attachAdapter(WeakReference<MultiTypeAdapter<T>> adapter) {
            this.adapterRef = adapter;
        }

        public MultiTypeAdapter<T> getAdapter() {
            // Can return null once the adapter has been garbage collected, since only a weak
            // reference is kept.
            return (MultiTypeAdapter)this.adapterRef.get();
        }

        public Context getContext() {
            return ((MultiTypeAdapter)this.adapterRef.get()).getContext();
        }
    }

    public interface ItemViewBinder<T, V extends BaseViewHolder> {
        V onCreateViewHolder(ViewGroup parent, int viewType);

        void bind(V holder, int position, T item );

        default void onViewAttached(RecyclerView.ViewHolder holder) {
        }

        default void onViewDetached(RecyclerView.ViewHolder holder) {
        }

        default void onViewRecycled(RecyclerView.ViewHolder holder) {
        }

        default boolean onFailedToRecycle(RecyclerView.ViewHolder holder) {
            return false;
        }

        default boolean isViewType(int itemViewType) {
            return false;
        }

        /**
         * By default the payloads are ignored and the item is fully rebound.
         */
        default void convertWithPayloads(V holder, int position, T item, List<Object> payloads) {
            this.bind(holder, position, item);
        }
    }

    public interface ItemTypeProvider<T> {
        /**
         * The returned type must have a binder registered, or holder creation throws.
         */
        int getItemType(int position, List<T> list);
    }
}
