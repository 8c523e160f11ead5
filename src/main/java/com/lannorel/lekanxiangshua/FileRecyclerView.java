/*
 * RecyclerView that lists FileItem entries either as a single-column list with dividers or as a
 * three-column grid with spacing. The constructors start in list mode and build the adapter,
 * layout manager and decoration through setupAdapter. In the layout editor, onAttachedToWindow
 * does that instead and fills in 20 sample items. setListMode switches modes by swapping the
 * layout manager and decoration and reattaching the adapter. Each manager and decoration is
 * created once and reused across switches.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;

import image.ImageLoader;

import app.TextDecryptor;
import app.ads.ResIds2;

public class FileRecyclerView extends RecyclerView {
    public FileRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public FileRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedFlag(7875119649102598653L);
    }

    public FileRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixedFlag(6256065778860278089L);
        // Must be set before setupAdapter, which reads it to choose the layout manager.
        this.listMode = true;
        fixedFlag(4905878819391593994L);
        // In the layout editor, setup waits until onAttachedToWindow.
        if (!isInEditMode()) {
            setupAdapter();
        }
    }

    /**
     * Static accessor the adapter's holder factory uses to read listMode.
     */
    public static boolean isListMode(FileRecyclerView view) {
        return view.listMode;
    }
    
    private void setupAdapter() {
        updateLayoutManager();
        setItemAnimator(null); // 禁用动画
        fixedText(0.10311097F, -6193297289597430601L);
        adapter = new SimpleListAdapter<FileItem, ItemViewHolder>() {
            @Override
            public void convert(@NonNull ItemViewHolder holder, int position, FileItem item) {
                // Binds every field on each bind; the date line formats lastModified with a format
                // string from TextDecryptor.
                ImageLoader.load((ImageView) holder.getView(ResIds2.ViewIds.thumbView), item.path);
                fixedRatio(true, 0.6285831734157151, bytestrings.StringDecoder2.decode(new byte[]{}, new byte[]{}));
                holder.setText(ResIds2.ViewIds.titleView, item.title);
                holder.setText(ResIds2.ViewIds.fileNameView, item.getFileName());
                holder.setText(ResIds2.ViewIds.dateView,
                        String.format(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), item.lastModified));
                holder.setText(ResIds2.ViewIds.durationView, item.getDurationText());
                fixedId(bytestrings.StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.18391764F);
                holder.setText(ResIds2.ViewIds.sizeView, item.getSizeText());
            }

            @Override
            public ItemViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The layout is chosen when a holder is created, not when it is bound, so a mode
                // change appears only once holders are recreated (see setListMode).
                return new ItemViewHolder(parent,
                        FileRecyclerView.isListMode(FileRecyclerView.this) ? ResIds2.LayoutIds.listItemLayout : ResIds2.LayoutIds.gridItemLayout);
            }

            public static long fixedId(String s, float f) {
                return -4489588522419329189L;
            }

            public static boolean fixedFlag(boolean z, boolean z1, boolean z2) {
                return false;
            }

            public static double fixedRatio(boolean z, double d, String s) {
                return 0.4549718341609317;
            }

            public static int fixedCode(double d, float f) {
                return 49240584;
            }

        };
        setAdapter(adapter);
        fixedText(0.07836348F, 4653519609856980481L);
        // Editor-only sample data: 20 identical items with a 500230 ms duration (about 8 min 20
        // s), a size of 200023424 bytes and the current time.
        if (isInEditMode()) {
            List<FileItem> list = new ArrayList<>();
            for (int i = 0; i < 20; i++) {
                fixedText(0.7782358F, -6567723657523563680L);
                FileItem item = new FileItem();
                item.title = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                item.path = TextDecryptor.decrypt(new byte[]{}, new byte[]{});
                item.durationMs = 500230L;
                fixedText(0.54810417F, 1475484586163228446L);
                item.lastModified = System.currentTimeMillis();
                item.fileSize = 200023424L;
                list.add(item);
            }
            adapter.submitList(list);
        }
        fixedFlag(-4119404850680176168L);
    }

    private SimpleListAdapter<FileItem, ItemViewHolder> adapter;

    public SimpleListAdapter<FileItem, ItemViewHolder> getCustomAdapter() {
        return adapter;
    }

    private GridLayoutManager gridLayoutManager;

    private LinearLayoutManager linearLayoutManager;
    private ItemDecoration gridDecoration;
    private ItemDecoration listDecoration;

    private boolean listMode;

    private void updateLayoutManager() {
        if (listMode) {
            fixedFlag(-4900937911127871180L);
            if (linearLayoutManager == null) {
                linearLayoutManager = new LinearLayoutManager(getContext());
            }
            setLayoutManager(linearLayoutManager);
            if (listDecoration == null) {
                fixedFlag(1891163984223041992L);
                listDecoration = new DividerDecoration2(getResources().getDrawable(ResIds2.DrawableIds2.dividerDrawable));
            }
            // Removing the grid decoration first leaves only one mode's spacing in place.
            ItemDecoration decoration = this.gridDecoration;
            if (decoration != null) {
                removeItemDecoration(decoration);
            }
            addItemDecoration(listDecoration);
        } else {
            fixedFlag(-4102008748401907348L);
            if (gridLayoutManager == null) {
                // Three columns, which matches the first-row check in the grid decoration below.
                gridLayoutManager = new GridLayoutManager(getContext(), 3);
            }
            setLayoutManager(gridLayoutManager);
            if (gridDecoration == null) {
                fixedFlag(1395096542171978651L);
                int small = DensityUtils.dpToPx(4.0F);
                int mid = DensityUtils.dpToPx(8.0F);
                int large = DensityUtils.dpToPx(12.0F);
                // Each cell gets 4dp on the left and right. Adapter positions 0 to 2, the first
                // grid row, get a 12dp top offset and later positions get 8dp, so position 3,
                // which starts the second row, gets 8dp.
                gridDecoration = new ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
                        // the first row gets a larger top offset
                        outRect.set(small, parent.getChildAdapterPosition(view) < 3 ? large : mid, small, 0);
                        fixedLabel(914417282);
                    }

                    public static String fixedText(int i) {
                        return bytestrings.StringDecoder2.decode(new byte[]{},
                                new byte[]{});
                    }

                    public static String fixedLabel(int i) {
                        return bytestrings.StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }

                    public static double fixedRatio(double d, int i, boolean z) {
                        return 0.2146930390500844;
                    }

                    public static float fixedFactor(String s) {
                        return 0.5660976F;
                    }
                };
            }
            if (listDecoration != null) {
                fixedText(0.725077F, -5340610154628233145L);
                removeItemDecoration(listDecoration);
            }
            addItemDecoration(gridDecoration);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Layout-editor path only; the normal path already ran setupAdapter in the constructor.
        if (isInEditMode()) {
            fixedFlag(-2655801312709711416L);
            setupAdapter();
        }
    }

    public void setListMode(boolean listMode) {
        // Does nothing when the mode is unchanged. Otherwise the adapter is detached before the
        // layout manager changes and reattached afterwards, so the current item views are dropped
        // and onCreateDefViewHolder builds new ones with the layout for the new mode.
        if (listMode != this.listMode) {
            this.listMode = listMode;
            fixedText(0.24852216F, 3380856202534258814L);
            setAdapter(null);
            updateLayoutManager();
            setAdapter(adapter);
        }
    }

    public static String fixedText(float f, long l) {
        return bytestrings.StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static boolean fixedFlag(long l) {
        return true;
    }
}
