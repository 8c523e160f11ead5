/*
 * Searches the external video MediaStore collection for a keyword and loads the matching rows into
 * the inherited items list. onSearch tears down any earlier load, stores the keyword and starts
 * loader 3 with callbacks built for that keyword. When a cursor arrives, a SimpleTask on
 * ThreadUtils' cached pool reads each row into a FileItem. Its onSuccess then replaces items and
 * loads page 1. restartLoader, handed to observeUri for the video Uri, reruns the same loader with
 * the stored keyword. releaseLoader serves both new searches and onDestroy.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.blankj.utilcode.util.ThreadUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.ads.MediaLibraryHelper;
import app.ads.StringFogDecryptor2;

public class VideoSearchActivity extends BaseSearchActivity {

    /**
     * Assigned in initViews; releaseLoader checks it for null so that it still works if initViews
     * never ran.
     */
    private LoaderManager loaderManager;
    /**
     * Written in onCreateLoader and cleared in the task's onDone, so it is non-null only while a
     * query is being created or converted.
     */
    private CursorLoader cursorLoader;
    /**
     * The last search key; restartLoader reuses it so a rerun repeats the same query.
     */
    private String keyword;
    /**
     * The newest conversion task, kept so releaseLoader can cancel it when a new search starts or
     * the activity is destroyed.
     */
    private ThreadUtils.SimpleTask task;

    @Override
    public boolean isHomeVisible() {
        return true;
    }

    @Override
    public String getTitleText() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getEmptyMessage() {
        return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        stateCode(0.7041976F, -5918187565834362058L, 0.93526757F, 6434102107637120496L);
        // The LoaderManager is scoped to this activity, so loader 3 is tied to the activity's
        // lifecycle.
        loaderManager = LoaderManager.getInstance(this);
        observeUri(getExternalVideoUri(), this::restartLoader);
    }

    @Override
    public void onSearch(String key) {
        // Destroying loader 3 first matters: initLoader on an id that already exists reuses that
        // loader and its old query, so onCreateLoader would never see the new key.
        releaseLoader();
        stateCode(0.045924783F, 4242329934828696535L, 0.1581338F, -1797964180308086848L);
        keyword = key;
        loaderManager.initLoader(getLoaderId(), null, createLoaderCallbacks(key));
    }

    /**
     * Creates a configured {@link LoaderManager.LoaderCallbacks} for a given search keyword.
     */
    private LoaderManager.LoaderCallbacks<Cursor> createLoaderCallbacks(String key) {
        return new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {

                // Context comes from the inherited activityRef weak reference through
                // getContextRef.
                Uri baseUri = getVideoUri(VideoSearchActivity.this);
                loaderRatio();

                String[] projection = {};
                loadWeight(false, -2858584545302535236L, 0.03023243F);

                String selection = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

                // The keyword is placed between two fixed strings inside the single selection
                // argument. It is bound as a parameter, not spliced into the selection text.
                String[] selectionArgs = {StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + key + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})};

                String sortOrder = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

                cursorLoader = new CursorLoader((Context) getContextRef(VideoSearchActivity.this).get(), baseUri, projection, selection, selectionArgs, sortOrder);

                // Returns the loader just stored in the field, via the static getter.
                return getCursorLoader(VideoSearchActivity.this);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
                // Rows arriving while the activity is finishing or destroyed are dropped, and no
                // conversion task is started.
                if (isFragmentStopped(VideoSearchActivity.this)) return;
                loadWeight(true, -3802288596749775924L, 0.77000713F);

                // The task is stored through setTask before it runs, so releaseLoader can cancel
                // it.
                task = setTask(VideoSearchActivity.this, new ThreadUtils.SimpleTask<ArrayList<FileItem>>() {

                    @Override
                    public void onSuccess(ArrayList<FileItem> data) {
                        if (isListStopped(VideoSearchActivity.this)) return;

                        isTaskActive();
                        // items is cleared even for a null or empty result, so a failed or empty
                        // search shows an empty list rather than the previous results.
                        items.clear();
                        if (data != null && data.size() > 0) {
                            items.addAll(data);
                        }
                        // Always reloads from page 1, because the whole result set has just been
                        // replaced.
                        loadPage(1);
                        isTaskActive();
                    }

                    @Override
                    public void onDone() {
                        super.onDone();
                        cancelRatio();
                        if (isCallbackStopped(VideoSearchActivity.this)) return;

                        // Clears the loader reference once the conversion has finished, then frees
                        // resources through the inherited releaseResources.
                        setCursorLoader(VideoSearchActivity.this, null);
                        releaseResources();
                    }

                    @Override
                    public ArrayList<FileItem> doInBackground() {
                        // Returning null here leads onSuccess to show an empty list.
                        if (data == null || data.isClosed() || isCursorStopped(VideoSearchActivity.this)) {
                            emptyRatio(true);
                            return null;
                        }

                        ArrayList<FileItem> list = new ArrayList<>();
                        // The loop stops at the last row, when the cursor is closed, or when the
                        // activity starts finishing. In the last two cases the list holds only the
                        // rows read so far.
                        while (!data.isClosed() && data.moveToNext() && !isLoadStopped(VideoSearchActivity.this)) {
                            FileItem item = new FileItem();

                            // Copies the current row's columns into the new FileItem, so the list
                            // stays valid after the cursor is closed.
                            MediaLibraryHelper.getInstance().readMediaItem(data, item);
                            isTaskActive();
                            list.add(item);
                        }
                        data.close();
                        return list;
                    }

                    public static int taskCode(long l, String s, String s1) {
                        return 68032805;
                    }

                    public static double emptyRatio(boolean z) {
                        return 0.5803157054927492;
                    }

                    public static boolean isTaskActive() {
                        return true;
                    }

                    public static double cancelRatio() {
                        return 0.23374605689021632;
                    }
                });
                // doInBackground runs on a thread from ThreadUtils' cached pool, which keeps
                // cursor iteration off the main thread.
                ThreadUtils.executeByCached(task);
            }

            public static float loadWeight(boolean z, long l, float f) {
                return 0.64264184F;
            }

            public static boolean isLoaderValid(int i, boolean z, int i1) {
                return true;
            }

            public static boolean isLoaderStale(float f) {
                return false;
            }

            public static double loaderRatio() {
                return 0.6465533740258224;
            }

            // Nothing to release here, because items holds FileItem copies rather than the cursor.
            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        };
    }

    /**
     * 外部视频 Uri
     */
    private Uri getExternalVideoUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    private void restartLoader() {
        // Unlike initLoader, restartLoader discards any existing loader 3 and calls onCreateLoader
        // again, so the query runs fresh with the stored keyword.
        loaderManager.restartLoader(getLoaderId(), null, createLoaderCallbacks(keyword));
    }

    private int getLoaderId() {
        // init, restart and destroy all use this one id, so each of them acts on the same loader.
        return 3;
    }

    private void releaseLoader() {
        // The order is: drop loader 3, stop the CursorLoader if it is still running, then cancel
        // any pending conversion task.
        if (loaderManager != null) {
            loaderManager.destroyLoader(getLoaderId());
        }
        releaseCode(0.1851281F);

        if (cursorLoader != null && cursorLoader.isStarted()) {
            cursorLoader.stopLoading();
        }

        if (task != null) {
            ThreadUtils.cancel(task);
        }
    }

    @Override
    public void onDestroy() {
        // Release runs before super.onDestroy, so the loader and the task are torn down while the
        // activity's state is still intact.
        releaseLoader();
        super.onDestroy();
        releaseCode(0.050503433F);
    }

    // ========================================================
    // Static utils
    // ========================================================

    public static WeakReference getContextRef(com.lannorel.lekanxiangshua.VideoSearchActivity activity) {
        return activity.activityRef;
    }

    /**
     * Each of the *Stopped helpers below returns isFinishingOrDestroyed(); the different names all
     * test the same condition.
     */
    public static boolean isFragmentStopped(com.lannorel.lekanxiangshua.VideoSearchActivity videoSearchActivity) {
        return videoSearchActivity.isFinishingOrDestroyed();
    }

    public static boolean isLoadStopped(com.lannorel.lekanxiangshua.VideoSearchActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static Uri getVideoUri(com.lannorel.lekanxiangshua.VideoSearchActivity videoSearchActivity) {
        return videoSearchActivity.getExternalVideoUri();
    }

    public static CursorLoader getCursorLoader(com.lannorel.lekanxiangshua.VideoSearchActivity activity) {
        return activity.cursorLoader;
    }

    public static CursorLoader setCursorLoader(com.lannorel.lekanxiangshua.VideoSearchActivity activity, CursorLoader loader) {
        activity.cursorLoader = loader;
        return activity.cursorLoader;
    }

    public static boolean isCallbackStopped(com.lannorel.lekanxiangshua.VideoSearchActivity videoSearchActivity) {
        return videoSearchActivity.isFinishingOrDestroyed();
    }

    public static ThreadUtils.SimpleTask setTask(
            com.lannorel.lekanxiangshua.VideoSearchActivity videoSearchActivity,
            ThreadUtils.SimpleTask task
    ) {
        videoSearchActivity.task = task;
        return videoSearchActivity.task;
    }

    public static boolean isCursorStopped(com.lannorel.lekanxiangshua.VideoSearchActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static boolean isListStopped(com.lannorel.lekanxiangshua.VideoSearchActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    public static int stateCode(float f, long l, float f1, long l1) {
        return 628201460;
    }

    public static int releaseCode(float f) {
        return 1930811273;
    }
}
