/*
 * Lets the user capture or pick a photo, compresses it, wraps it as Base64 inside a JSON payload
 * and sends it through a two-step network exchange, then opens a preview with the returned result.
 * An int mode of 10 or 9, read from the launch intent and switchable by the radio group, decides
 * which cover list the horizontal picker shows and which payload builder runs. Mode 10 sends the
 * image alone, while mode 9 also adds an age value taken from the selected scene item. The mode,
 * the two SelectionState objects, photoFile and the shared upload dialog are state that several
 * callbacks read. Control runs handleImageFile, saveAndCrop, submitBase64 or uploadCroppedFile,
 * uploadImage, uploadRequest, then openPreview, and each failure step dismisses the dialog.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.DateUtils2;
import util.DensityUtils;
import com.blankj.utilcode.util.FileIOUtils;
import util.FileUtils;
import util.StringUtils;
import util.UriUtils;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.ApiClient;
import app.ads.ApiService2;
import app.ads.CameraControl2;
import app.ads.CloseableResource;
import app.ads.CountListener;
import app.ads.DisplayUtils3;
import app.ads.ImageCompressor;
import app.ads.ImageFileHelper;
import app.ads.RemoteApi;
import app.ads.RequestSigner;
import common.ResourceIds;
import app.ads.ResponseObserver;
import app.ads.ServiceRegistry;
import app.ads.SettingsEntry;
import app.ads.StringDecryptor3;
import app.ads.UnreadCounter;
import app.ads.VipManager;

/**
 * 头像换脸页面
 */
public class TransformFaceActivity extends BaseActivity {

    private static final String TAG = TransformFaceActivity.class.getSimpleName();
    private CameraView cameraView;
    private ImageView bitmapView;
    private ImageView backButton;
    private ImageView closeButton;

    private ImageView albumButton;
    private RecyclerView recyclerView;
    /**
     * Active mode, 10 or 9. initViews finishes on any other launch value, and the radio group
     * listener switches it at runtime; async callbacks read it when they fire, not when they were
     * started.
     */
    private int mode;
    /**
     * Set to the compressed image when compression succeeds and read by openPreview to pass its
     * absolute path; stays null until then.
     */
    private File photoFile;
    private SelectableListAdapter itemAdapter;
    /**
     * Cover list and current index for mode 10; sceneItems holds the same for mode 9. Both are
     * built in init and swapped into the single adapter by refreshSelection, so each mode keeps
     * its own highlighted item.
     */
    private SelectionState primaryItems;
    private SelectionState sceneItems;
    private CenterLayoutManager layoutManager;
    /**
     * Countdown dialog shown by handleImageFile when the stored count is used up; created once and
     * reused, with its listener replaced on each use.
     */
    private RewardAdCountdownDialog progressDialog;
    private RadioGroup modeGroup;

    /**
     * 封面图
     */
    private int[] primaryCoverResIds = new int[]{ResourceIds.Drawables.face_cover_1, ResourceIds.Drawables.face_cover_2, ResourceIds.Drawables.face_cover_3, ResourceIds.Drawables.face_cover_4, ResourceIds.Drawables.face_cover_5};

    /**
     * Ids for mode 10 items. init builds one item per entry and reads primaryCoverResIds at the
     * same index, so that array must be at least as long as this one.
     */
    private int[] faceIds = new int[]{};

    /**
     * Values for mode 9 items: each becomes the item id, is formatted into the item description,
     * and is sent as the age by uploadCroppedFile. Index i pairs with sceneCoverResIds[i].
     */
    private int[] sceneIds = new int[]{10, 20, 30, 40, 50, 60};

    /**
     * One progress dialog shared by the loading state and by mode 10 item taps; every failure path
     * in the upload chain closes it through dismissDialog.
     */
    private ProgressDialogFragment uploadDialog;
    private boolean uploading = false;

