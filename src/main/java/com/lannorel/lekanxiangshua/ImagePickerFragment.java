/*
 * Lets the user choose a preview image for the hosting ImageSearchActivity, either from a
 * horizontal row of six preset drawables or from the gallery. initArguments looks up the views,
 * wires the clear and gallery buttons, then builds the preset list and adapter, in that order
 * because each step uses the fields the previous one set. selectedIndex tracks the one highlighted
 * preset, with -1 for none; a preset tap, the clear button and a gallery result each keep it
 * consistent with the items' selected flags before setting or clearing the preview. Gallery access
 * goes straight to ImageFileHelper when permissions are held, otherwise through
 * PermissionGrantDialog.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;

import annotations.NullableMarker;

import ui.ViewUtils;

import app.ads.DisplayUtils3;
import app.ads.ImageFileHelper;
import app.ads.ListResIds;
import app.ads.StringDecryptor5;

public class ImagePickerFragment extends BaseFragment3 {
    private RecyclerView recyclerView;
    private ImageView clearButton;
    private ImageView galleryButton;
    private List<SelectableIcon> items;
    private PickerAdapter adapter;
    private int [] iconResIds=new int[]{
            ListResIds.PresetDrawables.preset_1, ListResIds.PresetDrawables.preset_2, ListResIds.PresetDrawables.preset_3, ListResIds.PresetDrawables.preset_4, ListResIds.PresetDrawables.preset_5, ListResIds.PresetDrawables.preset_6
    };
    /**
     * Index into items of the highlighted preset, or -1 when none is; must be reset whenever the
     * preview stops matching a preset.
     */
    private int selectedIndex=-1;
    /**
     * Created lazily on first need and reused, so its result listener is registered only once.
     */
    private PermissionGrantDialog pickerDialog;
    private boolean initialized;
    @Override
    public int getLayoutId() {
        return ListResIds.FragmentLayouts.fragment_image_picker;
    }

    @Override
    public void initArguments(Bundle bundle) {
      findViews();
      setupClickListeners();
      initItems();
    }
    private void findViews() {
        recyclerView = (RecyclerView) findView(ListResIds.PickerViewIds.rv_presets);
        clearButton = (ImageView) findView(ListResIds.PickerViewIds.iv_clear);
        galleryButton = (ImageView) findView(ListResIds.PickerViewIds.iv_gallery);
    }
    private void setupClickListeners() {

        ViewUtils.setClickListener(clearButton, this::onClearClick);
        ViewUtils.setClickListener(galleryButton, this::onGalleryClick);
    }

    private void onGalleryClick() {
        if(DisplayUtils3.hasPermissions())
          ImageFileHelper.getInstance().pickFromFragment(this);
        else {
            showPicker();
        }
    }
    /**
     * Result of PermissionGrantDialog; a false result leaves everything as it was, with no pick
     * started.
     */
    private void onPickerResult(boolean flag) {

        if (flag) {
           ImageFileHelper.getInstance().pickFromFragment(this);
        }
    }
    private void onClearClick() {
      clearSelection();
        ((ImageSearchActivity)getActivity()).setPreviewBitmap(null);
    }
    /**
     * Un-highlights the current preset and rebinds only that row with the adapter payload; does
     * nothing when no preset is selected, so it can be called before setting a gallery image or
     * clearing.
     */
    private void clearSelection() {
        if (selectedIndex != -1) {
            items.get(selectedIndex).setSelect(false);
            adapter.notifyItemChanged(selectedIndex, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            selectedIndex = -1;
        }
    }

    private void showPicker() {
        if (pickerDialog == null) {
            pickerDialog = new PermissionGrantDialog();
            pickerDialog.setResultListener((flag) -> onPickerResult(flag));
        }

        // Showing is skipped when the fragment is detached, its child manager is destroyed, or the
        // dialog is already added, since adding the same fragment twice or committing to a
        // destroyed manager throws.
        if (isAdded() && getChildFragmentManager().isDestroyed() == false
                && !pickerDialog.isAdded()) {
            pickerDialog.showDialog(getChildFragmentManager());
        }
    }
    private void initItems() {

     // Clearing before refilling keeps the list at exactly one entry per preset even if this runs
     // again.
     if(items==null) items=new ArrayList<>();
       items.clear();
       for (int i=0;i<iconResIds.length;i++){
        SelectableIcon item=new SelectableIcon(iconResIds[i]);
        items.add(item);
    }
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter = new PickerAdapter(items, getContext(), new PickerAdapter.SelectListener() {
            @Override
            public void onItemSelected(int position) {
                // 取消上一个选中项
                if (selectedIndex != -1) {
                    items.get(selectedIndex).setSelect(false);
                    adapter.notifyItemChanged(selectedIndex, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                }
                // 设置当前选中项
                items.get(position).setSelect(true);
                adapter.notifyItemChanged(position, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                selectedIndex = position;
                //set 预览图
                int iconResId=items.get(selectedIndex).getIconResId();
                // decodeResource returns null for drawables it cannot decode as a bitmap, such as
                // XML drawables, in which case the selection still changes but the preview is left
                // as it was.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), iconResId);
                if (bitmap != null  && getActivity() != null && getActivity() instanceof ImageSearchActivity) {
                    ((ImageSearchActivity) getActivity()).setPreviewBitmap(bitmap);
                }
            }

        });
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(12.0F), 0, false));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4000) {
            if (data != null && data.getData() != null) {
                InputStream  inputStream = null;
                Bitmap bitmap=null;
                // Any failure opening or decoding the URI leaves bitmap null, so the preview and
                // selection stay unchanged; the stream is closed in finally either way.
                try {
                    inputStream=getContext().getContentResolver().openInputStream(data.getData());
                     bitmap = BitmapFactory.decodeStream(inputStream);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                //预览图获取
                if (bitmap != null) {
                    // The gallery image replaces any preset, so the preset highlight is cleared
                    // first.
                    clearSelection();
                    ((ImageSearchActivity) getActivity()).setPreviewBitmap(bitmap);
                }
            }
        }

    }
    public interface BitmapListener{
         void onBitmapSelected(Bitmap bitmap);
    }
}
