/*
 * Shows a three-column grid of saved photos. Their MediaStore image ids are stored as a string set
 * in the default MMKV store, under a key from StringFogUtil.decodeString. init reads the set,
 * fills the adapter and wires the click handlers. Tapping a cell opens PhotoPreviewDialog for that
 * id. If the id no longer maps to a file path, a toast is shown and the entry is removed instead.
 * The delete icon removes the entry through removeItem, which updates both the MMKV set and the
 * adapter.
 */
package com.lannorel.lekanxiangshua;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;

import image.ImageLoader;

import util.DensityUtils;
import util.ListUtils;
import util.UriUtils;

import app.ads.ImageOptions;

import ui.ViewUtils;

import app.ads.ResIds;
import app.ads.StringFogUtil;

public class PhotoCollectionActivity extends BaseActivity {

    private RecyclerView recyclerView;

    private BaseQuickAdapter<String, BaseViewHolder> adapter;

    private ImageView backButton;
    private TextView emptyView;

    private PhotoPreviewDialog detailDialog;

    @Override
    public int getLayoutResId() {
        return ResIds.LayoutIds.activityPhotoList;
    }

    @Override
    public int getStatusBarColor() {
        return Color.parseColor(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        bindViews();
        bindBackClick();
        init();
    }

    private void init() {
        // Passing LinkedHashSet.class makes MMKV return a set that keeps insertion order, which
        // the later reverse relies on. If nothing is stored, the null default is returned.
        final LinkedHashSet<String> idSet = (LinkedHashSet<String>) MMKV.defaultMMKV().decodeStringSet(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), null, LinkedHashSet.class);
        String[] idArr = null;
        if (idSet != null) {
            idArr = new String[idSet.size()];
            idSet.toArray(idArr);
        }

        ArrayList<String> idList = ListUtils.toList(idArr);
        // On an empty list the method returns before the adapter is created, so removeItem does
        // nothing and the RecyclerView is left unconfigured.
        if (ListUtils.isEmpty(idList)) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // Newest entries first
        Collections.reverse(idList);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(DensityUtils.dpToPx(5.0F), 3, false));
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(ResIds.LayoutIds.itemPhoto) {
            @Override
            public void convert(@NonNull BaseViewHolder helper, String item) {
                Uri uri = null;
                try {
                    // A non-numeric id makes parseLong throw, uri stays null, and no image is
                    // loaded into that cell.
                    uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Long.parseLong(item));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The same drawable is used while loading and when loading fails.
                ImageOptions options = new ImageOptions().placeholder(ResIds.DrawableIds.photoPlaceholder).error(ResIds.DrawableIds.photoPlaceholder);
                if (uri != null) {
                    ImageLoader.with(getContext()).applyDefaultRequestOptions(options).load(uri).into(((RoundedImageView) helper.findView(ResIds.ViewIds.ivPhoto)));
                }
            }
        };
        recyclerView.setAdapter(adapter);
        // Only taps on the delete view reach the child click listener; other taps go to the item
        // click listener.
        adapter.addChildClickViewIds(ResIds.ViewIds.ivDelete);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            removeItem(position);
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // -1 marks a failed parse, so clicks on items with unparsable ids are ignored.
            long id = -1;
            try {
                id = Long.parseLong((String) adapter.getItem(position));
            } catch (Exception ignore) {
            }
            if (id == -1) {
                return;
            }
            final Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            if (uri == null) {
                return;
            }
            // The image no longer exists on the device: drop it from the list
            if (UriUtils.getFilePath(uri) == null) {
                ToastUtils.showShort(StringFogUtil.decodeString(new byte[]{}, new byte[]{}));
                removeItem(position);
                return;
            }
            openDetail(id);
        });
        if (adapter != null) {
            adapter.setList(idList);
        }
    }

    private void openDetail(long id) {
        // The dialog is created on first use and reused for later clicks.
        if (detailDialog == null) {
            detailDialog = new PhotoPreviewDialog();
        }
        // This check prevents adding the dialog twice, and prevents showing it once the fragment
        // manager is destroyed.
        if (!getSupportFragmentManager().isDestroyed() && !detailDialog.isAdded()) {
            detailDialog.showPhoto(getSupportFragmentManager(), id, false);
        }
    }

    private void removeItem(int position) {
        if (adapter == null) {
            return;
        }
        // The entry is looked up by position but removed by its id value, from both the stored set
        // and the adapter.
        String id = adapter.getItem(position);
        // The set is re-read from MMKV, and it is rewritten only if it still holds the id.
        LinkedHashSet<String> idSet = (LinkedHashSet<String>) MMKV.defaultMMKV().decodeStringSet(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), null, LinkedHashSet.class);
        if (idSet != null && idSet.contains(id)) {
            idSet.remove(id);
            MMKV.defaultMMKV().encode(StringFogUtil.decodeString(new byte[]{}, new byte[]{}), idSet);
        }
        adapter.remove(id);
        // INVISIBLE keeps the empty view's layout space while it is hidden.
        emptyView.setVisibility(ListUtils.isEmpty(adapter.getData()) ? View.VISIBLE : View.INVISIBLE);
    }

    private void bindViews() {
        backButton = (ImageView) findViewById(ResIds.ViewIds.ivBack);
        recyclerView = (RecyclerView) findViewById(ResIds.ViewIds.rvPhotos);
        emptyView = (TextView) findViewById(ResIds.ViewIds.tvEmpty);
    }

    private void bindBackClick() {
        ViewUtils.setClick(backButton, () -> {
            closeScreen();
        });
    }

    private void closeScreen() {
        finish();
    }

    /**
     * A null context is ignored and no screen is started.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, PhotoCollectionActivity.class));
    }
}
