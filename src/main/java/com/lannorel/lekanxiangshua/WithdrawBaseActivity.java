package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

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
}
