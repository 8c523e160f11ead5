/*
 * Browses the device's external storage folder by folder, listing the media rows that MediaStore
 * reports under the directory currently shown. A stack of directories and the path navigator's
 * tags move together: entering a directory pushes onto both, going up pops both, and going to root
 * clears both. Each change reloads through a single CursorLoader. When a cursor arrives, a
 * background task splits its rows into video items and folder items, sorts them, and hands the
 * list view videos followed by folders. A content observer registered while the fragment is
 * visible sets loadPending, and loadIfReady restarts the query only when the fragment is
 * user-visible. hasLoaded, scanTask and cursorLoader are shared state, and cancelLoading tears all
 * three down.
 */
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

public class VideoFolderFragment extends BaseSortFragment {

    // Directories from the storage root down to the one currently shown
    private ArrayList<File> directoryStack;
    /**
     * Holds one tag for each directory entered below the storage root, so its item count stays one
     * less than directoryStack's size.
     */
    private TagRecyclerView pathNavigator;
    private MediaFileListView videoList;
    /**
     * Files read from cursor rows that have no url; the background task clears and refills this
     * list on every load.
     */
    private ArrayList<FileItem> videoItems;
    /**
     * Rows that carry a url; kept apart from videoItems so each list can be sorted by its own
     * rule.
     */
    private ArrayList<FileItem> folderItems;
    private LoaderManager loaderManager;
    private TextView emptyHint;
    private TextView backButton;

    /**
     * False from the start of a load until onDone; while false, setSortType leaves the lists alone
     * instead of re-sorting data that is half rebuilt.
     */
    private boolean hasLoaded;
    /**
     * Set when the observer reports a change, and consumed by loadIfReady once the fragment is
     * visible, so a change seen while hidden is applied on the next resume.
     */
    private boolean loadPending;
    /**
     * The running cursor-scan task; it is cancelled before a new one starts, so only the latest
     * scan writes the shared lists.
     */
    private ThreadUtils.SimpleTask<ArrayList<FileItem>> scanTask;
    /**
     * Stored from onCreateLoader and cleared in onDone; cancelLoading stops it if it is still
     * started.
     */
    private CursorLoader cursorLoader;

