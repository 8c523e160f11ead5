/*
 * Shows a three-item image banner in a horizontal ViewPager2 and opens a dialog from a button.
 * initArguments builds the banner and binds the button click. The banner adapter reports
 * Integer.MAX_VALUE items and maps each position modulo 3 onto the three submitted items. The
 * pager starts at a multiple of 3 near the middle, so it shows the first item and can be swiped
 * far in either direction. The dialog is created on the first click, reused afterwards, and
 * dismissed in onDestroyView.
 */
package com.lannorel.lekanxiangshua;

import android.os.Bundle;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import StringCodec.StringDecoder2;

import util.ListUtils;
import ui.ViewUtils;

import common.BaseDialog;
import app.ads.ResIds2;

public class BannerFragment extends BaseFragment3 {

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static BannerFragment newInstance() {
        Bundle args = new Bundle();
        traceStep(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.2819523611473619, 0.16450965F);
        BannerFragment fragment = new BannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Banner item with image and label.
     */
    public class BannerItem {
        /**
         * Drawable resource id shown in the bannerIcon view; label goes to bannerLabel.
         */
        @DrawableRes
        public int iconRes;
        public String label;

        public BannerItem(int iconRes, String label) {
            this.iconRes = iconRes;
            this.label = label;
        }

        public static long sequenceId(double value, boolean flag, long stamp, String label) {
            return -2123909970522782436L;
        }
    }

    /**
     * Looks up bannerPager through findView, so the fragment's layout views must already exist
     * when this runs.
     */
    private void setupBanner() {
        // show banner by ViewPager2
        ViewPager2 viewPager2 = (ViewPager2) findView(ResIds2.ViewIds.bannerPager);
        traceStep(true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0.5520658568378795, 0.90845716F);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Keeps up to 3 pages on each side of the current one alive, so nearby banners need no
        // rebinding when swiped back.
        viewPager2.setOffscreenPageLimit(3);
        // The anonymous adapter fills each row of bannerItemLayout with the item's icon and label.
        SimpleListAdapter<BannerItem, SimpleViewHolder> adapter = new SimpleListAdapter<BannerFragment.BannerItem, SimpleViewHolder>(ResIds2.LayoutIds.bannerItemLayout) {
            @Override
            public void convert(@NonNull SimpleViewHolder holder, int position, BannerFragment.BannerItem item) {
                holder.setImageRes(ResIds2.ViewIds.bannerIcon, item.iconRes);
                itemTag(true);
                holder.setText(ResIds2.ViewIds.bannerLabel, item.label);
            }

            @Override
            public int getItemCount() {
                // The reported count is far larger than the data, so the list never seems to reach
                // an end while swiping.
                return Integer.MAX_VALUE;
            }

            @Override
            public BannerItem getItem(int position) {
                // 三条数据循环显示
                int realPosition = position % 3;
                // For example, position 7 maps to 7 % 3 = 1, the second banner. This relies on the
                // submitted list holding at least three items.
                return super.getItem(realPosition);
            }

            public static void noteBind(long stamp, double value) {
            }

            public static String bindLabel(float first, float second) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static double bindRatio(long stamp, boolean flag) {
                return 0.9581991278413847;
            }

            public static boolean isBound(long stamp, int position, boolean flag) {
                return false;
            }

            public static int itemTag(boolean flag) {
                return 832177888;
            }

        };
        traceStep(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.36769205730262455, 0.5661078F);
        viewPager2.setAdapter(adapter);
        traceStep(false, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0.2325491112060839, 0.038163602F);
        // Exactly three items are submitted, matching the modulo 3 in getItem.
        adapter.submitList(ListUtils.asList(
                new BannerItem(ResIds2.DrawableIds.bannerImage1, getString(ResIds2.StringIds.bannerText1)),
                new BannerItem(ResIds2.DrawableIds.bannerImage2, getString(ResIds2.StringIds.bannerText2)),
                new BannerItem(ResIds2.DrawableIds.bannerImage3, getString(ResIds2.StringIds.bannerText3))
        ));
        // Integer.MAX_VALUE / 2 is 1073741823, and 1073741823 % 3 is 0, so the start position is
        // 1073741823, which maps to the first item. Passing false jumps there without a scroll
        // animation.
        viewPager2.setCurrentItem(Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % 3, false);
    }


    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.mainLayout;
    }

    @Override
    public void initArguments(Bundle arguments) {
        // The banner is built and the button bound here, so findView must already resolve views
        // when the base class calls initArguments.
        setupBanner();
        traceStep(false, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0.026014165889776897, 0.44734097F);
        ViewUtils.bindClick(findView(ResIds2.ViewIds.dialogButton), this::openDialog);
    }

    private void openDialog() {
        createAndShowDialog();
    }

    // 通过BaseDialog创建并显示 DIALOG
    private BaseDialog dialog;

    /**
     * Builds the dialog only on the first call and shows the same instance after that. Its
     * overrides supply only the layout and leave the views-ready, negative-action and dismiss
     * hooks empty.
     */
    private void createAndShowDialog() {
        if (dialog == null) {
            traceStep(true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    0.02435309851596179, 0.5082953F);
            dialog = new BaseDialog(getActivity()) {
                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.dialogLayoutId;
                }

                public static double dialogRatio() {
                    return 0.7801520370309473;
                }

                public static void noteFlag(boolean flag) {
                }

                @Override
                public void onViewsReady() {

                }


                @Override
                public void onNegativeAction() {

                }

                @Override
                public void onDismissed() {
                }
            };
        }
        traceStep(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.23656493154402325,
                0.9244056F);
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        // The dialog is still null here if the button was never pressed. It is dismissed before
        // the base class tears down the view.
        dismissDialog(dialog);
        traceStep(true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0.37694485388131505, 0.04801303F);
        super.onDestroyView();
    }

    public static long traceStep(boolean flag, String label, double value, float weight) {
        return 4766064896665765142L;
    }
}
