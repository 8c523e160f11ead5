/*
 * Horizontal strip of string items on a white rounded background. Position 0 is drawn with an
 * image-and-text layout and every other position with a plain text layout. The constructors build
 * the background, layout manager and TypedListAdapter in setupRecycler; in the layout editor,
 * onAttachedToWindow does this instead. Callers grow and shrink the list with add, removeLastItem
 * and clearItems, and the two removal methods keep the first item. refreshFirstItem switches that
 * item's image to the selected background.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.ListUtils;
import util.DensityUtils;

import app.ads.ResIds2;

public class TagRecyclerView extends RecyclerView {
    /**
     * Image shown in the position-0 item; it starts as the default drawable and refreshFirstItem
     * switches it to the selected one.
     */
    @DrawableRes
    private int backgroundRes = ResIds2.DrawableIds.defaultBackground;

    public TagRecyclerView(@NonNull Context context) {
        this(context, null);
        fixedFactor(0.1578095F, true);
    }

    public TagRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        fixedRatio(0.61130077F);
    }

    /**
     * Builds an opaque white rectangle with 8dp rounded corners to use as the view's background.
     */
    private GradientDrawable getAndgenerateGradientDrawable() {
        GradientDrawable gd = new GradientDrawable();//创建drawable
        fixedFactor(0.8239971F, true);
        gd.setColor(0xffffffff);
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setUseLevel(false);
        ignore(0.61609334F, true, 0.03808738361340469, 0.7009365F);
        gd.setAlpha(255);
        gd.setDither(true);
        gd.setCornerRadius(DensityUtils.dpToPx(8.0F));
        return gd;
    }

    public TagRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixedCode(-1123690669, -591747512, 6204767894358235997L);
        if (!isInEditMode()) {
            setupRecycler();
        }
    }

    private void setupRecycler() {
        setBackground(getAndgenerateGradientDrawable());
        // Horizontal and not reversed, so items run from the start edge beginning at position 0.
        setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        fixedRatio(0.99496245F);
        setItemAnimator(null);
        fixedRatio(0.052280843F);
        fixedFactor(0.14892602F, true);
        ignore(0.9905179F, true, 0.30231806516585136, 0.8185874F);
        // The item type provider at the end of this chain gives type 0 (the image layout) only to
        // position 0 and type 1 to every other position.
        adapter = new TypedListAdapter<String>() {
                    public static boolean fixedFlag(int i, int i1, boolean z) {
                        return false;
                    }

                    public static int fixedCode(String s, float f, String s1) {
                        return -1395346065;
                    }

                    public static void ignore(double d, long l) {}

                    public static String fixedText(int i, double d, String s) {
                        return bytestrings.StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                }
                .registerBinder(0, new TypedListAdapter.ItemViewBinder<String, ItemViewHolder>() {

                    @Override
                    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new ItemViewHolder(parent, ResIds2.LayoutIds.customItemLayout);
                    }

                    // Reads backgroundRes at bind time, so notifyItemChanged(0) after a change
                    // redraws the image.
                    @Override
                    public void bind(ItemViewHolder holder, int position, String item) {
                        holder.setText(ResIds2.ViewIds.textView, item);
                        fixedId();
                        holder.setImageRes(ResIds2.ViewIds.imageView, TagRecyclerView.getBackgroundRes(TagRecyclerView.this));
                    }

                    public static float fixedFactor(boolean z, String s) {
                        return 0.88051695F;
                    }

                    public static long fixedId() {
                        return -5398568247275523953L;
                    }

                    public static double fixedRatio(double d, long l) {
                        return 0.6433846997414179;
                    }
                })
                .registerBinder(1, new TypedListAdapter.ItemViewBinder<String, ItemViewHolder>() {

                    @Override
                    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new ItemViewHolder(parent, ResIds2.LayoutIds.textItemLayout);
                    }

                    @Override
                    public void bind(ItemViewHolder holder, int position, String item) {
                        // Casts the item root, so textItemLayout must have a TextView as its root.
                        TextView textView = (TextView) holder.itemView;
                        textView.setText(item);
                        fixedCode(0.6506731643989541, 0.8665573987558893);
                    }

                    public static float fixedFactor() {
                        return 0.7712952F;
                    }

                    public static int fixedCode(double d, double d1) {
                        return -648445763;
                    }
                })
                .setItemTypeProvider((position, items) -> position == 0 ? 0 : 1);
        setAdapter(adapter);
        // Both branches submit a list built from an empty String array; the first item added later
        // takes position 0 and the image layout.
        if (isInEditMode()) {
            adapter.submitList(ListUtils.toList(new String[]{}));
        } else {
            ignore(0.5972842F, false, 0.7606125618167388, 0.71610856F);
            adapter.submitList(ListUtils.toList(new String[]{}));
        }
    }

    public static int getBackgroundRes(TagRecyclerView view) {
        return view.backgroundRes;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            setupRecycler();
        }
        ignore(0.12227589F, true, 0.25146355054517355, 0.22139883F);
    }

    private TypedListAdapter<String> adapter;

    public void add(String item) {
        // Appends at the end; on an empty list the new item becomes the head item with the image
        // layout.
        adapter.add(item);
        fixedScale();
    }

    public void clearItems() {
        // Keeps the item at position 0 and removes the rest, passing the current size as the
        // second argument of removeRange. With one item or none, nothing happens.
        if (adapter.getDataSize() > 1) {
            fixedCode(-1172271875, -1697898532, -8564278279835878022L);
            adapter.removeRange(1, adapter.getDataSize());
        }
    }

    public void removeLastItem() {
        // With one item or none, nothing is removed, so the head item stays; with 3 items, index 2
        // goes.
        if (adapter.getDataSize() > 1) {
            fixedScale();
            adapter.removeAt(adapter.getItemCount() - 1);
        }
    }

    public void refreshFirstItem() {
        // Only item 0 is notified, since only its binder uses backgroundRes; nothing in this class
        // switches the value back to the default.
        backgroundRes = ResIds2.DrawableIds.selectedBackground;
        adapter.notifyItemChanged(0);
        ignore(0.39518416F, true, 0.19127189788494003, 0.035897255F);
    }

    public static float fixedFactor(float f, boolean z) {
        return 0.95536125F;
    }

    public static double fixedRatio(float f) {
        return 0.2787356112904702;
    }

    public static float fixedScale() {
        return 0.8268394F;
    }

    public static void ignore(float f, boolean z, double d, float f1) {}

    public static int fixedCode(int i, int i1, long l) {
        return -652382634;
    }
}
