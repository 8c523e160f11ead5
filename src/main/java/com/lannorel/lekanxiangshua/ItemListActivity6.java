/*
 * Shows the stored media items as a vertical list, opens an editor screen to add one while fewer
 * than six exist, and deletes an unselected item after a long-press confirmation. initViews binds
 * the views, wires the header click and the shared ready observer, then configures the list and
 * loads it. A successful delete posts true to that ready value, and the observer turns that into a
 * reload. loadItems queries every item, switches between the footer text and the list through the
 * inherited constraintSet, and hands the result to the adapter.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;

import util.DensityUtils;

import ui.ViewUtils;

import app.ads.AppState;
import app.ads.MediaItem;
import app.ads.PetDataManager;
import core.R;
import core.StringDecryptor;

/**
 * 素材列表页
 */
public class ItemListActivity6 extends ImagePickActivity {

    public BaseListAdapter<MediaItem, ItemViewHolder> itemAdapter;
    private RecyclerView itemList;
    private TextView headerText;
    private TextView footerText;
    /**
     * Created on the first long press and reused afterwards; its confirm callback is replaced on
     * every show.
     */
    private ConfirmDialog dialog;

    private void bindViews() {
        itemList = findViewById(R.id.itemList);
        headerText = findViewById(R.id.headerText);
        footerText = findViewById(R.id.footerText);
    }

    public static void start(Context context) {
        // A null context is ignored without error.
        if (context == null) return;
        Intent intent = new Intent(context, ItemListActivity6.class);
        context.startActivity(intent);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        bindViews();
        // Observers are set up before init, so itemAdapter is still null here; code reached from
        // these listeners checks it.
        setupObservers();
        init();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_activity;
    }

    private void init() {
        itemList.setLayoutManager(new LinearLayoutManager(this));
        itemList.addItemDecoration(new SpacingDecoration(DensityUtils.dp(15), 1, false));
        itemAdapter = getItemAdapter();
        itemAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            showItemActions(position);
            // Returning true consumes the long press.
            return true;
        });
        itemList.setAdapter(itemAdapter);
        loadItems();
    }

    private void setupObservers() {
        ViewUtils.setOnClick(headerText, () -> tryAddItem());

        // Without the shared value the header click still works, but nothing reloads the list
        // automatically.
        if (AppState.getInstance().getReady() == null) return;
        AppState.getInstance().getReady().observe(this, refresh -> {
            // Null and false are ignored; only true triggers a reload.
            if (refresh != null && refresh) {
                refresh(ItemListActivity6.this);
            }
        });
    }

    private void tryAddItem() {
        // The limit is six: at six or more items a toast is shown and the editor is not opened.
        if (itemAdapter != null && itemAdapter.getItemCount() >= 6) {
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        openEditor();
    }

    private void showItemActions(int position) {
        if (dialog == null) {
            dialog = new ConfirmDialog();
        }

        dialog.setBackgroundRes(getDialogStyle());
        dialog.setConfirmCallback(() -> {
            // The position is captured when the dialog is shown but resolved only on confirm, so
            // it reads whatever sits at that index then.
            Object item = itemAdapter.getItem(position);
            // instanceof also rejects a null item.
            if (!(item instanceof MediaItem)) return;

            MediaItem mediaItem = (MediaItem) item;
            // Selected items are never deleted; confirming on one does nothing.
            if (!mediaItem.getSelected()) {
                PetDataManager.getInstance().deletePet(mediaItem, result -> {
                    if (result != null && result == PetDataManager.RESULT_OK) {
                        ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                        if (AppState.getInstance().getReady() != null) {
                            // postValue lets this run from a non-main-thread callback; the
                            // observer set up in setupObservers then reloads the list.
                            AppState.getInstance().getReady().postValue(true);
                        }
                    }
                });
            }
        });

        // Skips showing once the fragment manager is destroyed, and avoids adding the same dialog
        // twice.
        if (!getSupportFragmentManager().isDestroyed() && !dialog.isAdded()) {
            dialog.show4(getSupportFragmentManager(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public void openEditor() {
        Intent intent = new Intent(this, AddPetActivity.class);
        startActivity(intent);
    }

    public static void refresh(ItemListActivity6 activity) {
        activity.loadItems();
    }

    /**
     * 加载列表，并按是否为空切换显示
     */
    private void loadItems() {
        PetDataManager.getInstance().queryAllPets(list -> {
            // A null result is handled like an empty list.
            boolean isEmpty = list == null || list.isEmpty();
            // Without a constraint set the visibility stays as it is, but the list is still
            // submitted.
            if (constraintSet != null) {
                constraintSet.setVisibility(footerText.getId(), isEmpty ? View.VISIBLE : View.INVISIBLE);
                constraintSet.setVisibility(itemList.getId(), isEmpty ? View.INVISIBLE : View.VISIBLE);
                constraintSet.applyTo(rootLayout);
            }

            if (itemAdapter != null) {
                itemAdapter.submitList(list);
            }
        });
    }

    public BaseListAdapter<MediaItem, ItemViewHolder> getItemAdapter() {
        // Returns the existing adapter if there is one; otherwise it builds a new
        // EpisodeItemBinder on each call.
        return itemAdapter != null ? itemAdapter : new EpisodeItemBinder();
    }

    @Override
    public String getTitleText() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isPreviewVisible() {
        return false;
    }

    public int getDialogStyle() {
        return 0;
    }
}
