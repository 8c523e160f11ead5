/*
 * Shows a list of media items read from a JSON asset and provides a capture entry point. Items are
 * parsed on an IO thread, and each item's cover drawable is loaded there too before the list
 * reaches the adapter. Tapping an item with a description, or tapping the link view, shows text in
 * one reused message dialog. Tapping the capture icon opens CaptureActivity when a permission is
 * already granted. Otherwise it shows a permission request dialog, and agreement there also opens
 * CaptureActivity. Both dialogs are created lazily and are shown only while the fragment is added
 * and no copy is already showing.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import util.StringUtils;
import util.JsonHelper;
import util.DensityUtils;

import annotations.MarkerAnnotation;

import ui.ViewUtils;

import app.ads.FileUtils;
import common.ResourceIds;
import app.ads.StringDecryptor3;

public class MediaListFragment extends BaseFragment3 {

    private RecyclerView recyclerView;
    private ImageView iconView;
    private TextView linkView;
    private AlbumAdapter adapter;
    private MessageDialogFragment descriptionDialog;
    private PermissionRequestFragment permissionDialog;


    /**
     * The arguments bundle is empty, and initArguments reads nothing from it.
     */
    public static MediaListFragment newInstance() {
        Bundle args = new Bundle();
        MediaListFragment fragment = new MediaListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds.LayoutsB.fragment_media_list;
    }

    @Override
    public void initArguments(Bundle bundle) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // findViews must run first, because bindClicks and setupRecyclerView dereference the view
        // fields it assigns.
        findViews();
        bindClicks();
        setupRecyclerView();
    }

    private void findViews() {
        iconView = (ImageView) findView(ResourceIds.ResIds.iv_capture);
        linkView = (TextView) findView(ResourceIds.ResIds.tv_link);
        recyclerView = (RecyclerView) findView(ResourceIds.ResIds.rv_items);
    }

    private void bindClicks() {
        // The capture icon goes through the permission check. The link view opens the description
        // dialog.
        ViewUtils.setOnSafeClick(iconView, this::checkPermission);
        ViewUtils.setOnSafeClick(linkView, this::onLinkClick);
    }

    private void onLinkClick() {
        // Fixed text is decoded at runtime and shown in the same dialog that item descriptions
        // use.
        String all = StringDecryptor3.decode(new byte[]{}, new byte[]{});

        showDescDialog(all);
    }

    private void checkPermission() {
        // The permission name is decoded at runtime. When it is already granted, capture starts
        // without any dialog.
        String per = StringDecryptor3.decode(new byte[]{}, new byte[]{});
        if (PermissionUtils.isGranted(per)) {
            startActivity(new Intent(getContext(), CaptureActivity.class));
        } else {
            showPermissionDialog();
        }
    }

    private void showPermissionDialog() {
        // Created once and reused on later taps.
        if (permissionDialog == null) {
            permissionDialog = new PermissionRequestFragment();
        }
        // The callback is set on every call, before the guard, so it is in place even when the
        // dialog is not shown this time.
        permissionDialog.setResultCallback(this::onPrivacyResult);
        // Showing is skipped if the fragment is detached or its child manager is destroyed. It is
        // also skipped if the dialog is already added, since adding the same fragment twice
        // throws.
        if (!isAdded() || getChildFragmentManager().isDestroyed() || permissionDialog.isAdded()) {
            return;
        }
        permissionDialog.showDialog(getChildFragmentManager());
    }

    private void onPrivacyResult(boolean isAgree) {
        // A refusal does nothing, so the user stays on the list.
        if (isAgree) {
            startActivity(new Intent(getContext(), CaptureActivity.class));
        }
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The spacing is 10 dp converted to pixels for the current screen.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px( 10f), 1, false));
        adapter = new AlbumAdapter();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull @MarkerAnnotation BaseQuickAdapter<?, ?> adapter, @NonNull @MarkerAnnotation View view, int position) {
                // Reads from the fragment's adapter field. Null items and items with a null or
                // empty description are ignored.
                alobamej item = MediaListFragment.this.adapter.getItem(position);
                if (item == null || StringUtils.isEmpty(item.getDesc())) {
                    return;
                }
                showDescDialog(item.getDesc());
            }
        });
        recyclerView.setAdapter(adapter);
        // Loading starts only after the adapter is attached, so onSuccess has an adapter to fill.
        loadItems();
    }

    private void loadItems() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<alobamej>>() {
            @Override
            public List<alobamej> doInBackground() throws Throwable {
                // The asset name is decoded at runtime. A TypeToken carries the generic List type,
                // which erasure would otherwise lose.
                String fileName = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                String json = FileUtils.readAssetText(getContext(), fileName);
                List<alobamej> items = JsonHelper.fromJson(json, new TypeToken<List<alobamej>>(){}.getType());

                // A null parse result is passed through unchanged to onSuccess.
                if (items == null) {
                    return items;
                }
                for (alobamej mediaItem : items) {
                    String coverPath = mediaItem.getCoverPath();
                    // Covers are decoded here on the IO thread, not on the main thread. A cover
                    // that cannot be opened is stored as null.
                    Drawable drawable = createDrawableFromAssets(coverPath);
                    mediaItem.setCoverDrawable(drawable);
                }
                return items;
            }

            @Override
            public void onSuccess(List<alobamej> result) {
                if (adapter != null) {
                    // Replaces the adapter's whole data set with the loaded list.
                    adapter.setNewData(result);
                }
            }
        });
    }

    private Drawable createDrawableFromAssets(String path) {
        try {
            // A null path becomes the asset name "null". Any IOException from opening or reading
            // yields a null drawable rather than an error.
            return Drawable.createFromStream(getContext().getAssets().open("" + path), null);
        } catch (IOException e) {
            return null;
        }
    }

    private void showDescDialog(String message) {
        // Same lazy, reused pattern and show guard as the permission dialog.
        if (descriptionDialog == null) {
            descriptionDialog = new MessageDialogFragment();
        }
        if (!isAdded() || getChildFragmentManager().isDestroyed() || descriptionDialog.isAdded()) {
            return;
        }
        descriptionDialog.showMessage(getChildFragmentManager(), message);
    }

}
