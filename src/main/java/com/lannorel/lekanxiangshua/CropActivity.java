/*
 * Shows a chosen image under a crop frame and turns the user's confirmation into a location search
 * whose results open ImageUploadActivity. Intent extras set the image path, a mode number and a
 * flag. With the flag set, confirming waits two seconds and parses a bundled asset chosen by mode.
 * Otherwise the framed area is cropped, saved as JPEG, compressed and posted to a URL chosen by
 * mode, after a token check. Both paths end in handleSearchResponse or onUploadError, which close
 * the wait dialog and hand the list to the next screen; an EventBus event with a matching label
 * closes this screen.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import util.StringUtils;
import util.JsonHelper;
import app.ads.ScreenUtils2;
import util.FileUtils;
import util.DateUtils2;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.KeyValue;
import app.ads.ApiManager;
import app.ads.ResultObserver;
import app.ads.ResultListener2;
import app.ads.UnreadCounter;
import app.ads.ImageCompressor;
import app.ads.FileUtils3;
import app.ads.ServiceRegistry;
import app.ads.UrlPostService;
import common.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.StatusText;
import app.ads.ObjectCache2;
import app.ads.JsonUtils2;
import app.ads.VipManager;
import app.ads.DisplayUtils3;
import app.ads.TokenManager;
import common.TextEncoder;

import org.greenrobot.eventbus.Subscribe;
import eventbus.EventBusProvider;

/**
 * 裁剪预览
 */
public class CropActivity extends BaseActivity {

    private static final String TAG = CropActivity.class.getSimpleName();


    /**
     * Full-size cropped JPEG written by cropAndSave; it is the input to compression, not the file
     * that is searched.
     */
    private String savedPath;
    /**
     * Source image from the intent; shown in the editor, and used unchanged as the search file
     * when fromResult is set.
     */
    private String imagePath;
    /**
     * Stays -1 when the extra is missing. Values 1201 to 1204 pick the asset or endpoint; any
     * other value makes the network path send no request.
     */
    private int mode;
    /**
     * 为真时读取本地结果数据
     */
    private boolean fromResult;

