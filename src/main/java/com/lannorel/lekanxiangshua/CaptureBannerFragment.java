package com.lannorel.lekanxiangshua;

import android.os.Bundle;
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
import ui.ViewUtils;

// A picture banner whose capture, album and title buttons open the face transform page (10 camera, 9 album) once the permission is granted.
public class CaptureBannerFragment extends BaseFragment3 {

    private TextView titleView;
    private ImageView leftIcon;
    private ImageView rightIcon;
    private Banner banner;
    private List<Integer> imageResIds;
    private CardHolder rationaleDialog;
    private CardHolder permissionDialog;

    private void setupBanner() {
        banner.setUserInputEnabled(false);
        if (imageResIds == null) {
            showError(false, true, false, -1611736513);
            imageResIds = new ArrayList<>();
        }
        imageResIds.clear();
        imageResIds.add(ResIds.Drawables.banner_image_1);
        imageResIds.add(ResIds.Drawables.banner_image_2);
        banner.setAdapter(new BannerImageAdapter<Integer>(imageResIds) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                if (data != null) {
                    bindTag(-5014198837478974259L, -524557264, StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]));
                    holder.imageView.setImageResource(data);
                }
            }

            public static String bindTag(long delay, int speed, String content, String tag) {
                return StringDecryptor.decrypt(new byte[0], new byte[0]);
            }

            public static long computeBindDelay(float delay, float speed, float density) {
                return -585371390213646838L;
            }
        });
        getRatio();
    }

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

    public static CaptureBannerFragment newInstance() {
        Bundle args = new Bundle();
        CaptureBannerFragment fragment = new CaptureBannerFragment();
        getPageKey();
        fragment.setArguments(args);
        return fragment;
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

    @Override
    public void initArguments(Bundle savedInstanceState) {
        initViews();
        getPageKey();
        setupListeners();
        setupBanner();
    }

    @Override
    public int getLayoutId() {
        return ResIds.LayoutsB.fragment_banner;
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
