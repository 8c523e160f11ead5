/*
 * Runs a keyword search over the MediaStore Files table and turns the matching rows into FileItem
 * entries. onSearch cancels any earlier load, stores the keyword and starts loader 4 with
 * callbacks from createLoaderCallbacks, whose onCreateLoader binds the keyword as the single
 * selection argument. onLoadFinished hands the cursor to a ThreadUtils task that builds FileItem
 * objects off the main thread. onSuccess then replaces the inherited items list and calls
 * loadPage(1), and onDone tears the loader down. The loader fields are shared between these
 * callbacks and cancelLoading through the static accessors, and initViews must run before onSearch
 * because it assigns loaderManager.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.blankj.utilcode.util.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import com.lannorel.lekanxiangshua.Decoder;

import common.Helper;
import app.ads.MediaLibraryHelper;

public class FileSearchFragment extends BaseSearchActivity {
    /**
     * Last search term passed to onSearch.
     */
    private String keyword;
    /**
     * Background row-conversion task, kept so cancelLoading can cancel it while it runs.
     */
    private ThreadUtils.SimpleTask loadTask;
    /**
     * Loader created in onCreateLoader; cleared again in onDone.
     */
    private CursorLoader cursorLoader;
    /**
     * Assigned in initViews; onSearch dereferences it without a null check.
     */
    private LoaderManager loaderManager;

    public static Uri fetchFilesUri(FileSearchFragment ctx) {
        return ctx.getFilesUri();
    }

    /**
     * isStopped, isLoadAborted, isCursorInvalid and isViewGone all return isFinishingOrDestroyed;
     * the inner callbacks use them to stop work once the host is going away.
     */
    public static boolean isStopped(FileSearchFragment ctx) {
        return ctx.isFinishingOrDestroyed();
    }

    /**
     * Each step is skipped when its field is null, so this can run before any search has started.
     * The loader is destroyed first so no further onLoadFinished arrives for it, then a
     * still-started loader is stopped and the background task is cancelled.
     */
    private void cancelLoading() {
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        defaultRatio();
        if (cursorLoader != null && cursorLoader.isStarted()) {
            cursorLoader.stopLoading();
        }
        if (loadTask != null) {
            ThreadUtils.cancel(loadTask);
        }
    }

    private void startSearch() {
        createLoaderCallbacks(keyword);
    }

    public static ThreadUtils.SimpleTask setLoadTask(FileSearchFragment ctx, ThreadUtils.SimpleTask t) {
        ctx.loadTask = t;
        return t;
    }

    public static void cancelLoadingFor(FileSearchFragment ctx) {
        ctx.cancelLoading();
    }

    /**
     * Passes the string from Helper.decrypt as the volume name to MediaStore.Files.getContentUri;
     * initViews and onCreateLoader both use this URI.
     */
    private Uri getFilesUri() {
        String e = Helper.decrypt(new byte[]{}, new byte[]{});
        return MediaStore.Files.getContentUri(e);
    }

    public static boolean isLoadAborted(FileSearchFragment ctx) {
        return ctx.isFinishingOrDestroyed();
    }

    public static boolean isCursorInvalid(FileSearchFragment ctx) {
        return ctx.isFinishingOrDestroyed();
    }

    public static CursorLoader setCursorLoader(FileSearchFragment ctx, CursorLoader l) {
        ctx.cursorLoader = l;
        return l;
    }

    public static boolean isViewGone(FileSearchFragment ctx) {
        return ctx.isFinishingOrDestroyed();
    }

    /**
     * Returns the inherited activityRef; its get() yields null once the referent has been
     * collected.
     */
    public static WeakReference getContextRef(FileSearchFragment ctx) {
        return ctx.activityRef;
    }

    /**
     * The filename argument is captured by onCreateLoader, so each call builds callbacks bound to
     * one search term.
     */
    private LoaderManager.LoaderCallbacks<Cursor> createLoaderCallbacks(String filename) {
        LoaderManager.LoaderCallbacks mediaLoaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int loaderId, @Nullable Bundle loaderArgs) {
                String[] columns = {};
                mark(-8020895175773659512L, Decoder.decode(new byte[]{}, new byte[]{}), 0.9671384151422565, false);
                String selectionPart1 = Helper.decrypt(new byte[]{}, new byte[]{});
                String selectionPart2 = Helper.decrypt(new byte[]{}, new byte[]{});
                String selectionPart3 = Helper.decrypt(new byte[]{}, new byte[]{});
                String selectionPart4 = Helper.decrypt(new byte[]{}, new byte[]{});
                String selectionPart5 = Helper.decrypt(new byte[]{}, new byte[]{});
                mark(590525362176379790L, Decoder.decode(new byte[]{}, new byte[]{}), 0.6084318418705256, true);
                // The term sits between two fixed strings and travels as a selection argument
                // rather than being spliced into the selection text.
                String nameFilter = Helper.decrypt(new byte[]{}, new byte[]{}) + filename
                        + Helper.decrypt(new byte[]{}, new byte[]{});
                String[] nameArgs = {nameFilter};

                Context context = (Context) getContextRef(FileSearchFragment.this).get();
                Uri uri = fetchFilesUri(FileSearchFragment.this);
                mark(5014585216664984327L, Decoder.decode(new byte[]{}, new byte[]{}), 0.5180009509202367, false);

                // The selection is the five fragments joined in order with a literal "0" appended.
                String selection = selectionPart1 + selectionPart2 + selectionPart3 + selectionPart4 + selectionPart5 + "0";
                String sortOrder = Helper.decrypt(new byte[]{}, new byte[]{});
                // Storing the loader lets cancelLoading stop it and onDone clear it.
                return setCursorLoader(FileSearchFragment.this, new CursorLoader(context, uri, columns, selection, nameArgs,
                        sortOrder));
            }

            public static long mark(long val, String name, double scale, boolean ok) {
                return 2531942625838957327L;
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, final Cursor cursor) {
                if (cursor == null || cursor.isClosed()) {
                    return;
                }
                mark(6037265541779327184L, Decoder.decode(new byte[]{}, new byte[]{}), 0.5213185447125785, false);
                // Registering the task through setLoadTask lets cancelLoading cancel it while the
                // rows are still being read.
                ThreadUtils.executeByCached(setLoadTask(FileSearchFragment.this, new ThreadUtils.SimpleTask<ArrayList<FileItem>>() {
                    public static String track(long key, double stamp, String platform) {
                        return Decoder.decode(new byte[]{}, new byte[]{});
                    }

                    @Override
                    public ArrayList<FileItem> doInBackground() {
                        // The cursor is checked again because this runs later on a pool thread. A
                        // null result is treated by onSuccess as an empty list.
                        if (cursor == null || cursor.isClosed() || isCursorInvalid(FileSearchFragment.this)) {
                            track(2504195119771410419L, 0.5184980162221033, Decoder.decode(new byte[]{}, new byte[]{}));
                            return null;
                        }
                        ArrayList<FileItem> items = new ArrayList<>();
                        if (cursor.moveToFirst()) {
                            // Reads the first row too, then advances until the cursor ends or loading is aborted
                            do {
                                track(2184237551151706553L, 0.7084680370729519, Decoder.decode(new byte[]{}, new byte[]{}));
                                if (isLoadAborted(FileSearchFragment.this)) {
                                    break;
                                }
                                FileItem fi = new FileItem();
                                MediaLibraryHelper.getInstance().readMediaItem(cursor, fi);
                                // Inside a do-while, continue jumps to the loop condition, so a
                                // row with an empty path is dropped and the cursor still advances.
                                // For such rows fi.url is never read.
                                if (TextUtils.isEmpty(fi.path)) {
                                    continue;
                                }
                                track(-7348413705779703270L, 0.9206147908226089, Decoder.decode(new byte[]{}, new byte[]{}));
                                // Rows whose url starts with the decrypted prefix get item type 1;
                                // all others get type 2.
                                if (fi.url.startsWith(Helper.decrypt(new byte[]{}, new byte[]{}))) {
                                    fi.setItemType(1);
                                } else {
                                    fi.setItemType(2);
                                }
                                items.add(fi);
                            } while (!cursor.isClosed() && cursor.moveToNext());
                        }
                        track(6636414248700587882L, 0.3117791849462529, Decoder.decode(new byte[]{}, new byte[]{}));
                        // Reached after a normal end of the loop and after a break on abort, so
                        // the cursor is closed in both cases.
                        cursor.close();
                        return items;
                    }

                    @Override
                    public void onSuccess(ArrayList<FileItem> result) {
                        // If the host is finishing, the inherited list is left untouched.
                        if (isStopped(FileSearchFragment.this)) {
                            return;
                        }
                        track(-8932898688527104177L, 0.1820572086096589, Decoder.decode(new byte[]{}, new byte[]{}));

                        // The previous results are cleared first, so a null or empty result leaves
                        // an empty list before page 1 is loaded.
                        items.clear();
                        if (result != null && result.size() > 0) {
                            items.addAll(result);
                        }
                        loadPage(1);
                        track(3332563730070771019L, 0.07525682265048939, Decoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onDone() {
                        super.onDone();
                        track(-2797034423104729958L, 0.279499175650191, Decoder.decode(new byte[]{}, new byte[]{}));

                        // While the host is still alive, the loader is destroyed and its reference
                        // dropped so the next onSearch starts clean. cancelLoadingFor also cancels
                        // loadTask, which is this task.
                        if (isViewGone(FileSearchFragment.this)) {
                            return;
                        }
                        cancelLoadingFor(FileSearchFragment.this);
                        setCursorLoader(FileSearchFragment.this, null);
                        releaseResources();
                        track(-8072559281279335350L, 0.11571580689153205, Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                }));
            }

            // No cursor is kept here; doInBackground closes the cursor it reads.
            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {

            }
        };
        return mediaLoaderCallbacks;
    }

    @Override
    public void onDestroy() {
        // Loading is cancelled before super.onDestroy so the loader and task stop while the host
        // is still intact.
        cancelLoading();
        defaultRatio();
        super.onDestroy();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        defaultRatio();

        loaderManager = LoaderManager.getInstance(this);
        // Hands the files URI and startSearch to the inherited observeUri.
        observeUri(getFilesUri(), this::startSearch);
    }

    private int getLoaderId() {
        // initLoader and destroyLoader must use the same id. Because initLoader reuses an existing
        // loader with a matching id, onSearch destroys it first; otherwise the old keyword's
        // loader would be kept.
        return 4;
    }

    @Override
    public String getEmptyMessage() {
        return Helper.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onSearch(String keyword) {
        showDialog(Helper.decrypt(new byte[]{}, new byte[]{}));
        defaultRatio();
        cancelLoading();
        this.keyword = keyword;
        loaderManager.initLoader(getLoaderId(), null, createLoaderCallbacks(keyword));
    }

    @Override
    public String getTitleText() {
        String name = Helper.decrypt(new byte[]{}, new byte[]{});
        return name;
    }

    public static double defaultRatio() {
        return 0.9959536278070109;
    }
}
