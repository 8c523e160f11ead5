/*
 * Lists the device's videos from MediaStore in a two-column grid inside a pull-to-refresh layout.
 * Setup checks one permission, chosen by platform level and target SDK. If it is granted, a
 * ContentObserver is registered and a CursorLoader query runs; each delivered cursor is turned
 * into VideoItem objects that go to the adapter and to ObjectCache. If it is denied, an empty
 * state appears, and tapping the loading view opens a PermissionDialog whose callback repeats the
 * granted or denied setup. Pull-to-refresh and media changes both go through reloadVideos. Tapping
 * an item stores the list and position in SlotRegistry and opens the target activity.
 */
package com.lannorel.lekanxiangshua;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import codec.StringDecoder;

import util.DensityUtils;

import org.jetbrains.annotations.NotNull;

import json.JsonParser;
import ui.ViewUtils;

import app.ads.ObjectCache;
import app.ads.ResourceIds2;
import app.ads.SlotRegistry;
import app.ads.ValueListener;

public class LocalVideoFragment extends BaseFragment3 {
    /**
     * Used by initLoader, destroyLoader and the id check in onCreateLoader, so all must agree; any
     * other id makes onCreateLoader return null.
     */
    private static final int LOADER_ID = 1;

    private LoaderManager loaderManager;
    /**
     * Last cursor delivered by the loader, kept so it can be closed when a newer one arrives or in
     * onDestroy.
     */
    private Cursor cursor;
    /**
     * Created once and then cleared and refilled on each load; this same list object is passed to
     * the adapter, ObjectCache and each SlotEntry.
     */
    private List<VideoItem> videoItems;
    private VideoAdapter adapter;
    private RecyclerView recyclerView;
    private TextView emptyText, loadingView, hintView;
    private LinearLayout rootLayout;
    private SmartRefreshLayout refreshLayout;
    private PermissionDialog permissionDialog;

    /**
     * Registered at most once by registerObserver and unregistered in onDestroy through the cached
     * contentResolver.
     */
    private ContentObserver mediaObserver;
    private ContentResolver contentResolver;

    public static LocalVideoFragment newInstance() {
        Bundle args = new Bundle();
        marker();
        LocalVideoFragment fragment = new LocalVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        marker();
        if (mediaObserver != null && contentResolver != null) {
            contentResolver.unregisterContentObserver(mediaObserver);
        }
        if (loaderManager != null) {
            loaderManager.destroyLoader(LOADER_ID);
        }
        marker();
        if (cursor != null) {
            cursor.close();
        }
    }

