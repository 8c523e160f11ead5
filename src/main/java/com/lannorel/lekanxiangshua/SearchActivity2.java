/*
 * Search screen built on ImageUploadActivity2, with a text input, a four-column grid of
 * AnswerRecord entries and a vertical list of ListEntry2 results. In the grid, one entry can be
 * selected or an image upload can be started. initViews binds views, then listeners, then both
 * lists. The grid fills itself through loadPageList and the onPageListLoaded callback, and
 * onImageUploaded adds new entries to it. Tapping the search view gathers the trimmed input, the
 * selected grid entry and the current result items and hands them to setPageData.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.DensityUtils;

import ui.ViewUtils;

import app.ads.ResIds2;
import app.ads.AnswerRecord;
import app.ads.ListEntry2;

public class SearchActivity2 extends ImageUploadActivity2 {
    private ImageView backButton;
    private EditText searchInput;
    private RecyclerView gridView;
    private RecyclerView resultList;
    private TextView searchView;

    private IconPickerAdapter gridAdapter;
    private ItemAdapter resultAdapter;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.SEARCH_LAYOUT;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        // Views are looked up first because listener binding and list setup both dereference these
        // fields.
        bindViews();
        bindListeners();
        init();
    }

    private void bindListeners() {
        ViewUtils.setSafeClick(backButton, this::closePage);
        ViewUtils.setSafeClick(searchView, this::performSearch);
    }

    private void closePage() {
        finish();
    }

    private void performSearch() {
        String text = searchInput.getText().toString().trim();
        // The null checks let this pass a null page or null items to setPageData when an adapter
        // has not been created.
        AnswerRecord page = gridAdapter != null ? gridAdapter.getSelectedItem() : null;
        List<ListEntry2> items = resultAdapter != null ? resultAdapter.getItems() : null;
        setPageData(text, page, items);
    }

    @Override
    public void onImageUploaded(AnswerRecord page) {
        if (gridAdapter != null) {
            int count = gridAdapter.getItemCount();
            // Passes index count - 1: with 5 entries the new page goes in at 4, and on an empty
            // grid Math.max keeps the index at 0 rather than -1.
            gridAdapter.insertItem(Math.max(0, count - 1), page);
        }
    }

    @Override
    public void onPageListLoaded(List<AnswerRecord> pages) {
        if (gridAdapter != null) {
            gridAdapter.submitList(pages);
        }
    }

    private void init() {
        initGrid();
        initResultList();
    }

    private void initResultList() {
        // createGridLayout returns a LinearLayoutManager, so results stack in one vertical column.
        resultList.setLayoutManager(createGridLayout());
        resultList.addItemDecoration(createResultDecoration());
        resultAdapter = createResultAdapter();
        resultAdapter.loadItems();
        resultList.setAdapter(resultAdapter);
    }

    private void initGrid() {
        gridView.setLayoutManager(createListLayout());
        gridView.addItemDecoration(createGridDecoration());
        gridAdapter = createGridAdapter();
        gridAdapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener<AnswerRecord>() {
            @Override
            public void onItemClick(BaseListAdapter<AnswerRecord, ?> adapter, View view, int position) {
                if (adapter == null) return;
                AnswerRecord item = adapter.getItem(position);
                if (item == null) return;
                // A visible entry starts image picking, directly when permissions are held and
                // through showPicker otherwise; any other entry becomes the selection.
                if (item.isVisible()) {
                    if (hasRequiredPermissions()) {
                        pickImage();
                    } else {
                        showPicker();
                    }
                } else {
                    gridAdapter.setSelectedPosition(position);
                }
            }
        });
        gridView.setAdapter(gridAdapter);

        // Called after the adapter is attached, so onPageListLoaded finds gridAdapter non-null
        // when the pages arrive.
        loadPageList();
    }


    private void bindViews() {
        backButton = findViewById(ResIds2.ViewIds.BACK_BUTTON);
        searchInput = findViewById(ResIds2.ViewIds.SEARCH_INPUT);
        gridView = findViewById(ResIds2.ViewIds.GRID_VIEW);
        resultList = findViewById(ResIds2.ViewIds.RESULT_LIST);
        searchView = findViewById(ResIds2.ViewIds.SEARCH_VIEW);
    }

    /**
     * These factories are public and non-final, so a subclass can swap layouts, adapters or
     * decorations; this one yields the 4-column grid used by gridView.
     */
    public RecyclerView.LayoutManager createListLayout(){
        return new GridLayoutManager(this, 4);
    }
    public RecyclerView.LayoutManager createGridLayout(){
        return new LinearLayoutManager(this);
    }
    public IconPickerAdapter createGridAdapter(){
        return new IconPickerAdapter();
    }
    public ItemAdapter createResultAdapter(){
        return new ItemAdapter(getSupportFragmentManager());
    }

    public RecyclerView.ItemDecoration createGridDecoration(){
        // Spacing of 21 dp is converted to pixels, and the span count 4 matches the columns from
        // createListLayout.
        return new GridSpacingDecoration(DensityUtils.dp(21.0F), 4, false);
    }
    public RecyclerView.ItemDecoration createResultDecoration(){
        return new DividerDecoration2(getDrawable(ResIds2.DrawableIds2.DIVIDER_DRAWABLE));
    }
}
