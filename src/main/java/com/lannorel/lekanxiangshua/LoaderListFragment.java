package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list page: the subclass gives the adapter, the item decoration and the loader whose items fill the list.
 */
public abstract class LoaderListFragment<T> extends BaseFragment3 {
    private RecyclerView recyclerView;
    private BaseListAdapter<T, ?> adapter;

    /** The loader whose items fill the list; a list without one stays as its adapter starts. */
    public ListLoader<T> createLoader() {
        return null;
    }

    public abstract BaseListAdapter<T, ?> createAdapter();

    public RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public void initArguments(Bundle bundle) {
        recyclerView = findView(R.id.list_page_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView.ItemDecoration decoration = createItemDecoration();
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        ListLoader<T> loader = createLoader();
        if (loader != null) {
            loader.load(items -> {
                if (isAdded() && adapter != null) {
                    adapter.submitList(items);
                }
            });
        }
    }
}
