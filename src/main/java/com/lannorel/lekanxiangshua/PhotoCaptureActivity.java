/*
 * Runs a photo screen that takes a picture from the camera view or the gallery, shows it in an
 * editable preview, and sends the cropped region for classification before opening a detail screen
 * with the first result. Both sources end in showPreview. The crop button then starts a fixed
 * chain on the shared outputFile: save the crop as JPEG on an IO thread, compress it, refresh the
 * token if it has expired, insert a history record, and upload the file as base64. Each step
 * starts the next only from its success callback, so later steps never read a file that has not
 * yet been written.
 */
package com.lannorel.lekanxiangshua;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import util.DateUtils2;

import annotation.NotNull;

import ui.ViewUtils;

import top.zibin.luban.OnRenameListener;

import app.ads.ApiClient4;
import app.ads.CameraControl2;
import app.ads.DataManager2;
import app.ads.DisplayUtils3;
import app.ads.FileUtils3;
import app.ads.ImageClassifyApi;
import app.ads.ImageCompressor;
import app.ads.ImageFileHelper;
import app.ads.R;
import app.ads.ResultCallback9;
import app.ads.ResultListener2;
import app.ads.ResultObserver;
import app.ads.StringHelper;
import app.ads.TokenManager;
import app.ads.TypedValue2;
import android.animation.ValueAnimator;
import android.graphics.BitmapFactory;
import android.view.animation.LinearInterpolator;
import com.tencent.mmkv.MMKV;
import crypto.StringDecryptor;
import util.DensityUtils;
import app.ads.ScreenUtils2;
import app.ads.ToastHelper;
import app.ads.BitmapUtils;
import app.ads.ServiceRegistry;
import core.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.Camera2Controller2;
import app.ads.AdConfigBuilder;
import app.ads.GlBitmapFilter;
import app.ads.AdListeners;

public class PhotoCaptureActivity extends BaseActivity {

    private TextView titleText;

    private ConstraintLayout cameraPanel;

    private ConstraintLayout previewPanel;

    private ConstraintSet constraintSet;

    private ImageView flashButton;

    private CameraView cameraView;

    private ImageView previewImage;

    private PhotoEditor photoEditor;

    private CropView cropView;

    private ImageView captureButton;

    private ImageView closeButton;

    /**
     * Single target file for the whole upload chain: compressAndSave writes the cropped JPEG here,
     * uploadImage reads it as base64, and its path is attached to the result passed to the detail
     * screen.
     */
    private File outputFile;

    /**
     * Created lazily by showDialog and reused afterwards; its result decides whether the gallery
     * picker opens.
     */
    private PermissionGrantDialog loadingDialog;

    private Handler handler = new Handler();

    private boolean isProcessing;

    /**
     * Must run after bindViews, because titleText is only assigned there.
     */
    private void init() {
        if (titleText != null) {
            titleText.setText(getResources().getString(R.string.title_text));
        }
        outputFile = FileUtils3.getDataFile(this);
    }

