package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.PageFragment;

// Base of the withdraw list screens: the subclass hands its list to setupRecyclerView; showListWhenLaidOut reports
// onStatusChanged(true) while the list loads and onStatusChanged(false) once the list has laid out.
public abstract class WithdrawBaseActivity extends BaseActivity {
    private RecyclerView listView;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    public void setupRecyclerView(RecyclerView recyclerView) {
        this.listView = recyclerView;
    }

    /** Reports the loading state until the list has laid out its items. */
    public void showListWhenLaidOut() {
        onStatusChanged(true);
        if (listView == null) {
            onStatusChanged(false);
            return;
        }
        listView.post(() -> onStatusChanged(false));
    }

    public abstract void onStatusChanged(boolean isLoading);

    private ListItemAdapter itemAdapter;

    /** The list's adapter; a screen may give one drawn with its own item layout. */
    public ListItemAdapter createAdapter() {
        return new ListItemAdapter();
    }

    /** The page shown in the screen's page container, when the screen has one. */
    public PageFragment createPageFragment() {
        return null;
    }

    /** The dialog shown when a list item is tapped. */
    public StatusDialog createDialog() {
        return null;
    }

    /** Puts the adapter on the list and attaches the page, then shows the list once it has laid out. */
    public void loadItems() {
        if (itemAdapter == null) {
            itemAdapter = createAdapter();
            itemAdapter.setOnItemClickListener((adapter, view, position) -> {
                StatusDialog dialog = createDialog();
                if (dialog != null) {
                    dialog.show(getSupportFragmentManager());
                }
            });
            if (listView != null) {
                listView.setAdapter(itemAdapter);
            }
            PageFragment page = createPageFragment();
            if (page != null) {
                page.attachFragment(this, false);
            }
        }
        showListWhenLaidOut();
    }
}
