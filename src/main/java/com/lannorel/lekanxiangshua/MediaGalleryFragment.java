/*
 * Shows the device's pictures and videos in a three-column grid grouped under date headers, and
 * lets the user grant storage access, preview items, and delete a multi-selection. initArguments
 * reads the theme, styles the header, wires the buttons, then initContent either shows the
 * permission group or starts loading. Loading runs in two chained passes through loadMediaFromUri:
 * the image pass clears and fills groupedItems, and its success starts the video pass. The video
 * pass adds to the same map and then flattens it into items, putting a WeekHeaderItem before each
 * date group. Every visibility change edits the one constraintSet cloned from rootLayout and
 * applies it back, and every list change hands items to the adapter through setData.
 */
package com.lannorel.lekanxiangshua;

import android.content.ContentUris;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import listener.RefreshListener;

import entity.ListItem;

import com.chad.library.adapter.base.listener.GridSpanSizeLookup;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ads.ResIds;
import app.ads.StringFogUtil;

import ui.ViewUtils;

import util.DateUtils2;
import util.DensityUtils;
import util.FileUtils;
import util.ListUtils;
import app.ads.ScreenUtils2;
import util.StringUtils;
import util.UriUtils;

/**
 * Fragment that reads the MediaStore, keeps the grouped and flattened results in fields, and
 * rebuilds the grid from them after each load or delete.
 */
public class MediaGalleryFragment extends BaseFragment3 {
    private static final String TAG = MediaGalleryFragment.class.getSimpleName();
    private ImageView settingsButton;
    /**
     * Cloned from rootLayout in initViews; each later visibility change edits this copy and
     * applies it back, so initViews must run before any of those changes.
     */
    private ConstraintSet constraintSet;
    private RecyclerView recyclerView;
    private MediaListAdapter adapter;
    private TextView emptyText;
    private Group permissionGroup;
    private TextView authorizeButton;
    private SmartRefreshLayout refreshLayout6;
    private GuideFragment permissionDialog;
    /**
     * Loader id for the image pass; it is destroyed after each pass so the next initLoader with
     * this id builds a new loader.
     */
    private final int IMAGE_LOADER_ID = 0x11;
    /**
     * Loader id for the video pass.
     */
    private final int VIDEO_LOADER_ID = 0x22;
    /**
     * Theme 1 keeps the colorDark resources, theme 2 switches to the colorLight ones, and any
     * other value keeps the defaults without the themed header background or pill.
     */
    private int theme = 0x1;
    private ImageView iconView;
    /**
     * Media grouped by formatted date string; TreeMap keeps the keys in ascending string order,
     * which fixes the order of groups in items.
     */
    private TreeMap<String, List<MediaFileItem>> groupedItems;
    private boolean selectMode = false;
    private ConstraintLayout rootLayout;
    /**
     * Items now marked in select mode; it is the input to deleteSelectedItems and is cleared on
     * every image pass and when select mode ends.
     */
    private List<MediaFileItem> selectedItems = new ArrayList<>();
    private DeleteConfirmDialog deleteDialog;
    /**
     * Flat display list mixing WeekHeaderItem and MediaFileItem in grid order; the adapter
     * receives it through setData and deletes edit it in place.
     */
    private List items;
    private TextView deleteButton;
    private PhotoPreviewDialog detailDialog;
    /**
     * Id of the pass being loaded, or -1 when the URI matched neither pass.
     */
    private int currentLoaderId = -0x01;

