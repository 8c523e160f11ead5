/*
 * Runs a screen that shows a camera preview and the user's coin balance, and turns a captured or
 * picked photo into a coin reward. A photo from the camera callback or from onActivityResult goes
 * to uploadImage, which compresses it and stores the result in photoFile before opening the
 * countdown dialog. That dialog's close callback counts closes in MMKV and either runs an ad step
 * through handleAction or goes straight to onCoinFlowDone, which makes sure a type 2 token is
 * valid before recognize sends the image for classification. The first result is matched against a
 * keyword list from remote config, and requestCoin asks the server for coins, launching
 * ResultActivity3 on success. The busy flag, photoFile, keywords and the location of contentLayout
 * are shared across these asynchronous steps, and releaseResources ends every path.
 */
package com.lannorel.lekanxiangshua;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

import util.UriUtils;
import util.StringUtils;
import util.ListUtils;
import util.FileUtils;

import ui.ViewUtils;
import text.TextFormatter;

import annotation.NotNull;

import app.ads.RemoteApi;
import app.ads.ResultObserver;
import app.ads.ResultListener2;
import app.ads.UserInfo2;
import app.ads.ImageFileHelper;
import app.ads.R;
import app.ads.CloseableResource;
import app.ads.ImageCompressor;
import app.ads.FileUtils3;
import app.ads.ServiceRegistry;
import app.ads.ApiClient4;
import app.ads.ImageClassifyApi;
import app.ads.PayRequest;
import app.ads.AdConfigBuilder;
import app.ads.DisplayUtils3;
import app.ads.TokenManager;
import app.ads.AdListeners;
import app.ads.CameraControl2;
import app.ads.StringHelper;

public class CameraScanActivity extends BaseActivity {

    private CameraView cameraView;
    private ConstraintLayout rootLayout;
    private ImageView closeButton;
    private LinearLayout pulseLayout;
    private LinearLayout rewardLayout;
    private TextView titleText;
    private TextView coinText;
    private ConstraintLayout contentLayout;
    private ConstraintSet constraintSet;

    private ObjectAnimator bounceAnimator;
    /**
     * Set only when compression succeeds and cleared when it fails, so recognize can see the last
     * successfully compressed image or null.
     */
    private File photoFile;
    private File cacheFile;
    /**
     * Guards uploadImage against starting a second compression while one runs; cleared only
     * through releaseResources.
     */
    private boolean busy = false;

    /**
     * Screen coordinates of contentLayout's pivot point, filled after the first layout pass with a
     * non-zero width; stays null until then and is handed to ResultActivity3.
     */
    private int[] location;

    /**
     * Starts false and is set back to false on each classification result; checkKeywords receives
     * it by value, so only its local copy can turn true.
     */
    private boolean pending = false;
    private static final String TAG = CameraScanActivity.class.getSimpleName();

    private GuideDialog guideDialog;
    private CountdownDialog signDialog;
    private GuideFragment loginDialog;
    private PointsExchangeDialog loadingDialog17;

