package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private final int layoutResId;
    private List<T> items;
    private RecyclerView recyclerView;
    private OnItemClickListener<T> onItemClickListener;
    private OnItemLongClickListener<T> onItemLongClickListener;
    private final SparseArray<OnItemClickListener2<T>> childClickListeners = new SparseArray<>();
    private static final int EXTRA_VIEW_TYPE = 0x7f0fffff;
    private View extraView;
    private static final int EMPTY_VIEW_TYPE = 0x7f0ffffe;
    private View emptyView;

    public BaseListAdapter() {
        this(0);
    }

    public BaseListAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    public BaseListAdapter(@LayoutRes int layoutResId, List<T> items) {
        this.layoutResId = layoutResId;
        this.items = items == null ? new ArrayList<>() : items;
    }

    public abstract void convert(@NonNull VH holder, int position, T item);

    public void convertPayloads(@NonNull VH holder, int position, T item, @NonNull List<Object> payloads) {
        convert(holder, position, item);
    }

    public int getItemViewType(int position, List<T> list) {
        return 0;
    }

    public boolean isViewType(int itemViewType) {
        return false;
    }

    @SuppressWarnings("unchecked")
    public VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        for (Class<?> c = getClass(); c != null && c != BaseListAdapter.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (VH) ((Class<?>) arg).getConstructor(View.class).newInstance(view);
                    } catch (ReflectiveOperationException e) {
                        return (VH) new BaseViewHolder(view);
                    }
                }
            }
        }
        return (VH) new BaseViewHolder(view);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == EXTRA_VIEW_TYPE) return (VH) new BaseViewHolder(extraView);
        if (viewType == EMPTY_VIEW_TYPE) return (VH) new BaseViewHolder(emptyView);
        VH holder = onCreateDefViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            return onItemLongClickListener != null && position != RecyclerView.NO_POSITION
                    && onItemLongClickListener.onItemLongClick(this, v, position);
        });
        for (int i = 0; i < childClickListeners.size(); i++) {
            OnItemClickListener2<T> listener = childClickListeners.valueAt(i);
            View child = holder.itemView.findViewById(childClickListeners.keyAt(i));
            if (child != null) {
                child.setOnClickListener(v -> {
                    int position = holder.getBindingAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onChildClick(this, v, position);
                    }
                });
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.getItemViewType() == EXTRA_VIEW_TYPE || holder.getItemViewType() == EMPTY_VIEW_TYPE) return;
        convert(holder, position, getItem(position));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            convertPayloads(holder, position, getItem(position), payloads);
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams && isViewType(holder.getItemViewType())) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (emptyView != null && items.isEmpty()) return EMPTY_VIEW_TYPE;
        if (extraView != null && position == items.size()) return EXTRA_VIEW_TYPE;
        return getItemViewType(position, items);
    }

    @Override
    public int getItemCount() {
        if (emptyView != null && items.isEmpty()) return 1;
        return items.size() + (extraView == null ? 0 : 1);
    }

    public void setEmptyView(View view) {
        emptyView = view;
        notifyDataSetChanged();
    }

    public void setEmptyView(View view, boolean show) {
        setEmptyView(show ? view : null);
    }

    public void setEmptyLayout(Context context, @LayoutRes int layoutResId, boolean show) {
        setEmptyView(show ? LayoutInflater.from(context).inflate(layoutResId, null, false) : null);
    }

    public void setItem(int position, T item) {
        items.set(position, item);
        notifyItemChanged(position);
    }

    private View pendingHeader;

    public void addExtraView(View view) {
        extraView = view;
        notifyDataSetChanged();
    }

    /**
     * Shows the view above the items: the list then runs a header adapter before this one (once a list holds
     * this adapter, if none does yet).
     */
    public void addHeaderView(View view) {
        RecyclerView list = recyclerView;
        if (list == null) {
            pendingHeader = view;
            return;
        }
        list.setAdapter(new androidx.recyclerview.widget.ConcatAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(view);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        }, this));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        View header = pendingHeader;
        if (header != null) {
            pendingHeader = null;
            recyclerView.post(() -> addHeaderView(header));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public Context getContext() {
        return recyclerView == null ? null : recyclerView.getContext();
    }

    public T getItem(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public List<T> getItems() {
        return items;
    }

    public void submitList(List<T> list) {
        this.items = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.onItemClickListener = listener;
    }

    public void removeAt(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public int getDataCount() {
        return items.size();
    }

    public int getDataSize() {
        return items.size();
    }

    public void add(T item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void addItems(List<T> list) {
        int start = items.size();
        items.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void insertItem(int position, T item) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    public void insertItems(int position, List<T> list) {
        items.addAll(position, list);
        notifyItemRangeInserted(position, list.size());
    }

    public void removeItem(int position) {
        removeAt(position);
    }

    public void remove(T item) {
        int position = items.indexOf(item);
        if (position >= 0) removeAt(position);
    }

    public void removeRange(int from, int to) {
        items.subList(from, to).clear();
        notifyItemRangeRemoved(from, to - from);
    }

    // Click on a row hands its item to the action.
    public void setOnItemClick(app.ads.Callbacks.Consumer2<T> action) {
        setOnItemClickListener((adapter, view, position) -> action.invoke(adapter.getItem(position)));
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<T> listener) {
        this.onItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(int viewId, OnItemClickListener2<T> listener) {
        childClickListeners.put(viewId, listener);
    }

    public interface OnItemClickListener<T> {
        void onItemClick(BaseListAdapter<T, ?> adapter, View view, int position);
    }

    public interface OnItemClickListener2<T> {
        void onChildClick(BaseListAdapter<T, ?> adapter, View view, int position);
    }

    public interface OnItemLongClickListener<T> {
        boolean onItemLongClick(BaseListAdapter<T, ?> adapter, View view, int position);
    }
}
