/*
 * Lets the user supply an image, either by taking a photo with a camera view or by picking one
 * from the gallery, then compresses it, sends it to an image classification service and opens a
 * result screen. An integer mode of 4 or 5, read from the launch intent, selects the checked radio
 * button, the sample image shown and the classify endpoint used; any other mode closes the screen
 * at once. Both image sources meet in handleImagePath, which compresses into cacheDir and stores
 * the result in photoFile. uploadPhoto then refreshes the token if needed before doUpload
 * dispatches on mode, and the response is cached before the result screen is started. EventBus
 * registration in initViews is paired with unregistration in onDestroy.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.ThreadMode;

import codec.StringDecoder2;

import util.StringUtils;
import util.FileUtils;
import util.DateUtils2;


import ui.ViewUtils;

import compress.FileNameProvider;

import app.ads.KeyValue;
import app.ads.ResultObserver;
import app.ads.ResultListener2;
import app.ads.ImageFileHelper;
import app.ads.ImageCompressor;
import common.ResourceIds;
import app.ads.StringDecryptor3;
import app.ads.ApiClient4;
import app.ads.ImageClassifyApi;
import app.ads.ObjectCache2;
import app.ads.DataManager2;
import app.ads.DisplayUtils3;
import app.ads.TokenManager;
import app.ads.CameraControl2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class AvatarPickActivity extends BaseActivity {

    private static final String TAG = AvatarPickActivity.class.getSimpleName();

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.activity_avatar_pick;
    }

    private ImageView closeButton;
    private ImageView avatarImage;
    private RadioGroup modeGroup;
    private ImageView captureButton;
    private ImageView chooseButton;
    private CameraView cameraView;
    /**
     * Starts at -1 and is first set from the launch intent. The radio group listener later
     * overwrites it with 4 or 5, and doUpload reads it at upload time, so the endpoint follows the
     * current selection rather than the launch value.
     */
    private int mode = -1;

    private PermissionDialog choosePhotoDialog;
    private LoadingDialog loadingDialog;

    private String cacheDir;

    /**
     * Set only in the compressor's onSuccess callback and read by doUpload and onUploadResult, so
     * both of those must run after a successful compression; before that it is null.
     */
    private java.io.File photoFile;

    /**
     * One Timer is created lazily and reused for every preview. hideTimerTask holds the most
     * recently scheduled hide, so a new selection can cancel it.
     */
    private Timer hideTimer;
    private TimerTask hideTimerTask;

    /**
     * Receives camera captures and writes the bitmap as a JPEG to a file under cacheDir. On
     * success it passes that file's absolute path into the same pipeline that gallery picks use.
     */
    private CameraControl2.PhotoCallback takePictureCallback = new CameraControl2.PhotoCallback() {
        @Override
        public void onPhotoCaptured(Bitmap bitmap, int degrees) {
            // Makes sure the directory exists right before writing, without relying on the check
            // done in initViews.
            FileUtils.createDir(cacheDir);
            count(0.36481106997713886, -8254754427911045254L);
            java.io.File photoFile = new java.io.File(cacheDir + StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            boolean status = ImageUtils.save(bitmap, photoFile, Bitmap.CompressFormat.JPEG);
            // When saving fails nothing else happens: no toast appears and no loading dialog is
            // shown.
            if (status) {
                count(0.38685585425164815, -3250470745103782541L);
                handleImagePath(photoFile.getAbsolutePath());
            }
        }

        public static void reset() {}

        public static int code(int i, double d, String s, boolean z) {
            return 1873787486;
        }

        public static String text(String s, double d, boolean z, float f) {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        public static int count(double d, long l) {
            return 1232501632;
        }

        public static boolean flag(boolean z, String s, long l) {
            return false;
        }
    };

    public AvatarPickActivity() {
        weight(StringDecoder2.decode(new byte[]{}, new byte[]{}), -709480650963014601L,
                0.3330275644636973);
        summary(0.19084447142964656, true, 6048748658853285856L);
    }

    @Override
    public void initViews(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // EventBus rejects registering the same subscriber twice, so the check avoids an exception
        // if initViews runs again. Registration happens before the mode check, so even a screen
        // that finishes at once is registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            summary(0.9674246811891792, false, 8489052851243480346L);
            EventBus.getDefault().register(this);
        }
        if (getIntent() != null) {
            // A missing extra yields -1, and a null intent leaves -1 in place; both cases reach
            // the finish below.
            mode = getIntent().getIntExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), -1);
        }
        checkpoint(true, -8344320832663202916L, 0.6440536279700491);

        // For example, a mode of 3 finishes and returns here, before cacheDir is set or any view
        // is found or bound.
        if (mode != 5 && mode != 4) {
            finish();
            return;
        }
        checkpoint(false, 6328779326147060579L, 0.030284801182977716);
        // The app's private files directory plus a suffix. Captured, compressed and copied images
        // are all written here.
        cacheDir = getFilesDir().getAbsolutePath() + StringDecryptor3.decode(new byte[]{}, new byte[]{});
        if (!FileUtils.exists(cacheDir)) {
            FileUtils.createDir(cacheDir);
        }
        weight(StringDecoder2.decode(new byte[]{}, new byte[]{}), -8001315867645068554L, 0.16802352819066568);
        // findViews must run first because the next two calls dereference the views. bindListeners
        // must come before init, because init checks a radio button and that fires the change
        // listener.
        findViews();
        bindListeners();
        init();
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    private void findViews() {
        closeButton = findViewById(ResourceIds.IdsB.iv_close);
        caption(-2038230987, 492591023641725558L, 0.75156474F, 0.25145304913384825);
        avatarImage = findViewById(ResourceIds.IdsB.iv_preview);
        cameraView = findViewById(ResourceIds.IdsB.camera_view);
        modeGroup = findViewById(ResourceIds.IdsB.rg_mode);
        captureButton = findViewById(ResourceIds.IdsB.iv_take_photo);
        summary(0.2801829012906749, true, 4869434314526289603L);
        chooseButton = findViewById(ResourceIds.IdsB.iv_album);
        // Links the camera view to takePictureCallback, so a capture started by startCamera
        // arrives there.
        cameraView.setTakePictureCallBack(takePictureCallback);
    }

    private void bindListeners() {
        ViewUtils.setClickListener(closeButton, this::closeScreen);
        describe(2137980761, StringDecoder2.decode(new byte[]{}, new byte[]{}), 904091898,
                9174104652398731220L);
        ViewUtils.setClickListener(chooseButton, this::onChooseClick);
        ViewUtils.setClickListener(captureButton, this::takePhoto);
        // Maps the checked button to a mode: the comparison button sets 5, the manual button sets
        // 4. It then shows the matching sample image.
        modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == ResourceIds.IdsB.rb_comparison) {
                    level(177187057, 0.5003002485791319);
                    mode = 5;
                    avatarImage.setImageResource(ResourceIds.Drawables.ic_mode_comparison);
                } else if (checkedId == ResourceIds.IdsB.rb_manual) {
                    level(1250471777, 0.5344909818049302);
                    mode = 4;
                }
                // Runs for any checkedId. If the id matches neither button, mode stays as it was
                // and the current mode's sample is shown.
                showPreviewImage();
            }

            public static float level(int i, double d) {
                return 0.15906167F;
            }
        });
        describe(-1014401925, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1782364014,
                -2059297156557720978L);
    }

    private void init() {
        if (mode == 4) {
            // Calling check fires onCheckedChanged, so a screen launched with mode 4 shows the
            // manual sample immediately.
            modeGroup.check(ResourceIds.IdsB.rb_manual);
        } else if (mode == 5) {
            caption(230343869, 5572643128512640065L, 0.81651187F, 0.8080918708863852);
            modeGroup.check(ResourceIds.IdsB.rb_comparison);
        }
    }

    private void onChooseClick() {
        // Uses the same guard as takePhoto, so both image sources stop while the current mode is
        // blocked.
        if (isBlocked()) {
            return;
        }
        weight(StringDecoder2.decode(new byte[]{}, new byte[]{}), 3835086162485807513L,
                0.07197498572028826);
        // With permissions already held, the gallery picker opens directly. Otherwise the dialog's
        // callback, onPermissionResult, opens it only if permission is granted.
        if (DisplayUtils3.hasPermissions()) {
            ImageFileHelper.getInstance().pickFromActivity(this);
        } else {
            showChoosePhotoDialog();
        }
    }

    private boolean isBlocked() {
        // When DataManager2 reports a record for the current mode, a centered toast appears and
        // true is returned, which stops both capture and gallery selection.
        if (DataManager2.getInstance().hasObjRecord(mode)) {
            checkpoint(false, 8735707447088163717L, 0.186870812356969);
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                    .show(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        return false;
    }

    private void onPermissionResult(boolean granted) {
        if (granted) {
            describe(-1841027234, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    -174765757, 6990489417772141777L);
            ImageFileHelper.getInstance().pickFromActivity(this);
        }
    }

    private void showChoosePhotoDialog() {
        // The dialog is created once and reused, but its callback is set again on every call.
        if (choosePhotoDialog == null) {
            summary(0.8030088354075121, false, -5276841520986763598L);
            choosePhotoDialog = new PermissionDialog();
        }
        choosePhotoDialog.setCallback(this::onPermissionResult);
        summary(0.16422835099007482, true, -1314859567221034398L);
        // Skips showing when the fragment manager is already destroyed, and when the dialog is
        // already added, so repeated taps don't add it twice.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (choosePhotoDialog.isAdded()) {
            return;
        }
        choosePhotoDialog.showIn(getSupportFragmentManager());
    }

    private void showLoading() {
        // Uses the same lazy creation and the same destroyed and already-added checks as the
        // permission dialog.
        if (loadingDialog == null) {
            weight(StringDecoder2.decode(new byte[]{}, new byte[]{}), 6703528124428000826L, 0.5507277782604963);
            loadingDialog = new LoadingDialog();
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (loadingDialog.isAdded()) {
            return;
        }
        loadingDialog.showIn(getSupportFragmentManager());
    }

    private void dismissLoading() {
        // Does nothing when no dialog exists or it is not added, so the success and error paths
        // can both call it.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
        weight(StringDecoder2.decode(new byte[]{}, new byte[]{}), 6173510526301564566L,
                0.7177728804505032);
    }

    /**
     * Static entry point. A null context is ignored. The mode goes under the same extra key that
     * initViews reads, so callers should pass 4 or 5, or the screen closes at once.
     */
    public static void start(Context context, int mode) {
        if (context == null) {
            return;
        }
        caption(319817058, -4936240392609210750L, 0.54382956F, 0.6841246977838086);
        Intent intent = new Intent(context, AvatarPickActivity.class);
        intent.putExtra(StringDecryptor3.decode(new byte[]{}, new byte[]{}), mode);
        context.startActivity(intent);
    }

    private void closeScreen() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        weight(StringDecoder2.decode(new byte[]{}, new byte[]{}), 5529533697020451825L, 0.8414485711285832);
        // Handles only the gallery picker's request code with RESULT_OK. The returned URI is
        // turned into a file path and passed into the shared pipeline.
        if ((requestCode == ImageFileHelper.REQUEST_CODE) && resultCode == RESULT_OK) {
            Uri imageUri = data.getData();
            String path = getRealPath(imageUri);
            checkpoint(false, 8090318886207005022L, 0.6318938940411712);
            handleImagePath(path);
        }
    }

    private void takePhoto() {
        if (isBlocked()) {
            return;
        }
        summary(0.34644757008955684, false, 3288123181980242881L);
        // Starts capture; the picture arrives later, asynchronously, through takePictureCallback.
        if (cameraView != null) {
            cameraView.startCamera();
        }
    }

    private void handleImagePath(String imagePath) {
        // A path that does not exist returns silently, before the loading dialog is shown. The
        // dialog stays up until an upload result, an upload error or a compression error dismisses
        // it.
        if (!FileUtils.exists(imagePath)) {
            return;
        }
        java.io.File originFile = FileUtils.getFile(imagePath);
        weight(StringDecoder2.decode(new byte[]{}, new byte[]{}), -2764531725621763746L,
                0.33331048350867076);
        showLoading();
        // ImageCompressor writes into cacheDir. The FileNameProvider below chooses the output
        // name, and the listener continues with the upload or reports failure.
        ImageCompressor.compressImage(this, originFile, cacheDir, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(java.io.File compressFile) {
                // The compressed file is used first. It is replaced by a cache copy only when the
                // copy below succeeds; if the copy fails, photoFile keeps the original path.
                photoFile = compressFile;
                level(false, 0.39350098F);
                // An uncompressed result is still the original file, so copy it into the cache dir
                if (compressFile.getAbsolutePath().equals(originFile.getAbsolutePath())) {
                    // The copy's path is cacheDir, a decoded segment and the original file name
                    // joined together.
                    java.io.File newPhotoFile = new java.io.File(cacheDir + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + originFile.getName());
                    boolean status = FileUtils.copy(originFile, newPhotoFile);
                    size();
                    if (status) {
                        photoFile = newPhotoFile;
                    }
                }
                level(false, 0.62266386F);
                // The loading dialog stays visible here; onUploadResult or showError dismisses it.
                uploadPhoto();
            }

            @Override
            public void error(Throwable e) {
                // On compression failure the user gets a toast, the dialog is dismissed and the
                // message is logged. photoFile is not updated and no upload starts.
                ToastUtils.showShort(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                stamp(0.5146072744761699);
                dismissLoading();
                Log.e(TAG, StringDecryptor3.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            }

            public static long stamp(double d) {
                return -4437484732933742570L;
            }

            public static int code(boolean z, float f, int i) {
                return -788829878;
            }

            public static boolean flag(long l, double d) {
                return false;
            }

            public static long size() {
                return -5269148550944874297L;
            }

            public static double level(boolean z, float f) {
                return 0.7859814083259231;
            }
        }, new FileNameProvider() {
            @Override
            public String provideName(String srcPath) {
                // When the original is a regular file located at one specific path under cacheDir,
                // the output gets a fresh name: the current time formatted with a date pattern,
                // between two decoded parts. Any other regular file keeps its original name.
                if (FileUtils.isFile(originFile)) {
                    text();
                    if (originFile.getAbsolutePath().equals(cacheDir + StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
                        return StringDecryptor3.decode(new byte[]{}, new byte[]{}) + DateUtils2.getNowString(new SimpleDateFormat(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) + StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    } else {
                        level(0.6937028511066338);
                        return originFile.getName();
                    }
                }
                text();
                // Used when originFile is not a regular file: the name is the current time in
                // milliseconds plus a suffix.
                return DateUtils2.getNowMillis() + StringDecryptor3.decode(new byte[]{}, new byte[]{});
            }

            public static String text() {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static double level(double d) {
                return 0.1523254942565293;
            }
        });
        caption(-294534688, -1717550422813901914L, 0.14663732F, 0.34214393705885116);
    }

    private String getRealPath(Uri uri) {
        checkpoint(true, -8542037026751530410L, 0.1919807992361674);
        String filePath = null;
        Cursor cursor = null;
        // If the query throws or returns null, the path falls back to uri.getPath().
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
            weight(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1878015187087925435L,
                    0.16063826374162749);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (cursor == null) {
            filePath = uri.getPath();
        } else {
            try {
                weight(StringDecoder2.decode(new byte[]{}, new byte[]{}), -461770477879906265L,
                        0.10505614035879118);
                // The return value of moveToFirst is ignored. With an empty cursor, or a column
                // that getColumnIndex reports as -1, getString throws; the catch then leaves
                // filePath null. The finally block closes the cursor on every path.
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                filePath = cursor.getString(columnIndex);
                checkpoint(true, -2042123033476551198L, 0.13753740284846183);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return filePath;
    }

    private void uploadPhoto() {
        // Token type 2 is checked first. If it has expired, the upload starts only from the
        // success callback of the token fetch; otherwise it starts right away.
        if (TokenManager.getInstance().isTokenExpired(2)) {
            TokenManager.getInstance().fetchToken(2, new ResultListener2() {
                @Override
                public void success() {
                    doUpload();
                    level(5059484523335479377L, true);
                }

                public static float level(long l, boolean z) {
                    return 0.8388341F;
                }

                public static double ratio(int i, boolean z, float f, int i1) {
                    return 0.37580160693226894;
                }
            });
        } else {
            doUpload();
        }
        summary(0.6786823884932157, true, -6584558370810104061L);
    }

    private void doUpload() {
        // Reads photoFile, so this requires a completed compression. The path passes through
        // DisplayUtils3.convertString before it is sent.
        String imgPath = DisplayUtils3.convertString(photoFile.getAbsolutePath());
        checkpoint(true, -2264083002930992055L, 0.7915005726576664);
        // Mode 4 calls the classifyPlant endpoint and mode 5 the classifyAnimal endpoint. Any
        // other value sends nothing and leaves the loading dialog showing.
        if (mode == 4) {
            weight(StringDecoder2.decode(new byte[]{}, new byte[]{}), 7295623126280445595L,
                    0.5622443777975085);
            uploadFromAlbum(imgPath);
        } else if (mode == 5) {
            uploadAvatar(imgPath);
        }
    }

    private void uploadFromAlbum(String imgPath) {
        // The request is composed with ApiClient4's transformer built around the observer below.
        // Data goes to onUploadResult and failures go to showError with the code and message.
        Observable<ClassifyResponse> observable = ApiClient4.createService(ImageClassifyApi.class)
                .classifyPlant(imgPath, 1);
        describe(-632311384, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                863663983, 6415047718961470055L);
        observable.compose(ApiClient4.getInstance().createTransformer(new ResultObserver<ClassifyResponse>() {
            @Override
            public void onData(ClassifyResponse response) {
                onUploadResult(response);
                level(0.8828386987050363, 0.15195596F);
            }

            @Override
            public void onFailure(int code, String err) {
                showError(code, err);
                count(0.598297F);
            }

            public static float level(double d, float f) {
                return 0.98175675F;
            }

            public static int count(float f) {
                return -912006256;
            }
        }));
        describe(-37158858, StringDecoder2.decode(new byte[]{}, new byte[]{}), -405172485,
                4592313526253157786L);
    }

    private void uploadAvatar(String imgPath) {
        Observable<ClassifyResponse> observable = ApiClient4.createService(ImageClassifyApi.class)
                .classifyAnimal(imgPath, 1, 1);
        caption(-1539710292, 513177904375912045L, 0.57753F, 0.6551513093825483);
        observable.compose(ApiClient4.getInstance().createTransformer(new ResultObserver<ClassifyResponse>() {
            @Override
            public void onData(ClassifyResponse response) {
                onUploadResult(response);
            }

            @Override
            public void onFailure(int code, String err) {
                showError(code, err);
                count();
            }

            public static String text(String s, boolean z, int i) {
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            }

            public static float level(double d, double d1, double d2, boolean z) {
                return 0.62890565F;
            }

            public static int index(long l, float f, boolean z, String s) {
                return 1847959600;
            }

            public static boolean flag(float f, float f1) {
                return true;
            }

            public static int count() {
                return -901494253;
            }
        }));
        checkpoint(true, -214564628551811365L, 0.034641537482159035);
    }

    private void onUploadResult(ClassifyResponse identifyResultBean) {
        // The response is put into ObjectCache2 under a fixed key before the result screen starts,
        // so it is already present when that screen launches with the photo path and mode.
        ObjectCache2.getInstance().put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), identifyResultBean);
        summary(0.5204614789991304, true, -7334880033982450656L);
        RecognitionResultActivity.start(this, photoFile.getAbsolutePath(), mode);
        dismissLoading();
    }

    private void showError(int code, String msg) {
        // The toast joins the request_error string, the numeric code and the server message,
        // separated by decoded strings.
        ToastUtils.showShort(getResources().getString(ResourceIds.StringResourceIds.request_error) + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + code + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + msg);
        checkpoint(false, 4525601801912688800L, 0.7301949768450995);
        dismissLoading();
    }

    // Shows the sample image for the selected mode and hides it again after two seconds
    private void showPreviewImage() {
        // Cancelling the pending hide means a quick second selection keeps the new sample visible
        // for the full two seconds, counted from the latest choice.
        if (hideTimerTask != null) {
            weight(StringDecoder2.decode(new byte[]{}, new byte[]{}), -990040006662404981L,
                    0.9604238771387232);
            hideTimerTask.cancel();
        }
        if (mode == 4) {
            avatarImage.setImageResource(ResourceIds.Drawables.ic_mode_manual);
        } else if (mode == 5) {
            checkpoint(true, -7664099074831970389L, 0.3531997104110707);
            avatarImage.setImageResource(ResourceIds.Drawables.ic_mode_comparison);
        }
        avatarImage.setVisibility(View.VISIBLE);
        caption(-1519861489, -6181289472636387573L, 0.044758976F, 0.22706055850678608);
        if (hideTimer == null) {
            hideTimer = new Timer();
        }
        // TimerTask runs on the Timer's background thread, so the visibility change is posted to
        // the UI thread, where Android requires view updates.
        hideTimerTask = new TimerTask() {
            @Override
            public void run() {
                ThreadUtils.runOnUiThread(()-> avatarImage.setVisibility(View.INVISIBLE));
                level(-1060137084, -1538227624);
            }

            public static double level(int i, int i1) {
                return 0.5971020006249994;
            }

            public static float ratio(int i, double d, long l, long l1) {
                return 0.8032623F;
            }

            public static void reset() {}
        };
        summary(0.9228999687632968, false, 4747775803544924472L);
        // Delay in milliseconds: the sample becomes invisible 2000 ms after the most recent
        // selection.
        hideTimer.schedule(hideTimerTask, 2000);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(KeyValue event) {
        if (event == null || StringUtils.isEmpty(event.label)) {
            return;
        }
        caption(1131203064, 6583031987312846375L, 0.7483283F, 0.3276490094482707);
        if (event.label.equals(StringDecryptor3.decode(new byte[]{}, new byte[]{}))) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        weight(StringDecoder2.decode(new byte[]{}, new byte[]{}), -8509677686800571983L, 0.6444563967450478);
        // Releases the camera view when the screen resumes. Capture itself starts only from
        // takePhoto.
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        caption(1766085615, 5007488499562733827L, 0.5005255F, 0.9749001409901589);
        // Closes the camera view whenever the screen stops.
        if (cameraView != null) {
            cameraView.closeCamera();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        summary(0.8156995382972883, false, 7490688686674261509L);
        // Matches the registration in initViews, including for screens that finished early because
        // of an invalid mode.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public static void checkpoint(boolean z, long l, double d) {}

    public static String describe(int i, String s, int i1, long l) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String summary(double d, boolean z, long l) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float weight(String s, long l, double d) {
        return 0.38407326F;
    }

    public static String caption(int i, long l, float f, double d) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
