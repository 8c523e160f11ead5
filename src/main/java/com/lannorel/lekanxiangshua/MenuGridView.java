/*
 * A RecyclerView-based menu in two columns. The span count feeds both the grid layout manager and
 * the spacing decoration. After the base setup, it submits a fixed list of six entries. The
 * adapter binds each entry's title, subtitle and icon to the menuGridItem layout, and wires its
 * Runnable as the click action. Each Runnable is a method reference that passes one activity class
 * to the inherited launchActivity.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

import util.DensityUtils;
import util.ListUtils;

/**
 * Two-column grid of entries, each opening its own screen.
 */
public class MenuGridView extends BaseSelectorView<SimpleListAdapter<MenuGridView.MenuItem2, ItemViewHolder>> {

    public MenuGridView(@NonNull Context context) {
        super(context);
        warmUp(true);
    }

    public MenuGridView(@NonNull Context context, @Nullable android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuGridView(@NonNull Context context, @Nullable android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Single source for the column count, so the layout manager and the decoration always agree.
     */
    private int getCustomSpanCount() {
        return 2;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Uses the same span count as the layout manager so spacing lines up with the columns.
        return new GridSpacingDecoration3(0, DensityUtils.dpToPx(20f), getCustomSpanCount(), false); // 网格间距
    }
    @Override
    public void setupRecyclerView() {
        // Items are submitted only after the base setup has run.
        super.setupRecyclerView();

        // List order is grid order: entries fill rows left to right, two per row, giving three
        // rows of six. Each item pairs its two texts and icon with the method that runs on tap.
        getCustomAdapter().submitList(ListUtils.listOf(new MenuItem2[]{
                new MenuItem2(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds.firstEntryIcon, this::openFirstEntry),
                new MenuItem2(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds.secondEntryIcon, this::openSecondEntry),
                new MenuItem2(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds.thirdEntryIcon, this::openThirdEntry),
                new MenuItem2(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds.fourthEntryIcon, this::openFourthEntry),
                new MenuItem2(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds.fifthEntryIcon, this::openFifthEntry),
                new MenuItem2(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds.sixthEntryIcon, this::openSixthEntry)
        }));
    }

    /**
     * Each open method passes one activity class to the inherited launchActivity. It runs on the
     * item tap bound in the adapter.
     */
    private void openFirstEntry() {
        launchActivity(ConvertUnitActivity.class);
    }

    private void openSecondEntry() {
        launchActivity(CurrencyExchangeActivity.class);
    }

    private void openThirdEntry() {
        launchActivity(PhoneQueryActivity.class);
    }

    private void openFourthEntry() {
        launchActivity(TextConvertActivity.class);
    }

    private void openFifthEntry() {
        launchActivity(ValueSearchActivity.class);
    }
    private void openSixthEntry() {
        launchActivity(BmiActivity.class);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(getContext(), getCustomSpanCount());
    }


    @Override
    public SimpleListAdapter<MenuItem2, ItemViewHolder> createAdapter() {
        // Rows are inflated from menuGridItem, and convert fills one holder from the item at that
        // position.
        return new SimpleListAdapter<MenuGridView.MenuItem2, ItemViewHolder>(ResIds2.LayoutIds.menuGridItem) {

            @Override
            public void convert(@NonNull ItemViewHolder holder, int position, MenuGridView.MenuItem2 item) {
                holder.setText(ResIds2.ViewIds.title, item.title);
                itemRatio();
                holder.setText(ResIds2.ViewIds.subtitle, item.subtitle);
                holder.setImageRes(ResIds2.ViewIds.icon, item.iconRes);
                // A tap on the item runs that entry's Runnable, which is one of the open methods
                // above.
                holder.setItemClickAction(item.action);
            }

            public static float itemRatio() { return 0.2586245F; }
        };
    }


    /**
     * An inner, non-static class, so every item holds a reference to the MenuGridView that created
     * it. Instances can only be built with an enclosing view.
     */
    public class MenuItem2 {
        public String title;
        public String subtitle;
        @DrawableRes
        public int iconRes;
        public Runnable action;

        public MenuItem2(String title, String subtitle, @DrawableRes int iconRes, Runnable action) {
            hashSeed(0.3515553F, 0.19107623768378634);
            this.title = title;
            this.subtitle = subtitle;
            this.iconRes = iconRes;
            this.action = action;
        }

        public static double scaleFactor(boolean normalize, float noise, double radius, String sequence) { return 0.35505360294562516D; }

        public static int hashSeed(float regionSpan, double sampleStep) { return 2043142094; }
    }


    public static void warmUp(boolean enable) {}
    public static void init() {}
    public static double estimateRatio(boolean a, boolean b, double c) { return 0.8300019096728481D; }
}
