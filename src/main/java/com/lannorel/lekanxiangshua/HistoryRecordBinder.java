package com.lannorel.lekanxiangshua;

import androidx.annotation.NonNull;

/**
 * 把一条记录绑定到列表项上
 */
public interface HistoryRecordBinder<T> {
    void bindItem(@NonNull RecyclerViewHolder holder, int position, T item);
}
