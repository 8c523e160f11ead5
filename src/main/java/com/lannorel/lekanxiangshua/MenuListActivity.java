package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ads.AppManager;
import app.ads.TemplateItem;

/**
 * Menu page opened from the profile card: lists the menu entries the server sent, one a row.
 */
public class MenuListActivity extends BaseActivity {

    private final List<TemplateItem> entries = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_menu_list;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.menu_list_back).setOnClickListener(v -> finish());
        RecyclerView recyclerView = findViewById(R.id.menu_list_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.Adapter<BaseViewHolder> adapter = new RecyclerView.Adapter<BaseViewHolder>() {
            @NonNull
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(parent, R.layout.item_menu_entry);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                holder.setText(R.id.menu_entry_title, entries.get(position).label);
            }

            @Override
            public int getItemCount() {
                return entries.size();
            }
        };
        recyclerView.setAdapter(adapter);
        AppManager.getInstance().getItemsLiveData().observe(this, list -> {
            entries.clear();
            if (list != null) {
                entries.addAll(list);
            }
            adapter.notifyDataSetChanged();
        });
    }
}