    /**
     * Resolves a picked content Uri to a filesystem path. If the query throws or returns no
     * cursor, the Uri's own path is used. If reading the column fails, the result is null. The
     * cursor is closed in every case where one was returned.
     */
    private String getPathFromUri(Uri uri) {
        String path = null;
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            path = uri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                String idx = StringHelper.decryptString(new byte[]{}, new byte[]{});
                path = cursor.getString(cursor.getColumnIndex(idx));
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Inserts a type-2 record stamped with the current time on an IO thread. The callback receives
     * null from both onSuccess and onFail, so the caller continues whether or not the insert
     * worked.
     */
    private void saveRecord(ResultCallback9 callback) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                TypedValue2 record = new TypedValue2();
                record.setType(2);
                record.setTimestamp(DateUtils2.currentTime());
                DataManager2.getInstance().getRecordDao().insert(record);
                return null;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.onResult(null);
                }
            }

            @Override
            public void onSuccess(Boolean result) {
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        });
    }

    /**
     * Only a non-null bitmap switches to the preview. A null capture leaves the camera panel as it
     * is.
     */
    private void setupTakePictureCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl2.PhotoCallback() {
                @Override
                public void onPhotoCaptured(Bitmap bitmap, int rotation) {
                    if (bitmap != null) {
                        cameraPanel.setVisibility(View.INVISIBLE);
                        photoEditor.setBitmap(bitmap);
                        showPreview();
                    }
                }
            });
        }
    }

    /**
     * Compresses outputFile into the app's files directory and names the output with the rename
     * listener. On error it shows a toast and calls releaseResources, and the chain stops there.
     * On success it moves on to the token check.
     */
    private void processImage() {
        ImageCompressor.compressImage(this, outputFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressListener() {
            @Override
            public void error(Throwable error) {
                ToastUtils.showShort(getResources().getString(R.string.error_processing));
                releaseResources();
            }

            @Override
            public void onSuccess(File outputFile) {
                // This parameter shadows the outputFile field. The later upload reads the field,
                // not this compressed file.
                if (outputFile != null) {
                    requestPermission();
                }
            }
        }, new OnRenameListener() {
            @Override
            public String rename(String fileName) {
                return StringHelper.decryptString(new byte[]{}, new byte[]{});
            }
        });
    }

    /**
     * Encodes the file at outputFile's path and calls classifyGeneral with type 7. The response
     * arrives through the observer composed with ApiClient4's transformer.
     */
    @SuppressLint("CheckResult")
    private void uploadImage() {
        String base64Image = DisplayUtils3.convertString(outputFile.getAbsolutePath());
        int type = 7;
        ApiClient4.createService(ImageClassifyApi.class).classifyGeneral(base64Image, type).compose(ApiClient4.getInstance().createTransformer(new ResultObserver<SearchResponse>() {
            @Override
            public void onData(SearchResponse data) {
                releaseResources();
                // Only the first data entry is used. A missing response or missing first entry
                // shows a toast and stays on this screen.
                if (data != null && data.getFirstData() != null) {
                    SearchResult result = data.getFirstData();
                    result.setOriginFilePath(outputFile.getAbsolutePath());
                    startResultActivity(result);
                } else {
                    ToastUtils.showShort(StringHelper.decryptString(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failed request only releases resources and logs the code and message; the user
                // sees no toast.
                releaseResources();
                Log.e(StringHelper.decryptString(new byte[]{}, new byte[]{}), StringHelper.decryptString(new byte[]{}, new byte[]{}) + code + StringHelper.decryptString(new byte[]{}, new byte[]{}) + msg);
            }
        }));
    }

    /**
     * The dialog and its listener are set up once. Later calls only show the existing instance
     * again.
     */
    private void showDialog() {
        if (loadingDialog == null) {
            loadingDialog = new PermissionGrantDialog();
            loadingDialog.setResultListener(result -> {
                onDialogResult(result);
            });
        }
        // Showing a fragment through a destroyed manager, or adding one that is already added,
        // throws an exception, so both checks guard the show call.
        if (!getSupportFragmentManager().isDestroyed()) {
            if (!loadingDialog.isAdded()) {
                loadingDialog.show(getSupportFragmentManager(), StringHelper.decryptString(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The upload runs from the record callback, so it always happens after the insert attempt
     * finishes.
     */
    private void saveData() {
        saveRecord(new ResultCallback9() {
            @Override
            public void onResult(Object data) {
                uploadImage();
            }
        });
    }

    private void finishActivity() {
        finish();
    }

    /**
     * updateFlashIcon refreshes the icon to the current mode as the camera panel returns.
     */
    private void showCameraPanel() {
        updateFlashIcon();
        closeButton.setVisibility(View.VISIBLE);
        cameraPanel.setVisibility(View.VISIBLE);
        previewPanel.setVisibility(View.INVISIBLE);
    }

    /**
     * previewPanel must be found before titleText, because titleText is looked up inside it.
     */
    private void bindViews() {
        cameraPanel = (ConstraintLayout) findViewById(R.id.camera_panel);
        previewPanel = (ConstraintLayout) findViewById(R.id.preview_panel);
        flashButton = (ImageView) findViewById(R.id.flash_button);
        cameraView = (CameraView) findViewById(R.id.camera_view);
        previewImage = (ImageView) findViewById(R.id.preview_image);
        photoEditor = (PhotoEditor) findViewById(R.id.photo_editor);
        cropView = (CropView) findViewById(R.id.crop_view);
        captureButton = (ImageView) findViewById(R.id.capture_button);
        closeButton = (ImageView) findViewById(R.id.close_button);
        titleText = (TextView) previewPanel.findViewById(R.id.title_text);
        constraintSet = new ConstraintSet();
        // The constraint set is copied from cameraPanel's current layout.
        constraintSet.clone(cameraPanel);
    }

    /**
     * Switching to preview forces the flash to mode 0, so the icon shows off when the camera panel
     * returns.
     */
    private void showPreview() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        closeButton.setVisibility(View.INVISIBLE);
        cameraPanel.setVisibility(View.INVISIBLE);
        previewPanel.setVisibility(View.VISIBLE);
        // The crop frame is laid out from the crop view's last measured size, then invalidate
        // redraws it with the new frame.
        cropView.layoutFrame(cropView.getMeasuredWidth(), cropView.getMeasuredHeight());
        cropView.invalidate();

    }

    /**
     * Tapping title_text in the preview panel runs the crop-and-upload chain; it is not only a
     * label.
     */
    private void setListeners() {
        setupTakePictureCallback();
        flashButton.setOnClickListener(flashListener);
        findViewById(R.id.gallery_button).setOnClickListener(galleryListener);
        captureButton.setOnClickListener(captureListener);
        if (previewPanel != null) {
            previewPanel.findViewById(R.id.hidden_view).setVisibility(View.GONE);
            previewPanel.findViewById(R.id.title_text).setOnClickListener(cropListener);
            previewPanel.findViewById(R.id.retake_button).setOnClickListener(retakeListener);
            previewPanel.findViewById(R.id.rotate_button).setOnClickListener(rotateListener);
        }
        ViewUtils.setOnClick(closeButton, () -> finishActivity());
    }

    // 闪光灯模式：0 关闭，1 开启
    private View.OnClickListener flashListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Mode 0 becomes 1, and any other value becomes 0. For example, mode 1 turns into 0
            // and the icon switches to flash_off.
            if (cameraView.getFlashMode() == 0) {
                cameraView.setFlashMode(1);
            } else {
                cameraView.setFlashMode(0);
            }
            updateFlashIcon();
        }
    };

    private void updateFlashIcon() {
        int flashMode = cameraView.getFlashMode();
        // Only mode 1 shows the on icon; every other value shows off.
        if (flashMode == 1) {
            flashButton.setImageResource(R.drawable.flash_on);
        } else {
            flashButton.setImageResource(R.drawable.flash_off);
        }
    }

    private View.OnClickListener galleryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without the permissions, the dialog is shown first, and the picker opens only if the
            // dialog returns true.
            if (DisplayUtils3.hasPermissions()) {
                ImageFileHelper.getInstance().pickFromActivity(PhotoCaptureActivity.this);
            } else {
                showDialog();
            }
        }
    };

    private View.OnClickListener captureListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (cameraView != null) {
                cameraView.startCamera();
            }
        }
    };

    private View.OnClickListener retakeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears the editor's path before going back to the camera panel, so the old image is
            // not kept for the next preview.
            photoEditor.setFilePath(null);
            showCameraPanel();
        }
    };

    private View.OnClickListener cropListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Crops the editor's bitmap to the crop frame and places the result in previewImage.
            // compressAndSave later reads the image back from there.
            Rect frameRect = cropView.getFrameRect();
            Bitmap croppedBitmap = photoEditor.cropBitmap(frameRect);
            previewImage.setImageBitmap(croppedBitmap);
            resetCamera();
        }
    };

    private View.OnClickListener rotateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (photoEditor != null) {
                photoEditor.rotate(90);
            }
        }
    };

    private void resetCamera() {
        cameraView.setFlashMode(0);
        updateFlashIcon();
        compressAndSave();
    }

    /**
     * The save reads previewImage's drawable as a BitmapDrawable, so an image must be set first,
     * which cropListener does. A false or null result shows a toast and the chain stops.
     */
    private void compressAndSave() {
        showEmptyDialog();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                return ImageUtils.save(((BitmapDrawable) previewImage.getDrawable()).getBitmap(), outputFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result != null && result) {
                    processImage();
                } else {
                    ToastUtils.showShort(StringHelper.decryptString(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    // 令牌需要刷新时先获取令牌，再保存记录并上传
    private void requestPermission() {
        // Token kind 2 is checked. If it has expired, saveData runs only after fetchToken reports
        // success; otherwise it runs at once.
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchToken(2, new ResultListener2() {
                @Override
                public void success() {
                    saveData();
                }
            });
        } else {
            saveData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4000 is the request code this method treats as the gallery pick. Other codes and
        // cancelled picks are ignored.
        int imageRequestCode = 4000;
        if (requestCode == imageRequestCode) {
            if (resultCode == RESULT_OK) {
                // Assumes a non-null result intent on RESULT_OK.
                Uri uri = data.getData();
                String path = getPathFromUri(uri);
                photoEditor.setFilePath(path);
                showPreview();
            }
        }
    }

    /**
     * A false result does nothing, so the user stays on the camera panel.
     */
    private void onDialogResult(boolean result) {
        if (result) {
            ImageFileHelper.getInstance().pickFromActivity(PhotoCaptureActivity.this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle call checks cameraView for null before touching the camera.
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The camera is closed whenever the activity is no longer visible.
        if (cameraView != null) {
            cameraView.closeCamera();
        }
    }

    /**
     * 启动结果页面
     *
     * @param result 结果数据
     */
    private void startResultActivity(SearchResult result) {
        // The result goes in as an extra under a decrypted key. The activity finishes after
        // starting the detail screen, so Back does not return to the capture screen.
        Intent intent = new Intent(PhotoCaptureActivity.this, BaikeDetailActivity.class);
        intent.putExtra(StringHelper.decryptString(new byte[]{}, new byte[]{}), result);
        startActivity(intent);
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_camera;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        bindViews();
        setListeners();
        init();
    }

    public int getStatusBarMode() {
        return 0;
    }

    public boolean isFullScreen() {
        return false;
    }
}
