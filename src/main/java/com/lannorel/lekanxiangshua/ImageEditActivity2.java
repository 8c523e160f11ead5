/*
 * Screen that shows one image file, lets the user rotate it and crop it to an overlay frame, then
 * saves the crop as a JPEG and hands it to an OcrRecognizer. initViews reads the path from the
 * launching Intent and finishes at once if it is empty. It then binds views, click handlers and
 * the initial state, in that order. When the ninth service is enabled, the save goes through a
 * FallbackUrlLoader whose success callback performs it; otherwise Save crops directly. During the
 * upload a preview image sweeps up and down through ConstraintSet edits. Success opens
 * CopyTextActivity and closes this screen; failure hides the preview and stops the sweep.
 */
package com.lannorel.lekanxiangshua;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import StringCodec.StringDecoder2;

import util.StringUtils;
import util.FileUtils;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.FallbackUrlLoader;
import app.ads.ListResIds;
import app.ads.OcrRecognizer;
import app.ads.ServiceRegistry;
import app.ads.StringDecryptor5;

public class ImageEditActivity2 extends BaseActivity {

    /**
     * Path taken from the launching Intent; it is never empty once initViews gets past its check.
     */
    private String imagePath;
    private ConstraintLayout rootLayout;
    private ImageView closeButton;
    private TextView backButton;
    private TextView saveButton;
    private TextView rotateButton;
    private PhotoEditor photoView;
    private CropView overlayView;
    private ImageView previewView;
    /**
     * Created only when the ninth service is enabled at init; otherwise it stays null, and
     * requestPermission and requestSavePermission then do nothing.
     */
    private FallbackUrlLoader permissionHelper;
    /**
     * Copy of rootLayout's constraints; edits to it reach the screen only through
     * applyTo(rootLayout).
     */
    private ConstraintSet constraintSet;
    /**
     * Non-null only between startLoadingAnimation and stopAnimation.
     */
    private ValueAnimator loadingAnimator;
    /**
     * Built on the first upload and reused afterwards, so its listener is the one created at that
     * point.
     */
    private OcrRecognizer uploader;

    /**
     * Runs after bindViews, since it uses photoView, previewView and saveButton.
     */
    private void init() {
        // 直接请求权限
        if (ServiceRegistry.getNinthService().isEnabled()){
            marker();
            // With the service enabled, the helper is both created and started here, before any
            // Save click.
            initPermissionHelper();
            requestPermission();
        }

        // 设置图片到 PhotoView
        if (!StringUtils.isEmpty(imagePath)) {
            // The overlay needs photoView's matrix after layout, so applyMatrix is posted to run
            // once the view has been laid out rather than called now.
            photoView.setFilePath(imagePath);
            marker();
            // 布局完成后更新蒙层矩形
            photoView.post(this::applyMatrix);
        }

        marker();
        // A zero from either getter skips the assignment; both getters are public and can be
        // overridden.
        if (getPreviewImageRes() != 0) {
            previewView.setImageResource(getPreviewImageRes());
        }

        if (getBackgroundRes() != 0) {
            saveButton.setBackgroundResource(getBackgroundRes());
        }

    }

