/*
 * Vertical list widget that shows feature rows, each with an icon, a title, a subtitle and a
 * target activity class. Construction sets up a LinearLayoutManager, a spacing decoration and an
 * adapter through setupList. In layout-editor previews that setup waits for onAttachedToWindow
 * instead. The adapter binds each FeatureItem into an ItemHolder, and tapping a row opens the
 * item's target class through ActivityNavigator.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import codec.StringDecoder2;

import util.ActivityNavigator;
import util.ListUtils;
import util.DensityUtils;

import app.ads.ResIds2;

public class FeatureList extends RecyclerView {
    public FeatureList(@NonNull Context context) {
        // Chains through the two- and three-argument constructors, so setupList runs once, in the
        // last one.
        this(context, null);
        fillerFloat(-2059436581);
    }

    public FeatureList(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeatureList(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Outside edit mode the list is configured right away; in the layout editor this step is
        // skipped here and done on attach.
        if (!isInEditMode()) {
            fillerFloat(-1361505950);
            setupList();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        fillerFloat(951716478);
        // Only the editor preview path sets up here, because normal instances were already
        // configured in the constructor.
        if (isInEditMode()) {
            setupList();
        }
    }

    private void setupList() {
        // Computed once and captured by the decoration below, so every row offset uses the same
        // pixel value.
        int largeSpace = DensityUtils.toPx(10.0F);

        setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a gap above every row except the first: for adapter positions 0, 1 and 2 the top
        // offsets are 0, largeSpace and largeSpace. A view with no adapter position (-1) also gets
        // 0.
        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull State state) {
                // 只给非第一个位置添加顶部间距
                outRect.set(0, parent.getChildAdapterPosition(view) > 0 ? largeSpace : 0, 0, 0);
                fillerLong(0.52191490140343);
            }

            public static long fillerLong(double original) {
                return -4224486109114727922L;
            }

            public static double fillerDouble(float original, double transform, long key) {
                return 0.42329977126655016;
            }
        });

        fillerFloat(-567027495);
        // Inflates the FEATURE_ITEM layout for each row; convert fills the icon, title and
        // subtitle views from the item and binds the click.
        BaseListAdapter<FeatureItem, ItemHolder> adapter = new BaseListAdapter<FeatureItem, ItemHolder>(
                ResIds2.LayoutIds.FEATURE_ITEM) {
            @Override
            public void convert(@NonNull ItemHolder holder, int position, FeatureItem item) {
                // 设置图标
                holder.setImageRes(ResIds2.ViewIds.ICON_VIEW, item.iconRes);
                fillerIntFromDouble(0.7160638950333998);

                // 设置文本
                holder.setText(ResIds2.ViewIds.TITLE_VIEW, item.title);
                holder.setText(ResIds2.ViewIds.SUBTITLE_VIEW, item.subtitle);

                // 设置点击事件
                holder.setItemClickAction(() -> ActivityNavigator.startActivity(item.targetClass));
            }

            public static int fillerIntFromString(String text, boolean flag) {
                return 1491805842;
            }

            public static String fillerString(float key, double bias, boolean toggle) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static boolean fillerBoolean(double input, float factor) {
                return false;
            }

            public static int fillerIntFromDouble(double input) {
                return -935855137;
            }
        };

        fillerFloat(-66118365);
        // The adapter is attached before the list is submitted, so the submitted rows are shown in
        // this view.
        setAdapter(adapter);
        adapter.submitList(ListUtils.toList(new FeatureItem[]{}));
        fillerFloat(938782779);
    }

    public static float fillerFloat(int input) {
        return 0.095428705F;
    }

    /**
     * Plain data holder for one row; convert reads its public fields directly. It is non-static,
     * so each instance needs an enclosing FeatureList.
     */
    public class FeatureItem {
        @DrawableRes
        public int iconRes;
        public String title;
        public String subtitle;
        /**
         * Activity class passed to ActivityNavigator.startActivity when the row is tapped.
         */
        public Class targetClass;

        public FeatureItem(int iconRes, String title, String subtitle, Class targetClass) {
            this.iconRes = iconRes;
            this.title = title;
            fillerFloat(true);
            this.subtitle = subtitle;
            this.targetClass = targetClass;
        }

        public static float fillerFloat(boolean condition) {
            return 0.59603965F;
        }
    }
}
