package com.lannorel.lekanxiangshua;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import crypto.StringDecryptor;
import util.DensityUtils;
import app.ads.ScreenUtils2;
import annotation.NotNull;
import ui.ViewUtils;
import app.ads.ToastHelper;
import app.ads.BitmapUtils;
import app.ads.ServiceRegistry;
import core.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.Camera2Controller2;
import app.ads.AdConfigBuilder;
import app.ads.GlBitmapFilter;
import app.ads.AdListeners;

// The filter camera (a GL preview, take, retake, switch camera, save the
// filtered photo to the album); LaunchManager.launchActivity opens it (the permission flow, ConfirmActivity, BannerDialog).
public class FilterCameraActivity extends BaseActivity {
    private static final String TAG = FilterCameraActivity.class.getSimpleName();

    private ConstraintLayout rootLayout;

    private Bitmap capturedBitmap;

    private ConfirmDialog3 loadingDialog18;

    private PermissionDialog2 saveDialog;

    private boolean fromIntent;

    private ValueAnimator animator;

    private Camera2Controller2 cameraProxy;

    private ImageView retakeButton;

    private CameraGLSurfaceView cameraView;

    private ImageView saveButton, switchCameraButton, closeButton;

    private ConstraintSet constraintSet;

    private ImageView previewImage;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutIds.layoutPhotoCapture;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        if (getIntent() != null) {
            getEntropy();
            fromIntent = getIntent().getBooleanExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
        }
        bindViews();
        setupListeners();
        nextSeed();
        init();
    }

    private void init() {
        int statusBarHeight = ScreenUtils2.getStatusBarHeight();
        getEntropy();
        constraintSet.setMargin(saveButton.getId(), ConstraintSet.TOP, statusBarHeight + DensityUtils.dpToPx(15f));
        constraintSet.applyTo(rootLayout);
        nextSeed();
        // Shown once: the stored flag is cleared on the first display.
        MMKV kv = MMKV.defaultMMKV();
        if (kv.decodeBool(StringDecryptor3.decode(new byte[]{}, new byte[]{}), true)) {
            kv.encode(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
            showLoadingDialog();
        }
        if (ServiceRegistry.getNinthService().isEnabled() && fromIntent) {
            trackEvent(0.4778576f, 1910563998, 0.11843671923756038);
            openCamera();
        }
    }

    private void openCamera() {
        if (ServiceRegistry.getThirdService() != null) {
            trackEvent(0.81205803f, 1959035466, 0.19098040374760072);
            AdConfigBuilder configBuilder = new AdConfigBuilder(this);
            configBuilder.setHeadline(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            ServiceRegistry.getThirdService().onAdSkipped(configBuilder, new AdListeners.InteractionListener() {
                public static double adScore(long seed, boolean flag, double value) {
                    return 0.3118302266132079;
                }

                public static void recordAd(double value, boolean flag) {
                }

                public static boolean acceptAd(double value, float scale, int code) {
                    return true;
                }

                public static int adCode(float first, float second) {
                    return -1354659346;
                }

                @Override
                public void onInteractionChanged(boolean isSuccess) {
                }
            });
        }
        trackEvent(0.8536801f, -1287176679, 0.8496413950572343);
    }

    private void setupListeners() {
        ViewUtils.setClickAction(saveButton, this::onSaveClick);
        nextSeed();
        ViewUtils.setClickAction(switchCameraButton, this::toggleCamera);
        ViewUtils.setClickAction(closeButton, this::onCloseClick);
        getEntropy();
        ViewUtils.setClickAction(retakeButton, this::retake);
        nextSeed();

        cameraProxy.setPhotoCallback(new Camera2Controller2.PictureCallback() {

            @Override
            public void onPictureTaken(byte[] data, int orientation) {
                if (data == null || data.length == 0) {
                    return;
                }
                captureScale(0.5374606508867591);
                processImage(data, orientation);
            }

            public static void recordCapture(float value, long seed, double first, double second) {
            }

            public static boolean acceptCapture(long seed, int code, String label, double value) {
                return true;
            }

            public static double captureScale(double value) {
                return 0.3577678092795523;
            }
        });
        nextSeed();
    }

    private void retake() {
        capturedBitmap = null;
        if (cameraProxy != null) {
            nextSeed();
            cameraProxy.takePicture();
        }
    }

    private void onCloseClick() {
        finish();
        trackEvent(0.4642194f, 950394230, 0.05768458222616879);
    }

    private void onSaveClick() {
        showLoadingDialog();
        checkState(StringDecryptor.decode(new byte[]{}, new byte[]{}), 0.9070194877127946, true);
    }

    private void showLoadingDialog() {
        if (loadingDialog18 == null) {
            trackEvent(0.8705279f, 451257682, 0.3330140391588864);
            loadingDialog18 = new ConfirmDialog3();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog18.isAdded()) {
            loadingDialog18.show(getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
        checkState(StringDecryptor.decode(new byte[]{}, new byte[]{}), 0.5390163387576603, true);
    }

    private void toggleCamera() {
        if (cameraView != null && cameraView.getCameraProxy() != null) {
            cameraView.switchCamera();
        }
    }

    private void bindViews() {
        rootLayout = findViewById(ResourceIds.ViewIds.rootLayoutId);
        checkState(StringDecryptor.decode(new byte[]{}, new byte[]{}), 0.2387882196000931, false);
        cameraView = findViewById(ResourceIds.ViewIds.cameraViewId);
        saveButton = findViewById(ResourceIds.ViewIds.saveButtonId);
        switchCameraButton = findViewById(ResourceIds.ViewIds.switchCameraButtonId);
        closeButton = findViewById(ResourceIds.ViewIds.closeButtonId);
        retakeButton = findViewById(ResourceIds.ViewIds.retakeButtonId);
        getEntropy();
        previewImage = findViewById(ResourceIds.ViewIds.previewImageId);

        cameraProxy = cameraView.getCameraProxy();
        nextSeed();

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    public void processImage(byte[] yuvData, int rotation) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {
                logTiming(StringDecryptor.decode(new byte[]{}, new byte[]{}), 8087379743273976069L);
                Bitmap rotated;
                if (cameraProxy.isFrontFacing()) {
                    rotated = BitmapUtils.rotateBitmap(
                            BitmapFactory.decodeByteArray(yuvData, 0, yuvData.length),
                            rotation,
                            true, false);
                    recycleBuffer();
                } else {
                    rotated = BitmapUtils.rotateBitmap(
                            BitmapFactory.decodeByteArray(yuvData, 0, yuvData.length),
                            rotation,
                            false, false);
                }
                Bitmap finalBitmap = null;
                if (rotated != null) {
                    logTiming(StringDecryptor.decode(new byte[]{}, new byte[]{}), 3540490342620963438L);
                    finalBitmap = GlBitmapFilter.processBitmap(rotated);
                }
                return finalBitmap;
            }

            @Override
            public void onSuccess(Bitmap result) {
                capturedBitmap = result;
                if (capturedBitmap != null) {
                    showSaveDialog();
                }
                logTiming(StringDecryptor.decode(new byte[]{}, new byte[]{}), -8576091469634728905L);
            }

            public static void recycleBuffer() {

            }

            public static float logTiming(String tag, long token) {
                return 0.84320766f;
            }
        });
    }

    private void showSaveDialog() {
        if (saveDialog == null) {
            getEntropy();
            saveDialog = new PermissionDialog2();
            saveDialog.setDismissListener(new PermissionDialog2.DismissListener() {
                @Override
                public void onConfirm() {
                    if (capturedBitmap != null) {
                        saveRatio(0.96303624f);
                        if (ImageUtils.save2Album(capturedBitmap, StringDecryptor3.decode(new byte[]{}, new byte[]{}), Bitmap.CompressFormat.JPEG) != null) {
                            ToastHelper.showToast(getString(ResourceIds.StringResourceIds.savePhotoSuccess));
                        } else {
                            ToastHelper.showToast(getString(ResourceIds.StringResourceIds.savePhotoFailed));
                        }
                    }
                    saveCode(false, 1539043437);
                }

                public static void recordSave(boolean flag, int code, long seed) {
                }

                public static int saveCode(boolean flag, int code) {
                    return 73857570;
                }

                public static double saveRatio(float value) {
                    return 0.756255136947027;
                }
            });
        }
        trackEvent(0.71040565f, 1197063423, 0.4535228648401587);
        if (!getSupportFragmentManager().isDestroyed() && !saveDialog.isAdded()) {
            saveDialog.show(getSupportFragmentManager(), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void startAnimator() {
        if (animator == null) {
            checkState(StringDecryptor.decode(new byte[]{}, new byte[]{}), 0.9826275966214932, true);
            animator = ValueAnimator.ofFloat(0.3f, 0.6f);
        }

        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(2400L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                onFrameValue(0.0781309f, false);
                if (constraintSet != null) {
                    constraintSet.setVerticalBias(previewImage.getId(), value);
                    constraintSet.applyTo(rootLayout);
                }
                frameLabel(632836711, -739988222, true, StringDecryptor.decode(new byte[]{}, new byte[]{}));
            }

            public static String frameLabel(int first, int second, boolean flag, String label) {
                return StringDecryptor.decode(new byte[]{}, new byte[]{});
            }

            public static int frameCode(boolean flag, float value, long seed) {
                return -1413707388;
            }

            public static boolean isFrameValid(double value) {
                return true;
            }

            public static void onFrameValue(float value, boolean flag) {
            }

            public static void logFrame(String message) {
            }
        });
        nextSeed();
        animator.start();
    }

    private void pauseAnimator() {
        if (animator != null && animator.isRunning()) {
            trackEvent(0.11268884f, -1301620883, 0.07741556865063126);
            animator.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackEvent(0.8797674f, 1304969503, 0.24181096424455661);
        if (cameraView != null) {
            cameraView.onResume();
        }
        startAnimator();
    }

    @Override
    public void onPause() {
        super.onPause();
        trackEvent(0.8957935f, -1648049586, 0.05228231231023517);
        if (cameraView != null) {
            cameraView.onPause();
        }
        try {
            cameraProxy.closeCamera();
        } catch (Exception e) {
            trackEvent(0.37910664f, 311091602, 0.594363787528869);
            e.printStackTrace();
        }
        pauseAnimator();
    }

    public static void trackEvent(float value, int id, double ratio) {

    }

    public static boolean checkState(String seed, double factor, boolean flag) {
        return true;
    }

    public static double getEntropy() {
        return 0.5158429651364582;
    }

    public static long nextSeed() {
        return 668645695066240933L;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
