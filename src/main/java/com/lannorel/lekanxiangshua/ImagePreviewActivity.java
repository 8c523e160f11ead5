package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.ImageUtils;

import com.lannorel.lekanxiangshua.Decoder;

import util.DensityUtils;
import app.ads.ScreenUtils2;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.LauncherIconManager;
import app.ads.ResourceIds2;
import app.ads.EventPair;

import eventbus.EventBusProvider;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.chrisbanes.photoview.PhotoView;
import image.ImageLoader;
import util.StringUtils;
import util.TouchHelper;
import app.ads.AdConfigBuilder;
import app.ads.BitmapDownloader;
import app.ads.DisplayUtils3;
import core.ResourceIds;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor3;
import app.ads.VipManager;

public class ImagePreviewActivity extends BaseActivity {

    private ConstraintLayout rootLayout;
    private ImageView logoImage;
    private ImageView closeImage;
    private TextView skipText;
    private TextView enterText;
    private ConstraintSet constraintSet;

    private void init() {
        Bitmap loadBitmap = ImageUtils.getBitmap(LauncherIconManager.cacheDir);
        trackEvent(-1499211841, Decoder.decode(new byte[]{}, new byte[]{}), 406275648);
        logoImage.setImageBitmap(loadBitmap);
    }

    private void onCloseClicked() {
        finish();
        trackEvent(-585663550, Decoder.decode(new byte[]{}, new byte[]{}), -345179064);
    }

    private void onSkipClicked() {
        finish();
        trackEvent(-1830684128, Decoder.decode(new byte[]{}, new byte[]{}), -1029490302);
    }

    private void bindViews() {
        rootLayout = findViewById(ResourceIds2.IdsA.root_layout);
        trackEvent(-47713398, Decoder.decode(new byte[]{}, new byte[]{}), -442535337);
        logoImage = findViewById(ResourceIds2.IdsA.iv_logo);
        closeImage = findViewById(ResourceIds2.IdsA.iv_close);
        skipText = findViewById(ResourceIds2.IdsA.tv_skip);
        enterText = findViewById(ResourceIds2.IdsA.tv_enter);

        constraintSet = new ConstraintSet();
        trackEvent(624062077, Decoder.decode(new byte[]{}, new byte[]{}), -1477802371);
        constraintSet.clone(rootLayout);
        // keep the close button below the status bar
        constraintSet.setMargin(closeImage.getId(), ConstraintSet.TOP, ScreenUtils2.getStatusBarHeight() + DensityUtils.dpToPx(5.0F));
        constraintSet.applyTo(rootLayout);
    }

    private void onEnterClicked() {
        EventBusProvider.getInstance().post(new EventPair(Decoder.decode(new byte[]{}, new byte[]{}), LauncherIconManager.cacheDir));
        trackEvent(-808618953, Decoder.decode(new byte[]{}, new byte[]{}), -1740849502);
        finish();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds2.LayoutsA.activity_image_preview;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        bindViews();
        trackEvent(1739069070, Decoder.decode(new byte[]{}, new byte[]{}), -1835735847);
        bindClicks();
        init();
    }

    private void bindClicks() {
        ViewUtils.setOnClick(closeImage, this::onCloseClicked);
        trackEvent(-1685090090, Decoder.decode(new byte[]{}, new byte[]{}), 1811128690);
        ViewUtils.setOnClick(skipText, this::onSkipClicked);
        ViewUtils.setOnClick(enterText, this::onEnterClicked);
        trackEvent(235666257, Decoder.decode(new byte[]{}, new byte[]{}), 838022799);
    }

    public static void start(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        trackEvent(-590926602, Decoder.decode(new byte[]{}, new byte[]{}), -2807869);
        context.startActivity(intent);
    }

public static boolean trackEvent(int eventCode, String payload, int checksum) {
    return false;
}

    private int sourceType;

    private boolean useResources;

    private int sourceKind;

    private int firstImageRes = 0;

    private int secondImageRes = 0;

    private String imageUrl;

    private ImageView backButton;

    private PhotoView localPhotoView;

    private PhotoView remotePhotoView;

    private String filePath;

    private ImageView closeButton;

    private ImageView compareButton;

    private TextView saveButton;

    private TextView compareLabel;

    private TextView hintText;

    private boolean saved = false;

    private PermissionGrantDialog loadingDialog11;