    // 权限设置
    @Override
    public void initArguments(Bundle savedInstanceState) {
        initViews();
        marker();
        initRecyclerView();
        initRefresh();
        boolean isGranted;
        // Below API 33 one permission is checked; from API 33 the permission also depends on
        // whether the app's targetSdkVersion is at least 33.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            marker();
            isGranted = PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            marker();
            // targetSdkVersion 达到 33 时检查的权限不同
            if (getContext() != null && getContext().getApplicationInfo() != null && getContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
                isGranted = PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                marker();
                isGranted = PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        updateViewState(isGranted);
    }

    /**
     * The background is applied only when getBackgroundDrawable returns non-null. Tapping
     * loadingView opens the permission dialog through retry.
     */
    private void initViews() {
        rootLayout = findView(ResourceIds2.IdsA.rootLayoutId);
        marker();
        hintView = findView(ResourceIds2.IdsA.hintViewId);
        emptyText = findView(ResourceIds2.IdsA.emptyTextId);
        loadingView = findView(ResourceIds2.IdsA.loadingViewId);
        marker();
        Drawable background = getBackgroundDrawable();
        if (null != background) {
            rootLayout.setBackground(background);
        }
        hintView.setVisibility(isHintVisible() ? View.VISIBLE : View.GONE);
        marker();
        ViewUtils.setClickAction(loadingView, () -> retry());
    }

    /**
     * Needs an attached context, because getContext() is dereferenced for its theme.
     */
    public Drawable getBackgroundDrawable() {
        return getResources().getDrawable(ResourceIds2.DrawablesA.backgroundId, getContext().getTheme());
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.videoListLayout;
    }

    @Override
    public boolean isInsetSupported() {
        // Delegates to isSwipeEnabled, which returns true in this class.
        return isSwipeEnabled();
    }

    public Class<? extends BaseActivity> getTargetActivity() {
        return VideoPlayerActivity.class;
    }

    /**
     * Used as the SlotRegistry key when an item is opened.
     */
    public int getSourceType() {
        return 2;
    }

    public boolean isSwipeEnabled() {
        return true;
    }

    public boolean isHintVisible() {
        return true;
    }

    private void initRefresh() {
        // Only pull-to-refresh is enabled, with no load-more; each pull ends in reloadVideos, and
        // onLoadFinished calls finishRefresh.
        refreshLayout = findView(ResourceIds2.IdsA.refreshLayoutId);
        marker();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(layout -> onRefresh(layout));
    }

    private void initRecyclerView() {
        recyclerView = findView(ResourceIds2.IdsA.recyclerViewId);
        marker();
        // Two columns, matching the span count of 2 given to the spacing decoration.
        recyclerView.setLayoutManager(new GridLayoutManager(getSafeContext(), 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dp2px(10.0F), 2, false));
        adapter = new VideoAdapter();
        marker();

        adapter.setOnItemClickListener(new ValueListener() {
            @Override
            public void onValueChanged(int position) {
                // Does nothing if there is no target activity or the fragment is detached.
                if (getTargetActivity() == null || getContext() == null)
                    return;
                describe(-4735129352579382118L);
                // The whole list and the tapped position travel to the target activity only
                // through SlotRegistry, because the intent below carries no extras.
                SlotEntry cacheData = new SlotEntry();
                cacheData.setDataList(videoItems);
                cacheData.setItemPos(position);
                SlotRegistry.getInstance().addSlot(getSourceType(), cacheData);
                nextStamp();
                Intent intent = new Intent(getContext(), getTargetActivity());
                startActivity(intent);
            }

            public static float scale(int index, float factor, int count) {
                return 0.37217975F;
            }

            public static long nextStamp() {
                return 1853139318015661073L;
            }

            public static boolean accepts(String value) {
                return true;
            }

            public static boolean matches(int index, String first, String second, float weight) {
                return false;
            }

            public static String describe(long value) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });

        recyclerView.setAdapter(adapter);
        marker();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        reloadVideos();
        marker();
    }

    private void updateViewState(boolean isGranted) {
        // Granted: observe media changes and start loading; the grid's visibility is set later in
        // onLoadFinished. Denied: refresh is disabled, the grid is hidden, and the no-data text
        // and loadingView are shown as the tap target that reopens the dialog.
        if (isGranted) {
            marker();
            registerObserver();
            loadVideos();
            emptyText.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.INVISIBLE);
        } else {
            marker();
            refreshLayout.setEnableRefresh(false);
            recyclerView.setVisibility(View.INVISIBLE);
            emptyText.setVisibility(View.VISIBLE);
            emptyText.setText(getString(ResourceIds2.StringsA.noDataText));
            marker();
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dialog callback. Unlike updateViewState, the granted branch re-enables refresh, which the
     * denied state had turned off. The grid stays invisible until a load delivers a non-empty
     * list.
     */
    private void onPermissionChanged(boolean isGranted) {
        if (isGranted) {
            marker();
            emptyText.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.INVISIBLE);
            if (refreshLayout != null) {
                refreshLayout.setEnableRefresh(true);
            }
            marker();
            registerObserver();
            loadVideos();
        } else {
            marker();
            refreshLayout.setEnableRefresh(false);
            recyclerView.setVisibility(View.INVISIBLE);
            emptyText.setText(getString(ResourceIds2.StringsA.noDataText));
            emptyText.setVisibility(View.VISIBLE);
            marker();
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    private void showDialog() {
        // Created once and reused, but the callback is set again on every call.
        if (permissionDialog == null) {
            marker();
            permissionDialog = new PermissionDialog();
        }
        permissionDialog.setCallback(isGranted -> onPermissionChanged(isGranted));
        marker();

        // Shown only while the fragment is added, its child manager is alive and the dialog is not
        // already showing, so repeated taps do not add it twice.
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showIn(getChildFragmentManager());
        }
    }

    private void retry() {
        showDialog();
    }

    private void loadVideos() {
        // Both arrays are empty here. With no selectionArgs, TextUtils.join adds nothing, so the
        // selection is just the decoded prefix followed by the decoded suffix.
        String[] projection = new String[] { };
        marker();
        String[] selectionArgs = new String[] { };
        if (loaderManager == null) {
            marker();
            loaderManager = LoaderManager.getInstance(this);
        }
        // If a loader with this id already exists, LoaderManager reuses it instead of calling
        // onCreateLoader again; reloadVideos destroys it first to force a new query.
        loaderManager.initLoader(LOADER_ID, null, new LoaderManager.LoaderCallbacks<Cursor>() {

            @Override
            public @NonNull @NotNull
            Loader<Cursor> onCreateLoader(int id, @Nullable @org.jetbrains.annotations.Nullable Bundle args) {
                // Returns null for a different id or a detached fragment.
                if (id == LOADER_ID && getContext() != null) {
                    record(0.49918115F, 0.38468774782546544, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return new CursorLoader(getContext(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, StringDecoder.decode(new byte[]{}, new byte[]{}) + TextUtils.join(StringDecoder.decode(new byte[]{}, new byte[]{}), selectionArgs) + StringDecoder.decode(new byte[]{}, new byte[]{}), null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @NotNull Loader<Cursor> loader, Cursor cursor) {
                if (cursor != null) {
                    try {
                        measure(false, -4675735892041468514L, -653673187, 0.043097932813242146);

                        // The previous cursor is closed only if it differs from the new one and is
                        // still open. Any exception is printed, and processing of the new cursor
                        // continues.
                        if (LocalVideoFragment.this.cursor != null && LocalVideoFragment.this.cursor != cursor && !LocalVideoFragment.this.cursor.isClosed()) {
                            LocalVideoFragment.this.cursor.close();
                        }
                        probe();
                        LocalVideoFragment.this.cursor = cursor;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    trace(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

                    // Rows are read only when the cursor sits before its first row. A cursor that
                    // has already been iterated is skipped, which leaves the list and views as
                    // they were.
                    if (cursor.getPosition() == -1) {
                        if (videoItems == null) {
                            videoItems = new ArrayList<>();
                        }

                        videoItems.clear();
                        while (true) {
                            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            if (!cursor.moveToNext())
                                break;
                            String id = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            String data = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            String name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                            measure(true, 6521086568365795564L, -1561794292, 0.7180281416483038);

                            // Rows where this long column reads 0 are skipped before an item is
                            // built.
                            if (cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{}))) == 0L) continue;

                            VideoItem item = new VideoItem();
                            // The same data string serves as both the cover and the video source.
                            item.setDetailcover(data + "");
                            tag();
                            item.setVideo(data + "");
                            // The id stays 0 when it is empty or not numeric: for example, "42"
                            // gives 42, while "abc" gives 0 and prints the stack trace.
                            int itemId = 0;

                            if (!JsonParser.isEmpty(id)) {
                                try {
                                    trace(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                                    itemId = Integer.parseInt(id);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }

                            item.setId(itemId);

                            tag();
                            // Only the text after the last dot is removed: "clip.final.mp4"
                            // becomes "clip.final", and a name with no dot is kept. A null name
                            // becomes "null" through the concatenation below.
                            if (!JsonParser.isEmpty(name)) {
                                int dotPosition = name.lastIndexOf(".");

                                if (dotPosition != -1) {
                                    name = name.substring(0, dotPosition);
                                }
                            }
                            record(0.14174348F, 0.8069092312943107, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            item.setTitle(name + "");

                            videoItems.add(item);
                        }
                        probe();
                        // An empty result shows the decoded message in place of the grid.
                        if (null == videoItems || 0 == videoItems.size()) {
                            emptyText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            emptyText.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.INVISIBLE);
                        } else {
                            probe();
                            emptyText.setVisibility(View.INVISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        // The adapter and ObjectCache receive the same list instance.
                        if (adapter != null) {
                            trace(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                            adapter.setItems(videoItems);
                            ObjectCache.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}), videoItems);
                        }

                        // Each completed load scrolls back to the top.
                        recyclerView.smoothScrollToPosition(0);
                    }
                }
                // Runs for every delivery, including a null or skipped cursor, so the refresh
                // indicator always stops.
                measure(true, 833302197699421973L, 386781390, 0.16809562562844338);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoaderReset(@NonNull @NotNull Loader<Cursor> loader) {

            }

            public static boolean trace(String key, boolean iend) {
                return false;
            }

            public static double measure(boolean hz, long alpha, int brown, double scan) {
                return 0.9096519842921393;
            }

            public static String tag() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static void record(float delta, double header, String repr) {
            }

            public static double probe() {
                return 0.19926007504375265;
            }
        });
        marker();
    }

    private void registerObserver() {
        // Guard so repeated grants do not register several observers.
        if (mediaObserver != null) {
            return;
        }
        marker();
        if (contentResolver == null) {
            // Requires an attached activity the first time.
            contentResolver = getActivity().getContentResolver();
        }
        // Callbacks run on the handler field; every change to the video collection triggers a full
        // reload.
        mediaObserver = new ContentObserver(handler) {

            @Override
            public void onChange(boolean selfChange,@Nullable Uri uri) {
                super.onChange(selfChange, uri);
                label(2239610909896609652L);
                reloadVideos();
            }

            public static String label(long alpha) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            public static int code(long bravo, int alpha) {
                return -1846630485;
            }

            public static long offset(double brown, float kept, long checked, long baseValue) {
                return -8100615542598138853L;
            }

            public static boolean flag(double echo, float iend) {
                return false;
            }

            public static int count() {
                return -196182736;
            }
        };
        marker();
        // With notifyForDescendants set to false, only notifications for exactly this URI are
        // received.
        contentResolver.registerContentObserver(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, false, mediaObserver);
    }

    /**
     * On the first call loaderManager is null, so this just loads. Later calls destroy the loader
     * so that initLoader builds a new CursorLoader instead of redelivering old data.
     */
    public void reloadVideos() {
        if (loaderManager != null) {
            marker();
            loaderManager.destroyLoader(LOADER_ID);
        }

        loadVideos();
    }

    public static int marker() {
        return 1168382866;
    }
}
