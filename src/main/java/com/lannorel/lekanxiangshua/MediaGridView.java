/*
 * Shows a fixed two-column grid of six category tiles, each with a title, subtitle, icon and
 * gradient background, that opens a class when tapped. createLayoutManager, createItemDecoration
 * and createAdapter override BaseSelectorView hooks, and setupRecyclerView fills the adapter with
 * the list from initCategories after the base setup has run. The adapter's convert binds each
 * CategoryItem to its row views and sets a click action that passes through openCategory and
 * openTarget to launchActivity on this view. spanCount feeds both the layout manager and the
 * spacing decoration so they agree on the column count.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import util.ListUtils;
import util.DensityUtils;

import codec.StringDecoder2;
import app.ads.DrawableUtils2;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

public class MediaGridView extends BaseSelectorView<SimpleListAdapter<MediaGridView.CategoryItem, SimpleViewHolder>> {
    /**
     * Read by both createLayoutManager and createItemDecoration, so changing it moves columns and
     * spacing together; for example, 3 would lay the six tiles out as two rows of three instead of
     * three rows of two.
     */
    private final int spanCount = 2;

    public MediaGridView(@NonNull Context context) {
        super(context);
        placeholderInt();
    }

    public MediaGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        placeholderLong(367762529);
        placeholderLong(1582882795);
    }

    public MediaGridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderIntFromDoubles(0.4719710459089437, 0.06126824079493254);
        placeholderInt();
    }

    @Override
    public void setupRecyclerView() {
        // The base setup runs before getCustomAdapter is read, and the tile list is submitted only
        // after it.
        super.setupRecyclerView();
        placeholderLong(1163712610);
        SimpleListAdapter<CategoryItem, SimpleViewHolder> adapter = getCustomAdapter();
        List<CategoryItem> categories = initCategories();
        // Each call builds fresh CategoryItem objects, including new background drawables, and
        // submits that whole list.
        adapter.submitList(categories);

        logEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), true,
                StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    // Builds the six tiles of the grid, each opening its own target class.
    private List<CategoryItem> initCategories() {
        placeholderLong(-1013182864);
        // Each background is a gradient with a DensityUtils.toPx(12) radius running TOP_BOTTOM
        // from a tile-specific color to -1, which as an ARGB int is opaque white; the first and
        // sixth tiles share a start color. Icons go drawable1 to drawable6 in list order, and list
        // order is grid order: with two spans, tiles 1–2 fill the first row, 3–4 the second and
        // 5–6 the third.
        return ListUtils.listOf(
                new CategoryItem(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds.drawable1,
                        DrawableUtils2. createGradientRadius(DensityUtils.toPx(12), new int[]{-4786734, -1}, GradientDrawable.Orientation.TOP_BOTTOM), CharCountActivity.class),

                new CategoryItem(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds.drawable2,
                        DrawableUtils2. createGradientRadius(DensityUtils.toPx(12), new int[]{-5053441, -1}, GradientDrawable.Orientation.TOP_BOTTOM), TextCaseActivity.class),

                new CategoryItem(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds.drawable3,
                        DrawableUtils2. createGradientRadius(DensityUtils.toPx(12), new int[]{-2435841, -1}, GradientDrawable.Orientation.TOP_BOTTOM), ReverseTextActivity.class),

                new CategoryItem(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds.drawable4,
                        DrawableUtils2. createGradientRadius(DensityUtils.toPx(12), new int[]{-6204, -1}, GradientDrawable.Orientation.TOP_BOTTOM), SearchReplaceActivity.class),

                new CategoryItem(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds.drawable5,
                        DrawableUtils2. createGradientRadius(DensityUtils.toPx(12), new int[]{-4072961, -1}, GradientDrawable.Orientation.TOP_BOTTOM), CopyTextListActivity.class),

                new CategoryItem(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), ResIds2.DrawableIds.drawable6,
                        DrawableUtils2. createGradientRadius(DensityUtils.toPx(12), new int[]{-4786734, -1}, GradientDrawable.Orientation.TOP_BOTTOM), NumberConvertActivity.class)
        );
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Both spacing values are 9 passed through DensityUtils.toPx, and spanCount tells the
        // decoration how many columns it spaces; each call builds a new decoration.
        return new GridSpacingDecoration3(DensityUtils.toPx(9), DensityUtils.toPx(9), spanCount, false);
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Default vertical orientation, so items fill spanCount columns left to right and then
        // move down a row.
        return new GridLayoutManager(getContext(), spanCount);
    }

    @Override
    public SimpleListAdapter<CategoryItem, SimpleViewHolder> createAdapter() {
        // Every row uses ResIds2.LayoutIds.itemLayout, and convert fills it from the CategoryItem
        // at the bound position.
        return new SimpleListAdapter<CategoryItem, SimpleViewHolder>(ResIds2.LayoutIds.itemLayout) {
            @Override
            public void convert(@NonNull SimpleViewHolder holder, int position, CategoryItem item) {
                holder.setText(ResIds2.ViewIds.titleId, item.title);
                holder.setText(ResIds2.ViewIds.subtitleId, item.subtitle);
                placeholderAdapterInt();
                holder.setImageRes(ResIds2.ViewIds.iconId, item.iconRes);
                holder.itemView.setBackground(item.background);
                // The lambda captures the item from this bind, so a tap opens the target of the
                // tile bound in this call.
                holder.setItemClickAction(() -> openCategory(item));
            }

            private void openCategory(CategoryItem item) {
                // Inside the anonymous adapter, this is the adapter, so MediaGridView.this
                // supplies the outer view whose launchActivity starts the target.
                openTarget(MediaGridView.this, item.target);
            }

            public static int placeholderIntFromLong(long placeholderParam1, int placeholderParam2) {
                return -1916363037;
            }

            public static void placeholderVoid(double placeholderParam1, double placeholderParam2, int placeholderParam3) {}

            public static int placeholderAdapterInt() {
                return 1850457122;
            }
        };
    }

    // One grid tile: texts, icon, background and the class opened on click.
    public class CategoryItem {
        public String title;
        public String subtitle;
        /**
         * A drawable resource id handed to setImageRes, unlike background, which is a ready
         * Drawable object set on the item view.
         */
        @DrawableRes
        public int iconRes;
        public Drawable background;

        /**
         * Raw Class passed unchanged to launchActivity, so it must name a class that method can
         * start.
         */
        public Class target;

        /**
         * As an inner class, each instance is tied to the MediaGridView that created it and keeps
         * a reference to it; arguments are stored as given, without null checks.
         */
        public CategoryItem(String title, String subtitle, int iconRes, Drawable background, Class target) {
            placeholderLongValue(0.6575618179291117, 0.3796950632381333, 0.23923505363260245, -3710606793452598782L);
            this.title = title;
            this.subtitle = subtitle;
            this.iconRes = iconRes;
            this.background = background;
            placeholderString(-1375191470);
            this.target = target;
        }

        public static String placeholderString(int i) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        public static boolean placeholderFalse() {
            return false;
        }

        public static long placeholderLongValue(double placeholderParam1, double placeholderParam2, double placeholderParam3, long placeholderParam4) {
            return -1021203245076499370L;
        }

        public static float placeholderFloatLong(long j) {
            return 0.9231066F;
        }

        public static float placeholderFloat(double d) {
            return 0.50530505F;
        }
    }

    /**
     * Calls launchActivity on the given view with the class unchanged; a null view throws
     * NullPointerException.
     */
    public static void openTarget(MediaGridView targetinstance, Class target) {
        targetinstance.launchActivity(target);
    }

    public static void logEvent(String placeholderParam1, boolean placeholderParam2, String placeholderParam3, String placeholderParam4) {

    }

    public static int placeholderIntFromDoubles(double placeholderParam1, double placeholderParam2) {
        return -1764793397;
    }

    public static long placeholderLong(int placeholderParam1) {
        return -1219924470042972169L;
    }

    public static int placeholderInt() {
        return 1008547800;
    }
}
