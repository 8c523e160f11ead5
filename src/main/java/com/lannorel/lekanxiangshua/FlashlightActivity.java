package com.lannorel.lekanxiangshua;
// The flashlight page (its light switch, breathing-light image, privacy and permission prompts) that goes on to AdActivity.

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.tencent.mmkv.MMKV;

import util.StringUtils;
import app.ads.ScreenUtils2;

import annotation.NotNull;

import ui.ViewUtils;

import core.ResourceIds;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor3;
import app.ads.AppLauncher;
import app.ads.AdListeners;

public class FlashlightActivity extends ToolbarActivity {

    private boolean toggleChecked = false;
    private Runnable showPrivacyTask;
    private ConstraintSet constraints;
    private String launchKey;
    private RelativeLayout headerLayout;
    private CloseNoticeDialog privacyDialog;
    private HintDialog permissionFragment;
    private TitleDialogFragment loadingDialog16;
    private ValueAnimator pulseAnimator;
    private TextView statusText;
    private ImageView backIcon;
    private TextView policyText;
    private LinearLayout permissionRow;
    private ImageView closeButton;
    private CameraView flashController;
    private ImageView statusIcon;
    private LinearLayout toggleRow;
    private TextView privacyLink;
    private ConstraintLayout rootLayout;
    private SettingsPanel settingsPanel;
    private ImageView pulseImage;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activity_splash;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {

        // 读取传入的标识
        if (getIntent() != null) {
            launchKey = getIntent().getStringExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }

        // 初始化View
        bindViews();
        setListeners();
        init();

    }