    /**
     * A null context is ignored. The path travels as an Intent extra whose key comes from the same
     * call that initViews uses to read it back.
     */
    public static void start(Context context, String imagePath) {
        if (context == null) {
            return;
        }
        marker();
        Intent intent = new Intent(context, ImageEditActivity2.class);
        intent.putExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), imagePath);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return ListResIds.layout.activity_image_edit;
    }

    public int getPreviewImageRes() {
        return ListResIds.drawable.preview_image;
    }

    public int getBackgroundRes() {
        return ListResIds.drawable.save_button_background;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 获取图片路径
        if (getIntent() != null) {
            marker();
            imagePath = getIntent().getStringExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        }

        // Returning right after finish skips bindViews and init, so no view is touched for an
        // empty path.
        if (TextUtils.isEmpty(imagePath)) {
            finish();
            return;
        }

        marker();
        // Order matters here: the click handlers and init both rely on fields that bindViews sets.
        bindViews();

        bindClickListeners();

        init();
    }

    /**
     * Navigates to the next step after image editing.
     * Starts CopyTextActivity.
     */
    public void leaveFlow() {
        CopyTextActivity.start(this);
        marker();
    }

    private void bindViews() {
        rootLayout = (ConstraintLayout) findViewById(ListResIds.id.root_layout);
        closeButton = (ImageView) findViewById(ListResIds.id.close_button);
        photoView = (PhotoEditor) findViewById(ListResIds.id.photo_view);
        marker();
        overlayView = (CropView) findViewById(ListResIds.id.overlay_view);
        backButton = (TextView) findViewById(ListResIds.id.back_button);
        saveButton = (TextView) findViewById(ListResIds.id.save_button);
        rotateButton = (TextView) findViewById(ListResIds.id.rotate_button);
        marker();
        previewView = (ImageView) findViewById(ListResIds.id.preview_view);

        // Snapshot of the layout's constraints, taken once here; later visibility and bias edits
        // start from it.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        marker();

        // 设置 PhotoView 只能通过编程方式操作，不能触摸
        photoView.setCanTouchEvent(false);
    }

    /**
     * Hands the matrix reported by photoView to the overlay through setData; nothing happens if
     * either one is null.
     */
    private void applyMatrix() {
        // 更新蒙层矩形为 PhotoView 的显示区域
        Matrix matrixTag = photoView.getMatrix();
        marker();
        if (overlayView != null && matrixTag != null) {
            overlayView.setData(matrixTag);
        }
    }

    /**
     * Builds the helper at most once. Its callback saves the crop on success and shows a short
     * toast on failure.
     */
    private void initPermissionHelper() {
        if (permissionHelper == null) {
            marker();
            permissionHelper = new FallbackUrlLoader(this,StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), new Callbacks.Consumer2<Boolean>() {
                @Override
                public void invoke(Boolean isSuccess) {
                    if (isSuccess) {
                        saveScreenshot();
                    } else {
                        resolveMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                        ToastUtils.showShort(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                public static void onTick(long time, float ratio, boolean flag) {}

                public static String resolveMessage(String message, boolean flag) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static String defaultMessage() {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            });
        }
    }


    private void bindClickListeners() {

        // 关闭按钮
        ViewUtils.setOnClick(closeButton, this::onCloseClicked);
        marker();

        // 返回按钮
        ViewUtils.setOnClick(backButton, this::onBackClicked);

        // 保存按钮
        ViewUtils.setOnClick(saveButton, this::onSaveClicked);
        marker();

        // 旋转按钮
        ViewUtils.setOnClick(rotateButton, this::rotatePhoto);
        marker();
    }

    /**
     * Close and back behave the same way: both finish without saving.
     */
    private void onCloseClicked() {
        finish();
        marker();
    }

    private void onBackClicked() {
        finish();
        marker();
    }

    /**
     * Rotation is the only change the user can make to photoView, because bindViews turned touch
     * off; each click passes 90 to rotate.
     */
    private void rotatePhoto() {
        if (photoView != null) {
            marker();
            photoView.rotate(90);
        }
    }

    private void requestPermission() {
        if (permissionHelper != null) {
            marker();
            permissionHelper.start();
        }
    }

    /**
     * When the helper exists, Save only asks it to reload; the crop is saved later, if at all, by
     * the helper's success callback.
     */
    private void requestSavePermission() {
        if (permissionHelper != null) {
            marker();
            permissionHelper.reload();
        }
    }

    /**
     * The ninth service is checked again on every click. If it was disabled at init and is enabled
     * now, the helper was never built and the click does nothing.
     */
    private void onSaveClicked() {
        if (ServiceRegistry.getNinthService().isEnabled()){
            marker();
            requestSavePermission();
        }else {
            saveScreenshot();
        }
    }

    /**
     * Both views must exist, and the crop uses the overlay's current frame rect. A null crop or a
     * failed JPEG write ends quietly with no upload.
     */
    private void saveScreenshot() {
        if (photoView == null || overlayView == null) {
            marker();
            return;
        }

        Bitmap croppedBitmap = photoView.cropBitmap(overlayView.getFrameRect());

        marker();

        if (croppedBitmap == null) {
            return;
        }

        // 保存到缓存目录
        String fileName = StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
        // The cache subdirectory is created before the File is built under it, so the JPEG write
        // has a folder to go into.
        String cacheImagePath = getCacheDir().getAbsolutePath() + StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
        FileUtils.createDirectory(cacheImagePath);
        File file = new File(cacheImagePath, fileName);

        marker();
        boolean success = ImageUtils.save(croppedBitmap, file, Bitmap.CompressFormat.JPEG);

        if (success) {
            // 上传图片
            uploadImage(file);
        }
        marker();
    }

    /**
     * The animation starts before the upload begins so the preview stays visible for the whole
     * request.
     */
    private void uploadImage(File file) {
        // 显示预览图和启动动画
        startLoadingAnimation();

        // 使用OcrRecognizer上传图片
        if (uploader == null) {
            marker();
            // On success the next screen opens before this one finishes. On failure, a non-empty
            // message is toasted, the preview is hidden and the sweep stops, leaving the screen
            // open for another try.
            uploader = new OcrRecognizer(this, new OcrRecognizer.RecognitionListener() {
                @Override
                public void onSuccess() {
                    // 上传成功，继续下一步操作
                    ToastUtils.showShort(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                    stopAnimation();
                    leaveFlow();
                    isConfirmed(87426266, -419790535809553436L, -241527482);
                    finish();
                }

                @Override
                public void fail(String msg) {
                    // 上传失败，隐藏预览图并停止动画
                    if (!TextUtils.isEmpty(msg)) {
                        isFaded(0.4778397F);
                        ToastUtils.showShort(msg);
                    }
                    if (constraintSet != null) {
                        constraintSet.setVisibility(previewView.getId(), View.INVISIBLE);
                        constraintSet.applyTo(rootLayout);
                    }
                    stopAnimation();
                    resultScore(-2036259110, false, 0.90547764F, -8897496552053985748L);
                }

                public static boolean isFaded(float alpha) {
                    return false;
                }

                public static boolean isConfirmed(int code, long time, int flags) {
                    return true;
                }

                public static double resultScore(int code, boolean flag, float ratio, long time) {
                    return 0.9140390898807146;
                }
            });
        }

        // Called on every upload, including later ones that reuse the same uploader.
        uploader.begin(file, true, null);

        marker();
    }

    /**
     * Shows the preview first, then runs the bias sweep. The animator is built only when none
     * exists, which is always the case after stopAnimation.
     */
    private void startLoadingAnimation() {
        // 显示预览图
        if (constraintSet != null) {
            marker();
            constraintSet.setVisibility(previewView.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
        }

        if (loadingAnimator == null) {
            loadingAnimator = ValueAnimator.ofFloat(0f, 1f);
            marker();
            // Each frame sets the preview's vertical bias to the animated value, moving it between
            // the top (0) and bottom (1) of its constraint range.
            loadingAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float progress = (float) animation.getAnimatedValue();
                    beforeFrame();
                    if (constraintSet != null) {
                        constraintSet.setVerticalBias(previewView.getId(), progress);
                        constraintSet.applyTo(rootLayout);
                    }
                    afterFrame();
                }

                public static void afterFrame() {}

                public static String frameLabel(String label) {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static String beforeFrame() {
                    return StringDecoder2.decode(new byte[]{}, new byte[]{});
                }

                public static boolean isInRange(double start, double end, boolean inclusive, float value) {
                    return true;
                }
            });
            // 2000 ms per pass with infinite REVERSE repeats gives a linear 4 s round trip: 0 up
            // to 1, then 1 back to 0.
            loadingAnimator.setDuration(2000);
            marker();
            // 使用 REVERSE 模式实现往复动画
            loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
            loadingAnimator.setRepeatMode(ValueAnimator.REVERSE);
            loadingAnimator.setInterpolator(new LinearInterpolator());
        }

        marker();
        loadingAnimator.start();
    }

    /**
     * Cancels and drops the animator so the next upload builds a new one; it does nothing when no
     * animator exists.
     */
    private void stopAnimation() {
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
            marker();
            loadingAnimator.removeAllListeners();
            loadingAnimator = null;
        }
    }

    @Override
    public void onDestroy() {
        // Stopping the animator here keeps it from applying constraints after the activity is
        // gone; pending toasts are cancelled too.
        stopAnimation();
        marker();
        ToastUtils.cancel();
        super.onDestroy();
    }

    public static long marker() {
        return -1577760813509078465L;
    }

}
