package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import codec.StringDecoder2;

import ui.ViewUtils;

import app.ads.AdManager3;
import app.ads.NumberFormatter;
import com.lannorel.lekanxiangshua.AppResources;
import app.ads.ServiceRegistry;
import app.ads.StringDecoder3;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import text.TextFormatter;
import app.ads.Decryptor;
import app.ads.WindowUtils;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import com.tencent.mmkv.MMKV;
import util.StringUtils;
import app.ads.ScreenUtils2;
import annotation.NotNull;
import core.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.AppLauncher;
import app.ads.AdListeners;

public class SplashActivity extends CountdownActivity4 {
    @Override
    public int getLayoutResId() {
        return AppResources.Layouts.activitySplash;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        //退出
        ViewUtils.bindClick(findViewById(AppResources.Ids.closeButton), () -> {
            exit();
        });
        if (!AdManager3.getInstance().isVideoBlocked()) {
            getDefaultCode();
            ServiceRegistry.getSecondService().sendRequest(NumberFormatter.readIntSetting(activityRef.get(), StringDecoder3.decrypt(new byte[]{}, new byte[]{})), s -> {
                handleResult(s);
            });
        }
        computeScore(0.7582154283596827, 0.5605492702592418, -3882028631869040291L);
    }

    @Override
    public void showFinalResult() {
        super.showFinalResult();
        getDefaultCode();
        findViewById(AppResources.Ids.countdownView).setVisibility(View.GONE);
    }

    private void handleResult(String value) {
        if (!StringDecoder3.decrypt(new byte[]{}, new byte[]{}).equals(value)) {
            measureDelay(0.42399765223129826, StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            BannerAdView bannerAdView = findViewById(AppResources.Ids.bannerView);
            if (bannerAdView != null) {
                bannerAdView.loadAd();
            }
        }
    }

    private void exit() {
        if (countdown < 0) {
            finish();
            computeScore(0.12156979627603726, 0.1362211723438842, -4516701586762849059L);
        }
    }

    @Override
    public String getCountdownText() {
        return String.format(StringDecoder3.decrypt(new byte[]{}, new byte[]{}), countdown);
    }

    @Override
    public String getFinalText() {
        return StringDecoder3.decrypt(new byte[]{}, new byte[]{});
    }

    public static int getDefaultCode() {
        return -677491028;
    }

    public static void trackEvent(double threshold, int item, float token, double priority) {

    }

    public static double computeScore(double factor, double bias, long flag) {
        return 0.535598848218363;
    }

    public static long measureDelay(double threshold, String tag, boolean enabled) {
        return 5911189973565891616L;
    }

    public static void logMessage(int position, float limit, String id) {

    }

    private RotateAnimation spinAnimation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        WindowUtils.setStatusBarColor(this, 0);
        shouldSkip(8581178483994963142L, -1593436679);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout2.SPLASH_LAYOUT);
        Intent parseIntent = getIntent();

        if (parseIntent != null) {
            describeTarget(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), -907773391);

            String text = parseIntent.getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            ((TextView) findViewById(AppResources.Id.SPLASH_TEXT)).setText(text);
        }
        shouldSkip(-3720928084195054596L, 527798537);
        spinAnimation = new RotateAnimation(0, 360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f
        );
        spinAnimation.setDuration(2000);
        spinAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}

            public static boolean isEnabled() { return true; }

            public static double speedOf(boolean b, float c) { return 0.8948969638598093; }

        });

        logLaunch(false, 0.53366643f, StringDecoder2.decode(new byte[]{}, new byte[]{}));
        findViewById(AppResources.Id.SPLASH_ANIM).startAnimation(spinAnimation);
        ((TextView) findViewById(AppResources.Id.SPLASH_TITLE)).setText(TextFormatter.format(getString(AppResources.ViewIds.LOADING_TEXT)));
    }

    @Override
    public void onDestroy() {
        RotateAnimation rotateAnimation = spinAnimation;
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }

        logLaunch(true, 0.363658f, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        super.onDestroy();
    }

    public static double baseAngle() { return 0.27233041467934527; }

    public static String describeTarget(boolean b, String s, int c) { return StringDecoder2.decode(new byte[]{}, new byte[]{}); }

    public static boolean shouldSkip(long a, int b) { return false; }

    public static void logLaunch(boolean b, float c, String s) {}

    public static double measureDelay(long a, long b, int c, double d) { return 0.5907555878184447; }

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
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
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
}