    /**
     * 封面图
     */
    private int[] sceneCoverResIds = new int[]{ResourceIds.Drawables.scene_cover_1, ResourceIds.Drawables.scene_cover_2, ResourceIds.Drawables.scene_cover_3, ResourceIds.Drawables.scene_cover_4, ResourceIds.Drawables.scene_cover_5, ResourceIds.Drawables.scene_cover_6};
    /**
     * Both dialogs are created lazily on first use and kept for reuse.
     */
    private ConfirmDialog11 permissionDialog;
    private AnimationDialog guideDialog;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activity_transform_face;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle bundle) {
        if (getIntent() != null) {
            // The mode becomes -1 when the extra is absent.
            mode = getIntent().getIntExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), -1);
        }
        // Only modes 10 and 9 are handled; any other value, including the -1 default, closes the
        // screen before any view is bound.
        if (mode == 10 || mode == 9) {
        } else {
            finish();
            return;
        }
        // Order matters: bindViews fills the view fields that setupCameraCallbacks and init
        // dereference without further null checks.
        bindViews();
        setupCameraCallbacks();
        init();
    }

    private void bindViews() {
        cameraView = (CameraView) findViewById(ResourceIds.IdsB.camera_view);
        recyclerView = (RecyclerView) findViewById(ResourceIds.IdsB.recycler_view);
        backButton = (ImageView) findViewById(ResourceIds.IdsB.back_button);
        albumButton = (ImageView) findViewById(ResourceIds.IdsB.album_button);
        bitmapView = (ImageView) findViewById(ResourceIds.IdsB.bitmap_view);
        closeButton = (ImageView) findViewById(ResourceIds.IdsB.close_button);
        modeGroup = (RadioGroup) findViewById(ResourceIds.IdsB.mode_group);
    }

    private void setupCameraCallbacks() {
        cameraView.setTakePictureCallBack(new CameraControl2.PhotoCallback() {
            // The captured frame is written as JPEG into a cache sub-folder and then takes the
            // same path as an album pick; a null bitmap or a failed save drops the capture without
            // feedback.
            @Override
            public void onPhotoCaptured(Bitmap bitmap, int i) {
                String path = getCacheDir().getAbsolutePath() + StringDecryptor3.decode(new byte[]{}, new byte[]{});
                FileUtils.ensureDir(path);
                File file = new File(path, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                if (bitmap != null) {
                    boolean save = ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG);
                    if (save) {
                        handleImageFile(file);
                    }
                }
            }
        });
        ViewUtils.setOnClick(closeButton, () -> {
            closeActivity();
        });
        ViewUtils.setOnClick(backButton, () -> {
            releaseCamera();
        });
        // Tapping the thumbnail opens the picker when permissions are held, otherwise it asks for
        // them first.
        ViewUtils.setOnClick(bitmapView, () -> {
            checkPermissionAndShow();
        });
        ViewUtils.setOnClick(albumButton, () -> {
            onAlbumClick();
        });
        ViewUtils.setOnClick(cameraView, () -> {
            onCameraClick();
        });
        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Switching mode swaps the adapter list; the selection of the other mode is left
            // untouched, so switching back restores its highlighted index.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == ResourceIds.IdsB.face_button) {
                    mode = 10;
                } else if (checkedId == ResourceIds.IdsB.age_button) {
                    mode = 9;
                }
                refreshSelection();
            }
        });
    }

    private void checkPermissionAndShow() {
        if (DisplayUtils3.hasPermissions()) {
            ImageFileHelper.getInstance().pickFromActivity(this);
        } else {
            showPermissionDialog();
        }
    }

    private void onAlbumClick() {
        scheduleCameraStart();
    }

    private void onCameraClick() {
        scheduleCameraStart();
    }

    /**
     * Both the album button and the camera view route here; the camera starts 800 ms later through
     * a delayed post keyed by a decoded tag.
     */
    private void scheduleCameraStart() {
        ViewUtils.postDelayed(StringDecryptor3.decode(new byte[]{}, new byte[]{}), () -> {
            startCamera();
        }, 800);
    }

    private void startCamera() {
        if (cameraView != null) {
            cameraView.startCamera();
        }
    }

    private void closeActivity() {
        finish();
    }

    /**
     * Calls switchCamera on the camera view; this is the handler wired to the back button.
     */
    private void releaseCamera() {
        if (cameraView != null) {
            cameraView.switchCamera();
        }
    }

    /**
     * Without permissions the latest gallery image is not loaded; onPermissionResult loads it once
     * the user grants them.
     */
    private void loadRecentIfAllowed() {
        if (DisplayUtils3.hasPermissions()) {
            loadRecentPhoto();
        }
    }

    /**
     * Run at the start of init, so files written under this cache sub-folder in earlier sessions
     * are removed.
     */
    private void clearCacheDir() {
        FileUtils.clearDir(getCacheDir().getAbsolutePath() + StringDecryptor3.decode(new byte[]{}, new byte[]{}));
    }

    private void init() {
        //清除目录
        clearCacheDir();

        // CenterLayoutManager performs the smooth scroll to the selected index, used both by the
        // item listener and by refreshSelection.
        recyclerView.setLayoutManager(layoutManager = new CenterLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp2px(6f), 0, false));
        itemAdapter = new SelectableListAdapter(this);
        itemAdapter.setListener(new CountListener() {
            // Receives the tapped index i. For the active mode it unselects the old item, selects
            // item i, refreshes both rows with a payload and stores i as current; mode 10 also
            // opens the dialog with the item id. Example: in mode 9 with position 5, tapping 2
            // moves the highlight, and a later upload sends id 30 as the age.
            @Override
            public void onCount(int i) {
                if (mode == 10) {
                    if (primaryItems != null && primaryItems.getTransformFaceSelectItemBeanList() != null) {
                        int currentPosition = primaryItems.getCurrentPosition();
                        // Both indices must fall inside the active list; otherwise no selection
                        // changes, but the scroll below still runs.
                        if (isPositionValid(currentPosition) && isPositionValid(i)) {
                            CoverItem coverItem = primaryItems.getTransformFaceSelectItemBeanList().get(currentPosition);
                            coverItem.setSelect(false);
                            itemAdapter.notifyItemChanged(currentPosition, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                            coverItem = primaryItems.getTransformFaceSelectItemBeanList().get(i);
                            coverItem.setSelect(true);
                            itemAdapter.notifyItemChanged(i, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                            primaryItems.setCurrentPosition(i);
                            showDialog(true, coverItem.getId());
                        }
                    }
                } else if (mode == 9) {
                    if (sceneItems != null && sceneItems.getTransformFaceSelectItemBeanList() != null) {
                        int currentPosition = sceneItems.getCurrentPosition();
                        if (isPositionValid(currentPosition) && isPositionValid(i)) {
                            CoverItem coverItem = sceneItems.getTransformFaceSelectItemBeanList().get(currentPosition);
                            coverItem.setSelect(false);
                            itemAdapter.notifyItemChanged(currentPosition, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                            coverItem = sceneItems.getTransformFaceSelectItemBeanList().get(i);
                            coverItem.setSelect(true);
                            itemAdapter.notifyItemChanged(i, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                            sceneItems.setCurrentPosition(i);
                        }
                    }
                }
                if (layoutManager != null && recyclerView != null) {
                    // Runs for every tap, even when the selection was rejected above.
                    layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), i);
                }
            }
        });
        recyclerView.setAdapter(itemAdapter);

        cameraView.setCameraType(1);

        // Checking a radio button fires the listener while primaryItems and sceneItems are still
        // null, so that refreshSelection sets no list and scrolls to 0; the call at the end of
        // init loads the real list.
        if (mode == 10) {
            modeGroup.check(ResourceIds.IdsB.face_button);
        } else if (mode == 9) {
            modeGroup.check(ResourceIds.IdsB.age_button);
        }
        loadRecentIfAllowed();
        // Position 0 matches the first item, which the loop marks as selected.
        primaryItems = new SelectionState();
        primaryItems.setCurrentPosition(0);

        List<CoverItem> coverItemList = new ArrayList<>();
        for (int i = 0; i < faceIds.length; i++) {
            CoverItem selectItemBean = new CoverItem();
            selectItemBean.setCoverResId(primaryCoverResIds[i]);
            selectItemBean.setId(faceIds[i]);
            if (i == 0) {
                selectItemBean.setSelect(true);
            }
            coverItemList.add(selectItemBean);
        }
        primaryItems.setTransformFaceSelectItemBeanList(coverItemList);

        sceneItems = new SelectionState();
        List<CoverItem> coverItems = new ArrayList<>();
        for (int i = 0; i < sceneIds.length; i++) {
            CoverItem selectItemBean = new CoverItem();
            selectItemBean.setCoverResId(sceneCoverResIds[i]);
            selectItemBean.setId(sceneIds[i]);
            // The description is the string resource formatted with the id, for example 30 for the
            // third item.
            selectItemBean.setDesc(String.format(getString(ResourceIds.StringResourceIds.scene_desc_format), sceneIds[i]));
            // The last scene item starts selected, and the current position is set to size minus
            // one, 5 for the six ids, so mode 9 starts on id 60.
            if (i == sceneIds.length - 1 ) {
                selectItemBean.setSelect(true);
            }
            coverItems.add(selectItemBean);
        }
        sceneItems.setCurrentPosition(coverItems.size() - 1);
        sceneItems.setTransformFaceSelectItemBeanList(coverItems);
        refreshSelection();

    }

    private void loadRecentPhoto() {
        // Queries MediaStore on an IO thread for the newest image path and shows it on the
        // thumbnail on the main thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                ContentResolver cr = getContentResolver();
                if (cr == null) {
                    return null;
                }
                String[] projection = {};
                String path = null;
                Cursor cursor = null;
                // API 26 and later pass query options through a Bundle whose keys are decoded at
                // runtime; older versions use the string sort-order argument.
                if (Build.VERSION.SDK_INT >= 26) {
                    final Bundle queryArgs = new Bundle();
                    queryArgs.putInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 1);
                    queryArgs.putInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 1);
                    String[] selectArg = new String[]{};
                    queryArgs.putStringArray(StringDecryptor3.decode(new byte[]{}, new byte[]{}), selectArg);
                    cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, queryArgs, null);
                } else {
                    cursor = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                }
                // Only the first row is read. Every column is scanned, and the value of the column
                // whose name matches the decoded name is kept as the path; path stays null if no
                // row or no match.
                if (cursor != null && cursor.moveToNext()) {
                    for (String colName : cursor.getColumnNames()) {
                        String colVal = cursor.getString(cursor.getColumnIndex(colName));
                        if (colName.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                            path = colVal;
                        }
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }

                return path;
            }

            @Override
            public void onSuccess(String path) {
                if (!TextUtils.isEmpty(path)) {
                    Bitmap bitmap = ImageUtils.getBitmap(path);
                    if (bitmap != null) {
                        // Padding is removed so the loaded photo fills the view instead of the
                        // icon inset.
                        bitmapView.setPadding(0, 0, 0, 0);
                        bitmapView.setImageBitmap(bitmap);
                    }
                }
            }
        });
    }

    private void showGuideIfFirstRun() {
        // Shows the guide once per mode: the MMKV flag is set to true before the dialog opens. An
        // empty key leaves guide true, so nothing is shown.
        String key = null;
        if (mode == 9) {
            key = StringDecryptor3.decode(new byte[]{}, new byte[]{});
        } else if (mode == 10) {
            key = StringDecryptor3.decode(new byte[]{}, new byte[]{});
        }
        boolean guide = true;
        if (!StringUtils.isEmpty(key)) {
            guide = MMKV.defaultMMKV().decodeBool(key, false);
        }
        if (!guide) {
            MMKV.defaultMMKV().encode(key, true);
            showGuideDialog();
        }
    }

    private void showGuideDialog() {
        if (guideDialog == null) {
            guideDialog = new AnimationDialog();
            // Closing the guide opens the progress dialog with type 1 in mode 10 and -1 otherwise.
            guideDialog.setCallback(new CloseableResource() {
                @Override
                public void close() {
                    int type = -1;
                    if (mode == 10) {
                        type = 1;
                    }
                    showDialog(true, type);
                }
            });
        }
        // Prevents showing a fragment after the manager is destroyed, and prevents adding the same
        // dialog twice.
        if (!getSupportFragmentManager().isDestroyed() && !guideDialog.isAdded()) {
            guideDialog.showWithType(getSupportFragmentManager(), mode);
        }
    }

    private void showPermissionDialog() {
        if (permissionDialog == null) {
            permissionDialog = new ConfirmDialog11();
            permissionDialog.setListener(isGranted -> {
                onPermissionResult(isGranted);
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showByClassName(getSupportFragmentManager());
        }
    }

    private void showDialog(final boolean forcePreview, final int type) {
        if (uploadDialog == null) {
            uploadDialog = new ProgressDialogFragment();
        }
        // The callback is replaced on every call so onComplete uses this call's type; completion
        // opens the resource preview with the current mode.
        uploadDialog.setCallback(new ProgressDialogFragment.OnCompleteListener2() {
            @Override
            public void onComplete() {
                ImagePreviewActivity2.startResourcePreview(TransformFaceActivity.this, mode, type);
            }
        });
        if (!getSupportFragmentManager().isDestroyed() && !uploadDialog.isAdded()) {
            uploadDialog.showDialog(getSupportFragmentManager(), forcePreview);
        }
    }

    /**
     * A granted result opens the picker and also loads the recent photo that was skipped earlier.
     */
    private void onPermissionResult(boolean isGranted) {
        if (isGranted) {
            ImageFileHelper.getInstance().pickFromActivity(this);
            loadRecentPhoto();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NotNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data for request code 4000 is handled. The Uri is turned into a
        // File and joins the capture path; a null file is dropped later in saveAndCrop.
        if (requestCode == 4000 && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();
            File file = UriUtils.toFile(uri);
            handleImageFile(file);
        }
    }

    private void handleImageFile(final File file) {
        // 非 VIP 且计数用尽时，先弹窗，关闭后再继续处理
        if (ServiceRegistry.getNinthService().isEnabled() && !VipManager.getInstance().isVip()) {
            int count = MMKV.defaultMMKV().decodeInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 0);
            if (count <= 0) {
                if (progressDialog == null) {
                    progressDialog = new RewardAdCountdownDialog();
                }
                // The listener is reset on each call so it holds the latest file, not one captured
                // by an earlier call.
                progressDialog.setListener(new RewardAdCountdownDialog.CountdownListener() {
                    @Override
                    public void onResult(int result) {
                        saveAndCrop(file);
                    }
                });
                if (!getSupportFragmentManager().isDestroyed() && !progressDialog.isAdded()) {
                    progressDialog.show15(getSupportFragmentManager(), mode);
                }
                return;
            }
        }
        saveAndCrop(file);
    }

    private void saveAndCrop(final File file) {
        if (file == null) {
            return;
        }
        String path = getCacheDir().getAbsolutePath() + StringDecryptor3.decode(new byte[]{}, new byte[]{});
        FileUtils.ensureDir(path);
        // The dialog is shown before compression starts and stays open through the network steps
        // until dismissDialog or a preview.
        showLoadingDialog();
        ImageCompressor.compressImage(TransformFaceActivity.this, file, path, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File img) {
                if (img != null) {
                    photoFile = img;
                    // Dispatch uses the mode at the time compression finishes; a null image or an
                    // error closes the dialog instead.
                    if (mode == 9) {
                        uploadCroppedFile(img);
                    } else if (mode == 10) {
                        submitBase64(img);
                    }
                } else {
                    dismissDialog();
                }
            }
            @Override
            public void error(Throwable e) {
                ToastUtils.showShort(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                dismissDialog();
            }
        }, null);
    }

    private void showLoadingDialog() {
        showDialog(false, -1);
    }

    private void submitBase64(File file) {
        // Builds the mode 10 payload on an IO thread: the file bytes are Base64 encoded with
        // DEFAULT flags, which insert line breaks, and put in a JSON object next to a second fixed
        // field.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                if (file != null) {
                    byte[] picBytes = Base64.encode(FileIOUtils.readFile2BytesByStream(file), Base64.DEFAULT);
                    String encodeBase64 = new String(picBytes);
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), encodeBase64);
                    jSONObject.put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                    return jSONObject.toString();
                }
                return null;
            }

            @Override
            public void onSuccess(String base64Content) {
                // A timestamp serves as the request id; an empty payload closes the dialog instead
                // of sending.
                if (!StringUtils.isEmpty(base64Content)) {
                    String requestId = DateUtils2.getTimestamp();
                    String sign = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    uploadImage(sign, requestId, base64Content);
                } else {
                    dismissDialog();
                }
            }
        });
    }

    private void dismissDialog() {
        // Dismiss only when the dialog is attached, because dismissing a fragment that was never
        // shown would fail.
        if (uploadDialog != null && uploadDialog.isAdded()) {
            uploadDialog.dismiss();
        }
    }

    private void uploadImage(String sign, String requestId, String base64Content) {
        // First step: sends the signing request through RequestSigner. The response is stored as
        // its config before uploadRequest sends the payload, so the second request depends on this
        // one succeeding. On failure the dialog closes and any non-empty message is shown.
        RequestSigner.getInstance().sendRequest(StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}), sign, StringDecryptor3.decode(new byte[]{}, new byte[]{}), requestId, base64Content, new RemoteApi.ResponseCallback<RequestHeaders>() {
            @Override
            public Class<RequestHeaders> getResponseClass() {
                return RequestHeaders.class;
            }

            @Override
            public void onSuccess(RequestHeaders requestHeaders) {
                if (requestHeaders != null) {
                    RequestSigner.getInstance().setConfig(requestHeaders);
                    uploadRequest(base64Content);
                }
            }

            @Override
            public void onFailure(int i, String s, JSONObject jsonObject) {
                dismissDialog();
                if (!StringUtils.isEmpty(s)) {
                    ToastUtils.showShort(s);
                }
            }
        });
    }

    /**
     * The argument is the JSON payload text built earlier, sent as the request body under a
     * decoded media type.
     */
    private void uploadRequest(final String photoPath) {
        uploading = false;
        // The count under a decoded key is decremented before the request is sent, so it drops
        // even when the upload later fails.
        UnreadCounter.getInstance().decrementCount(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        RequestBody body = RequestBody.create(photoPath, MediaType.parse(StringDecryptor3.decode(new byte[]{}, new byte[]{})));
        ApiClient.createService(ApiService2.class).postPayload(body).compose(ApiClient.getInstance().createTransformer(new ResponseObserver<SettingsEntry>() {
            @Override
            public void onSuccess(SettingsEntry settingsEntry) {
                dismissDialog();
                // The result's title is used as the result id for the preview; a missing or empty
                // title closes the dialog without opening anything.
                if (settingsEntry != null && !StringUtils.isEmpty(settingsEntry.getTitle())) {
                    openPreview(settingsEntry.getTitle());
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                // The toast joins a decoded prefix, the error code, a decoded separator and the
                // message.
                ToastUtils.showShort(StringDecryptor3.decode(new byte[]{}, new byte[]{}) + code + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + errorMsg);
                dismissDialog();
            }
        }));
    }

    private void openPreview(final String resultId) {
        // The path stays null when no compressed file exists, and the preview receives it that
        // way.
        String path = null;
        if (photoFile != null) {
            path = photoFile.getAbsolutePath();
        }
        ImagePreviewActivity2.startPreview(this, resultId, path, mode);
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public void onResume() {
        // Each return to the foreground calls the view's releaseCamera, and onStop calls
        // closeCamera.
        super.onResume();
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cameraView != null) {
            cameraView.closeCamera();
        }
    }

    /**
     * Checks idx against the list of the active mode. Null state or any other mode yields false;
     * with six scene items, 0 through 5 pass and 6 fails.
     */
    private boolean isPositionValid(int idx) {
        boolean valid = false;
        if (mode == 10) {
            if (primaryItems != null && primaryItems.getTransformFaceSelectItemBeanList() != null) {
                valid = idx >= 0 && idx < primaryItems.getTransformFaceSelectItemBeanList().size();
            }
        } else if (mode == 9) {
            if (sceneItems != null && sceneItems.getTransformFaceSelectItemBeanList() != null) {
                valid = idx >= 0 && idx < sceneItems.getTransformFaceSelectItemBeanList().size();
            }
        }
        return valid;
    }

    /**
     * Puts the active mode's list into the adapter and scrolls to its stored index; with no state
     * yet it sets no list and scrolls to 0.
     */
    private void refreshSelection() {
        int highlight = 0;
        if (mode == 9) {
            if (sceneItems != null) {
                itemAdapter.setItems(sceneItems.getTransformFaceSelectItemBeanList());
                highlight = sceneItems.getCurrentPosition();
            }
        } else if (mode == 10) {
            if (primaryItems != null) {
                itemAdapter.setItems(primaryItems.getTransformFaceSelectItemBeanList());
                highlight = primaryItems.getCurrentPosition();
            }
        }
        if (layoutManager != null && recyclerView != null) {
            layoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), highlight);
        }
    }

    /**
     * Builds the mode 9 payload: the Base64 image, an array holding one object with the age, and a
     * fixed extra field. Returns early without closing the dialog if the file or scene state is
     * missing.
     */
    private void uploadCroppedFile(final File file) {
        if (file == null) {
            return;
        }
        if (sceneItems == null) {
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                byte[] bytes = FileIOUtils.readFile2BytesByStream(file);
                byte[] picBytes = Base64.encode(bytes, Base64.DEFAULT);
                String picStr = new String(picBytes);
                // The age defaults to 20 when the current index is invalid; otherwise it is the
                // selected item id, for example 60 at position 5.
                long age = 20L;
                if (isPositionValid(sceneItems.getCurrentPosition())) {
                    age = sceneItems.getTransformFaceSelectItemBeanList().get(sceneItems.getCurrentPosition()).getId();
                }
                AdItem ageItem = new AdItem();
                ageItem.setAge(age);
                AdItem[] ageArr = new AdItem[]{ageItem};
                JSONObject jsonObject = new JSONObject();
                // A JSONException is only logged, and the partly filled object is still returned
                // and sent.
                try {
                    jsonObject.put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), picStr);
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < ageArr.length; i++) {
                        JSONObject jsonObjectAge = new JSONObject();
                        jsonObjectAge.put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), ageArr[i].getAge());
                        jsonArray.put(jsonObjectAge);
                    }
                    jsonObject.put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), jsonArray);
                    jsonObject.put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                return jsonObject.toString();
            }

            @Override
            public void onFail(Throwable e) {
                // A failure while reading or encoding closes the loading dialog.
                super.onFail(e);
                dismissDialog();
            }

            @Override
            public void onSuccess(String result) {
                String requestId = DateUtils2.getTimestamp();
                // The decoded value fills the same argument slot that submitBase64 uses for its
                // sign.
                String userId = StringDecryptor3.decode(new byte[]{}, new byte[]{});
                uploadImage(userId, requestId, result);
            }
        });
    }

    // 非 VIP 用户按计数判断：计数不是 3 的倍数时返回 true
    public boolean shouldShowByCount(String key) {
        if (StringUtils.isEmpty(key)) {
            return false;
        }
        if (ServiceRegistry.getNinthService().isEnabled() && !VipManager.getInstance().isVip()) {
            return MMKV.defaultMMKV().decodeInt(key, 0) % 3 != 0;
        }
        return false;
    }

    /**
     * 启动当前Activity
     *
     * @param context
     */
    public static void start(Context context, int type) {
        // initViews closes the screen unless the type it reads back is 10 or 9.
        Intent intent = new Intent(context, TransformFaceActivity.class);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), type);
        context.startActivity(intent);
    }

}
