/*
 * Shows device images as a three-column grid led by a camera tile, and posts the chosen image's
 * file path on the event bus before closing. After the base class calls initViews, init sets up
 * the grid and starts a one-shot cursor loader over the external images table. Its rows become
 * items on an IO thread, are submitted to the adapter, and the cursor and loader are then
 * released. Tapping the camera tile starts a permission check that opens CameraActivity, requests
 * the permission, or sends the user to system settings, with the settings return handled in
 * onActivityResult. A guide dialog is shown once, gated by a persisted flag.
 */
package com.lannorel.lekanxiangshua;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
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
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

import util.UriUtils;
import util.ListUtils;
import util.DensityUtils;

import annotations.MarkerAnnotation;
import annotation.NotNull;

import app.ads.PermissionHelper3;
import app.ads.ResourceIds2;
import app.ads.EventPair;

import eventbus.EventBusProvider;

public class ImagePickActivity2 extends BaseActivity {

    private RecyclerView recyclerView;
    /**
     * Request code for the settings screen opened on denial; onActivityResult matches on it to
     * check the permission again.
     */
    final private int REQUEST_CODE = 1000;
    private ImagePickAdapter adapter;

    //索引
    private LoaderManager loaderManager;
    /**
     * Same id is used by initLoader, onCreateLoader and destroyLoader; onCreateLoader returns null
     * for any other id.
     */
    private int loaderId = 12;

    /**
     * Rebuilt on an IO thread each time the load finishes and then handed to the adapter; after
     * each rebuild index 0 holds the camera tile.
     */
    private List<MediaItem2> items;
    /**
     * Keeps the delayed task that reveals the permission screen's buttons, so it can be removed
     * from the handler before leaving for settings.
     */
    private Runnable pendingRunnable;

    /**
     * 设置指导弹窗
     */
    private GuideDialog guideDialog;

    /**
     * 初始化数据
     */
    private void init() {
        // The three columns here must match the span count given to the spacing decoration on the
        // next line.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dpToPx(8.0F), 3, false));
        adapter = new ImagePickAdapter();


        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<MediaItem2>() {
            @Override
            public void onItemClick(BaseRecyclerAdapter<MediaItem2, ?> adapter, View view, int position) {
                // Guards against taps arriving when no adapter is set, and against positions with
                // no item.
                if (ImagePickActivity2.this.adapter == null) {
                    return;
                }

                MediaItem2 item = ImagePickActivity2.this.adapter.getItem(position);
                if (item == null) {
                    return;
                }

                // The camera tile carries no path, so it starts the permission flow instead of
                // returning an image.
                if (item.isTake()) {
                    checkPermission();
                    return;
                }

                String filePath;

                // Below Android 10 the path read from the cursor is posted directly; from Android
                // 10 on, the file is resolved from the row's content URI. This matches the version
                // split in the loader's column choice.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    filePath = item.getPath();
                    String debugLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath;
                    EventBusProvider.getBus().post(new EventPair(StringDecoder.decode(new byte[]{}, new byte[]{}), filePath));
                } else {
                    // Appending the row id to EXTERNAL_CONTENT_URI gives a per-image URI (id 42
                    // ends in /42), which uriToFile turns into a File whose absolute path is
                    // posted.
                    File resultPath = UriUtils.uriToFile(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, item.getId()));
                    filePath = resultPath.getAbsolutePath();
                    String debugLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath;
                    EventBusProvider.getBus().post(new EventPair(StringDecoder.decode(new byte[]{}, new byte[]{}), filePath));
                }

                // Both branches post once and then close, so each pick delivers a single path.
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
        // The loader starts only after the adapter exists, so onSuccess has a target for
        // submitList.
        initLoader();

        // 引导弹窗
        showGuideIfFirstRun();
    }

    private void initViews() {
        recyclerView = findViewById(ResourceIds2.id.recycler_view);
    }

    /**
     * 初始化索引
     */
    private void initLoader() {
        // Scoped to this activity, so the loader's callbacks follow the activity's lifecycle.
        loaderManager = LoaderManager.getInstance(ImagePickActivity2.this);
        loaderManager.initLoader(loaderId, null, new LoaderManager.LoaderCallbacks<Cursor>() {

            @NonNull
            @MarkerAnnotation
            @Override
            public Loader<Cursor> onCreateLoader(int id, @Nullable @NotNull Bundle args) {
                if (id == loaderId) {
                    Uri uri;

                    // The path column depends on the platform version; onLoadFinished repeats the
                    // same check when reading rows back.
                    boolean isQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
                    String pathKey;

                    if (isQ) {
                        pathKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        pathKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    // A four-column projection; only the row id and the version-specific path
                    // column are read back later.
                    String[] columns = new String[]{
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            pathKey,
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{})
                    };

                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

                    //排序条件
                    String sortOrder = StringDecoder.decode(new byte[]{}, new byte[]{});

                    // No selection or arguments are passed, so every row of the external images
                    // table is queried, ordered by sortOrder.
                    return new CursorLoader(
                            ImagePickActivity2.this,
                            uri,
                            columns,
                            null,
                            null,
                            sortOrder
                    );
                }

                return null;
            }

            @SuppressLint("Range")
            @Override
            public void onLoadFinished(@NonNull @MarkerAnnotation Loader<Cursor> loader, final Cursor data) {
                // Cursor rows are copied off the main thread; onSuccess then performs the adapter
                // update and the cleanup.
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
                    @Override
                    public Object doInBackground() throws Throwable {
                        // Created on the first load and reused afterwards, so every load clears
                        // and refills the same list.
                        if (items == null) {
                            items = new ArrayList<>();
                        }

                        items.clear();

                        //添加相机
                        MediaItem2 item = new MediaItem2();
                        // The camera tile is added before any cursor rows, so it always appears
                        // first in the grid.
                        item.setTake(true);
                        items.add(item);

                        // A null cursor leaves a list holding only the camera tile.
                        if (data != null) {
                            // Each remaining row becomes one item with its id and path, keeping
                            // the loader's sort order.
                            while (data.moveToNext()) {
                                long id = data.getLong(data.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                String filePath;
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    filePath = data.getString(data.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                } else {
                                    filePath = data.getString(data.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
                                }

                                MediaItem2 mediaItem = new MediaItem2();
                                mediaItem.setId(id);

                                mediaItem.setPath(filePath);
                                items.add(mediaItem);
                            }
                        }
                        return null;
                    }

                    @Override
                    public void onSuccess(Object result) {
                        if (adapter != null) {
                            // The adapter receives the same list instance that the next load
                            // clears and refills.
                            adapter.submitList(items);
                        }

                        // Closed here, after the rows are copied in the background step, so the
                        // cursor is not released while it is still being read.
                        if (data != null && !data.isClosed()) {
                            data.close();
                        }

                        if (loaderManager != null) {
                            // Destroying the loader makes this a single load, so later changes in
                            // the images table do not refresh the grid.
                            loaderManager.destroyLoader(loaderId);
                        }
                    }

                });
            }

            @Override
            public void onLoaderReset(@NonNull @MarkerAnnotation Loader<Cursor> loader) {
            }
        });
    }

