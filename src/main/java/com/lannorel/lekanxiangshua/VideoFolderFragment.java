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

import common.FolderItem;
import app.ads.MediaLibraryHelper;
import app.ads.ResIds2;
import common.TextDecryptor;
import android.os.Environment;
import java.io.File;
import java.util.Collections;
import codec.StringDecoder2;
import util.ListUtils;
import app.ads.StringFogDecryptor2;

public class VideoFolderFragment extends BaseSortFragment {

    private final int pageSize = 15;
    private int page = 1;
    private boolean hasMore;

    private ArrayList<FileItem> allVideos = new ArrayList<>();

    private boolean selectAllFlag = true;

    private HashMap<String, ArrayList<FileItem>> videosByFolder = new HashMap<>();
    private List<String> folderNames = new ArrayList<>();
    private int selectedFolder = -1;

    private ColorListView folderTabs;
    private VideoRecyclerView videoGrid;
    private TextView titleView;
    private TextView selectToggleView;
    private TextView emptyTextView;
    private Group folderPanelGroup;

    private boolean pendingReload;

    private LoaderManager loaderManager;
    private CursorLoader cursorLoader;
    private ThreadUtils.SimpleTask<ArrayList<FileItem>> loadTask;

    public static VideoFolderFragment newInstance(
            Class<?> clazz, String title, boolean selectAllByDefault, int sortType) {

        Bundle args = new Bundle();
        args.putSerializable(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), clazz);
        args.putBoolean(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), selectAllByDefault);
        args.putInt(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), sortType);

        if (!TextUtils.isEmpty(title)) {
            args.putString(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), title);
        }

        VideoFolderFragment fragment = new VideoFolderFragment();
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

    private ItemAdapter<FileItem, ItemHolder> getVideoAdapter() {
        return videoGrid.getCustomAdapter();
    }

    private ItemAdapter<FolderItem, ItemHolder> getFolderAdapter() {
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

    private void onVideoItemClick(ItemAdapter adapter, View view, int position) {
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

            ArrayList<FolderItem> folders = new ArrayList<>();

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
                        new FolderItem(name, count, firstVideo)
                );
            }

            getFolderAdapter().submitList(folders);
        }

        setFolderPanelVisible(folderPanelGroup.getVisibility() != View.VISIBLE);
    }

    private void onFolderItemClick(ItemAdapter adapter, View view, int position) {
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
            getVideoAdapter().appendItems(source.subList(start, end));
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

    // Directories from the storage root down to the one currently shown
    private ArrayList<File> directoryStack;

    private PathNavigatorView pathNavigator;

    private VideoListView videoList;

    private ArrayList<FileItem> videoItems;

    private ArrayList<FileItem> folderItems;

    private TextView emptyHint;

    private TextView backButton;

    private boolean hasLoaded;

    private boolean loadPending;

    private ThreadUtils.SimpleTask<ArrayList<FileItem>> scanTask;

    public VideoFolderFragment() {
        videoItems = new ArrayList<>();
        markStep(0.14666094448594402, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        folderItems = new ArrayList<>();
    }

    public boolean handleBackPressed() {
        if (directoryStack != null && directoryStack.size() > 1) {
            if (backButton != null) {
                markStep(0.9660869333430769, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                backButton.performClick();
                return true;
            }
        }

        return false;
    }

    private void requestStoragePermission() {
        registerObserver(buildFilesUri(), this::startLoadingWhenReady);
        markStep(0.5129288959846282, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void cancelLoading() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        if (cursorLoader != null && cursorLoader.isStarted()) {
            markStep(0.4462390649960438, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            cursorLoader.stopLoading();
        }
        if (scanTask != null) {
            ThreadUtils.cancel(scanTask);
        }
    }

    private void startLoadingWhenReady() {
        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        markStep(0.6087712703230852, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        loadPending = true;
        loadIfReady();
    }

    private void loadIfReady() {
        if (loadPending && isUserVisible) {
            markStep(0.6549751469155243, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            loadPending = false;
            loaderManager.restartLoader(getLoaderId(), null, createLoaderCallbacks(directoryStack.get(directoryStack.size() - 1), getSortType(), isAscending()));
        }
    }

    private void initRootDirectory() {
        if (directoryStack == null) {
            markStep(0.24880127529425577, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            directoryStack = new ArrayList<>();
        }
        directoryStack.add(Environment.getExternalStorageDirectory());
        loadDirectory(directoryStack.get(0), getSortType(), isAscending());
    }

    private void loadCurrentDirectory() {
        loadDirectory(directoryStack.get(directoryStack.size() - 1), getSortType(), isAscending());
        markStep(0.7747583136858671, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void loadDirectory(File directory, int sortType, boolean isAscending) {
        hasLoaded = false;
        markStep(0.6909223845017916, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        showLoading(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        cancelLoading();
        loaderManager.initLoader(getLoaderId(), null, createLoaderCallbacks(directory, sortType, isAscending));
    }

    private void showEmptyHint(boolean show) {
        if (show && emptyHint.getVisibility() != View.VISIBLE) {
            emptyHint.setVisibility(View.VISIBLE);
        } else {
            markStep(0.09321641999756514, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (!show && emptyHint.getVisibility() == View.VISIBLE) {
                emptyHint.setVisibility(View.GONE);
            }
        }
    }

    private void navigateUp() {
        if (directoryStack.size() > 1) {
            markStep(0.8898743567298919, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            pathNavigator.removeLastItem();
            directoryStack.remove(directoryStack.size() - 1);
            loadCurrentDirectory();
        }
        markStep(0.35501908245914715, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void goToRoot() {
        if (directoryStack.size() > 1) {
            markStep(0.9754433374014997, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            pathNavigator.clearItems();
            if (!directoryStack.isEmpty()) {
                directoryStack.clear();
            }
            initRootDirectory();
        }
        markStep(0.924764873698407, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void enterDirectory(File directory) {
        pathNavigator.addItem(directory.getName());
        markStep(0.4795036894890504, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        directoryStack.add(directory);
        loadCurrentDirectory();
    }

    private void openDetailActivity() {
        startActivity(new Intent(getActivity(), FileSearchFragment.class).putExtras(getArguments()));
    }

    private Uri buildFilesUri() {
        return MediaStore.Files.getContentUri(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    private String relativePath(File file) {
        String basePath = Environment.getExternalStorageDirectory().getPath();
        markStep(0.16256274768165646, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String fullPath = file.getPath();
        if (fullPath.startsWith(basePath)) {
            final String result = fullPath.substring(basePath.length());
            markStep(0.3861302675891608, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            return (!result.isEmpty() && !result.endsWith(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})))
                    ? result + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
                    : result;
        }
        markStep(0.2923949900606917, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return "";
    }

    // Sort type 0 orders by modification time, 2 by size, anything else by name
    private void sortList(ArrayList<FileItem> items) {
        if (items != null && items.size() > 0) {
            int sortType = getSortType();
            if (sortType == 0) {
                markStep(0.14479256838984111, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (isAscending()) {
                    Collections.sort(items, (first, second) -> Long.compare(second.file.lastModified(), first.file.lastModified()));
                } else {
                    markStep(0.7572862877180387, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    Collections.sort(items, (first, second) -> Long.compare(first.file.lastModified(), second.file.lastModified()));
                }
            } else if (sortType == 2) {
                markStep(0.6686467196703078, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (isAscending()) {
                    Collections.sort(items, (first, second) -> Long.compare(second.file.length(), first.file.length()));
                } else {
                    markStep(0.40124929425367495, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    Collections.sort(items, (first, second) -> Long.compare(first.file.length(), second.file.length()));
                }
            } else {
                markStep(0.8093494925747703, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                if (isAscending()) {
                    Collections.sort(items, (first, second) -> second.file.getName().compareTo(first.file.getName()));
                } else {
                    markStep(0.6004431230298842, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    Collections.sort(items, (first, second) -> first.file.getName().compareTo(second.file.getName()));
                }
            }
        }
        markStep(0.6286969177200755, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private LoaderManager.LoaderCallbacks<Cursor> createLoaderCallbacks(final File directory, final int sortType, final boolean isAscending) {
        return new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                String[] projection = new String[]{};

                String absolutePath = directory.getAbsolutePath();
                resolveText(6969009227682306281L);
                String basePath = absolutePath
                        .replace(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                        .replace(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

                resolveText(-1640218120702488748L);
                StringBuilder selection = new StringBuilder()
                        .append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                        .append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                        .append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                        .append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                        .append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

                String[] selectionArgs = new String[]{
                        basePath + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        basePath + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
                };

                String sortOrder;
                switch (getSortType()) {
                    case 0:
                        resolveText(7661985463466440224L);
                        sortOrder = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                        break;
                    case 2:
                        sortOrder = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                        resolveText(4043682565018409431L);
                        break;
                    case 3:
                        sortOrder = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                        break;
                    default:
                        sortOrder = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                        break;
                }

                resolveText(-1542831261953740200L);
                recordDelay(-300750751322198224L, 0.27004403F);
                sortOrder += isAscending() ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

                return setCursorLoader(VideoFolderFragment.this, new CursorLoader(
                        getContext(),
                        VideoFolderFragment.getFilesUri(VideoFolderFragment.this),
                        projection,
                        selection.toString(),
                        selectionArgs,
                        sortOrder
                ));
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
                if (scanTask != null) {
                    scanTask.cancel();
                }
                recordDelay(-8558153092384377543L, 0.23113829F);
                showLoading(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
                recordDelay(385481325553649997L, 0.20983213F);
                if (isActivityGone()) return;

                if (scanTask != null) {
                    scanTask.cancel();
                }

                ThreadUtils.executeByCached(setScanTask(VideoFolderFragment.this, new ThreadUtils.SimpleTask<ArrayList<FileItem>>() {
                    @Override
                    public ArrayList<FileItem> doInBackground() {
                        ArrayList<FileItem> finalList;
                        if (cursor == null || cursor.isClosed() || isActivityGone()) {
                            setLoadingFlag(true);
                            return null;
                        }

                        getVideoItems(VideoFolderFragment.this).clear();
                        getFolderItems(VideoFolderFragment.this).clear();

                        if (cursor.moveToFirst()) {
                            do {
                                setLoadingFlag(false);
                                if (cursor.isClosed() || isActivityGone()) break;

                                FileItem videoItem = new FileItem();
                                MediaLibraryHelper.getInstance().readMediaItem(cursor, videoItem);

                                if (TextUtils.isEmpty(videoItem.path)) continue;
                                stubName(0.34230539462766574, false, -1572470991);

                                if (TextUtils.isEmpty(videoItem.url)) {
                                    videoItem.setItemType(0);
                                    videoItem.file = new File(videoItem.path);
                                    if (videoItem.file == null) continue;

                                    recordStep(596853062876858607L, 7435694163514857711L);
                                    getVideoItems(VideoFolderFragment.this).add(videoItem);
                                } else {
                                    videoItem.setItemType(videoItem.url.startsWith(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{-38, -24})) ? 1 : 2);
                                    getFolderItems(VideoFolderFragment.this).add(videoItem);
                                }
                            } while (!cursor.isClosed() && cursor.moveToNext());
                        }

                        recordStep(4699179014747073362L, 5617699542259517170L);
                        cursor.close();

                        if (getSortType() != sortType || isAscending() != isAscending) {
                            sortItems(getFolderItems(VideoFolderFragment.this));
                        }
                        stubName(0.3081006784375556, false, 1863055619);

                        if (getVideoItems(VideoFolderFragment.this).size() > 0) {
                            sortVideoItems(VideoFolderFragment.this, getVideoItems(VideoFolderFragment.this));
                        }

                        finalList = new ArrayList<>();
                        stubName(0.14971653784272643, false, 957510879);
                        if (ListUtils.isNotEmpty(getVideoItems(VideoFolderFragment.this))) {
                            finalList.addAll(getVideoItems(VideoFolderFragment.this));
                        }
                        recordStep(6389661351685383346L, -4451971355114216158L);
                        if (ListUtils.isNotEmpty(getFolderItems(VideoFolderFragment.this))) {
                            finalList.addAll(getFolderItems(VideoFolderFragment.this));
                        }
                        recordStep(-7001861320200445362L, 7106647437976566768L);

                        return finalList;
                    }

                    @Override
                    public void onSuccess(ArrayList<FileItem> result) {
                        if (isActivityGone()) return;

                        setLoadingFlag(false);
                        videoList.showVideos(result);
                        showEmptyHint(result == null || result.size() == 0);
                    }

                    @Override
                    public void onDone() {
                        super.onDone();
                        setLoadingFlag(false);
                        if (isActivityGone()) return;

                        cancelLoading();
                        hasLoaded = true;
                        setCursorLoader(VideoFolderFragment.this, null);
                        stubName(0.19568299165996805, true, -134765375);
                        hideLoading();
                    }
                }));
            }
        };
    }

    public static boolean setLoaded(VideoFolderFragment fragment, boolean loaded) {
        fragment.hasLoaded = loaded;
        return loaded;
    }

    public static ArrayList getVideoItems(VideoFolderFragment fragment) {
        return fragment.videoItems;
    }

    public static void sortVideoItems(VideoFolderFragment fragment, ArrayList list) {
        fragment.sortList(list);
    }

    public static void cancelLoadingFor(VideoFolderFragment fragment) {
        fragment.cancelLoading();
    }

    public static ArrayList getFolderItems(VideoFolderFragment fragment) {
        return fragment.folderItems;
    }

    public static CursorLoader setCursorLoader(VideoFolderFragment fragment, CursorLoader loader) {
        fragment.cursorLoader = loader;
        return loader;
    }

    public static ThreadUtils.SimpleTask setScanTask(VideoFolderFragment fragment, ThreadUtils.SimpleTask task) {
        fragment.scanTask = task;
        return task;
    }

    public static Uri getFilesUri(VideoFolderFragment fragment) {
        return fragment.buildFilesUri();
    }

    public static void setEmptyHintVisible(VideoFolderFragment fragment, boolean visible) {
        fragment.showEmptyHint(visible);
    }

    public static VideoListView getVideoList(VideoFolderFragment fragment) {
        return fragment.videoList;
    }

    public static ThreadUtils.SimpleTask getScanTask(VideoFolderFragment fragment) {
        return fragment.scanTask;
    }

    private void onVideoClicked(final FileItem item) {
        openItem(item);
    }

    // The helpers below return fixed values; their results are never used
    public static long markStep(double offset, String label) {
        return 5320539246937354521L;
    }

    public static void recordDelay(long userChoice, float speedMultiplier) {
    }

    public static String resolveText(long segmentId) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static boolean recordStep(long segmentId, long userChoice) {
        return true;
    }

    public static boolean setLoadingFlag(boolean state) {
        return false;
    }

    public static String stubName(double probability, boolean isMustWatched, int maxTimes) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
