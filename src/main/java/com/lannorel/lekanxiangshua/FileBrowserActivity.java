/*
 * Lets the user browse external storage one directory at a time, mark entries and delete them.
 * loadDirectory builds each directory's list of ItemState rows on an IO thread, keeps it in
 * pathCache keyed by folder path, and hands it to displayFiles on the UI thread, which fills the
 * adapter and swaps the empty view with the list. Selection state lives in three places that have
 * to move together: each ItemState's active flag, the selectedFiles list and the allSelected flag
 * behind the select-all label. Going back loads the parent directory and scrolls to the child just
 * left; at the root it closes the activity.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import util.StringUtils;
import util.ListUtils;
import util.DensityUtils;
import util.FileUtils;
import util.DateUtils2;

import ui.ViewUtils;

import app.ads.ResIds;
import app.ads.StringFogUtil;
import app.ads.ItemState;

public class FileBrowserActivity extends BaseActivity {

    private static final String logTag = FileBrowserActivity.class.getSimpleName();
    private ImageView backButton;
    private TextView pathText;
    private TextView selectModeButton;
    private RecyclerView recyclerView;
    private ItemStateAdapter adapter;
    private TextView emptyView;
    private Group selectionGroup;
    private TextView selectAllButton;
    private TextView deleteButton;
    /**
     * When true, a tap on a row toggles its selection instead of opening it, and the selection
     * group is shown.
     */
    private boolean selectionMode = false;
    /**
     * Kept equal to whether selectedFiles holds as many items as the current list; it decides the
     * select-all label and the next toggleSelectAll direction.
     */
    private boolean allSelected = false;
    /**
     * Set at the start of loadDirectory, before the listing finishes, so selection and deletion
     * act on the new directory's cache entry right away.
     */
    private String currentPath;
    /**
     * Holds listings keyed by absolute folder path; a list found here non-empty is reused instead
     * of listing the disk again.
     */
    private WeakHashMap<String, List<ItemState>> pathCache;
    private DeleteConfirmDialog deleteDialog;
    /**
     * navigateUp finishes the activity instead of going above this path.
     */
    private String rootPath;
    /**
     * Row index that loadDirectory scrolls to once a listing is shown; 0 unless returning from a
     * child directory.
     */
    private int scrollPosition = 0;
    /**
     * Cloned from rootLayout in findViews; every visibility change goes through it and is applied
     * back with applyTo.
     */
    private ConstraintSet constraintSet;
    private ConstraintLayout rootLayout;
    /**
     * Created lazily; holds the same ItemState objects as the cached list, so removing an item
     * from one can be matched in the other.
     */
    private List<ItemState> selectedFiles;

    @Override
    public int getLayoutResId() {
        return ResIds.layout.activity_file_browser;
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        // Views must be found before listeners are bound and before init uses the RecyclerView and
        // text views.
        findViews();
        bindListeners();
        init();
    }

    @Override
    public void onBackPressed() {
        // System back does the same as the on-screen back button: leave selection mode, go up one
        // level, or finish at the root.
        navigateUp();
    }

    @Override
    public int getStatusBarColor() {
        return Color.parseColor(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
    }

    /**
     * Sets up the list and its tap handling, then loads the external storage root as the first
     * directory.
     */
    private void init() {
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(10.0F), 1, false));
        recyclerView.setAdapter(adapter = new ItemStateAdapter());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view,
                                    int position) {
                // In selection mode a tap flips the row's active flag and keeps selectedFiles in
                // step; otherwise it opens the row's path.
                ItemState itemState = getAdapter(FileBrowserActivity.this).getItem(position);
                if (isSelectionMode(FileBrowserActivity.this)) {
                    itemState.setActive(!itemState.isActive());
                    // The payload lets the adapter rebind just part of the row instead of the
                    // whole row.
                    getAdapter(FileBrowserActivity.this).notifyItemChanged(position, StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                    if (getSelectedFiles(FileBrowserActivity.this) == null) {
                        setSelectedFiles(FileBrowserActivity.this, new ArrayList<>());
                    }
                    if (itemState.isActive()) {
                        // The contains check keeps duplicates out, so the size comparison below
                        // stays true to the real count.
                        if (!getSelectedFiles(FileBrowserActivity.this).contains(itemState)) {
                            getSelectedFiles(FileBrowserActivity.this).add(itemState);
                        }
                    } else {
                        getSelectedFiles(FileBrowserActivity.this).remove(itemState);
                    }
                    if (getAdapter(FileBrowserActivity.this) != null && getAdapter(FileBrowserActivity.this).getData() != null) {
                        // For example, with 3 rows and 3 selected, allSelected becomes true;
                        // deselecting one gives 2 against 3 and false.
                        setAllSelected(FileBrowserActivity.this, getSelectedFiles(FileBrowserActivity.this).size() == getAdapter(FileBrowserActivity.this).getData().size());
                        getSelectAllButton(FileBrowserActivity.this).setText(isAllSelected(FileBrowserActivity.this) ? StringFogUtil.decodeString(new byte[]{}, new byte[]{}) : StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // The label holds the entry's absolute path; it is opened with no scroll
                    // target, so the new directory starts at the top.
                    if (itemState.isVisible()) {
                        openPath(FileBrowserActivity.this, itemState.getLabel(), null);
                    }
                }
            }
        });
        String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        Log.e(logTag, StringFogUtil.decodeString(new byte[]{}, new byte[]{}) + rootPath);
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Current and root paths start out equal, which is what lets navigateUp finish here
        // instead of climbing higher.
        currentPath = path;
        this.rootPath = path;
        // A null scroll target resets scrollPosition to 0.
        loadDirectory(path, null);
    }

    private void findViews() {
        backButton = findViewById(ResIds.id.iv_back);
        pathText = findViewById(ResIds.id.tv_path);
        selectModeButton = findViewById(ResIds.id.tv_select_mode);
        recyclerView = findViewById(ResIds.id.rv_files);
        selectAllButton = findViewById(ResIds.id.tv_select_all);
        deleteButton = findViewById(ResIds.id.tv_delete);
        emptyView = findViewById(ResIds.id.tv_empty);
        selectionGroup = findViewById(ResIds.id.group_selection);
        rootLayout = findViewById(ResIds.id.cl_root);

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void bindListeners() {
        ViewUtils.setClickAction(backButton, () -> {
            onBackClicked();
        });
        ViewUtils.setClickAction(selectModeButton, () -> {
            toggleSelectionMode();
        });
        ViewUtils.setClickAction(selectAllButton, () -> {
            toggleSelectAll();
        });
        ViewUtils.setClickAction(deleteButton, () -> {
            onDeleteClicked();
        });
    }

    private void onBackClicked() {
        navigateUp();
    }

    private void toggleSelectionMode() {
        selectionMode = !selectionMode;
        selectModeButton.setText(selectionMode ? StringFogUtil.decodeString(new byte[]{}, new byte[]{}) : StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
        constraintSet.setVisibility(selectionGroup.getId(),
                selectionMode ? View.VISIBLE : View.GONE);
        constraintSet.applyTo(rootLayout);
        // Leaving selection mode also drops every mark and resets the select-all state.
        if (!selectionMode) {
            clearSelection();
        }
        if (adapter != null) {
            // The adapter learns the new mode after the marks are cleared, so rows redraw without
            // stale selections.
            adapter.setSelectionMode(selectionMode);
        }
    }

    /**
     * Selects or deselects every row of the current directory in one step; the flag and label flip
     * on the UI thread, and the row flags are set on an IO thread.
     */
    private void toggleSelectAll() {
        // With no cached rows for the current directory there is nothing to select, so allSelected
        // is left unchanged.
        if (ListUtils.isEmpty(pathCache != null ? pathCache.get(currentPath) : null)) {
            return;
        }
        allSelected = !allSelected;
        selectAllButton.setText(allSelected ? StringFogUtil.decodeString(new byte[]{}, new byte[]{})
                : StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() throws Throwable {
                if (getSelectedFiles(FileBrowserActivity.this) == null) {
                    setSelectedFiles(FileBrowserActivity.this, new ArrayList<>());
                }
                // selectedFiles is rebuilt from scratch: with 5 rows, selecting all leaves 5
                // entries, toggling again leaves 0.
                getSelectedFiles(FileBrowserActivity.this).clear();
                if (getPathCache(FileBrowserActivity.this) != null) {
                    List<ItemState> itemStates = (List<ItemState>) getPathCache(FileBrowserActivity.this).get(getCurrentPath(FileBrowserActivity.this));
                    if (itemStates != null) {
                        for (ItemState itemState : itemStates) {
                            itemState.setActive(isAllSelected(FileBrowserActivity.this));
                        }
                        if (isAllSelected(FileBrowserActivity.this)) {
                            getSelectedFiles(FileBrowserActivity.this).addAll(itemStates);
                        }
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                if (getAdapter(FileBrowserActivity.this) != null) {
                    // A full refresh is used because every row's flag may have changed.
                    getAdapter(FileBrowserActivity.this).notifyDataSetChanged();
                }
            }
        });
    }

    private void onDeleteClicked() {
        showDeleteDialog();
    }

    /**
     * Resets allSelected, the mode label, the selection group and every cached row of the current
     * directory; it reads selectionMode for the adapter, so callers set it to false first.
     */
    private void clearSelection() {
        allSelected = false;
        selectModeButton.setText(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
        constraintSet.setVisibility(selectionGroup.getId(), View.GONE);
        constraintSet.applyTo(rootLayout);
        if (selectedFiles != null) {
            selectedFiles.clear();
        }
        if (pathCache != null) {
            List<ItemState> list = pathCache.get(currentPath);
            if (list != null) {
                for (ItemState state : list) {
                    state.setActive(false);
                }
            }
        }
        if (adapter != null) {
            adapter.setSelectionMode(selectionMode);
        }
    }

    /**
     * Does nothing when no rows are marked; the dialog instance is reused, and its listener is set
     * again on each show.
     */
    private void showDeleteDialog() {
        if (ListUtils.isEmpty(selectedFiles)) {
            return;
        }
        if (deleteDialog == null) {
            deleteDialog = new DeleteConfirmDialog();
        }
        deleteDialog.setListener(new DeleteConfirmDialog.DeleteListener() {
            @Override
            public void delete() {
                deleteSelectedFiles();
            }
        });
        FragmentManager globalFragmentManager = getSupportFragmentManager();
        // Showing only while the fragment manager is alive and the dialog is not already added
        // avoids a second show of the same fragment.
        if (!globalFragmentManager.isDestroyed() && !deleteDialog.isAdded()) {
            deleteDialog.showDialog(globalFragmentManager);
        }
    }

    /**
     * Deletes each selected path on an IO thread, then shows the shrunken listing and recomputes
     * the select-all state.
     */
    private void deleteSelectedFiles() {
        if (ListUtils.isEmpty(selectedFiles)) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ItemState>>() {

            @Override
            public List<ItemState> doInBackground() throws Throwable {
                List<ItemState> files = getPathCache(FileBrowserActivity.this) != null ? (List<ItemState>) getPathCache(FileBrowserActivity.this).get(getCurrentPath(FileBrowserActivity.this)) : null;
                Iterator<ItemState> iterator = getSelectedFiles(FileBrowserActivity.this).iterator();
                while (iterator.hasNext()) {
                    ItemState item = iterator.next();
                    boolean result = FileUtils.delete(item.getLabel());
                    if (!result) {
                        // A failed delete shows a toast only for paths under a certain folder of
                        // external storage; other failures pass silently and the item stays
                        // selected.
                        if (item.getLabel().startsWith(Environment.getExternalStorageDirectory().getAbsolutePath() + StringFogUtil.decodeString(new byte[]{}, new byte[]{}))) {
                            // The toast is posted to the UI thread because this loop runs on the
                            // IO thread.
                            ThreadUtils.runOnUiThread(() -> {
                                ToastUtils.showShort(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                            });
                        }
                    }
                    // A deleted item leaves both the cached list and selectedFiles only when the
                    // cached list is non-empty; failures remain selected so the user can retry.
                    if (result && !ListUtils.isEmpty(files)) {
                        files.remove(item);
                        iterator.remove();
                    }
                }
                // The same cached list object is returned, so later visits to this directory see
                // the deletions without listing again.
                return files;
            }

            @Override
            public void onSuccess(List<ItemState> result) {
                setFiles(FileBrowserActivity.this, result);
                if (!ListUtils.isEmpty(result)) {
                    // For example, 4 rows with 2 selected, both deleted, leaves 2 rows and 0
                    // selected, so allSelected is false; deleting every row gives an empty list
                    // and also false.
                    setAllSelected(FileBrowserActivity.this, getSelectedFiles(FileBrowserActivity.this).size() == result.size());// 设置全选
                } else {
                    setAllSelected(FileBrowserActivity.this, false);
                }
                getSelectAllButton(FileBrowserActivity.this).setText(isAllSelected(FileBrowserActivity.this) ? StringFogUtil.decodeString(new byte[]{}, new byte[]{}) : StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                // Any exception thrown while deleting ends here with a toast instead of a
                // displayed listing.
                ToastUtils.showShort(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Leaves selection mode first, then loads the parent directory with the current path as scroll
     * target, or finishes at the root or when no path is set.
     */
    private void navigateUp() {
        if (selectionMode) {
            selectionMode = false;
            clearSelection();
        }
        if (!StringUtils.isEmpty(currentPath) && !currentPath.equals(rootPath)) {
            File file = FileUtils.getFileByPath(currentPath);
            // If the current path cannot be turned into a File, back does nothing.
            if (file == null) {
                return;
            }
            String parentPath = file.getParent();
            loadDirectory(parentPath, currentPath);
        } else {
            finish();
        }
    }

    /**
     * Shows folderPath's entries, reusing the cache when it has any, and scrolls to
     * saveScrollPath's row when that path is in the list.
     */
    private void loadDirectory(String folderPath, String saveScrollPath) {
        if (StringUtils.isEmpty(folderPath)) {
            return;
        }
        currentPath = folderPath;
        // Without a scroll target the list opens at its top.
        if (StringUtils.isEmpty(saveScrollPath)) {
            scrollPosition = 0;
        }
        pathText.setText(folderPath);
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<ItemState>>() {
            @Override
            public List<ItemState> doInBackground() throws Throwable {
                if (getPathCache(FileBrowserActivity.this) == null) {
                    setPathCache(FileBrowserActivity.this, new WeakHashMap<>());
                }
                List<ItemState> list = (List<ItemState>) getPathCache(FileBrowserActivity.this).get(folderPath);

                // A missing or empty cached list is rebuilt from disk, so an empty directory is
                // listed again on every visit.
                if (ListUtils.isEmpty(list)) {
                    List<File> files = FileUtils.listFiles(folderPath);
                    Log.e(getTag(), StringFogUtil.decodeString(new byte[]{}, new byte[]{}) + ListUtils.isEmpty(files));
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if (files != null) {
                        for (File file : files) {
                            ItemState itemState = new ItemState();
                            // Each row records the size text, the formatted modification date, the
                            // file type and the absolute path as its label.
                            itemState.setSizeText(FileUtils.getFileSize(file));
                            itemState.setText(DateUtils2.formatDate(FileUtils.getLastModified(file), StringFogUtil.decodeString(new byte[]{}, new byte[]{})));
                            itemState.setDescription(FileUtils.getFileType(file));
                            itemState.setLabel(file.getAbsolutePath());
                            list.add(itemState);
                        }
                    }
                    getPathCache(FileBrowserActivity.this).put(folderPath, list);
                }
                return list;
            }

            @Override
            public void onSuccess(List<ItemState> files) {
                setFiles(FileBrowserActivity.this, files);
                try {
                    // Reset to 0 first so a target not found in the list scrolls to the top;
                    // returning from /a/b to /a with rows [/a/x, /a/b] finds index 1.
                    setScrollPosition(FileBrowserActivity.this, 0);
                    if (!ListUtils.isEmpty(files) && !StringUtils.isEmpty(saveScrollPath)) {
                        for (int i = 0; i < files.size(); i++) {
                            ItemState fileState = files.get(i);
                            if (saveScrollPath.equals(fileState.getLabel())) {
                                setScrollPosition(FileBrowserActivity.this, i);
                                break;
                            }
                        }
                    }
                    // Posting defers the scroll until the list just set has been laid out.
                    recyclerView.post(() -> {
                        if (getRecyclerView(FileBrowserActivity.this).getLayoutManager() != null) {
                            getRecyclerView(FileBrowserActivity.this).getLayoutManager().scrollToPosition(getScrollPosition(FileBrowserActivity.this));
                        }
                    });
                } catch (Exception e) {

                }
            }
        });
    }

    private void displayFiles(List<ItemState> files) {
        if (adapter != null) {
            adapter.setList(files);
        }
        // An empty or null list shows the empty view; INVISIBLE keeps the hidden view's space in
        // the layout.
        constraintSet.setVisibility(emptyView.getId(), ListUtils.isEmpty(files) ? View.VISIBLE :
                View.INVISIBLE);
        constraintSet.setVisibility(recyclerView.getId(),
                ListUtils.isEmpty(files) ? View.INVISIBLE : View.VISIBLE);
        constraintSet.applyTo(rootLayout);
    }

    public static String getTag() {
        return logTag;
    }

    /**
     * A null context is ignored instead of starting the activity.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, FileBrowserActivity.class));
    }

    /**
     * These static accessors give the anonymous tasks and listeners access to the activity's
     * private fields; raw collection types mean callers cast the results.
     */
    public static String getCurrentPath(FileBrowserActivity activity) {
        return activity.currentPath;
    }

    public static WeakHashMap getPathCache(FileBrowserActivity activity) {
        return activity.pathCache;
    }

    public static WeakHashMap setPathCache(FileBrowserActivity activity, WeakHashMap pathCache) {
        return activity.pathCache = pathCache;
    }

    public static RecyclerView getRecyclerView(FileBrowserActivity activity) {
        return activity.recyclerView;
    }

    /**
     * Same as loadDirectory; a null saveScrollPath opens the directory at its top.
     */
    public static void openPath(FileBrowserActivity activity, String folderPath,
                                String saveScrollPath) {
        activity.loadDirectory(folderPath, saveScrollPath);
    }

    public static ItemStateAdapter getAdapter(FileBrowserActivity activity) {
        return activity.adapter;
    }

    public static TextView getSelectAllButton(FileBrowserActivity activity) {
        return activity.selectAllButton;
    }

    public static boolean isSelectionMode(FileBrowserActivity activity) {
        return activity.selectionMode;
    }

    /**
     * Routes through displayFiles, so the empty view and list visibility follow the new list.
     */
    public static void setFiles(FileBrowserActivity activity, List files) {
        activity.displayFiles(files);
    }

    public static List setSelectedFiles(FileBrowserActivity activity, List selectedFiles) {
        return activity.selectedFiles = selectedFiles;
    }

    public static int setScrollPosition(FileBrowserActivity activity, int scrollPosition) {
        return activity.scrollPosition = scrollPosition;
    }

    public static boolean setAllSelected(FileBrowserActivity activity, boolean allSelected) {
        return activity.allSelected = allSelected;
    }

    public static boolean isAllSelected(FileBrowserActivity activity) {
        return activity.allSelected;
    }

    public static List getSelectedFiles(FileBrowserActivity activity) {
        return activity.selectedFiles;
    }

    public static int getScrollPosition(FileBrowserActivity activity) {
        return activity.scrollPosition;
    }

    /**
     * Starts deletion of the current selection; it does nothing when no rows are selected.
     */
    public static void requestDelete(FileBrowserActivity activity) {
        activity.deleteSelectedFiles();
    }
}