    public VideoFolderFragment() {
        // Both lists are created here, so the isEmpty checks in setSortType never see null, even
        // before the first load.
        videoItems = new ArrayList<>();
        markStep(0.14666094448594402, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        folderItems = new ArrayList<>();
    }

    /**
     * Packs the detail class, read-only flag, sort type and title into the arguments bundle; a
     * null or empty title is left out of the bundle entirely.
     */
    public static VideoFolderFragment newInstance(Class detailClass, String title, boolean readOnly, int sortType) {
        Bundle args = new Bundle();
        markStep(0.28299227540887395, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        args.putSerializable(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), detailClass);
        args.putBoolean(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), readOnly);
        args.putInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), sortType);
        if (!TextUtils.isEmpty(title)) {
            markStep(0.7369530080208219, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            args.putString(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), title);
        }
        VideoFolderFragment fragment = new VideoFolderFragment();
        fragment.setArguments(args);
        markStep(0.7106709751364307, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.LAYOUT_VIDEO_FOLDER;
    }

    @Override
    public void setVisibleState(final boolean isVisibleToUser) {
        super.setVisibleState(isVisibleToUser);
        markStep(0.20368158938911685, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (isVisibleToUser && isAdded()) {
            requestStoragePermission();
        } else if (!isVisibleToUser) {
            unregisterObserver();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        markStep(0.6558851647217967, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Retries a load that the observer requested while the fragment was not visible.
        loadIfReady();
    }

    @Override
    public void onDestroyView() {
        // Stops the loader and the scan task before the views are torn down, so a late onSuccess
        // does not write to a list view that is gone.
        cancelLoading();
        markStep(0.07053141804196883, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        super.onDestroyView();
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
        super.initArguments(savedInstanceState);
        markStep(0.9483847784550725, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        loaderManager = LoaderManager.getInstance(this);

        emptyHint = (TextView) findView(ResIds2.ViewIds.EMPTY_HINT);
        final Drawable emptyIcon = getResources().getDrawable(this.isReadOnly ? ResIds2.DrawableIds.ICON_DARK : ResIds2.DrawableIds.ICON_LIGHT);
        // Bounds must be set by hand because setCompoundDrawables, unlike the WithIntrinsicBounds
        // variant, draws using whatever bounds the drawable already has.
        emptyIcon.setBounds(0, 0, emptyIcon.getMinimumWidth(), emptyIcon.getMinimumHeight());
        markStep(0.014650761636638365, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        emptyHint.setCompoundDrawables(null, emptyIcon, null, null);

        pathNavigator = (TagRecyclerView) findView(ResIds2.ViewIds.PATH_NAVIGATOR);
        videoList = (MediaFileListView) findView(ResIds2.ViewIds.VIDEO_LIST);

        if (isReadOnly) {
            markStep(0.12020687102713812, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            pathNavigator.refreshFirstItem();
            videoList.applyDefaultIcons();
        }

        // Tapping a folder in the list pushes it onto the stack through enterDirectory, and
        // tapping a video opens it.
        videoList.setOnNextDirectoryChangedListener(this::enterDirectory);
        markStep(0.6710682729552788, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        videoList.setOnVideoFileClickedListener(this::onVideoClicked);

        final Bundle args = getArguments();
        final int sortType = args.getInt(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        final boolean isAscending = args.getBoolean(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        setSortType(sortType, isAscending);

        // Seeds the stack with the storage root and starts its first load. Any later change only
        // pushes onto or pops from this stack.
        initRootDirectory();
        markStep(0.4153248328965039, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        ViewUtils.bindClick(findView(ResIds2.ViewIds.ROOT_BUTTON), this::goToRoot);
        markStep(0.9185043628392519, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        backButton = (TextView) findView(ResIds2.ViewIds.BACK_BUTTON);
        ViewUtils.bindClick(backButton, this::navigateUp);
        markStep(0.537464062937757, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        ViewUtils.bindClick(findView(ResIds2.ViewIds.OPEN_DETAIL), this::openDetailActivity);

        // Covers a fragment that is already visible at creation, before any setVisibleState call
        // could register the observer.
        if (isUserVisible) {
            requestStoragePermission();
        }
    }

    private int getLoaderId() {
        // Every loader call in this class uses this one id, so initLoader, restartLoader and
        // destroyLoader all act on the same loader.
        return 0;
    }

    public boolean handleBackPressed() {
        // Consumes back only when below the root. With the stack [root, Movies], clicking the back
        // button runs navigateUp, which leaves [root], and the method returns true. At [root] it
        // returns false so the host can handle back itself.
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
        // Registers a content observer on the MediaStore files URI; each change it reports routes
        // into startLoadingWhenReady.
        registerObserver(buildFilesUri(), this::startLoadingWhenReady);
        markStep(0.5129288959846282, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void cancelLoading() {
        // Each step is null-guarded because this runs from onDestroyView and loadDirectory,
        // possibly before initArguments has set loaderManager or before any loader or task exists.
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
        // Records the request first, so that if the fragment is not visible now, onResume can
        // still honour it later.
        loadPending = true;
        loadIfReady();
    }

    private void loadIfReady() {
        // loadPending is cleared before restarting, so a second call does not query again.
        // restartLoader throws away the previous loader and queries the directory on top of the
        // stack; this assumes initArguments has already filled directoryStack.
        if (loadPending && isUserVisible) {
            markStep(0.6549751469155243, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            loadPending = false;
            loaderManager.restartLoader(getLoaderId(), null, createLoaderCallbacks(directoryStack.get(directoryStack.size() - 1), getSortType(), isAscending()));
        }
    }

    private void initRootDirectory() {
        // The stack is created lazily on the first call. goToRoot clears it before calling here,
        // so the root always ends up at index 0.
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
        // Clearing hasLoaded stops setSortType from reordering the lists while this load refills
        // them.
        hasLoaded = false;
        markStep(0.6909223845017916, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        showLoading(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        // The old loader is destroyed first because initLoader with an id that already exists
        // reuses that loader and its old callbacks, which would keep querying the previous
        // directory.
        cancelLoading();
        loaderManager.initLoader(getLoaderId(), null, createLoaderCallbacks(directory, sortType, isAscending));
    }

    private void showEmptyHint(boolean show) {
        // Changes visibility only when it would differ. A show request while the hint is already
        // visible falls into the else branch and does nothing there.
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
        // At the root nothing is popped, so the stack can never go empty. Otherwise the last tag
        // and the last directory are dropped together, and the new top is loaded.
        if (directoryStack.size() > 1) {
            markStep(0.8898743567298919, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            pathNavigator.removeLastItem();
            directoryStack.remove(directoryStack.size() - 1);
            loadCurrentDirectory();
        }
        markStep(0.35501908245914715, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    private void goToRoot() {
        // From [root, A, B], it clears both the navigator and the stack, then initRootDirectory
        // rebuilds [root] and loads it. At the root the call does nothing.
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
        // The navigator tag is the directory's name only, and it is pushed in step with the File
        // itself.
        pathNavigator.add(directory.getName());
        markStep(0.4795036894890504, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        directoryStack.add(directory);
        loadCurrentDirectory();
    }

    private void openDetailActivity() {
        // Passes this fragment's own arguments bundle through unchanged as the Intent's extras.
        startActivity(new Intent(getActivity(), FileSearchFragment.class).putExtras(getArguments()));
    }

    private Uri buildFilesUri() {
        // Both the query and the observer use this URI, so changes are watched on the same
        // collection that is queried.
        return MediaStore.Files.getContentUri(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    private String relativePath(File file) {
        // Strips the storage-root prefix. For example, with root /storage/emulated/0 and file
        // /storage/emulated/0/Movies, the remainder /Movies gets the suffix string appended unless
        // it already ends with it. The root itself gives an empty remainder, which is returned as
        // is. Paths outside the root give "".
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

    @Override
    public void setSortType(int sortType, boolean isAscending) {
        super.setSortType(sortType, isAscending);
        markStep(0.025831556614456574, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        // Re-sorts in memory without querying again, but only after a finished load that produced
        // items, and only when the list view currently shows something.
        if (hasLoaded && (!videoItems.isEmpty() || !folderItems.isEmpty())) {
            if (videoList.getCustomItemCount() <= 0) {
                return;
            }
            showLoading(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            ArrayList<FileItem> itemList = new ArrayList<>();
            if (!videoItems.isEmpty()) {
                markStep(0.8664966637326253, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // Videos use this class's sortList, while folders use the inherited sortItems.
                // Videos are still placed ahead of folders, matching the order the background task
                // builds.
                sortList(videoItems);
                itemList.addAll(videoItems);
            }
            if (!folderItems.isEmpty()) {
                markStep(0.5132151884244894, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                sortItems(folderItems);
                itemList.addAll(folderItems);
            }
            videoList.showVideos(itemList);
            markStep(0.37702506555957715, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            hideLoading();
        }
    }

    // Sort type 0 orders by modification time, 2 by size, anything else by name
    private void sortList(ArrayList<FileItem> items) {
        // Null or empty lists are skipped. Each branch compares the second item to the first when
        // isAscending() is true: with modification times 100 and 200, isAscending true yields 200
        // then 100. Collections.sort is stable, so equal keys keep their cursor order. Name
        // comparison uses String.compareTo, so it is case-sensitive.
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

    /**
     * The directory, sortType and isAscending passed in are captured when the callbacks are
     * created. onCreateLoader reads the live getSortType() and isAscending(), while doInBackground
     * compares the live values with the captured ones.
     */
    private LoaderManager.LoaderCallbacks<Cursor> createLoaderCallbacks(final File directory, final int sortType, final boolean isAscending) {
        return new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
                String[] projection = new String[]{};

                String absolutePath = directory.getAbsolutePath();
                resolveText(6969009227682306281L);
                // Applies two string replacements, in order, to the absolute path, giving the
                // prefix that both selection arguments start from.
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

                // The selection string must hold exactly as many ? placeholders as this array has
                // entries, two here, or the content resolver rejects the query.
                String[] selectionArgs = new String[]{
                        basePath + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        basePath + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
                };

                String sortOrder;
                // Sort types 0, 2 and 3 each get their own ORDER BY column; any other value falls
                // through to the default. A direction suffix chosen by isAscending() is then
                // appended.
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

                // The loader is stored through setCursorLoader before being returned, so
                // cancelLoading can stop it while it runs.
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
                // When the loader's data is being invalidated, the scan still reading the old
                // cursor is cancelled and the loading indicator comes back.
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
                // A cursor delivered after the activity is gone is ignored, and no scan is
                // started.
                if (isActivityGone()) return;

                // Cancels any earlier scan so two tasks never clear and fill the shared lists at
                // the same time.
                if (scanTask != null) {
                    scanTask.cancel();
                }

                ThreadUtils.executeByCached(setScanTask(VideoFolderFragment.this, new ThreadUtils.SimpleTask<ArrayList<FileItem>>() {
                    @Override
                    public ArrayList<FileItem> doInBackground() {
                        ArrayList<FileItem> finalList;
                        // Returning null here still reaches onSuccess, which passes null to the
                        // list and shows the empty hint.
                        if (cursor == null || cursor.isClosed() || isActivityGone()) {
                            setLoadingFlag(true);
                            return null;
                        }

                        getVideoItems(VideoFolderFragment.this).clear();
                        getFolderItems(VideoFolderFragment.this).clear();

                        if (cursor.moveToFirst()) {
                            do {
                                setLoadingFlag(false);
                                // The cursor is rechecked on every row, so a close from elsewhere
                                // or the activity going away ends the scan early with whatever
                                // rows have been read.
                                if (cursor.isClosed() || isActivityGone()) break;

                                FileItem videoItem = new FileItem();
                                MediaLibraryHelper.getInstance().readMediaItem(cursor, videoItem);

                                // Rows with no path are skipped entirely and land in neither list.
                                if (TextUtils.isEmpty(videoItem.path)) continue;
                                stubName(0.34230539462766574, false, -1572470991);

                                // A row with no url becomes a video backed by a File built from
                                // its path. A row with a url becomes a folder item, typed 1 or 2
                                // depending on the url's prefix.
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

                        // Folders are re-sorted only when the user changed the sort while this
                        // load was running, for example callbacks created with type 0 when the
                        // user then picks 2. Otherwise the query's ORDER BY is kept for folders.
                        // Videos are always re-sorted below.
                        if (getSortType() != sortType || isAscending() != isAscending) {
                            sortItems(getFolderItems(VideoFolderFragment.this));
                        }
                        stubName(0.3081006784375556, false, 1863055619);

                        if (getVideoItems(VideoFolderFragment.this).size() > 0) {
                            sortVideoItems(VideoFolderFragment.this, getVideoItems(VideoFolderFragment.this));
                        }

                        // The result is a new list holding videos first, then folders, so the
                        // shared lists can be cleared by the next scan without touching what is
                        // shown.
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

    /**
     * These getters return the fragment's live lists, not copies, so the background task clears
     * and fills the fragment's own state through them.
     */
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

    /**
     * Returns its argument, so the stored loader can also be the value onCreateLoader returns.
     */
    public static CursorLoader setCursorLoader(VideoFolderFragment fragment, CursorLoader loader) {
        fragment.cursorLoader = loader;
        return loader;
    }

    /**
     * Returns its argument so the task can be stored and handed to executeByCached in one
     * expression.
     */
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

    public static MediaFileListView getVideoList(VideoFolderFragment fragment) {
        return fragment.videoList;
    }

    public static ThreadUtils.SimpleTask getScanTask(VideoFolderFragment fragment) {
        return fragment.scanTask;
    }

    private void onVideoClicked(final FileItem item) {
        // Delegates to the inherited openItem, which receives the clicked video's FileItem
        // unchanged.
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