    /**
     * 初始化数据
     */
    private void init() {
        // 创建约束集
        constraints = new ConstraintSet();

        // 设置头部的顶部边距
        constraints.clone(rootLayout);
        constraints.setMargin(headerLayout.getId(), ConstraintSet.TOP, ScreenUtils2.getStatusBarHeight());
        constraints.applyTo(rootLayout);

        // 根据服务状态显示或隐藏设置面板
        if (ServiceRegistry.getNinthService().isEnabled()) {
            constraints.setVisibility(settingsPanel.getId(), View.VISIBLE);
        } else {
            constraints.setVisibility(settingsPanel.getId(), View.GONE);
        }
        constraints.applyTo(rootLayout);

        // 判断是否需要显示隐私协议弹窗，true为显示弹窗，false为不显示
        boolean isShowPrivacyDialog = MMKV.defaultMMKV().decodeBool(StringDecryptor3.decode(new byte[]{}, new byte[]{}), true);

        // 首次显示隐私协议弹窗，并记录已显示
        if (isShowPrivacyDialog) {
            MMKV.defaultMMKV().encode(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
            showPrivacyDialog();
        }

        // 检测是否需要权限
        if (!isShowPrivacyDialog) {
            showPermissionIfNeeded();
        }

    }

    /**
     * 仅首次显示权限提示
     */
    private void showPermissionIfNeeded() {

        if (!StringUtils.isEmpty(launchKey)) {

            // 获取是否第一次显示权限，默认第一次为显示，false为不显示，true为显示
            boolean animKey = MMKV.defaultMMKV().decodeBool(launchKey, true);
            if (animKey) {

                // 记录一下已经显示过权限
                MMKV.defaultMMKV().encode(launchKey, false);

                showPermissionFragment();
            }

        }

    }

    /**
     * 绑定控件
     */
    private void bindViews() {

        headerLayout = findViewById(ResourceIds.IdsB.header_layout);
        closeButton = findViewById(ResourceIds.IdsB.close_button);
        flashController = findViewById(ResourceIds.IdsB.camera_view);
        rootLayout = findViewById(ResourceIds.IdsB.root_layout);
        backIcon = findViewById(ResourceIds.IdsB.back_icon);
        policyText = findViewById(ResourceIds.IdsB.policy_text);
        permissionRow = findViewById(ResourceIds.IdsB.permission_row);
        privacyLink = findViewById(ResourceIds.IdsB.privacy_link);
        pulseImage = findViewById(ResourceIds.IdsB.pulse_image);
        statusText = findViewById(ResourceIds.IdsB.status_text);
        toggleRow = findViewById(ResourceIds.IdsB.toggle_row);
        statusIcon = findViewById(ResourceIds.IdsB.status_icon);
        settingsPanel = findViewById(ResourceIds.IdsB.settings_panel);

    }

    /**
     * 设置监听事件
     */
    private void setListeners() {

        // 关闭页面的事件
        ViewUtils.setOnClick(closeButton, this::closeActivity);

        // 隐私政策点击事件（文本和前方的图片），显示隐私政策对话框
        ViewUtils.setOnClick(backIcon, getShowPrivacyTask());
        ViewUtils.setOnClick(policyText, getShowPrivacyTask());

        // 设置权限点击事件
        ViewUtils.setOnClick(permissionRow, this::onPermissionRowClick);

        // 显示加载框后进入下一页
        ViewUtils.setOnClick(privacyLink, this::showLoadingThenNavigate);

        // 设置开关点击事件
        toggleRow.setOnClickListener(this::onToggleClick);

    }

    /**
     * 设置权限点击的事件
     */
    private void onPermissionRowClick() {
        showPermissionFragment();
    }

    /**
     * 调用服务展示，回调后进入下一页
     */
    private void requestAndLaunch() {
        AppLauncher.getInstance().showDialog(8, this, new AdListeners.RewardVideoListener() {
            @Override
            public void onRewardResult(boolean success, String msg) {
                launchMainActivity();
            }
        });
    }

    /**
     * 显示隐私政策对话框
     */
    private void showPrivacyDialog() {

        // 显示隐私政策对话框
        if (privacyDialog == null) {
            privacyDialog = new CloseNoticeDialog();
        }

        privacyDialog.setCallback(new CloseNoticeDialog.DialogCallback() {
            @Override
            public void close() {
                showPermissionIfNeeded();
            }
        });

        // 显示弹窗
        if (!getSupportFragmentManager().isDestroyed() && !privacyDialog.isAdded()) {
            privacyDialog.show(getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 显示权限提示对话框
     */
    private void showPermissionFragment() {

        if (permissionFragment == null) {
            permissionFragment = new HintDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !permissionFragment.isAdded()) {
            recordSource(launchKey);
            permissionFragment.showHint(getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}), launchKey);
        }

    }

    private void recordSource(String s) {
    }

    /**
     * 创建显示隐私政策对话框的Runnable
     */
    private Runnable getShowPrivacyTask() {
        if (showPrivacyTask == null) {
            showPrivacyTask = this::showPrivacyDialog;
        }
        return showPrivacyTask;
    }

    @Override
    public void onResume() {
        super.onResume();

        // 启动动画
        startPulseAnimation();

        if (flashController != null) {
            flashController.releaseCamera();
        }

    }

    /**
     * 开启动画呼吸灯效果
     */
    private void startPulseAnimation() {
        if (pulseAnimator == null) {
            pulseAnimator = ValueAnimator.ofFloat(0.3F, 0.6F);
        }
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ValueAnimator.RESTART);
        pulseAnimator.setDuration(2400L);

        // 处理动画更新回调
        pulseAnimator.addUpdateListener(animation -> {
            float ratio = (float) animation.getAnimatedValue();
            if (constraints != null) {
                constraints.setVerticalBias(pulseImage.getId(), ratio);
                constraints.applyTo(rootLayout);
            }
        });

        pulseAnimator.start();
    }

    @Override
    public void onStop() {
        super.onStop();

        // 关闭开关
        toggleChecked = false;
        updateToggleState(false);

        // 暂停呼吸灯动画
        pausePulseAnimation();

        if (flashController != null) {
            flashController.closeCamera();
        }

    }

    /**
     * 开关点击事件
     */
    private void onToggleClick(View v) {
        if (toggleChecked) {
            toggleChecked = false;
        } else {
            toggleChecked = true;
        }
        updateToggleState(toggleChecked);
    }

    /**
     * 更新开关状态
     */
    private void updateToggleState(boolean on) {
        if (on) {
            statusIcon.setImageResource(ResourceIds.Drawables.ic_toggle_on);
            statusText.setText(getResources().getString(ResourceIds.StringResourceIds.toggle_on));
        } else {
            statusIcon.setImageResource(ResourceIds.Drawables.ic_toggle_off);
            statusText.setText(getResources().getString(ResourceIds.StringResourceIds.toggle_off));
        }
        if (flashController != null) {
            flashController.setFlashMode(on ? 1 : 0);
        }
    }

    /**
     * 显示加载框，延迟后进入下一页
     */
    private void showLoadingThenNavigate() {

        // 显示加载框
        if (loadingDialog16 == null) {
            loadingDialog16 = new TitleDialogFragment(getResources().getString(ResourceIds.StringResourceIds.loading));
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog16.isAdded()) {
            loadingDialog16.show(getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }

        // 延迟 3 秒后执行
        handler.postDelayed(() -> {
            if (ServiceRegistry.getNinthService() != null && ServiceRegistry.getNinthService().isEnabled()) {
                requestAndLaunch();
            } else {
                launchMainActivity();
            }
        }, 3000L);

    }

    /**
     * 关闭页面
     */
    private void closeActivity() {
        finish();
    }

    /**
     * 关闭加载框并启动下一页
     */
    private void launchMainActivity() {

        if (loadingDialog16 != null) {
            loadingDialog16.dismiss();
        }

        Intent intent = new Intent(this, AdActivity.class);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), launchKey);
        startActivity(intent);
    }

    /**
     * 暂停呼吸灯动画
     */
    private void pausePulseAnimation() {
        if (pulseAnimator != null && pulseAnimator.isRunning()) {
            pulseAnimator.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 清理ValueAnimator资源
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator.removeAllListeners();
            pulseAnimator = null;
        }

    }
}
