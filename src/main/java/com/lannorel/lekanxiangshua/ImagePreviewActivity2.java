package com.lannorel.lekanxiangshua;
// The before/after preview that TransformFaceActivity opens.

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.chrisbanes.photoview.PhotoView;

import image.ImageLoader;

import util.StringUtils;
import util.TouchHelper;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.AdConfigBuilder;
import app.ads.BitmapDownloader;
import app.ads.DisplayUtils3;
import core.ResourceIds;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor3;
import app.ads.VipManager;

/**
 * 图片预览页，按住可对比两张图片，可保存到相册
 */
public class ImagePreviewActivity2 extends BaseActivity {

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
    private ConstraintLayout rootLayout;
    private ConstraintSet constraintSet;
    private TextView hintText;
    private boolean saved = false;

    private PermissionGrantDialog loadingDialog11;

    private void init() {
        if (useResources) {
            if (sourceType == 9) {
                firstImageRes = ResourceIds.Drawables.SOURCE9_FIRST;
                secondImageRes = ResourceIds.Drawables.SOURCE9_SECOND;
            } else if (sourceType == 10) {
                switch (sourceKind) {
                    case 1:
                        firstImageRes = ResourceIds.Drawables.SOURCE1_FIRST;
                        secondImageRes = ResourceIds.Drawables.SOURCE1_SECOND;
                        break;

                    case 2:
                        firstImageRes = ResourceIds.Drawables.SOURCE2_FIRST;
                        secondImageRes = ResourceIds.Drawables.SOURCE2_SECOND;
                        break;

                    case 3:
                        firstImageRes = ResourceIds.Drawables.SOURCE3_FIRST;
                        secondImageRes = ResourceIds.Drawables.SOURCE3_SECOND;
                        break;

                    case 4:
                        firstImageRes = ResourceIds.Drawables.SOURCE4_FIRST;
                        secondImageRes = ResourceIds.Drawables.SOURCE4_SECOND;
                        break;

                    case 5:
                        firstImageRes = ResourceIds.Drawables.SOURCE5_FIRST;
                        secondImageRes = ResourceIds.Drawables.SOURCE5_SECOND;
                        break;
                }
            }
            localPhotoView.setImageResource(firstImageRes);
            remotePhotoView.setImageResource(secondImageRes);
        } else {
            ImageLoader.with(this).load(imageUrl).into(remotePhotoView);
            if (!StringUtils.isEmpty(filePath)) {
                Bitmap bitmap = ImageUtils.getBitmap(filePath);
                if (bitmap != null) {
                    localPhotoView.setImageBitmap(bitmap);
                }
            }
        }
    }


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
        Intent intent = new Intent(context, ImagePreviewActivity2.class);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), sourceType);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), imageUrl);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), filePath);
        context.startActivity(intent);
    }


    public static void startResourcePreview(Context context, int sourceType, int sourceKind) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ImagePreviewActivity2.class);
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


    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.PREVIEW_LAYOUT;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            imageUrl = getIntent().getStringExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            filePath = getIntent().getStringExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            sourceType = getIntent().getIntExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), -1);
            sourceKind = getIntent().getIntExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), -1);
            useResources = getIntent().getBooleanExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
        }
        if (sourceType == -1) {
            finish();
            return;
        }
        findViews();
        bindListeners();
        init();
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

    @Override
    public int getStatusBarColor() {
        return getColor(ResourceIds.Colors.STATUS_BAR_COLOR);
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
