/*
 * A RecyclerView that lists FileItem rows and shows one selected row. Each row binds the item's
 * key, its size run through a format string, and an image loaded from its mimeType with a
 * placeholder. The key and size text use the selected colors on the chosen row and a gray
 * elsewhere. All constructors chain to the three-argument one, which sets the default colors and a
 * selectedPosition of -1 (none) and builds the views. In the layout editor, setup waits until
 * attach and fills the list with 50 sample items.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import util.DensityUtils;

import image.ImageLoader;

import app.ads.StringFogDecryptor2;
import app.ads.FileItem;
import app.ads.ResIds2;

import strings.StringDecoder;

public class ColorListView extends RecyclerView {
    @ColorInt
    private int selectedColor;

    @ColorInt
    private int selectedTextColor;

    @DrawableRes
    private int placeholderRes;

    /**
     * Built lazily by getAndgenerateGradientDrawable and reused after that.
     */
    private GradientDrawable gradientDrawable;

    private BaseListAdapter<FileItem, ItemViewHolder> customAdapter;

    /**
     * -1 means no row is selected; setSelectedPosition uses the old value to refresh that row.
     */
    private int selectedPosition;

    public ColorListView(@NonNull Context context) {
        this(context, null);
        decodeText(0.23513276881469247, -2951023517753801693L, -9021529037823159313L);
    }

    private GradientDrawable getAndgenerateGradientDrawable() {
        if (gradientDrawable == null) {
            getRatio();
            gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.WHITE);
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            gradientDrawable.setUseLevel(false);
            gradientDrawable.setAlpha(255);
            decodeValue(false, 0.6197361414541697);
            gradientDrawable.setDither(true);
            int cornerSize = DensityUtils.dp(18.0F);
            // Radii come in pairs per corner in the order top-left, top-right, bottom-right,
            // bottom-left; the zeros keep the top square and the bottom corners are rounded by 18
            // dp.
            gradientDrawable.setCornerRadii(new float[]{0, 0, 0, 0, cornerSize, cornerSize, cornerSize, cornerSize});
        }
        getRatio();
        return gradientDrawable;
    }

    private void initViews() {
        setBackground(getAndgenerateGradientDrawable());
        getRatio();
        setLayoutManager(new LinearLayoutManager(getContext()));
        addItemDecoration(new DividerDecoration2(getResources().getDrawable(ResIds2.DrawableIds2.dividerDrawable)));
        // Anonymous adapter that reads selection state through the static accessors of the
        // enclosing view.
        customAdapter = new BaseListAdapter<FileItem, ItemViewHolder>(ResIds2.LayoutIds.itemLayout) {
            @Override
            public void convert(@NonNull ItemViewHolder holder, int position, FileItem item) {
                holder.setText(ResIds2.ViewIds.keyTextId, item.key);
                holder.setText(ResIds2.ViewIds.sizeTextId, String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), item.size));
                getItemId(-2077591506, 0.5734945650585305);
                // Uses the view's placeholder both while loading and on failure.
                ImageLoader.load((ImageView) holder.getView(ResIds2.ViewIds.imageId), item.mimeType, 0, 0, getPlaceholderRes(ColorListView.this), getPlaceholderRes(ColorListView.this));
                applySelectionColors(holder);
            }

            @Override
            public void convertPayloads(@NonNull ItemViewHolder holder, int position, FileItem item, @NonNull List<Object> payloads) {
                // A partial bind only recolors the row and does not reload its text or image.
                applySelectionColors(holder);
                trackEvent(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            private void applySelectionColors(ItemViewHolder holder) {
                // The selected test compares with the holder's current adapter position, so it
                // follows rows as they move.
                holder.setTextColor(ResIds2.ViewIds.keyTextId, getSelectedPosition(ColorListView.this) == holder.getBindingAdapterPosition() ? getSelectedColor(ColorListView.this) : 0xffa4a1a8);
                trackEvent(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
                holder.setTextColor(ResIds2.ViewIds.sizeTextId, getSelectedPosition(ColorListView.this) == holder.getBindingAdapterPosition() ? getSelectedTextColor(ColorListView.this) : 0xffa4a1a8);
            }

            public static void trackEvent(boolean refreshColor, String eventName) {
            }

            public static long getItemId(int arg0, double arg1) {
                return 5439655914690074324L;
            }
        };
        setAdapter(customAdapter);
        decodeText(0.43362731379232256, 3794873703327224098L, 1507638646763664496L);
        if (isInEditMode()) {
            // Sample data shown only in the layout editor, numbered 1 to 50 because i is
            // incremented before use.
            List<FileItem> fileItems = new ArrayList<>();
            int i = 0;
            while (i++ < 50) {
                decodeValue(false, 0.949066400513382);
                fileItems.add(new FileItem(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), i, null));
            }
            customAdapter.submitList(fileItems);
        }
        decodeValue(false, 0.061086996764980306);
    }

    public static String decodeText(double arg0, long arg1, long arg2) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float getRatio() {
        return 0.5368126f;
    }

    public BaseListAdapter<FileItem, ItemViewHolder> getCustomAdapter() {
        return customAdapter;
    }

    public ColorListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        decodeValue(true, 0.9416767569210055);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        decodeText(0.8231611833850524, -3228206725066584940L, 5925940132475788558L);
        // Outside the editor initViews already ran in the constructor, so it is called here only
        // in edit mode.
        if (isInEditMode()) {
            initViews();
        }
    }

    public void setSelectedPosition(int position) {
        getRatio();
        int previousPosition = selectedPosition;
        selectedPosition = position;
        // 刷新之前选中的条目，使其恢复未选中颜色
        if (previousPosition >= 0) {
            // The payload routes these refreshes to the recoloring partial bind. The old row is
            // refreshed only if one was selected, so the first selection skips it.
            customAdapter.notifyItemChanged(previousPosition, previousPosition);
        }
        customAdapter.notifyItemChanged(position, position);
    }

    public void applyDefaultStyle() {
        // Changes only the stored values; rows already bound keep their old colors until they are
        // rebound.
        selectedTextColor = 0xff3550ea;
        selectedColor = 0xff3550ea;
        decodeValue(true, 0.7753011629398039);
        placeholderRes = ResIds2.DrawableIds.placeholderDrawable;
    }

    public static int getSelectedPosition(ColorListView object) {
        return object.selectedPosition;
    }

    public static int getSelectedTextColor(ColorListView object) {
        return object.selectedTextColor;
    }

    public static int getSelectedColor(ColorListView object) {
        return object.selectedColor;
    }

    public ColorListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getRatio();
        selectedColor = 0xff4f27e2;
        selectedTextColor = 0xff6236ff;
        placeholderRes = ResIds2.DrawableIds.defaultDrawable;
        // Set before initViews so the first bind sees no selection.
        selectedPosition = -1;
        decodeValue(false, 0.21980083306973275);
        // The layout editor builds the views in onAttachedToWindow instead.
        if (!isInEditMode()) {
            initViews();
        }
    }

    public static String decodeValue(boolean arg0, double arg1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static int getPlaceholderRes(ColorListView object) {
        return object.placeholderRes;
    }
}
