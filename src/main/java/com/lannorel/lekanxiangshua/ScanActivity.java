package com.lannorel.lekanxiangshua;
// The text-recognition camera (general text 100 or document 101, picked by the mode its
// caller passes; the second mode can be hidden), which crops or picks a picture and sends it to the OCR service.
// The mission list's scan and the card result's next step open it.

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;

import util.UriUtils;
import util.FileUtils;

import annotation.MaybeNull;

import ui.ViewUtils;

import top.zibin.luban.OnRenameListener;

import app.ads.RetrofitClient;
import app.ads.ResultObserver;
import app.ads.ResultListener2;
import app.ads.ImageFileHelper;
import app.ads.OcrApi;
import app.ads.ImageCompressor;
import app.ads.FileUtils3;
import app.ads.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.AppLauncher;
import app.ads.ObjectCache2;
import app.ads.DisplayUtils3;
import app.ads.TokenManager;
import app.ads.CameraControl2;

/**
 * 相机页面
 */
public class ScanActivity extends BaseActivity {

    private static final String TAG = ScanActivity.class.getSimpleName();
    /**
     * 当前识别模式
     */
    private int currentMode = 100;
    /**
     * 默认模式
     */
    private int defaultMode = 100;
    private CameraView cameraView;
    private ImageView shutterButton;
    private ImageView flashButton;
    private ImageView albumButton;
    private boolean pendingFlag;

    private RadioGroup modeRadioGroup;
    private RadioButton firstModeButton;
    private RadioButton secondModeButton;
    private LoadingDialog progressDialog;
    private Handler handler3 = new Handler();
    private boolean hideSecondMode = false;
    private ImageView closeButton;

    private MaskHintView cropOverlay;
    private PermissionDialog sourceDialog;

