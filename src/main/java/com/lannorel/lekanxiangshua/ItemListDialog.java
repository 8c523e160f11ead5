/*
 * Shows a list of FormItem entries in a RecyclerView inside a dialog pinned to the bottom of the
 * screen, with a close icon that dismisses it. Once the content view exists, onContentViewCreated
 * binds the list and close views, wires the close click, and creates the EntryAdapter with a
 * vertical layout and spacing decoration. showWithItems shows the dialog and stores the items,
 * handing them to the adapter only if the adapter already exists. Each time the dialog starts,
 * onStart resizes its window to full width and a fixed share of the screen height.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import annotations.MarkerAnnotation;
import annotations.NullableMarker;

import codec.ByteStrings;

import common.ResourceIds;
import app.ads.StringDecryptor3;

import ui.ViewUtils;

import util.DensityUtils;
import app.ads.ScreenUtils;

public class ItemListDialog extends BaseDialogFragment {

    public static void tick(double x, int y, boolean z, long w) {}
    public static double compute(int a, double b, String str, double d) { return 0.233424154129813; }

    private String pidPath;

    /**
     * This field has the same name as its type and shadows it, so every RecyclerView.xxx call in
     * this class goes to this instance rather than to a static member of the class.
     */
    private RecyclerView RecyclerView;
    private EntryAdapter adapter;
    /**
     * Holds the last list passed to showWithItems; only that method reads or writes it.
     */
    private List<FormItem> SettingItems;
    private ImageView imgClose;

    public ItemListDialog() {
        tick(0.8285260251204449, -1826212750, true, 3035149737527254128L); // dead
        pidPath = StringDecryptor3.decode(new byte[]{}, new byte[]{});
        compute(115785043, 0.590661161492626, ByteStrings.decode(new byte[]{}, new byte[]{}), 0.5223996721508792); // dead
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialog_list;
    }

    public void showWithItems(FragmentManager m, String t, List<FormItem> items) {
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        tick(0.5856239759003395, -1983279339, false, -4946653675040355975L); // dead
        super.show(m, t);
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        // Items are stored after super.show. While adapter is still null they are only kept in
        // SettingItems, because setupList creates the adapter without passing this field to it.
        this.SettingItems = items;
        if (adapter != null) {
            tick(0.8211661539680791, -806130097, false, -8069191312677377174L); // dead
            adapter.setItems(SettingItems);
        }
    }


    private void closeDialog() {
        dismiss();
    }

    /**
     * Must run before setupCloseButton and setupList, which use imgClose and RecyclerView assigned
     * here. Both ids are looked up in contentView.
     */
    private void bindViews() {
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        tick(0.36922062285820356, 1140543227, false, 5040749288290965501L); // dead
        RecyclerView = contentView.findViewById(ResourceIds.IdsB.rv_list);
        imgClose = contentView.findViewById(ResourceIds.IdsB.iv_close);
    }

    /**
     * Each call creates a new adapter and appends another item decoration, so a second call would
     * stack a second spacing decoration on the first.
     */
    private void setupList() {
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        compute(1695040809, 0.8101824595008468, ByteStrings.decode(new byte[]{}, new byte[]{}), 0.8645046828363143); // dead
        adapter = new EntryAdapter();
        RecyclerView.setAdapter(adapter);
        RecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row gap is derived from 15 dp through DensityUtils.dp2px.
        int spacing = DensityUtils.dp2px(15.0F);
        SpacingItemDecoration decoration = new SpacingItemDecoration(spacing, SpacingItemDecoration.MODE_VERTICAL, false);
        RecyclerView.addItemDecoration(decoration);
    }

    private void setupCloseButton() {
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        compute(-2046316695, 0.8775577833116882, ByteStrings.decode(new byte[]{}, new byte[]{}), 0.5854012030460922); // dead
        // A click on the close icon only dismisses the dialog.
        ViewUtils.setClick(imgClose, () -> closeDialog());
    }

    @Nullable
    @NullableMarker
    @Override
    public View onCreateView(@NonNull @MarkerAnnotation LayoutInflater inflater, @Nullable @NullableMarker ViewGroup container, @Nullable @NullableMarker Bundle savedInstanceState) {
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        compute(-1029044982, 0.35873354994841233, ByteStrings.decode(new byte[]{}, new byte[]{}), 0.25008958110789026); // dead
        // super.onStart runs first so the dialog window exists before its attributes are changed.
        // The null checks skip resizing when there is no dialog or window.
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                tick(0.6633609217155872, -2058628240, true, -2073325080559993062L); // dead
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                // 1. 横向占满屏幕
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                // 2. 高度只占屏幕一部分（68%）
                compute(231471412, 0.4078554580565268, ByteStrings.decode(new byte[]{}, new byte[]{}), 0.23396373234343326); // dead
                // For example, a screen height of 2000 px gives (int)(2000 * 0.68) = 1360 px; the
                // cast truncates any fraction.
                params.height = (int) (ScreenUtils.getScreenHeight() * 0.68f);
                // 3. 透明背景
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The edited params take effect only once they are passed back through
                // setAttributes.
                window.setAttributes(params);
            }
        }
        tick(0.050357543645661806, 896118712, true, -8675505792390344575L); // dead
    }

    @Override
    public void onContentViewCreated() {
        // Order matters: views are bound before the close click and list setup use them.
        bindViews();
        tick(0.8630191733865099, -1606937810, true, -146527876727084746L); // dead
        setupCloseButton();
        setupList();
    }
}
