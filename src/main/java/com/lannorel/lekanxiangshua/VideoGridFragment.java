package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ui.ViewUtils;

import app.ads.MediaLibraryHelper;
import app.ads.ResIds2;
import common.TextDecryptor;
import android.os.Environment;
import java.io.File;
import java.util.Collections;
import codec.StringDecoder2;
import util.ListUtils;
import app.ads.StringFogDecryptor2;

public class VideoGridFragment extends BaseSortFragment {

    private final int pageSize = 15;
    private int page = 1;
    private boolean hasMore;

    private ArrayList<FileItem> allVideos = new ArrayList<>();

    private boolean selectAllFlag = true;

    private HashMap<String, ArrayList<FileItem>> videosByFolder = new HashMap<>();
    private List<String> folderNames = new ArrayList<>();
    private int selectedFolder = -1;

    private ColorListView folderTabs;
    private FileRecyclerView videoGrid;
    private TextView titleView;
    private TextView selectToggleView;
    private TextView emptyTextView;
    private Group folderPanelGroup;

    private boolean pendingReload;

    private LoaderManager loaderManager;
    private CursorLoader cursorLoader;
    private ThreadUtils.SimpleTask<ArrayList<FileItem>> loadTask;

    public static VideoGridFragment newInstance(
            Class<?> clazz, String title, boolean selectAllByDefault, int sortType) {

        Bundle args = new Bundle();
        args.putSerializable(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), clazz);
        args.putBoolean(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), selectAllByDefault);
        args.putInt(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), sortType);

        if (!TextUtils.isEmpty(title)) {
            args.putString(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), title);
        }

        VideoGridFragment fragment = new VideoGridFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.layoutId;
    }

    private int getLoaderId() {
        return 0;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        super.initArguments(savedInstanceState);

        loaderManager = LoaderManager.getInstance(this);
        emptyTextView = findView(ResIds2.ViewIds.emptyTextId);

        Drawable drawable = getResources().getDrawable(
                isReadOnly ? ResIds2.DrawableIds.drawableOn : ResIds2.DrawableIds.drawableOff);

        drawable.setBounds(0, 0,
                drawable.getMinimumWidth(),
                drawable.getMinimumHeight());

        emptyTextView.setCompoundDrawables(null, drawable, null, null);

        bindViews();

        setSortType(
                getArguments().getInt(TextDecryptor.decrypt(new byte[]{}, new byte[]{})),
                getArguments().getBoolean(TextDecryptor.decrypt(new byte[]{}, new byte[]{}))
        );

        setupScrollLoading();

        selectToggleView = findView(ResIds2.ViewIds.selectToggleId);
        updateToggleText();
        ViewUtils.setClickAction(selectToggleView, this::toggleSelectAll);
        ViewUtils.setClickAction(findView(ResIds2.ViewIds.overlayId), this::onOverlayClick);
        ViewUtils.setClickAction(findView(ResIds2.ViewIds.previewButtonId), this::openPreview);

        if (isUserVisible) {
            loadVideosWithPermission();
        }
    }

    // ===== UI =====

    private void bindViews() {

        // 文件夹筛选面板
        folderPanelGroup = findView(ResIds2.ViewIds.folderPanelGroupId);

        // 文件夹筛选面板中的文件夹列表
        folderTabs = findView(ResIds2.ViewIds.folderTabsId);

        if (isReadOnly) {
            folderTabs.applyDefaultStyle();
        }

        // 文件夹筛选面板中的文件夹列表点击回调
        getFolderAdapter().setOnItemClickListener(this::onFolderItemClick);

        // 筛选列表项目
        titleView = findView(ResIds2.ViewIds.titleTextId);

        if (isReadOnly) {
            titleView.setTextColor(0xFF546CF4);
            titleView.setCompoundDrawableTintList(ColorStateList.valueOf(0xFF546CF4));
        } else {
            titleView.setTextColor(0xFF6236FF);
        }

        // 点击标题展开或收起文件夹筛选面板
        ViewUtils.setClickAction(titleView, this::buildFolderList);
        ViewUtils.setClickAction(findView(ResIds2.ViewIds.closeButtonId), this::onCloseClick);
    }

    private BaseListAdapter<FileItem, ItemViewHolder> getVideoAdapter() {
        return videoGrid.getCustomAdapter();
    }

    private BaseListAdapter<app.ads.FileItem, ItemViewHolder> getFolderAdapter() {
        return folderTabs.getCustomAdapter();
    }

    private void setFolderPanelVisible(boolean visible) {

        boolean currentVisible = folderPanelGroup.getVisibility() == View.VISIBLE;

        if (currentVisible != visible) {
            folderPanelGroup.setVisibility(
                    visible ? View.VISIBLE : View.GONE
            );
        }
    }

    private void onOverlayClick() {
        setFolderPanelVisible(false);
    }

    private void onCloseClick() {
        setFolderPanelVisible(false);
    }

    private void openPreview() {
        setFolderPanelVisible(false);
        startActivity(
                new Intent(getActivity(), VideoListActivity.class)
                        .putExtras(getArguments())
        );
    }

    private void setupScrollLoading() {

        videoGrid = findView(ResIds2.ViewIds.videoGridId);

        videoGrid.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // dy>0 向下，dy<0 向上
                // canScrollVertically(1) 为 false 表示已滑到底部
                if (recyclerView.canScrollVertically(1)) {
                    return;
                }

                if (hasMore) {
                    loadPage(page + 1, selectedFolder);
                }
            }
        });

        getVideoAdapter().setOnItemClickListener(this::onVideoItemClick);

        startLoading();
    }

    private void onVideoItemClick(BaseListAdapter adapter, View view, int position) {
        FileItem item = (FileItem) adapter.getItem(position);
        openItem(item);
    }

    private void toggleSelectAll() {

        if (!hasMultipleFolders()) return;

        setFolderPanelVisible(false);

        selectAllFlag = !selectAllFlag;
        videoGrid.setListMode(selectAllFlag);

        updateToggleText();
    }

    private void updateToggleText() {
        selectToggleView.setText(
                selectAllFlag
                        ? TextDecryptor.decrypt(new byte[]{}, new byte[]{})
                        : TextDecryptor.decrypt(new byte[]{}, new byte[]{})
        );
    }

    // ===== Folder =====

    private void buildFolderList() {

        if (!hasMultipleFolders()) return;

        if (getFolderAdapter().getDataCount() == 0) {

            ArrayList<app.ads.FileItem> folders = new ArrayList<>();

            for (int i = 0; i < folderNames.size(); i++) {

                String name = folderNames.get(i);

                int count;
                String firstVideo = null;

                if (i == 0) {
                    count = allVideos.size();
                    if (allVideos.size() != 0) {
                        firstVideo = allVideos.get(0).path;
                    }
                } else {
                    ArrayList<FileItem> list = videosByFolder.get(name);
                    count = list.size();
                    if (list.size() != 0) {
                        firstVideo = list.get(0).path;
                    }
                }

                folders.add(
                        new app.ads.FileItem(name, count, firstVideo)
                );
            }

            getFolderAdapter().submitList(folders);
        }

        setFolderPanelVisible(folderPanelGroup.getVisibility() != View.VISIBLE);
    }

    private void onFolderItemClick(BaseListAdapter adapter, View view, int position) {
        if (selectedFolder != position) {
            selectFolder(position);
        }
    }

    private void selectFolder(int position) {

        folderTabs.setSelectedPosition(position);
        setFolderPanelVisible(false);

        if (selectedFolder < 0) return;

        showLoading(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));

        String folderName = folderNames.get(position);

        titleView.setText(folderName);

        selectedFolder = position;

        loadPage(1, position);

        hideLoading();
    }

    private boolean hasMultipleFolders() {
        return folderNames.size() > 1;
    }

    // ===== Paging =====

    public void loadPage(int requestPage, int folderIndex) {

        page = requestPage;

        ArrayList<FileItem> source =
                folderIndex == 0
                        ? allVideos
                        : videosByFolder.get(folderNames.get(folderIndex));

        int start = requestPage == 1 ? 0 : getVideoAdapter().getDataCount();
        // 页码在此自增，end 为自增后页码对应的条数
        int end = ++page * pageSize;

        int total = source == null ? 0 : source.size();

        if (end > total) end = total;

        hasMore = total > end;

        if (requestPage == 1) {

            if (total == 0) {

                getVideoAdapter().submitList(null);

                if (emptyTextView.getVisibility() != View.VISIBLE) {
                    emptyTextView.setVisibility(View.VISIBLE);
                }

            } else {

                // 应用排序
                sortItems(source);

                List<FileItem> sublist = source.subList(0, end);

                getVideoAdapter().submitList(sublist);

                if (emptyTextView.getVisibility() == View.VISIBLE) {
                    emptyTextView.setVisibility(View.GONE);
                }
            }

        } else {
            getVideoAdapter().addItems(source.subList(start, end));
        }
    }

    // ===== Observer =====

    private void loadVideosWithPermission() {

        registerObserver(getVideoUri(), () -> {
            onPermissionGranted();
        });
    }

    private void onPermissionGranted() {
        TextDecryptor.decrypt(new byte[]{}, new byte[]{});

        TextDecryptor.decrypt(new byte[]{}, new byte[]{});

        pendingReload = true;

        reloadIfNeeded();
    }

    private void reloadIfNeeded() {

        if (pendingReload && isUserVisible) {
            pendingReload = false;
            loaderManager.restartLoader(
                    getLoaderId(),
                    null,
                    createLoaderCallbacks()
            );
        }
    }

    // ===== Loader =====

    private Uri getVideoUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    private void startLoading() {
        showLoading(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        loaderManager.initLoader(
                getLoaderId(),
                null,
                createLoaderCallbacks()
        );
    }

    private LoaderManager.LoaderCallbacks<Cursor> createLoaderCallbacks(){

        return new LoaderManager.LoaderCallbacks<Cursor>() {

            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {

                if (cursorLoader == null) {
                    String[] projection = new String[]{};

                    cursorLoader = new CursorLoader(
                            getContext(),
                            getVideoUri(),
                            projection,
                            null,
                            null,
                            TextDecryptor.decrypt(new byte[]{}, new byte[]{})
                    );
                }

                return cursorLoader;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {

                if (isActivityGone()) return;

                TextDecryptor.decrypt(new byte[]{}, new byte[]{});

                TextDecryptor.decrypt(new byte[]{}, new byte[]{});

                if (loadTask != null) {
                    loadTask.cancel();
                }

                ThreadUtils.executeByCached(loadTask = new ThreadUtils.SimpleTask<ArrayList<FileItem>>() {

                    @Override
                    public ArrayList<FileItem> doInBackground() {

                        if (data == null || data.isClosed() || isActivityGone()) {
                            return null;
                        }

                        videosByFolder.clear();

                        ArrayList<FileItem> result = new ArrayList<>();

                        while (!data.isClosed()
                                && data.moveToNext()
                                && !isActivityGone()) {

                            FileItem item = new FileItem();

                            MediaLibraryHelper.getInstance().readMediaItem(data, item);

                            result.add(item);

                            // 按照 father 文件夹对视频进行分类
                            String father = item.remark;

                            if (!videosByFolder.containsKey(father)) {
                                videosByFolder.put(father, new ArrayList<>());
                            }

                            videosByFolder.get(father).add(item);
                        }

                        data.close();

                        return result;
                    }

                    @Override
                    public void onSuccess(ArrayList<FileItem> result) {

                        if (isActivityGone()) return;

                        folderNames.clear();
                        allVideos.clear();

                        // 用 videosByFolder 来填充 folderNames
                        if (videosByFolder.size() > 0) {
                            folderNames.addAll(videosByFolder.keySet());
                        }

                        // 先放置文件夹名称
                        folderNames.add(0, TextDecryptor.decrypt(new byte[]{}, new byte[]{}));

                        // 再放置查询到的视频
                        if (result != null && result.size() > 0) {
                            allVideos.addAll(result);
                        }

                        // 默认进入文件夹一
                        selectFolder(selectedFolder = 0);
                    }

                    @Override
                    public void onCancel() {
                        super.onCancel();

                        if (isActivityGone()) return;

                        cursorLoader = null;
                        hideLoading();
                    }
                });
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

                if (loadTask != null) {
                    loadTask.cancel();
                }

                showLoading(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        };
    }

    @Override
    public void onDestroyView() {

        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }

        if (cursorLoader != null && cursorLoader.isStarted()) {
            cursorLoader.stopLoading();
        }

        if (loadTask != null) {
            ThreadUtils.cancel(loadTask);
        }

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        reloadIfNeeded();
    }

    // ===== Visibility =====

    @Override
    public void setVisibleState(boolean currentVisible) {
        super.setVisibleState(currentVisible);

        if (currentVisible && isAdded()) {
            loadVideosWithPermission();
        } else {
            if (!currentVisible) {
                unregisterObserver();
            }
        }
    }

    @Override
    public void setSortType(int sortType, boolean desc) {
        super.setSortType(sortType, desc);
        selectFolder(selectedFolder);
    }
}