    /**
     * 跳转到
     */
    private void finishToMain() {
        // Reached only once the permission is held; this screen closes while the camera screen
        // opens.
        CameraActivity.start(ImagePickActivity2.this);
        finish();
    }

    /**
     * 检测权限
     **/
    private void checkPermission() {
        // An already granted permission skips the request entirely.
        if (PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            finishToMain();
            return;
        }
        // Captured before the request is made; the callback uses it to decide whether a denial
        // should send the user to settings.
        boolean shouldShowRequestPermission = shouldShowRequestPermissionRationale(StringDecoder.decode(new byte[]{}, new byte[]{}));

        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{})).callback(new PermissionUtils.SingleCallback() {
            @Override
            public void callback(boolean success, @NonNull @MarkerAnnotation List<String> grantedPermissions,
                                 @NonNull @MarkerAnnotation List<String> deniedPermissions,
                                 @NonNull @MarkerAnnotation List<String> permanentDeniedPermissions) {
                if (success) {
                    finishToMain();
                    return;
                }
                // Settings opens only when something was denied and no rationale was due before
                // the request; any other failure ends here.
                if (!ListUtils.isEmpty(deniedPermissions) && !shouldShowRequestPermission) {
                    // Cancels a pending button reveal so it cannot run after the app has left for
                    // settings.
                    if (pendingRunnable != null && handler != null) {
                        handler.removeCallbacks(pendingRunnable);
                    }

                    /**
                     * 引导用户前往权限页面
                     **/
                    PermissionHelper3.getInstance().startSettingsActivity(ImagePickActivity2.this, REQUEST_CODE);
                }
            }
        }).theme(new PermissionUtils.ThemeCallback() {
            @Override
            public void onActivityCreate(@NonNull @MarkerAnnotation Activity activity) {
                if (activity == null) {
                    return;
                }
                // Replaces the permission activity's content with a custom layout whose button bar
                // is made visible by the delayed task below.
                activity.setContentView(ResourceIds2.layout.layout_permission_setting);

                LinearLayout buttonBar = activity.findViewById(ResourceIds2.id.button_bar);
                TextView settingBtn = activity.findViewById(ResourceIds2.id.setting_btn);
                TextView btnCancel = activity.findViewById(ResourceIds2.id.cancel_btn);

                settingBtn.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                btnCancel.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // 延迟显示按钮
                if (handler != null) {
                    pendingRunnable = () -> {
                        buttonBar.setVisibility(View.VISIBLE);
                    };
                    // The button bar appears 500 ms after the permission screen is created.
                    handler.postDelayed(pendingRunnable, 500);
                }
            }
        }).request();
    }

    /**
     * 检查SP存储的数据
     * 如果为空，就展示引导页
     */
    private void showGuideIfFirstRun() {
        // The flag defaults to false, so the guide shows on the first call when nothing is stored.
        boolean showGuide = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

        if (showGuide) {
            return;
        }

        // The flag is written before the dialog is shown, so if the fragment manager is destroyed
        // and nothing shows, the guide is still never tried again.
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (guideDialog == null) {
            guideDialog = new GuideDialog();
        }

        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }

        // Prevents adding the same dialog fragment twice if this runs again while it is showing.
        if (!guideDialog.isAdded()) {
            guideDialog.showIn(getSupportFragmentManager());
        }
    }

    /**
     * 打开页面
     */
    public static void start(Context context) {
        // A null context is ignored and nothing is launched.
        if (context == null) {
            return;
        }

        context.startActivity(new Intent(context, ImagePickActivity2.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //从设置页跳转回来
        if (requestCode == REQUEST_CODE
        ) {
            // On return from settings, only a granted permission moves on to the camera; otherwise
            // the grid stays open.
            if (PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                finishToMain();
            }
        }

    }

    @Override
    public int getLayoutResId() {
        return ResourceIds2.layout.activity_image_pick;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // Views are bound before init, because init uses recyclerView.
        initViews();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
