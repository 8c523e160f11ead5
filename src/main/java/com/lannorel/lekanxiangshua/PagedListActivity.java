package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** A list screen: its list takes the layout manager, spacing and adapter that the screen creates. */
public abstract class PagedListActivity extends BaseActivity {

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(createLayoutManager());
        list.addItemDecoration(createItemDecoration());
        list.setAdapter(createAdapter());
    }

    public abstract RecyclerView.Adapter<?> createAdapter();

    public abstract RecyclerView.LayoutManager createLayoutManager();

    public abstract RecyclerView.ItemDecoration createItemDecoration();
}