    private PhotoEditor imageView;
    private CropView cropOverlay;
    private TextView confirmButton;
    private LinearLayout backLayout;
    /**
     * Created once and reused; its listener is replaced each time showProgressDialog runs.
     */
    private RewardCountdownDialog progressDialog;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activity_crop;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // The light status bar flag exists only from API 23, so older devices skip both flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Without an intent the fields keep their defaults: null path, false flag and mode -1.
        if (getIntent() != null) {
            imagePath = getIntent().getStringExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            fromResult = getIntent().getBooleanExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), false);
            mode = getIntent().getIntExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), -1);
        }
        //注册事件总线
        if (!EventBusProvider.getInstance().isRegistered(this)) {
            EventBusProvider.getInstance().register(this);
        }
        // Views must be bound before listeners and init touch them.
        bindViews();
        setListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.WHITE;
    }

    private void bindViews() {
        imageView = findViewById(ResourceIds.IdsB.crop_image_view);
        cropOverlay = findViewById(ResourceIds.IdsB.crop_frame_view);
        backLayout = findViewById(ResourceIds.IdsB.ll_back);
        confirmButton = findViewById(ResourceIds.IdsB.tv_confirm);
    }

    @Override
    public void onCreate(@Nullable @NotNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenUtils2.applyTransparentBar(this, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the registration in initViews so the bus holds no reference to a destroyed
        // activity.
        if (EventBusProvider.getInstance().isRegistered(this)) {
            EventBusProvider.getInstance().unregister(this);
        }
    }


    private void setListeners() {
        ViewUtils.setClick(confirmButton, this::onConfirmClick);
        ViewUtils.setClick(backLayout, this::onBackClick);
    }

    /**
     * 事件总线
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(KeyValue event) {
        if (event != null) {
            // Events with an empty or different label are ignored; only the one matching label
            // finishes this screen.
            if (!StringUtils.isEmpty(event.label) && event.label.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                finish();
            }
        }
    }

    private void init() {
        // With no path the editor stays empty and the frame never receives a matrix.
        if (!StringUtils.isEmpty(imagePath)) {
            imageView.setFilePath(imagePath);
            //等待布局完成后再设置矩阵
            imageView.post(() -> {
                applyMatrix();
            });
        }
    }

    private void onConfirmClick() {
        // This path skips cropping: the dialog shows at once and the original imagePath is
        // searched after 2000 ms. The handler is created lazily and reused across clicks.
        if (fromResult) {
            showEmptyDialog();
            if (handler == null) {
                handler = new Handler();
            }
            handler.postDelayed(this::startSearchDelayed, 2000);
        } else {
            // Only a logged-in, non-VIP user whose stored count is 0 or less (a missing key reads
            // as 0) is sent to the reward dialog; e.g. a count of 0 opens the dialog, a count of 2
            // crops directly. Logged-out users and VIPs always crop directly.
            if (ServiceRegistry.getNinthService().isLoggedIn()) {
                if (!VipManager.getInstance().isVip()) {
                    if (MMKV.defaultMMKV().decodeInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 0) <= 0) {
                        showProgressDialog();
                        return;
                    }
                }
            }

            cropAndSave();
        }
    }

    private void onBackClick() {
        finish();
    }

    private void cropAndSave() {
        String fileName = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + DateUtils2.getNow();
        showEmptyDialog();
        // The frame rectangle from the overlay is handed to the editor, which returns the matching
        // part of the bitmap.
        Rect cropRect = cropOverlay.getFrameRect();
        Bitmap croppedBitmap = imageView.cropBitmap(cropRect);
        // The current time in milliseconds goes into the name, so each confirmation writes a
        // separate file instead of overwriting the last.
        savedPath = getFilesDir().getAbsolutePath() + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() + StringDecryptor3.decode(new byte[]{}, new byte[]{});
        ImageUtils.save(croppedBitmap, savedPath, Bitmap.CompressFormat.JPEG);
        // Compression runs asynchronously; the wait dialog stays open until the search finishes,
        // compression fails or the token fetch fails.
        copyFileToCache(new File(savedPath));
    }

    private void copyFileToCache(File data) {
        String path = getFilesDir().getAbsolutePath() + StringDecryptor3.decode(new byte[]{}, new byte[]{});

        // The target folder must exist before the compressor writes into it.
        if (!FileUtils.exists(path)) {
            FileUtils.createDirs(path);
        }

        ImageCompressor.compressImage(this, data, path, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File file) {
                String p1 = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + DateUtils2.getNow();
                // Only a non-null compressed file continues to the token check and search.
                if (file != null) {
                    String p2 = StringDecryptor3.decode(new byte[]{}, new byte[]{}) + file.getAbsolutePath();
                    //判断是否使用需要登录
                    checkLoginAndUpload(file.getAbsolutePath());
                }
            }

            @Override
            public void error(Throwable e) {
                // A compression failure shows a toast and closes the dialog; no search is started.
                ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.compress_failed));
                releaseResources();
            }
        }, null);
    }

    /**
     * 跳转到相册
     */
    private void openGallery() {
        Intent intent = new Intent(this, ImagePickerActivity.class);
        // Request code 700 identifies the picker's result.
        startActivityForResult(intent, 700);
    }

    private void checkLoginAndUpload(final String filePath) {
        Map<String, String> params = new HashMap<>();
        try {
            String converstr = TextEncoder.encode(FileUtils3.readBytes(filePath));
            params.put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), converstr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String jsonStr = JsonUtils2.toJson(params);
        // Token type 3 is refreshed only when expired; a failed fetch just closes the dialog, so
        // nothing is searched.
        if (TokenManager.getInstance().isTokenExpired(3)) {
            TokenManager.getInstance().fetchToken(3, new ResultListener2() {
                @Override
                public void success() {
                    dispatchSearch(filePath, mode, fromResult);
                }

                @Override
                public void error() {
                    releaseResources();
                }


            });
        } else {
            //直接上传
            dispatchSearch(filePath, mode, fromResult);
        }
    }


    /**
     * 调整Matrix数据
     */
    private void applyMatrix() {
        Matrix matrix = imageView.getMatrix();
        // A missing overlay or matrix skips the update rather than failing.
        if (cropOverlay != null && matrix != null) {
            cropOverlay.setData(matrix);
        }
    }

    private void startSearchDelayed() {
        // The dialog opened in onConfirmClick is released here before the search starts.
        releaseResources();
        if (!StringUtils.isEmpty(imagePath)) {
            dispatchSearch(imagePath, mode, fromResult);
        }
    }

    /**
     * 分发搜索请求
     *
     * @param filePath     资源地址
     * @param mode         模式
     * @param fromExplored 是否读取本地数据
     */
    private void dispatchSearch(final String filePath, int mode, boolean fromExplored) {
        final String serviceProvider;
        // Local mode reads one bundled asset per mode; a mode outside 1201 to 1204 leaves json
        // null.
        if (fromExplored) {
            String json = null;
            //根据模式读取本地数据
            if (mode == 1201) {
                json = FileUtils3.readAsset(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            } else if (mode == 1202) {
                json = FileUtils3.readAsset(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            } else if (mode == 1203) {
                json = FileUtils3.readAsset(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            } else if (mode == 1204) {
                json = FileUtils3.readAsset(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            }
            // The asset is parsed into the same LocationResult type the network returns, so both
            // paths share handleSearchResponse.
            LocationResult result = JsonHelper.parseJson(json, LocationResult.class);
            handleSearchResponse(result, filePath);
        } else {
            //走网络请求
            String base64 = DisplayUtils3.convertString(filePath);
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(StringDecryptor3.decode(new byte[]{}, new byte[]{}), base64);
            RequestBody body = RequestBody.create(jsonObject.toString(),
                    MediaType.parse(StringDecryptor3.decode(new byte[]{}, new byte[]{})));
            // Modes 1201 and 1202 share one endpoint, 1203 and 1204 another; any other mode leaves
            // serviceProvider null.
            switch (mode) {
                case 1201:
                case 1202:
                    serviceProvider = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    break;
                case 1203:
                case 1204:
                    serviceProvider = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    serviceProvider = null;
                    break;
            }
            if (!StringUtils.isEmpty(serviceProvider)) {
                uploadRequest(serviceProvider, body, filePath);
            }
        }
    }


    private void uploadRequest(final String serviceProvider,
                               RequestBody body, final String sourcePath) {
        // The counter is decremented before the request is sent, whether or not it later succeeds.
        UnreadCounter.getInstance().decrementCount(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        ApiManager.createService(UrlPostService.class)
                .postToUrl(serviceProvider, body)
                .compose(ApiManager.getInstance()
                        .createTransformer(new ResultObserver<LocationResult>() {
                            @Override
                            public void onData(LocationResult result) {
                                onUploadSuccessFrom(CropActivity.this, result, sourcePath);
                            }

                            @Override
                            public void onFailure(int errorCode, String errorMsg) {
                                onUploadErrorFrom(CropActivity.this, errorCode, errorMsg, sourcePath);
                            }
                        }));
    }

    /**
     * 请求成功回调
     */
    public static void onUploadSuccessFrom(CropActivity activity, LocationResult result, String filePath) {
        // Takes the activity explicitly so the anonymous observer can reach its private handler.
        activity.handleSearchResponse(result, filePath);
    }

    /**
     * 请求失败回调
     */
    public static void onUploadErrorFrom(CropActivity activity, int errorCode, String errorMsg, String filePath) {
        activity.onUploadError(errorCode, errorMsg, filePath);
    }

    /**
     * 处理搜索结果
     *
     * @param filePath 文件地址
     */
    private void handleSearchResponse(LocationResult result, final String filePath) {
        releaseResources();
        // A null result closes the dialog but opens no result screen.
        if (result != null) {
            finishSearch(filePath, result.getLocationList(), false);
        }
    }


    private void onUploadError(int errorCode, String errorMsg, String sourcePath) {
        Log.e(TAG, StringDecryptor3.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + errorMsg);
        releaseResources();
        // Unlike a null success result, an error still opens the result screen, with a null list
        // and the error flag set.
        finishSearch(sourcePath, null, true);
    }

    private void finishSearch(final String filePath, List<LocationBean> list, boolean error) {
        // In local mode the key StatusText holds for this mode is stored as false in MMKV, and a
        // KeyValue event is posted before the next screen opens.
        if (fromResult) {
            String s = StatusText.getInstance().lookupText(mode);
            if (!StringUtils.isEmpty(s)) {
                MMKV.defaultMMKV().encode(s, false);
            }
            EventBusProvider.getInstance().post(new KeyValue(StringDecryptor3.decode(new byte[]{}, new byte[]{}), null));
        }
        openResultActivity(filePath, list, error);
    }


    private void openResultActivity(String filePath, List<LocationBean> list, boolean error) {
        // The list travels through ObjectCache2 rather than the intent; it is null on error.
        ObjectCache2.getInstance().put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), list);
        Intent intent = new Intent(this, ImageUploadActivity.class);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), filePath);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), mode);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), error);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), fromResult);
        startActivity(intent);
    }

    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new RewardCountdownDialog();
        }
        progressDialog.setListener(new RewardCountdownDialog.ResultListener() {
            @Override
            public void onResult(int result) {
                // The crop and upload run whatever result value the dialog reports.
                cropAndSave();
            }
        });
        // Showing only while the fragment manager is alive and the dialog is not already added
        // avoids adding the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !progressDialog.isAdded()) {
            progressDialog.showForMode(getSupportFragmentManager(), 12);
        }
    }
}
