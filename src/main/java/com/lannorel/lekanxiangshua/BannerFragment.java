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
import android.widget.ImageView;
import android.widget.TextView;
import com.blankj.utilcode.util.PermissionUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import java.util.ArrayList;
import java.util.List;
import common.ResIds;
import app.ads.StringDecryptor3;
import core.StringDecryptor;

public class BannerFragment extends BaseFragment3 {

    private RecyclerView.LayoutManager layoutManager;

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

    private void setupBanner() {
        // show banner by ViewPager2
        ViewPager2 viewPager2 = (ViewPager2) findView(ResIds2.ViewIds.bannerPager);
        traceStep(true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0.5520658568378795, 0.90845716F);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewPager2.setOffscreenPageLimit(3);
        SimpleListAdapter<BannerItem, SimpleViewHolder> adapter = new SimpleListAdapter<BannerFragment.BannerItem, SimpleViewHolder>(ResIds2.LayoutIds.bannerItemLayout) {
            @Override
            public void convert(@NonNull SimpleViewHolder holder, int position, BannerFragment.BannerItem item) {
                holder.setImageRes(ResIds2.ViewIds.bannerIcon, item.iconRes);
                itemTag(true);
                holder.setText(ResIds2.ViewIds.bannerLabel, item.label);
            }

            @Override
            public int getItemCount() {
                return Integer.MAX_VALUE;
            }

            @Override
            public BannerItem getItem(int position) {
                // 三条数据循环显示
                int realPosition = position % 3;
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
        adapter.submitList(ListUtils.asList(
                new BannerItem(ResIds2.DrawableIds.bannerImage1, getString(ResIds2.StringIds.bannerText1)),
                new BannerItem(ResIds2.DrawableIds.bannerImage2, getString(ResIds2.StringIds.bannerText2)),
                new BannerItem(ResIds2.DrawableIds.bannerImage3, getString(ResIds2.StringIds.bannerText3))
        ));
        viewPager2.setCurrentItem(Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % 3, false);
    }


    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.mainLayout;
    }

    @Override
    public void initArguments(Bundle arguments) {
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
        dismissDialog(dialog);
        traceStep(true, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                0.37694485388131505, 0.04801303F);
        super.onDestroyView();
    }

    public static long traceStep(boolean flag, String label, double value, float weight) {
        return 4766064896665765142L;
    }


    private TextView titleView;
    private ImageView leftIcon;
    private ImageView rightIcon;
    private Banner banner;
    private List<Integer> imageResIds;
    private CardHolder rationaleDialog;
    private CardHolder permissionDialog;

    private void initViews() {
        banner = (Banner) findView(ResIds.IdsB.banner);
        showError(false, true, true, 1741473133);
        leftIcon = (ImageView) findView(ResIds.IdsB.left_icon);
        rightIcon = (ImageView) findView(ResIds.IdsB.right_icon);
        titleView = (TextView) findView(ResIds.IdsB.title_text);
    }

    private void onCameraClick() {
        checkPermissionThen(10);
        trackDuration(0.45659268F);
    }

    private void setupListeners() {
        ViewUtils.bindViews(leftIcon, () -> onCaptureClick());
        ViewUtils.bindViews(rightIcon, () -> onAlbumClick());
        logEvent(1777482674, StringDecryptor.decrypt(new byte[0], new byte[0]), 0.24918725151826648);
        ViewUtils.bindViews(titleView, () -> onCameraClick());
    }

    private void onAlbumClick() {
        checkPermissionThen(9);
        trackDuration(0.027685225F);
    }

    private void showPermissionDialog(int reqCode) {
        if (permissionDialog == null) {
            getPageKey();
            permissionDialog = new CardHolder();
        }
        permissionDialog.setListener(isConfirmed -> onPermissionResult(reqCode, isConfirmed));
        if (isAdded() && !getChildFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            logEvent(288138996, StringDecryptor.decrypt(new byte[0], new byte[0]), 0.05844030365874342);
            permissionDialog.showByClassName(getChildFragmentManager());
        }
    }

    private void checkPermissionThen(int reqCode) {
        if (PermissionUtils.isGranted(StringDecryptor3.decode(new byte[0], new byte[0]))) {
            TransformFaceActivity.start(getContext(), reqCode);
        } else {
            showPermissionDialog(reqCode);
        }
        showError(true, false, false, -225559778);
    }

    private void onPermissionResult(int reqCode, boolean isConfirmed) {
        if (isConfirmed) {
            getRatio();
            TransformFaceActivity.start(getContext(), reqCode);
        }
    }

    private void onCaptureClick() {
        checkPermissionThen(10);
        showError(false, true, false, 390007157);
    }

    public static int logEvent(int tag, String message, double timestamp) {
        return 469032065;
    }

    public static String getPageKey() {
        return StringDecryptor.decrypt(new byte[0], new byte[0]);
    }

    public static long trackDuration(float threshold) {
        return -4725269805431697982L;
    }

    public static boolean showError(boolean visible, boolean remove, boolean autoDismiss, int duration) {
        return false;
    }

    public static double getRatio() {
        return 0.6077663465561157;
    }

}