    /**
     * Lazily filled from remote config on the first recognition that finds it null or empty, then
     * reused for later scans.
     */
    private List<String> keywords = null;

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_camera_scan;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        StringHelper.decryptString(new byte[]{}, new byte[]{});
        bindViews();
        bindClicks();
        init();
    }

    private void init() {

        // Balance is shown in units of 10000 and floored to two decimals, e.g. 12345 becomes
        // 1.2345 and then "1.23"; the shown value is 0 when the service is absent, and longer
        // strings get the smaller text size.
        String formatted = DisplayUtils3.formatDouble((ServiceRegistry.getSeventhService() != null ? ServiceRegistry.getSeventhService().getBalance() : 0) / 10000f, 2, RoundingMode.FLOOR);
        coinText.setTextSize(formatted.length() > 3 ? 14f : 21f);
        coinText.setText(formatted);

        if (ServiceRegistry.getSeventhService() != null) {
            // Keeps the label in sync with later user updates using the same formatting; the
            // observer is removed in onDestroy.
            ServiceRegistry.getSeventhService().observeUser(this, new Observer<UserInfo2>() {
                @Override
                public void onChanged(UserInfo2 userInfo2) {
                    if (userInfo2 != null) {
                        String formatted = DisplayUtils3.formatDouble(userInfo2.coins / 10000f, 2, RoundingMode.FLOOR);
                        coinText.setTextSize(formatted.length() > 3 ? 14f : 21f);
                        coinText.setText(formatted);
                    }
                }
            });
        }

        cacheFile = FileUtils3.getDataFile(this);

        showGuideIfFirst();
        startBounce();
        titleText.setText(TextFormatter.format(getString(R.string.scan_title)));

        // The listener is never removed, so location is recomputed after every layout pass, and
        // the post defers the read until the pass has finished.
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (contentLayout.getWidth() <= 0) return;
                contentLayout.post(() -> {
                    int[] point = new int[2];
                    contentLayout.getLocationOnScreen(point);

                    // Adding the pivot moves the point from the view's top-left corner to its
                    // pivot, e.g. a view at (40, 300) with pivot (60, 60) gives (100, 360).
                    point[0] = (int) (point[0] + contentLayout.getPivotX());
                    point[1] = (int) (point[1] + contentLayout.getPivotY());
                    location = point;
                });
            }
        });
    }

    /**
     * Draws a uniform value in [min, max) and rounds it to two decimals, e.g. min 1, max 2 and a
     * draw of 0.4567 give 1.4567, then round(145.67) = 146, so 1.46.
     */
    private double randomBetween(double min, double max) {
        Random random = new Random();
        double rawResult = min + (random.nextDouble() * (max - min));
        return Math.round(rawResult * 100.0) / 100.0;
    }

    private void setupCameraCallback() {
        if (cameraView != null) {
            cameraView.setTakePictureCallBack(new CameraControl2.PhotoCallback() {
                @Override
                public void onPhotoCaptured(Bitmap bitmap, int angle) {
                    // Saves the frame as JPEG to the data file and uploads that same file; if the
                    // bitmap is null or the save fails, the capture is silently dropped.
                    if (bitmap != null && ImageUtils.save(bitmap, FileUtils3.getDataFile(CameraScanActivity.this), Bitmap.CompressFormat.JPEG)) {
                        uploadImage(FileUtils3.getDataFile(CameraScanActivity.this));
                    }
                }
            });
        }
    }

    private void bindViews() {
        cameraView = findViewById(R.id.camera_view);
        rootLayout = findViewById(R.id.root_layout);

        closeButton = findViewById(R.id.close_button);
        pulseLayout = findViewById(R.id.pulse_layout);
        rewardLayout = findViewById(R.id.reward_layout);

        titleText = findViewById(R.id.title_text);
        contentLayout = findViewById(R.id.content_layout);
        coinText = findViewById(R.id.coin_text);

        constraintSet = new ConstraintSet();
        // Copies the root layout's current constraints into constraintSet.
        constraintSet.clone(rootLayout);
    }

    private void bindClicks() {

        // Registers the capture callback together with the click handlers, so captures are handled
        // as soon as views are bound.
        setupCameraCallback();
        ViewUtils.onClick(closeButton, this::closeActivity);
        ViewUtils.onClick(rewardLayout, this::onRewardClicked);
        ViewUtils.onClick(pulseLayout, this::stopCamera);
        ViewUtils.onClick(contentLayout, this::onCoinClicked);
    }

    private void closeActivity() {
        finish();
    }

    private void stopCamera() {

        if (cameraView != null) {
            cameraView.startCamera();
        }
    }

    private void onCoinClicked() {
        showLoadingDialog();
    }

    /**
     * With permissions granted the image picker opens directly; otherwise the login dialog opens
     * first and onLoginResult opens the picker when it reports true.
     */
    private void onRewardClicked() {
        if (DisplayUtils3.hasPermissions()) {
            ImageFileHelper.getInstance().pickFromActivity(this);
        } else {
            showLoginDialog();
        }
    }

    private void showLoadingDialog() {
        if (loadingDialog17 == null) {
            loadingDialog17 = new PointsExchangeDialog();
        }
        // A single dialog instance is reused, and the isAdded check stops the same fragment from
        // being added twice, which would throw.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog17.isAdded()) {
            loadingDialog17.showByClassName(getSupportFragmentManager());
        }
    }

    /**
     * The flag is written right after the show attempt, even when the show is skipped, so the
     * guide is offered at most once per stored MMKV state.
     */
    private void showGuideIfFirst() {
        if (!MMKV.defaultMMKV().decodeBool(StringHelper.decryptString(new byte[]{}, new byte[]{}))) {
            if (guideDialog == null) {
                guideDialog = new GuideDialog();
            }
            if (!guideDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
                guideDialog.show(getSupportFragmentManager(), StringHelper.decryptString(new byte[]{}, new byte[]{}));
            }
            MMKV.defaultMMKV().encode(StringHelper.decryptString(new byte[]{}, new byte[]{}), true);
        }
    }

    private void showLoginDialog() {
        if (loginDialog == null) {
            loginDialog = new GuideFragment();
            // The listener is attached only when the fragment is first created, so it is
            // registered once.
            loginDialog.setPermissionListener(this::onLoginResult);
        }
        if (!getSupportFragmentManager().isDestroyed() && !loginDialog.isAdded()) {
            loginDialog.show(getSupportFragmentManager(), StringHelper.decryptString(new byte[]{}, new byte[]{}));
        }
    }

    private void showSignDialog() {
        if (signDialog == null) {
            signDialog = new CountdownDialog();
            // The callback is created once with the dialog; its fields carry the close counter and
            // the config values between calls.
            signDialog.setCallback(new CloseableResource() {

                public int shown = 0;
                public int frequency = 3;
                public int lowValue = 1;
                public int highValue = 2;

                // Each close reads the persisted count (default 0), adds one and resets frequency
                // to 3 before waiting for remote config in applyConfig.
                @Override
                public void close() {
                    shown = MMKV.defaultMMKV().decodeInt(StringHelper.decryptString(new byte[]{}, new byte[]{}), 0);
                    shown += 1;
                    frequency = 3;
                    ServiceRegistry.getSecondService().addListener(this::applyConfig);
                }

                // Missing config keeps frequency 3 and the last lowValue and highValue, e.g. a
                // stored count of 2 gives shown 3, 3 % 3 == 0, so the counter is reset and
                // handleAction(1, 2) runs; a stored count of 0 gives shown 1, which is saved
                // before onCoinFlowDone runs.
                private void applyConfig(JSONObject jsonObject) {
                    if (jsonObject != null) {
                        frequency = jsonObject.optInt(StringHelper.decryptString(new byte[]{}, new byte[]{}), 3);
                        lowValue = jsonObject.optInt(StringHelper.decryptString(new byte[]{}, new byte[]{}), 1);
                        highValue = jsonObject.optInt(StringHelper.decryptString(new byte[]{}, new byte[]{}), 2);
                    }

                    // Every frequency-th close resets the counter and runs the configured action
                    if (frequency > 0 && shown % frequency == 0) {
                        MMKV.defaultMMKV().encode(StringHelper.decryptString(new byte[]{}, new byte[]{}), 0);
                        handleAction(lowValue, highValue);
                    } else {
                        MMKV.defaultMMKV().encode(StringHelper.decryptString(new byte[]{}, new byte[]{}), shown);
                        onCoinFlowDone();
                    }
                }

            });
        }
        if (!signDialog.isAdded() && !getSupportFragmentManager().isDestroyed()) {
            signDialog.show(getSupportFragmentManager(), StringHelper.decryptString(new byte[]{}, new byte[]{}));
        }
    }

    private void onLoginResult(boolean loggedIn) {
        if (loggedIn) {
            ImageFileHelper.getInstance().pickFromActivity(this);
        }
    }

    /**
     * Shared continuation after the dialog and ad steps: it shows the progress dialog and then
     * checks the token before recognition.
     */
    private void onCoinFlowDone() {

        showEmptyDialog();
        checkPermissionAndLoad();
    }

    /**
     * mode 1 uses onAdCompleted with a headline and text; any other mode picks a headline by type
     * (1, 3 or anything else), sets dynamic mode for type 2, and uses onAdSkipped for type 3 and
     * onAdPaused otherwise.
     */
    private void handleAction(int mode, int type) {
        if (mode == 1) {
            AdConfigBuilder config = new AdConfigBuilder(this);
            config.setHeadlineAndText(StringHelper.decryptString(new byte[]{}, new byte[]{}),
                    StringHelper.decryptString(new byte[]{}, new byte[]{}),
                    StringHelper.decryptString(new byte[]{}, new byte[]{}));
            ServiceRegistry.getThirdService().onAdCompleted(config, new AdListeners.RewardVideoListener() {
                @Override
                public void onRewardResult(boolean success, String scene) {
                    // Continues whether or not the reward succeeded, so every ad branch leads to
                    // recognition.
                    onCoinFlowDone();
                }
            });
        } else {
            String headline;
            if (type != 1) {
                headline = type != 3
                        ? StringHelper.decryptString(new byte[]{}, new byte[]{})
                        : StringHelper.decryptString(new byte[]{}, new byte[]{});
            } else {
                headline = StringHelper.decryptString(new byte[]{}, new byte[]{});
            }
            AdConfigBuilder config = new AdConfigBuilder(this);
            config.setHeadline(headline);
            if (type == 2) {
                config.setDynamicMode(true);
            }
            if (type == 3) {
                ServiceRegistry.getThirdService().onAdSkipped(config, new AdListeners.InteractionListener() {
                    @Override
                    public void onInteractionChanged(boolean shown) {
                        onCoinFlowDone();
                    }
                });
            } else {
                ServiceRegistry.getThirdService().onAdPaused(config, new AdListeners.RewardVideoListener() {
                    @Override
                    public void onRewardResult(boolean success, String scene) {
                        onCoinFlowDone();
                    }
                });
            }
        }
    }

    /**
     * Recognition needs a valid token of type 2; an expired one is fetched first, and a failed
     * fetch ends the flow through releaseResources.
     */
    private void checkPermissionAndLoad() {
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchToken(2, new ResultListener2() {
                @Override
                public void success() {
                    recognize();
                }

                @Override
                public void error() {
                    releaseResources();
                }
            });
        } else {
            recognize();
        }
    }

    private void startBounce() {

        // Posting waits until pulseLayout has been measured, so the pivot below uses real sizes.
        pulseLayout.post(this::startBounceAnimation);
    }

    private void startBounceAnimation() {

        // Pivot at bottom centre, so the scale animation shrinks the view toward its bottom edge.
        pulseLayout.setPivotX(pulseLayout.getMeasuredWidth() / 2f);
        pulseLayout.setPivotY(pulseLayout.getMeasuredHeight());

        if (bounceAnimator == null) {

            bounceAnimator = ObjectAnimator.ofFloat(pulseLayout, StringHelper.decryptString(new byte[]{}, new byte[]{}), 1f, 0.9f, 1f);
        }
        // Each run plays 1 → 0.9 → 1 twice over 800 ms each, so 1600 ms, then the end listener
        // waits 470 ms before restarting, giving a cycle of about 2070 ms.
        bounceAnimator.setDuration(800);
        bounceAnimator.setRepeatCount(1);

        bounceAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                if (handler == null) {
                    handler = new Handler();
                }
                handler.postDelayed(
                        () -> {
                            // The null check lets releaseAnimator stop the loop by clearing the
                            // field.
                            if (bounceAnimator != null) {
                                bounceAnimator.start();
                            }
                        },
                        470);
            }
        });
        bounceAnimator.start();
    }

    private void recognize() {

        // Without a compressed image there is nothing to classify, so a toast is shown and the
        // flow ends.
        if (photoFile == null) {
            ToastUtils.showShort(StringHelper.decryptString(new byte[]{}, new byte[]{}));
            releaseResources();
            return;
        }

        String fileNameBase64 = DisplayUtils3.convertString(photoFile.getAbsolutePath());
        // Sends the converted image path with the value 7 to the general classifier; an empty
        // result list or a failure ends the flow through releaseResources.
        ApiClient4.createService(ImageClassifyApi.class).classifyGeneral(fileNameBase64, 7).compose(ApiClient4.getInstance().createTransformer(new ResultObserver<SearchResponse>() {
            @Override
            public void onData(SearchResponse data) {
                if (data == null || ListUtils.isEmpty(data.getResult())) {
                    releaseResources();
                    return;
                }
                pending = false;
                if (photoFile != null) {
                    data.setOriginFilePath(photoFile.getAbsolutePath());
                }

                // Only the first classification entry is used for matching and for the result
                // screen.
                SearchResult selected = data.getFirstData();
                if (ListUtils.isEmpty(keywords)) {
                    // Keywords come from a JSON array in the config object; the list is cleared
                    // and refilled with only its String entries, and if the array is missing the
                    // previous list is kept and passed on.
                    ServiceRegistry.getSecondService().addListener(object -> {
                        if (object != null) {
                            try {
                                JSONArray array = object.optJSONArray(StringHelper.decryptString(new byte[]{(byte) 0xc4, 0x5a, (byte) 0xd6, 0x48, (byte) 0xc0, 0x4d, (byte) 0xcb}, new byte[]{}));
                                if (array != null) {
                                    if (keywords == null) {
                                        keywords = new ArrayList<>();
                                    }
                                    keywords.clear();
                                    for (int i = 0; i < array.length(); i++) {

                                        if (array.get(i) instanceof String) {
                                            keywords.add((String) array.get(i));
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Runs even when the config object is null, so the reward request is still
                        // made, just without keyword matching.
                        checkKeywords(keywords, pending, selected);
                    });
                } else {
                    checkKeywords(keywords, pending, selected);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                releaseResources();
            }
        }));
    }

    /**
     * A match is a substring test on the result's keyword, e.g. the key "cat" matches the keyword
     * "wildcat"; the first match stops the loop.
     */
    private void checkKeywords(List<String> keywords, boolean exchange, SearchResult result) {
        if (ListUtils.isNotEmpty(keywords)) {
            for (String key : keywords) {
                if (result != null && !StringUtils.isEmpty(result.getKeyword()) && result.getKeyword().contains(key)) {
                    exchange = true;
                    break;
                }
            }
        }
        requestCoin(exchange, result);
    }

    private void submitTask(String scene) {

        // Runs only when the service exists and the scene is non-empty; the interaction callback
        // takes no action.
        if (ServiceRegistry.getThirdService() != null && !StringUtils.isEmpty(scene)) {
            AdConfigBuilder config = new AdConfigBuilder(this, scene);
            ServiceRegistry.getThirdService().onAdSkipped(config, new AdListeners.InteractionListener() {
                @Override
                public void onInteractionChanged(boolean shown) {

                }
            });
        }
    }

    /**
     * Runs the same continuation as onCoinFlowDone once the reward callback returns, whatever its
     * outcome.
     */
    private void loadTaskStatus() {
        if (ServiceRegistry.getThirdService() != null) {
            AdConfigBuilder config = new AdConfigBuilder(this);
            config.setHeadline(StringHelper.decryptString(new byte[]{}, new byte[]{}));
            ServiceRegistry.getThirdService().onAdCompleted(config, new AdListeners.RewardVideoListener() {
                @Override
                public void onRewardResult(boolean success, String scene) {

                    StringHelper.decryptString(new byte[]{}, new byte[]{});

                    showEmptyDialog();
                    checkPermissionAndLoad();
                }
            });
        }
    }

    private void requestCoin(boolean exchange, SearchResult result) {
        // enabled defaults to false when the first service is missing; it selects the key and is
        // passed inverted to formatKey.
        boolean enabled = ServiceRegistry.getInstance().getFirstService() != null ? ServiceRegistry.getInstance().getFirstService().isEnabled() : false;
        PayRequest payRequest = PayRequest.ofRaw(ServiceRegistry.getSixthService().formatKey(enabled ? StringHelper.decryptString(new byte[]{}, new byte[]{}) : StringHelper.decryptString(new byte[]{}, new byte[]{}), !enabled), StringHelper.decryptString(new byte[]{}, new byte[]{}));
        // The request field is 3 when a keyword matched and 2 otherwise.
        payRequest.put(StringHelper.decryptString(new byte[]{}, new byte[]{}), exchange ? 3 : 2).request(new RemoteApi.ResponseCallback<CoinResult>() {
            @Override
            public Class<CoinResult> getResponseClass() {
                return CoinResult.class;
            }

            @Override
            public void onSuccess(CoinResult data) {
                // Resources are released before the result is checked, so busy is cleared even
                // when the server reports no reward.
                releaseResources();
                if (data != null && data.isResult()) {
                    showCoinResult(data.getCoin(), exchange, result);
                }
            }

            @Override
            public void onFailure(int code, String message, JSONObject err) {
                releaseResources();
                // The failure toast joins two fixed strings with the HTTP-style code and the
                // server message.
                ToastUtils.showShort(StringHelper.decryptString(new byte[]{}, new byte[]{}) + code + StringHelper.decryptString(new byte[]{}, new byte[]{}) + message);
            }
        });

    }

    private void showCoinResult(double coin, boolean exchange, SearchResult result) {
        // location may still be null here if contentLayout never had a layout pass with a non-zero
        // width.
        ResultActivity3.launch(this, coin, exchange, result, location);

    }

    /**
     * Every end of the upload and recognition flow comes through here, which is what lets a new
     * uploadImage call start.
     */
    @Override
    public void releaseResources() {
        super.releaseResources();
        busy = false;
    }

    private void uploadImage(File file) {

        // A second capture or pick that arrives while one is in progress is dropped, not queued.
        if (busy) return;
        busy = true;
        showEmptyDialog();
        String cropPath = getFilesDir().getAbsolutePath() + StringHelper.decryptString(new byte[]{}, new byte[]{});
        boolean exists = FileUtils.exists(cropPath);
        String cropFilePath = StringHelper.decryptString(new byte[]{}, new byte[]{}) + cropPath;
        // The output directory under the app files directory is created on first use.
        if (!exists) {
            FileUtils.mkdirs(cropPath);
        }

        ImageCompressor.compressImage(this, file, cropPath, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File file) {
                String logCompress = StringHelper.decryptString(new byte[]{}, new byte[]{});
                // busy is cleared before the countdown dialog opens, so a new upload can begin
                // while the dialog is showing and replace photoFile.
                releaseResources();
                String outputPath = StringHelper.decryptString(new byte[]{}, new byte[]{}) + file;
                if (file != null) {
                    photoFile = file;
                    String outputFilePath = StringHelper.decryptString(new byte[]{}, new byte[]{}) + file.getAbsolutePath();
                    showSignDialog();
                }
            }

            @Override
            public void error(Throwable e) {
                releaseResources();
                // Clearing photoFile makes a later recognize stop with a toast instead of using an
                // older image.
                photoFile = null;
                ToastUtils.showShort(getResources().getString(R.string.compress_failed));
            }
        }, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only request code 4000 with RESULT_OK (-1) and non-null data; a URI that cannot
        // be turned into a File is ignored.
        if (requestCode == 4000 && resultCode == -1 && data != null) {
            Uri uri = data.getData();
            String logTag = StringHelper.decryptString(new byte[]{}, new byte[]{});
            String logMessage = uri.getPath();
            File file = UriUtils.toFile(uri);
            if (file != null) {
                uploadImage(file);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The observer is removed before the base class tears down, so no balance update reaches a
        // destroyed screen.
        if (ServiceRegistry.getSeventhService() != null) {
            ServiceRegistry.getSeventhService().removeObservers(this);
        }
        super.onDestroy();
        releaseAnimator();
    }

    /**
     * cancel() fires onAnimationEnd before the listeners are removed, so one delayed restart is
     * still posted, but it finds bounceAnimator null and does nothing.
     */
    private void releaseAnimator() {
        if (bounceAnimator != null) {
            bounceAnimator.pause();
            bounceAnimator.cancel();
            bounceAnimator.removeAllListeners();
            bounceAnimator = null;
        }
    }

    @Override
    public void onPause() {
        // The camera is closed whenever the screen leaves the foreground.
        super.onPause();
        if (cameraView != null) {
            cameraView.closeCamera();
        }
    }

    @Override
    public void onResume() {

        StringHelper.decryptString(new byte[]{}, new byte[]{});
        super.onResume();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
