/*
 * Screen for one record chosen by id: the top shows its icon, name and cover plus a two-column
 * grid of four info rows from queryPetById, and the side list shows QuizItem entries from
 * queryDiaryPage, ten per page. initViews reads the id and must run findViews, bindListeners and
 * init in that order, because listeners and adapters use the views found first. The page field is
 * shared by load-more, which increments it, and by refresh, AppState signals and deletes, which
 * reset it to 1. Page 1 results clear the list and toggle between the list and an empty view. Two
 * AppState observers patch single rows or trigger reloads. Deletes go through a ConfirmDialog
 * before deleteDiary is called.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import util.DensityUtils;
import util.DateUtils2;
import app.ads.ScreenUtils2;

import ui.ViewUtils;

import app.ads.AppState;
import app.ads.Callbacks;
import app.ads.MediaItem;
import app.ads.PageInfo;
import app.ads.PetDataManager;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public class ItemListActivity4 extends BaseActivity {
    /**
     * -1 means no id was supplied; initViews finishes the activity when it still holds this value
     * after reading the intent.
     */
    private long itemId = -1;
    private RecyclerView itemList, sideList;
    private SmartRefreshLayout refreshLayout;
    private ImageView closeButton, typeIcon, coverImage;
    private TextView nameText, actionText;
    private PageInfoAdapter itemAdapter;
    private SideAdapter sideAdapter;
    private ConfirmDialog confirmDialog;
    /**
     * Page number starting at 1; onLoadMore increments it before querying and resetPage sets it
     * back to 1, so it always names the page loadItems requests next.
     */
    private int page = 1;
    private final int pageSize = 10;
    private ConstraintLayout rootLayout, contentLayout;
    /**
     * Used once in findViews to push the cover container down; contentSet below is kept so
     * loadItems can switch visibility again on every first-page load.
     */
    private ConstraintSet layoutSet;
    private ConstraintSet contentSet;
    // Set once the first page has been delivered; data observers ignore updates until then
    private boolean loading = false;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_item_list;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    /**
     * A null context is ignored; otherwise the id travels as a long extra under a key produced by
     * StringFogDecryptor2.
     */
    public static void start(Context context, long id) {
        if (context == null) return;
        Intent intent = new Intent(context, ItemListActivity4.class);
        intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), id);
        context.startActivity(intent);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        
        if (getIntent() != null) {
            // A missing extra yields the default -1, which the next check treats the same as no
            // intent.
            itemId = getIntent().getLongExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), -1);
        }
        // Returning here skips view setup entirely, so nothing queries the data manager with an
        // invalid id.
        if (itemId == -1) { finish(); return; }
        
        findViews();
        bindListeners();
        init();
    }

    private void findViews() {
        closeButton = findViewById(ResIds2.ViewIds.iv_back);
        typeIcon = findViewById(ResIds2.ViewIds.iv_type_icon);
        coverImage = findViewById(ResIds2.ViewIds.iv_cover);
        nameText = findViewById(ResIds2.ViewIds.tv_name);
        actionText = findViewById(ResIds2.ViewIds.btn_view_all);
        itemList = findViewById(ResIds2.ViewIds.recycler_view);
        sideList = findViewById(ResIds2.ViewIds.recycler_view_right);
        refreshLayout = findViewById(ResIds2.ViewIds.refresh_layout);
        contentLayout = findViewById(ResIds2.ViewIds.content_layout);
        rootLayout = findViewById(ResIds2.ViewIds.root);
        
        // Push the cover container below the status bar
        layoutSet = new ConstraintSet();
        layoutSet.clone(rootLayout);
        // For example, if dp2px(10) returns 30 and the status bar is 72 px tall, the cover
        // container gets a 102 px top margin.
        int marginTop = DensityUtils.dp2px(10) + ScreenUtils2.getStatusBarHeight();
        layoutSet.setMargin(ResIds2.ViewIds.cover_container, ConstraintSet.TOP, marginTop);
        layoutSet.applyTo(rootLayout);

        contentSet = new ConstraintSet();
        // Cloning snapshots the content layout's current constraints so later visibility changes
        // start from them.
        contentSet.clone(contentLayout);
    }

    private void bindListeners() {
        ViewUtils.setOnClick(closeButton, this::closeActivity);
        ViewUtils.setOnClick(actionText, this::openItemDetail);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incrementing before the query makes loadItems fetch the following page; the
                // results are appended to the list.
                page++;
                loadItems();
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                resetPage();
            }
        });
    }

    private void init() {
        itemList.setLayoutManager(new GridLayoutManager(this, 2));
        // The span count 2 passed to the decoration matches the grid's two columns, so the 14 dp
        // spacing is computed per column.
        itemList.addItemDecoration(new GridSpacingDecoration(DensityUtils.dp2px(14), 2, false));
        itemAdapter = new PageInfoAdapter();
        itemList.setAdapter(itemAdapter);

        sideList.setLayoutManager(new LinearLayoutManager(this));
        sideList.addItemDecoration(new BitmapItemDecoration(this));

        sideAdapter = new SideAdapter();
        sideAdapter.setOnItemChildClickListener(ResIds2.ViewIds.item_root, new BaseItemAdapter.OnItemClickListener2<QuizItem>() {
            @Override
            public void onChildClick(BaseListAdapter<QuizItem, ?> adapter, View view, int position) {
                // getItem may return null if the position is no longer valid, in which case the
                // click is ignored.
                QuizItem item = sideAdapter.getItem(position);
                if (item == null) return;
                DiaryActivity.startWithItem(ItemListActivity4.this, item);
            }
        });
        sideAdapter.setOnItemChildClickListener(ResIds2.ViewIds.iv_delete, new BaseItemAdapter.OnItemClickListener2<QuizItem>() {
            @Override
            public void onChildClick(BaseListAdapter<QuizItem, ?> adapter, View view, int position) {
                // Only opens a confirmation; the row is removed after the data manager reports
                // success.
                deleteItem(position);
            }
        });
        sideList.setAdapter(sideAdapter);

        // Observers are registered before the first page request, but they act only after loading
        // turns true in its callback.
        loadItemDetail();
        observeData();
        loadItems();
    }

    private void observeData() {
        // The error stream delivers an updated QuizItem; the first row with an equal start time is
        // replaced in place and only that row is redrawn.
        AppState.getInstance().error.observe(this, quizItem -> {
            if (!loading) return;
            if (quizItem == null || sideAdapter == null || sideAdapter.getItemCount() <= 0) return;

            List<QuizItem> list = sideAdapter.getItems();
            if (list == null) return;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getStartTime().equals(quizItem.getStartTime())) {
                    list.set(i, quizItem);
                    sideAdapter.notifyItemChanged(i);
                    break;
                }
            }
        });
        // Only a true value reloads from page 1; false and null are ignored.
        AppState.getInstance().visible.observe(this, isRefresh -> {
            if (!loading || isRefresh == null) return;
            if (isRefresh) { resetPage(); }
        });
    }

    public void loadItemDetail() {
        PetDataManager.getInstance().queryPetById(itemId, new Callbacks.Consumer2<MediaItem>() {
            @Override
            public void invoke(MediaItem item) {
                if (item == null) return;
                // A count of exactly 2 selects the secondary type icon; any other count selects
                // the primary one.
                typeIcon.setImageResource(item.getCount() == 2 ? ResIds2.DrawableIds2.ic_type_secondary : ResIds2.DrawableIds2.ic_type_primary);
                nameText.setText(item.getSubtitle());
                // When no bitmap is cached, the title is used as a file path to decode; a
                // successful decode is stored on the item so later displays reuse it, and a failed
                // decode leaves the cover unchanged.
                if (item.getThumbnail() == null) {
                    if (!TextUtils.isEmpty(item.getTitle())) {
                        Bitmap bitmap = BitmapFactory.decodeFile(item.getTitle());
                        if (bitmap != null) { item.setThumbnail(bitmap); coverImage.setImageBitmap(bitmap); }
                    }
                } else {
                    coverImage.setImageBitmap(item.getThumbnail());
                }

                // Four rows in fixed order: time, visible, pinned and enabled, each with its own
                // icon.
                List<PageInfo> items = new ArrayList<>();
                String lastTime = DateUtils2.format(item.getTimestamp(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                String validTime = item.getAgeText();
                // The formatted timestamp and the age text are joined with decrypted separator
                // strings.
                items.add(new PageInfo(ResIds2.DrawableIds2.ic_info_time, lastTime + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + validTime + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
                // Each of these rows picks one of two decrypted labels according to the matching
                // boolean flag.
                items.add(new PageInfo(ResIds2.DrawableIds2.ic_info_visible, item.getVisible() ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
                items.add(new PageInfo(ResIds2.DrawableIds2.ic_info_pinned, item.getPinned() ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
                items.add(new PageInfo(ResIds2.DrawableIds2.ic_info_enabled, item.getEnabled() ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));

                if (itemAdapter != null) itemAdapter.submitList(items);
            }
        });
    }

    public void loadItems() {
        // Requests rows for the current page with a page size of 10; the callback handles both
        // first and later pages.
        PetDataManager.getInstance().queryDiaryPage(itemId, page, pageSize, new Callbacks.Consumer2<List<QuizItem>>() {
            @Override
            public void invoke(List<QuizItem> items) {
                // The first delivered page, even an empty one, enables the AppState observers.
                loading = true;
                // Both indicators are finished because the request may come from either a refresh
                // or a load-more.
                if (refreshLayout != null) { refreshLayout.finishLoadMore(); refreshLayout.finishRefresh(); }
                boolean isEmpty = items == null || items.isEmpty();
                // On page 1 the list is cleared before appending, and either the refresh layout or
                // rl_empty is shown. For example, an empty refresh result hides the list and shows
                // the empty view.
                if (page == 1) {
                    if (sideAdapter != null) sideAdapter.submitList(null);
                    contentSet.setVisibility(refreshLayout.getId(), isEmpty ? View.INVISIBLE : View.VISIBLE);
                    contentSet.setVisibility(ResIds2.ViewIds.rl_empty, isEmpty ? View.VISIBLE : View.INVISIBLE);
                    contentSet.applyTo(contentLayout);
                }
                // An empty later page appends nothing and keeps the rows already shown.
                if (isEmpty) { return; }
                // Appended after any page 1 clear above, so a refresh replaces the rows and
                // load-more extends them.
                if (sideAdapter != null) sideAdapter.addItems(items);
            }
        });
    }

    /**
     * Opens PublishActivity for the same record id this screen shows.
     */
    private void openItemDetail() { PublishActivity.startForId(this, itemId); }

    private void resetPage() { page = 1; loadItems(); }

    private void closeActivity() { finish(); }

    public void deleteItem(int position) {
        // One dialog is reused; its callback is replaced on each call so it acts on the most
        // recently tapped position.
        if (confirmDialog == null) confirmDialog = new ConfirmDialog();
        confirmDialog.setConfirmCallback(new Callbacks.Action() {
            @Override
            public void invoke() {
                if (sideAdapter == null) return;
                QuizItem item = sideAdapter.getItem(position);
                if (item != null) {
                    // Deletion is keyed by the entry's start time; any result other than
                    // RESULT_OK, including null, leaves the list untouched.
                    PetDataManager.getInstance().deleteDiary(item.getStartTime(), new Callbacks.Consumer2<Integer>() {
                        @Override
                        public void invoke(Integer result) {
                            if (result == null || result != PetDataManager.RESULT_OK) { return; }
                            sideAdapter.removeAt(position);
                            // Removing the last visible row reloads page 1, which shows the empty
                            // view if nothing remains.
                            if (sideAdapter.getItemCount() <= 0) {
                                resetPage();
                            }
                        }
                    });
                }
            }
        });
        // The dialog is shown only when the fragment manager is not destroyed and the dialog is
        // not already added, since adding the same fragment twice throws IllegalStateException.
        if (!getSupportFragmentManager().isDestroyed() && !confirmDialog.isAdded()) confirmDialog.show4(getSupportFragmentManager(), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }
}