    /**
     * Stores the theme in the arguments under the same key expression that initArguments reads, so
     * both must stay in step.
     */
    public static MediaGalleryFragment newInstance(int theme) {
        Bundle args = new Bundle();
        args.putInt(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), theme);
        MediaGalleryFragment fragment = new MediaGalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        if (getArguments() != null) {
            theme = getArguments().getInt(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), 0x1);
        }
        initViews();
        setupClickListeners();
        initContent();
    }

    @Override
    public int getLayoutId() {
        return ResIds.layout.fragmentMediaGallery;
    }

    @Override
    public boolean isInsetSupported() {
        return false;
    }

    private void initViews() {
        settingsButton = (ImageView) findView(ResIds.id.settingsButtonId);
        recyclerView = (RecyclerView) findView(ResIds.id.recyclerViewId);
        permissionGroup = (Group) findView(ResIds.id.permissionGroupId);
        authorizeButton = (TextView) findView(ResIds.id.authorizeButtonId);
        iconView = (ImageView) findView(ResIds.id.iconViewId);
        deleteButton = (TextView) findView(ResIds.id.deleteButtonId);
        emptyText = (TextView) findView(ResIds.id.emptyTextId);
        refreshLayout6 = (SmartRefreshLayout) findView(ResIds.id.refreshLayoutId);
        TextView titleView = (TextView) findView(ResIds.id.titleViewId);
        LinearLayout pillLayout = (LinearLayout) findView(ResIds.id.pillLayoutId);
        ImageView tintIcon = (ImageView) findView(ResIds.id.tintIconId);
        TextView subtitle = (TextView) findView(ResIds.id.subtitleId);
        ImageView badgeIcon = (ImageView) findView(ResIds.id.badgeIconId);
        ConstraintLayout headerLayout = (ConstraintLayout) findView(ResIds.id.headerLayoutId);
        rootLayout = (ConstraintLayout) findView(ResIds.id.rootLayoutId);
        // Snapshot of rootLayout's constraints; later applyTo calls reapply this snapshot with
        // only the visibility edits changed.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        // Push the header icon below the status bar
        ConstraintSet iconConstraint = new ConstraintSet();
        iconConstraint.clone(headerLayout);
        // Margin is 0x1a (26) dp in pixels plus the status bar height; at density 3 with a 72 px
        // status bar that is 78 + 72 = 150 px.
        iconConstraint.setMargin(iconView.getId(), ConstraintSet.TOP, DensityUtils.dpToPx(0x1a) + ScreenUtils2.getStatusBarHeight());
        iconConstraint.applyTo(headerLayout);
        // Defaults used by theme 1 and by any theme other than 2.
        int contentColor = getResources().getColor(ResIds.color.colorDark, null);
        ColorStateList colorStateList = getResources().getColorStateList(ResIds.color.colorDark, null);
        if (theme == 0x1) {
            headerLayout.setBackgroundColor(Color.parseColor(StringFogUtil.decodeString(new byte[]{}, new byte[]{})));
            badgeIcon.setImageResource(ResIds.drawable.themeIconDark);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor(StringFogUtil.decodeString(new byte[]{}, new byte[]{})));
            // Pill corners are 0xc (12) dp, the same in both themes.
            gradientDrawable.setCornerRadius(DensityUtils.dpToPx(0xc));
            pillLayout.setBackground(gradientDrawable);
        } else if (theme == 0x2) {
            headerLayout.setBackgroundResource(ResIds.drawable.themeBgLight);
            colorStateList = getResources().getColorStateList(ResIds.color.colorLight, null);
            contentColor = getResources().getColor(ResIds.color.colorLight, null);
            badgeIcon.setImageResource(ResIds.drawable.themeIconLight);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor(StringFogUtil.decodeString(new byte[]{}, new byte[]{})));
            gradientDrawable.setCornerRadius(DensityUtils.dpToPx(0xc));
            pillLayout.setBackground(gradientDrawable);
        }
        // Applied after the branch so the chosen colors reach the icons and text for every theme
        // value.
        iconView.setImageTintList(colorStateList);
        titleView.setTextColor(contentColor);
        tintIcon.setImageTintList(colorStateList);
        subtitle.setTextColor(contentColor);
    }


    private void setupClickListeners() {
        ViewUtils.setOnClick(authorizeButton, () -> {
            onAuthorizeClicked();
        });

        ViewUtils.setOnClick(deleteButton, () -> {
            onDeleteClicked();
        });

        ViewUtils.setOnClick(settingsButton, () -> {
            onStorageButtonClicked();
        });

        // Only pull-to-refresh is used; loading always reads the whole MediaStore at once.
        refreshLayout6.setEnableLoadMore(false);
        refreshLayout6.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refreshing leaves select mode first, clearing stale selections, then reloads
                // from the image pass; without permission the spinner is stopped at once, since no
                // load would call finishRefresh.
                if (hasStoragePermission()) {
                    selectMode = false;
                    applySelectMode();
                    loadMediaFromUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                } else {
                    refreshLayout6.finishRefresh();
                }
            }
        });
    }


    private void initContent() {
        setupRecyclerView();

        // The list area and the permission group swap visibility, and loading only starts when
        // access is already granted.
        if (hasStoragePermission()) {
            constraintSet.setVisibility(permissionGroup.getId(), ConstraintSet.INVISIBLE);
            constraintSet.setVisibility(refreshLayout6.getId(), ConstraintSet.VISIBLE);
            loadMediaFromUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        } else {
            constraintSet.setVisibility(permissionGroup.getId(), ConstraintSet.VISIBLE);
            constraintSet.setVisibility(refreshLayout6.getId(), ConstraintSet.INVISIBLE);
        }
        // One applyTo after both visibility edits.
        constraintSet.applyTo(rootLayout);
    }

    private void setupRecyclerView() {
        // Three columns; the spacing decoration is built with the same count of 3 so gaps match
        // the grid.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 0x3));
        int spacing = DensityUtils.dpToPx(0x5);
        recyclerView.addItemDecoration(new GridSpacingDecoration(spacing, 0x3));
        adapter = new MediaListAdapter();
        adapter.setEmptyView(ResIds.id.emptyViewId);
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Log.e(TAG, StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                // A long press on any cell toggles select mode for the whole grid, whatever the
                // position.
                selectMode = !selectMode;
                applySelectMode();
                return true;
            }
        });
        adapter.initData();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Log.e(TAG, StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                // The fragment's own adapter is read so the item comes typed as ListItem; header
                // rows fail the instanceof check and clicks on them do nothing.
                ListItem item = MediaGalleryFragment.this.adapter.getItem(position);
                if (item instanceof MediaFileItem) {
                    if (selectMode) {
                        MediaFileItem mediaItem = (MediaFileItem) item;
                        mediaItem.setSelect(!mediaItem.isSelect());
                        // Selected list mirrors each item's flag: a first tap adds the item, a
                        // second tap clears the flag and removes it.
                        if (selectedItems == null) {
                            selectedItems = new ArrayList<>();
                        }
                        if (mediaItem.isSelect()) {
                            selectedItems.add(mediaItem);
                        } else {
                            selectedItems.remove(mediaItem);
                        }
                        // The payload lets the adapter update just this cell instead of rebinding
                        // it fully.
                        MediaGalleryFragment.this.adapter.notifyItemChanged(position, StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                    } else {
                        MediaFileItem mediaItem = (MediaFileItem) item;
                        // Outside select mode, pictures open the preview dialog by MediaStore id,
                        // videos open VideoPlayerActivity, and any other type only shows a toast.
                        if (mediaItem.getFileType() == FileType.PIC) {
                            showDetailDialog(mediaItem.getId());
                        } else if (mediaItem.getFileType() == FileType.VIDEO) {
                            VideoPlayerActivity.start(getContext(), mediaItem.getId());
                        } else {
                            ToastUtils.showShort(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }
        });
        adapter.setGridSpanSizeLookup(new GridSpanSizeLookup() {
            @Override
            public int getSpanSize(@NonNull GridLayoutManager gridLayoutManager, int position, int childCount) {
                // Only adapter position 1 spans all three columns; every other position, headers
                // included, takes one span.
                if (position == 0x1) {
                    return 0x3;
                }
                return 0x1;
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void onAuthorizeClicked() {
        showPermissionDialog();
    }

    private void showPermissionDialog() {
        // Dialog is created once and reused; the listener is set again on every show.
        if (permissionDialog == null) {
            permissionDialog = new GuideFragment();
        }
        permissionDialog.setPermissionListener(new GuideFragment.PermissionListener() {
            @Override
            public void granted(boolean granted) {
                onPermissionResult(granted);
            }
        });
        // The isAdded check stops a second show while the dialog is already attached, and nothing
        // is shown once the child manager is destroyed.
        if (!getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showDialog(getChildFragmentManager());
        }
    }

    private void onDeleteClicked() {
        // With nothing selected only a toast is shown and no confirmation dialog opens.
        if (ListUtils.isEmpty(selectedItems)) {
            ToastUtils.showShort(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
            return;
        }
        showDeleteConfirm();
    }

    private void onPermissionResult(boolean granted) {
        // On grant the list replaces the permission group and loading starts; a denial leaves the
        // screen as it was.
        if (granted) {
            constraintSet.setVisibility(permissionGroup.getId(), ConstraintSet.INVISIBLE);
            constraintSet.setVisibility(refreshLayout6.getId(), ConstraintSet.VISIBLE);
            constraintSet.applyTo(rootLayout);
            loadMediaFromUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
    }


    private void onStorageButtonClicked() {
        if (hasStoragePermission()) {
            // With access the settings button opens FileBrowserActivity; without it, it asks for
            // permission instead.
            FileBrowserActivity.start(getContext());
        } else {
            showPermissionDialog();
        }
    }

    private boolean hasStoragePermission() {
        // On Android R and later the all-files access check is used; earlier versions check a
        // runtime permission through PermissionUtils.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            return PermissionUtils.isGranted(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
        }
    }

    private void showDeleteConfirm() {
        // Same reuse pattern as the permission dialog: one instance, listener reset on each show,
        // shown only if not already added.
        if (deleteDialog == null) {
            deleteDialog = new DeleteConfirmDialog();
        }
        deleteDialog.setListener(new DeleteConfirmDialog.DeleteListener() {
            @Override
            public void delete() {
                deleteSelectedItems();
            }
        });
        if (!getChildFragmentManager().isDestroyed() && !deleteDialog.isAdded()) {
            deleteDialog.showDialog(getChildFragmentManager());
        }
    }

    private void deleteSelectedItems() {
        // Runs on an IO thread: each selected item is matched by id against items, deleted from
        // the MediaStore, and removed from items and from selectedItems only if that delete
        // succeeds.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                Iterator<MediaFileItem> iterator = selectedItems.iterator();
                while (iterator.hasNext()) {
                    MediaFileItem item = iterator.next();
                    if (items != null) {
                        for (int k = 0x0; k < items.size(); k++) {
                            Object o = items.get(k);
                            if (o instanceof MediaFileItem) {
                                MediaFileItem mediaItem = (MediaFileItem) o;
                                Uri uri = null;
                                // Content URI follows the item's type; for any other type uri
                                // stays null and deleteMediaRecord returns false, so the item is
                                // kept.
                                if (mediaItem.getFileType() == FileType.PIC) {
                                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                } else if (mediaItem.getFileType() == FileType.VIDEO) {
                                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                }
                                if (mediaItem.getId() == item.getId()) {
                                    int deleteIndex = k - 0x1;
                                    // The item is alone under its date header, so the header goes too
                                    if (deleteIndex >= 0x0 && items.get(deleteIndex) instanceof WeekHeaderItem) {
                                        // Also true when the item is the last element, so a
                                        // trailing lone item takes its header with it.
                                        if ((k + 0x1 < items.size() && items.get(k + 0x1) instanceof WeekHeaderItem) || (k + 0x1 >= items.size())) {
                                            if (deleteMediaRecord(uri, mediaItem.getId())) {
                                                // remove(o) works by object and deleteIndex is an
                                                // int, so the second call removes by position;
                                                // deleteIndex sits before k and keeps its index
                                                // after the first removal.
                                                items.remove(o);
                                                items.remove(deleteIndex);
                                                iterator.remove();
                                            }
                                            // Leaves the scan whether or not the delete succeeded,
                                            // so a failed item is not deleted a second time by the
                                            // general case below.
                                            break;
                                        }
                                    }
                                    if (deleteMediaRecord(uri, mediaItem.getId())) {
                                        items.remove(o);
                                        iterator.remove();
                                    }
                                    // Ids are taken as unique, so the scan stops at the first
                                    // match.
                                    break;
                                }
                            }
                        }
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // Both outcomes refresh the empty-text visibility and give items back to the
                // adapter, so any rows removed before a failure still leave the grid.
                updateUi(true);
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                updateUi(false);
            }

            public void updateUi(boolean success) {

                if (!success) {
                    // Failure shows a toast before the list is redrawn.
                    ToastUtils.showShort(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                }
                if (constraintSet != null) {
                    constraintSet.setVisibility(emptyText.getId(), ListUtils.isEmpty(items) ? ConstraintSet.VISIBLE : ConstraintSet.INVISIBLE);
                    constraintSet.applyTo(rootLayout);
                }
                if (adapter != null) {
                    adapter.setData(items);
                }
            }
        });
    }

    private boolean deleteMediaRecord(Uri uri, long id) {
        // Returns false when no URI or no context is available, so the caller keeps the item in
        // both lists.
        if (uri != null && getContext() != null && getContext().getContentResolver() != null) {
            boolean isSuc = false;
            // Row URI is the table URI with the id appended, e.g. id 42 gives the base URI plus
            // "/42".
            Uri deleteUri = ContentUris.withAppendedId(uri, id);
            // Row is deleted only if its file still exists, and counts as done when at least one
            // row went; a file that is already gone counts as done with no delete.
            if (FileUtils.isFileExist(UriUtils.getPathFromUri(deleteUri))) {
                int ret = getContext().getContentResolver().delete(deleteUri, null, null);
                if (ret > 0x0) {
                    isSuc = true;
                }
            } else {
                isSuc = true;
            }
            if (isSuc) {
                // After a successful delete the id string is removed from an MMKV string set, and
                // the set is written back only when it held that id.
                LinkedHashSet<String> fileSet = (LinkedHashSet<String>) MMKV.defaultMMKV().decodeStringSet(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), null, LinkedHashSet.class);
                if (fileSet != null && fileSet.contains(String.valueOf(id))) {
                    fileSet.remove(String.valueOf(id));
                    MMKV.defaultMMKV().encode(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), fileSet);
                }
            }
            return isSuc;
        }
        return false;
    }

    // Images are loaded first; the video pass then builds the dated list from both
    private void loadMediaFromUri(Uri uri) {
        // Callers pass the MediaStore constants themselves, so == identity selects the pass; any
        // other URI either returns here or below.
        if (uri == null) {
            return;
        }
        if (groupedItems == null) {
            groupedItems = new TreeMap<>();
        }
        if (items == null) {
            items = new ArrayList<>();
        }
        if (selectedItems == null) {
            selectedItems = new ArrayList<>();
        }
        LoaderManager loaderManager = LoaderManager.getInstance(this);
        currentLoaderId = -0x01;
        // Image pass always comes first and empties the map, the list and the selection, so each
        // full load starts from scratch.
        if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
            currentLoaderId = IMAGE_LOADER_ID;
            groupedItems.clear();
            items.clear();
            selectedItems.clear();
        } else if (uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI) {
            currentLoaderId = VIDEO_LOADER_ID;
        }
        if (currentLoaderId == -0x1) {
            return;
        }
        // initLoader would return a cached loader for a live id; onSuccess destroys each one so
        // the next load queries again.
        loaderManager.initLoader(currentLoaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                String[] projection;
                if (uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI) {
                    projection = new String[]{};
                } else {
                    projection = new String[]{};
                }
                // Null selection reads every row of the table, sorted by the given order.
                CursorLoader cursorLoader = new CursorLoader(
                        getContext(),
                        uri,
                        projection,
                        null,
                        null,
                        StringFogUtil.decodeString(new byte[]{}, new byte[]{})
                );
                return cursorLoader;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                Log.e(TAG, StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                // Parsing and grouping run on an IO thread, and the UI updates in onSuccess.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        if (cursor != null) {
                            while (cursor.moveToNext()) {
                                // Column value is scaled by 1000 (0x3e8) before it is formatted
                                // and stored as the item's date; a value of 5 becomes 5000.
                                long dateTime = cursor.getLong(cursor.getColumnIndex(StringFogUtil.decodeString(new byte[]{}, new byte[]{}))) * 0x3e8;
                                long id = cursor.getLong(cursor.getColumnIndex(StringFogUtil.decodeString(new byte[]{}, new byte[]{})));
                                long duration = 0x0;
                                // Formatted string is the grouping key, so items whose dates
                                // format to the same text share a group and header.
                                String formattedDate = DateUtils2.format(dateTime, StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                                // Only videos read a duration; pictures keep 0.
                                if (uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI) {
                                    duration = cursor.getLong(cursor.getColumnIndex(StringFogUtil.decodeString(new byte[]{}, new byte[]{})));
                                    Log.e(TAG, StringFogUtil.decodeString(new byte[]{}, new byte[]{}) + formattedDate);
                                    Log.e(TAG, StringFogUtil.decodeString(new byte[]{}, new byte[]{}) + duration);
                                }
                                List<MediaFileItem> group = groupedItems.get(formattedDate);
                                if (group == null) {
                                    group = new ArrayList<>();
                                    groupedItems.put(formattedDate, group);
                                }
                                MediaFileItem mediaItem = new MediaFileItem();
                                mediaItem.setId(id);
                                if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
                                    mediaItem.setFileType(FileType.PIC);
                                } else if (uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI) {
                                    mediaItem.setFileType(FileType.VIDEO);
                                }
                                mediaItem.setDate(dateTime);
                                mediaItem.setDuration(duration);
                                group.add(mediaItem);
                            }
                            // List is built only after the video pass, so images alone never reach
                            // the grid.
                            if (uri == MediaStore.Video.Media.EXTERNAL_CONTENT_URI) {
                                if (items == null) {
                                    items = new ArrayList<>();
                                }
                                // Groups come out in ascending key order and each is inserted at
                                // index 0 with its header in front, so the list ends in descending
                                // order: keys a and b give [Hb, b items, Ha, a items].
                                for (Map.Entry<String, List<MediaFileItem>> entry : groupedItems.entrySet()) {
                                    if (ListUtils.isEmpty(entry.getValue())) {
                                        continue;
                                    }
                                    // Calendar first gives the current year, then is moved to the
                                    // group's parsed date for its year and weekday.
                                    Calendar calendar = Calendar.getInstance(Locale.CHINA);
                                    int currentYear = calendar.get(Calendar.YEAR);
                                    Long time = DateUtils2.parseMillis(entry.getKey(), StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                                    calendar.setTimeInMillis(time);
                                    int year = calendar.get(Calendar.YEAR);
                                    WeekHeaderItem dateItem = new WeekHeaderItem();
                                    dateItem.setDate(entry.getKey());
                                    // Dates in the current year are shown without the year part
                                    if (currentYear == year && !StringUtils.isEmpty(entry.getKey())) {
                                        int index = entry.getKey().indexOf(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                                        if (index != -0x1) {
                                            dateItem.setDate(entry.getKey().substring(index + 0x1));
                                        }
                                    }
                                    dateItem.setWeek(calendar.get(Calendar.DAY_OF_WEEK));
                                    // Items keep cursor order within their group, and the header
                                    // is inserted after them so it ends up in front.
                                    items.addAll(0x0, entry.getValue());
                                    items.add(0x0, dateItem);
                                }
                            }
                            // Cursor is closed here only after both reading and flattening are
                            // done.
                            cursor.close();
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        // Destroyed before the next pass so its id can be reused by a later
                        // refresh.
                        loaderManager.destroyLoader(currentLoaderId);
                        // Image pass hands off to the video pass and returns, so the grid update
                        // and finishRefresh happen once, after videos.
                        if (uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI) {
                            loadMediaFromUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                            return;
                        }
                        if (constraintSet != null) {
                            constraintSet.setVisibility(emptyText.getId(), ListUtils.isEmpty(items) ? ConstraintSet.VISIBLE : ConstraintSet.INVISIBLE);
                            constraintSet.applyTo(rootLayout);
                        }
                        if (adapter != null) {
                            adapter.setData(items);
                        }
                        if (refreshLayout6 != null) {
                            refreshLayout6.finishRefresh();
                        }
                    }
                });
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
    }

    private void applySelectMode() {
        Log.e(TAG, StringFogUtil.decodeString(new byte[]{}, new byte[]{}) + selectMode);
        adapter.setSelectMode(selectMode);
        // Delete button is GONE outside select mode, so it takes no layout space.
        constraintSet.setVisibility(deleteButton.getId(), selectMode ? ConstraintSet.VISIBLE : ConstraintSet.GONE);
        constraintSet.applyTo(rootLayout);
        // Leaving select mode clears the flag on every selected item and empties the list;
        // entering it keeps nothing from before, since the list was cleared on exit.
        if (!selectMode) {
            if (!ListUtils.isEmpty(selectedItems)) {
                for (MediaFileItem item : selectedItems) {
                    item.setSelect(false);
                }
                selectedItems.clear();
            }
        }
    }

    private void showDetailDialog(long id) {
        // Preview dialog is created once and reused, shown with the picture's MediaStore id only
        // if not already attached.
        if (detailDialog == null) {
            detailDialog = new PhotoPreviewDialog();
        }
        if (!getChildFragmentManager().isDestroyed() && !detailDialog.isAdded()) {
            detailDialog.show12(getChildFragmentManager(), id);
        }
    }
}