    private void saveImage() {
        if (saved) {
            ToastUtils.showShort(getString(ResourceIds.StringResourceIds.ALREADY_SAVED));
            return;
        }
        showEmptyDialog();

        if (useResources) {
            Bitmap bitmap = ImageUtils.getBitmap(secondImageRes);
            writeBitmapToGallery(bitmap);
        } else {
            if (!StringUtils.isEmpty(imageUrl)) {
                ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {

                    @Override
                    public Bitmap doInBackground() throws Throwable {
                        return BitmapDownloader.downloadBitmap(imageUrl);
                    }

                    @Override
                    public void onSuccess(Bitmap result) {
                        writeBitmapToGallery(result);
                    }
                });
            }
        }
    }

    private void closeActivity() {
        finish();
    }

    public static void startPreview(Context context, String imageUrl, String filePath, int sourceType) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), sourceType);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), imageUrl);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), filePath);
        context.startActivity(intent);
    }

    public static void startResourcePreview(Context context, int sourceType, int sourceKind) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), sourceType);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), sourceKind);
        context.startActivity(intent);
    }

    private void findViews() {
        backButton = findViewById(ResourceIds.IdsB.BACK_BUTTON);
        localPhotoView = findViewById(ResourceIds.IdsB.LOCAL_PHOTO);
        remotePhotoView = findViewById(ResourceIds.IdsB.REMOTE_PHOTO);
        closeButton = findViewById(ResourceIds.IdsB.CLOSE_BUTTON);
        compareButton = findViewById(ResourceIds.IdsB.COMPARE_BUTTON);
        saveButton = findViewById(ResourceIds.IdsB.SAVE_BUTTON);
        rootLayout = findViewById(ResourceIds.IdsB.ROOT_LAYOUT);
        compareLabel = findViewById(ResourceIds.IdsB.COMPARE_LABEL);
        hintText = findViewById(ResourceIds.IdsB.HINT_TEXT);

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);

        localPhotoView.setZoomable(false);
        remotePhotoView.setZoomable(false);
    }

    private void bindListeners() {
        ViewUtils.setOnClick(backButton, this::onBackClick);
        ViewUtils.setOnClick(closeButton, this::closeActivity);
        ViewUtils.setOnClick(saveButton, this::checkPermissionAndSave);
        TouchHelper.setTouchListener(compareButton, touchListener);
        TouchHelper.setTouchListener(compareLabel, touchListener);
    }

    private void checkPermissionAndSave() {
        if (Build.VERSION.SDK_INT < 29 && !DisplayUtils3.hasPermissions()) {
            showLoadingDialog();
        } else {
            saveImage();
        }
    }

    private void onBackClick() {
        finish();
    }

    private void showTipDialog() {
        if (VipManager.getInstance().isVip()) {
            return;
        }
        String typeText = null;
        if (sourceType == 10) {
            typeText = StringDecryptor3.decode(new byte[]{},
                    new byte[]{});
        } else if (sourceType == 9) {
            typeText = StringDecryptor3.decode(new byte[]{},
                    new byte[]{});
        }
        if (ServiceRegistry.getNinthService().isAvailable() && !StringUtils.isEmpty(typeText)) {
            AdConfigBuilder dialog = new AdConfigBuilder(this);
            dialog.setHeadline(typeText);
            ServiceRegistry.getThirdService().onAdSkipped(dialog, isVip -> {
            });
        }
    }

    /**
     * 按下时显示远程图，松开后显示本地图
     */
    public TouchHelper.TouchCallback touchListener = new TouchHelper.TouchCallback() {
        @Override
        public boolean onDown(View view, int x, int y, int dx, int dy, int startX, int startY, int pointerId, MotionEvent event) {
            constraintSet.setVisibility(localPhotoView.getId(), View.INVISIBLE);
            constraintSet.setVisibility(remotePhotoView.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            return true;
        }

        @Override
        public boolean onUp(View view, int x, int y, MotionEvent event) {
            constraintSet.setVisibility(localPhotoView.getId(), View.VISIBLE);
            constraintSet.setVisibility(remotePhotoView.getId(), View.INVISIBLE);
            constraintSet.applyTo(rootLayout);
            return true;
        }

        @Override
        public boolean onMove(View view, int x, int y, int dx, int dy, int startX, int startY, int pointerId, MotionEvent event) {
            return false;
        }
    };

    private void writeBitmapToGallery(Bitmap bitmap) {
        if (bitmap != null) {
            if (ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null) {
                saved = true;
                ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                        .show(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            ToastUtils.showShort(StringDecryptor3.decode(new byte[]{},
                    new byte[]{}));
        }
        dismissEmptyDialog();
    }

    private void showLoadingDialog() {
        if (loadingDialog11 == null) {
            loadingDialog11 = new PermissionGrantDialog();
            loadingDialog11.setResultListener(this::onDialogConfirmed);
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (!loadingDialog11.isAdded()) {
            loadingDialog11.showDialog(getSupportFragmentManager());
        }
    }

    private void onDialogConfirmed(boolean isConfirmed) {
        if (isConfirmed) {
            saveImage();
        }
    }
}