    private ModeDialog modeDialog;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.LAYOUT_CAMERA;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @MaybeNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            currentMode = getIntent().getIntExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 100);
            hideSecondMode = getIntent().getBooleanExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
        }
        initViews();
        bindListeners();
        init();
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @MaybeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择图片
        if (requestCode == 4000 && resultCode == RESULT_OK) {
            if (data != null) {
                Uri path = data.getData();
                String dataStr = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                path.getPath();
                File cropImage = UriUtils.toFile(path);
                if (cropImage != null) {
                    String cutPath = cropImage.getAbsolutePath();
                    StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    String imgCropPath = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + cutPath;
                    compressImage(cropImage);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cameraView != null) {
            cameraView.closeCamera();
        }
    }

    private void init() {
        if (currentMode == 100) {
            firstModeButton.setChecked(true);
        } else if (currentMode == 101) {
            secondModeButton.setChecked(true);
        }
    }

    private void initViews() {
        cameraView = findViewById(ResourceIds.IdsB.CAMERA_VIEW);
        setupCameraCallback();
        shutterButton = findViewById(ResourceIds.IdsB.SHUTTER_BUTTON);
        flashButton = findViewById(ResourceIds.IdsB.FLASH_BUTTON);
        albumButton = findViewById(ResourceIds.IdsB.ALBUM_BUTTON);
        modeRadioGroup = findViewById(ResourceIds.IdsB.MODE_RADIO_GROUP);
        firstModeButton = findViewById(ResourceIds.IdsB.FIRST_MODE_BUTTON);
        secondModeButton = findViewById(ResourceIds.IdsB.SECOND_MODE_BUTTON);
        closeButton = findViewById(ResourceIds.IdsB.CLOSE_BUTTON);
        cropOverlay = findViewById(ResourceIds.IdsB.CROP_OVERLAY);
        if (hideSecondMode) {
            secondModeButton.setVisibility(View.GONE);
        }

    }

    private void bindListeners() {
        ViewUtils.setClickListener(flashButton, this::onFlashToggle);
        ViewUtils.setClickListener(albumButton, this::openAlbumOrPicker);
        ViewUtils.setClickListener(shutterButton, this::onShutterClicked);
        ViewUtils.setClickListener(closeButton, this::onCloseClicked);
        modeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == firstModeButton.getId()) {
                    currentMode = 100;
                } else if (checkedId == secondModeButton.getId()) {
                    currentMode = 101;

                }
                if (AppLauncher.getInstance().checkLimit(currentMode)) {
                    // 切换遮罩
                    if (currentMode == 100) {
                        cropOverlay.setMaskType(1);
                    } else if (currentMode == 101) {
                        cropOverlay.setMaskType(11);
                    }
                    showFirstUseGuide(currentMode);
                } else {
                    ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.MODE_UNSUPPORTED));
                    if (currentMode == 101) {
                        firstModeButton.setChecked(true);
                    } else {
                        if (currentMode == 100) {
                            secondModeButton.setChecked(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * 设置相机回调
     */
    private void setupCameraCallback() {
        cameraView.setTakePictureCallBack(new CameraControl2.PhotoCallback() {
            @Override
            public void onPhotoCaptured(Bitmap bitmap, int i) {
                if (cropOverlay.getVisibility() == View.VISIBLE) {
                    cropBitmap(bitmap);
                }
            }
        });
    }

    /**
     * 裁剪图片并压缩
     */
    private void cropBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // 获取裁剪框的位置
        Rect rect = cropOverlay.getRect();
        // 获取裁剪框视图的宽和高
        int width = cropOverlay.getWidth();
        int height = cropOverlay.getHeight();
        String widthInfo = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + width;
        String textureViewSize = widthInfo + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + height;
        if (rect != null) {
            String textureViewSizeStr = StringDecryptor3.decode(new byte[]{}, new byte[]{});
            String textureViewSizeInfo = textureViewSizeStr + rect;
            String textureViewSizeStr1 = StringDecryptor3.decode(new byte[]{}, new byte[]{});
            String textureViewSizeInfo1 = textureViewSizeStr1 + rect.left * 1.0f / width;

            // 计算实际的裁剪框的位置
            int left = (int) (bitmap.getWidth() * (rect.left * 1.0f / width));
            int top = (int) (bitmap.getHeight() * (rect.top * 1.0f / height));
            int right = (int) (bitmap.getWidth() * (rect.right * 1.0f / width));
            int bottom = (int) (bitmap.getHeight() * (rect.bottom * 1.0f / height));
            Rect cropRect = new Rect(left, top, right, bottom);
            // 从拍摄的图片中截取
            Bitmap bitmapClip = Bitmap.createBitmap(bitmap, left, top, cropRect.width(), cropRect.height());
            // 将截取的图片保存到本地
            ImageUtils.save(bitmapClip, FileUtils3.getDataFile(this), Bitmap.CompressFormat.JPEG);
            // 图片压缩
            compressImage(FileUtils3.getDataFile(this));
        }
    }

    /**
     * 打开相册或选择照片
     */
    private void openAlbumOrPicker() {
        if (DisplayUtils3.hasPermissions()) {
            ImageFileHelper.getInstance().pickFromActivity(this);
        } else {
            showImageSourcePicker();
        }
    }

    /**
     * 首次使用引导用户
     */
    private void showFirstUseGuide(int mode) {
        boolean firstUse = false;
        if (mode == 100) {
            firstUse = MMKV.defaultMMKV().decodeBool(StringDecryptor3.decode(new byte[]{}, new byte[]{}), true);
            MMKV.defaultMMKV().encode(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
        } else if (mode == 101) {
            firstUse = MMKV.defaultMMKV().decodeBool(StringDecryptor3.decode(new byte[]{}, new byte[]{}), true);
            MMKV.defaultMMKV().encode(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
        }
        if (firstUse) {
            if (modeDialog == null) {
                modeDialog = new ModeDialog();
            }
            if (!getSupportFragmentManager().isDestroyed() && !modeDialog.isAdded()) {
                modeDialog.showWithMode(getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}), mode);
            }
        }
    }

    /**
     * 上传图片进行识别（模式100）
     */
    private void recognizeGeneralText(File imageFile) {
        long recordOcrTime = MMKV.defaultMMKV().decodeLong(StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                -1L);
        if (recordOcrTime == -1) {
            String recordOcrTimeStr = StringDecryptor3.decode(new byte[]{}, new byte[]{});
            MMKV.defaultMMKV().encode(recordOcrTimeStr, System.currentTimeMillis());
        }
        String recordOcrCountStr = StringDecryptor3.decode(new byte[]{}, new byte[]{});
        int recordOcrCount = MMKV.defaultMMKV().decodeInt(StringDecryptor3.decode(new byte[]{}, new byte[]{})) + 1;
        MMKV.defaultMMKV().encode(recordOcrCountStr, recordOcrCount);
        // 图片转string,此处imageurl为本地路径  converting images to string, where imageurl is a local path
        String base64 = DisplayUtils3.convertString(imageFile.getAbsolutePath());
        RetrofitClient.createService(OcrApi.class).recognizeIdCard(base64, StringDecryptor3.decode(new byte[]{}, new byte[]{}))
                .compose(RetrofitClient.getInstance().createTransformer(new ResultObserver<CardRecognitionResult>() {
            @Override
            public void onData(CardRecognitionResult t) {
                // 收起加载框
                dismissProgress();
                if (t != null && t.getWords_result_num() > 0) {
                    ObjectCache2.getInstance().put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), t);
                    startActivity(new Intent(ScanActivity.this, ResultActivity.class)
                            .putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), currentMode));
                    finish();
                } else {
                    ToastUtils.showShort(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                    finish();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // 收起加载框
                dismissProgress();
                ToastUtils.showShort(StringDecryptor3.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + msg);
                finish();
            }
        }));
    }

    /**
     * 上传图片进行识别（模式101）
     */
    private void recognizeDocumentText(File imageFile) {
        long recordOcrTime = MMKV.defaultMMKV().decodeLong(StringDecryptor3.decode(new byte[]{}, new byte[]{}), -1L);
        if (recordOcrTime == -1) {
            String recordOcrTimeStr = StringDecryptor3.decode(new byte[]{}, new byte[]{});
            MMKV.defaultMMKV().encode(recordOcrTimeStr, System.currentTimeMillis());
        }
        String recordOcrCountStr = StringDecryptor3.decode(new byte[]{}, new byte[]{});
        MMKV.defaultMMKV().encode(recordOcrCountStr,
                MMKV.defaultMMKV().decodeInt(StringDecryptor3.decode(new byte[]{}, new byte[]{})) + 1);
        // 图片转string,此处imageurl为本地路径  converting images to string, where imageurl is a local path
        String base64 = DisplayUtils3.convertString(imageFile.getAbsolutePath());
        RetrofitClient.createService(OcrApi.class).recognizeBankCard(base64)
                .compose(RetrofitClient.getInstance().createTransformer(new ResultObserver<ActionLog>() {
            @Override
            public void onData(ActionLog t) {
                // 收起加载框
                dismissProgress();
                if (t != null) {
                    ObjectCache2.getInstance().put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), t);
                    startActivity(new Intent(ScanActivity.this, ResultActivity.class)
                            .putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), currentMode));
                    finish();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // 收起加载框
                dismissProgress();
                ToastUtils.showShort(StringDecryptor3.decode(new byte[]{}, new byte[]{}) + code
                        + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + msg);
                finish();
            }
        }));
    }

    /**
     * 拍照
     */
    private void onShutterClicked() {
        cameraView.startCamera();
    }

    private void showProgress() {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !progressDialog.isAdded()) {
            progressDialog.show(getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 收起加载框
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismiss();
        }
    }

    private void showImageSourcePicker() {
        if (sourceDialog == null) {
            sourceDialog = new PermissionDialog();
        }
        sourceDialog.setCallback((cameraGranted, code) -> openGalleryIfGranted(cameraGranted));
        if (!getSupportFragmentManager().isDestroyed() && !sourceDialog.isAdded()) {
            sourceDialog.showDialog(getSupportFragmentManager());
        }
    }

    private void openGalleryIfGranted(boolean cameraGranted) {
        if (cameraGranted) {
            ImageFileHelper.getInstance().pickFromActivity(this);
        }
    }

    /**
     * 图片压缩
     */
    private void compressImage(File file) {
        showProgress();
        String cropImagePath = getFilesDir().getAbsolutePath();
        if (!FileUtils.exists(cropImagePath)) {
            FileUtils.createDirectory(cropImagePath);
        }
        ImageCompressor.compressImage(this, file, cropImagePath, new ImageCompressor.CompressListener() {

            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    processImageFile(file);
                }
            }

            @Override
            public void error(Throwable e) {
                // 隐藏加载框
                dismissProgress();
                ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.COMPRESS_FAILED));
            }
        }, new OnRenameListener() {
            @Override
            public String rename(String fileName) {
                String provideName = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                return provideName;
            }
        });
    }

    private void onCloseClicked() {
        finish();
    }

    private void processImageFile(File file) {
        // 检查Token是否过期
        if (TokenManager.getInstance().isTokenExpired(1)) {
            TokenManager.getInstance().fetchToken(1, new ResultListener2() {
                @Override
                public void success() {
                    dispatchByMode(file);
                }

                @Override
                public void error() {
                    // 隐藏加载框
                    dismissProgress();
                }
            });
        } else {
            dispatchByMode(file);
        }
    }

    private void onFlashToggle() {
        if (cameraView.getFlashMode() == 0) {
            cameraView.setFlashMode(1);
        } else {
            cameraView.setFlashMode(0);
        }
        updateFlashIcon();
    }

    private void updateFlashIcon() {
        int mode = cameraView.getFlashMode();
        if (mode == 1) {
            flashButton.setImageResource(ResourceIds.Drawables.FLASH_ON);
        } else {
            flashButton.setImageResource(ResourceIds.Drawables.FLASH_OFF);
        }
    }

    private void dispatchByMode(File file) {
        if (file == null) {
            ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.CAPTURE_FAILED));
            dismissProgress();
            return;
        }

        if (currentMode == 100) {
            recognizeGeneralText(file);
        } else if (currentMode == 101) {
            recognizeDocumentText(file);
        }
    }
}
