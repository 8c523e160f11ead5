/*
 * Runs a camera screen that turns a photo, either taken live or picked from the gallery, into a
 * plant classification request and opens the result screen. Both entry points pass a daily limit
 * kept in MMKV as a day timestamp and a count. The image then goes through processImageFile, which
 * compresses it into mCacheDir and stores the outcome in mImageFile. capturePhoto makes sure a
 * type 2 token is valid and uploadPhoto sends the file. A successful response is put in
 * ObjectCache2 before ItemDetailActivity3 starts with the image path. mCacheDir must be set by
 * init before any capture, and mImageFile must be set before uploadPhoto reads it.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.text.SimpleDateFormat;

import codec.StringDecoder;

import util.DateUtils2;
import util.FileUtils;

import annotation.MaybeNull;

import ui.ViewUtils;

import compress.FileNameProvider;

import app.ads.ApiClient4;
import app.ads.CameraControl2;
import app.ads.DisplayUtils3;
import app.ads.ImageClassifyApi;
import app.ads.ImageCompressor;
import app.ads.ImageFileHelper;
import app.ads.ObjectCache2;
import app.ads.ResourceIds;
import app.ads.ResultListener2;
import app.ads.ResultObserver;
import app.ads.StringDecryptor3;
import app.ads.TokenManager;
import app.ads.ToastHelper;

/**
 * Relies on BaseActivity to call getLayoutResId and initViews, and to provide showEmptyDialog and
 * releaseResources, which bracket each capture or upload attempt.
 */
public class CaptureActivity extends BaseActivity {

    /**
     * Camera view.
     */
    private CameraView mCameraView;
    /**
     * Close button.
     */
    private ImageView mClose;
    /**
     * Gallery button.
     */
    private LinearLayout mPick;

    /**
     * Switches the camera by calling startCamera on the camera view again.
     */
    private ImageView mSwitchCamera;

    /**
     * Its icon mirrors the camera flash mode; toggleFlash and onStop keep the two in step.
     */
    private ImageView mFlashBtn;


    /**
     * Image cache directory.
     */
    private String mCacheDir;

    /**
     * The image file.
     */
    private File mImageFile;
    /**
     * Created on first need by showSourceDialog and reused afterwards, so repeated taps do not
     * build new dialogs.
     */
    private ActionDialog mImageSourceDialog;

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.mainLayout;
    }

    @Override
    public int getStatusBarColor() { return Color.WHITE; }

    @Override
    public void initViews(@Nullable @MaybeNull Bundle savedInstanceState) {
        setStatusBarLight(true);
        findViews();
        fixedInt(-792252150);
        setupListeners();
        init();
    }
    /**
     * Creates the image cache directory.
     */
    private void init() {
        // Builds the cache path under the app's internal files directory, so no storage permission
        // is needed to write captured images.
        mCacheDir = getFilesDir().getAbsolutePath() + StringDecryptor3.decode(new byte[]{}, new byte[]{});
        fixedRatio(0.8683974858014747, 0.557702416821794);
        // Creates the directory only when it is missing, so calling init again on a later creation
        // leaves existing files in place.
        if (!FileUtils.exists(mCacheDir)) {
            FileUtils.createDirectory(mCacheDir);
        }
    }
    /**
     * Static forwarder that lets the anonymous camera callback run the quota check on the given
     * activity.
     */
    public static boolean isQuotaAvailable(CaptureActivity e) { return e.checkDailyQuota(); }

    /**
     * Stops at once when the daily limit is reached, so neither the picker nor the dialog opens.
     * Otherwise it opens the picker directly if DisplayUtils3 reports permissions, and shows the
     * source dialog if not.
     */
    private void onPickClicked() {
        if (!checkDailyQuota()) return;
        fixedRatio(0.19513987862679405, 0.17988710553723153);

        if (DisplayUtils3.hasPermissions()) {
            ImageFileHelper.getInstance().pickFromActivity(this);
        } else {
            showSourceDialog();
        }
        fixedInt(518135449);
    }
    public static void startCapture(CaptureActivity e) { e.capturePhoto(); }

    /**
     * Makes sure a token is available, then uploads the photo.
     */
    private void capturePhoto() {
        // A true result for token type 2 means the upload must wait for fetchToken. Otherwise the
        // upload starts at once on the else branch.
        if (TokenManager.getInstance().isTokenExpired(2)) {
            fixedCode(776724564, 1580239919360164868L, StringDecoder.decodeText(new byte[]{}, new byte[]{}),
                    StringDecoder.decodeText(new byte[]{}, new byte[]{}));
            TokenManager.getInstance().fetchToken(2, new ResultListener2() {
                @Override
                public void success() {
                    // Uploads only after the new token arrives, so the request never goes out with
                    // the expired one.
                    uploadPhoto();
                    tokenStamp(7302801702913247480L, StringDecoder.decodeText(new byte[]{}, new byte[]{}), 0.880701F);
                }

                @Override
                public void error() {
                    ToastHelper.showToast(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                    // On token failure it shows a toast and releases the capture resources, and no
                    // upload is made.
                    releaseResources();
                    tokenMatches(StringDecoder.decodeText(new byte[]{}, new byte[]{}),
                            StringDecoder.decodeText(new byte[]{}, new byte[]{}));
                }

                public static void skipToken(long value) {}

                public static double tokenWeight(String text) {
                    return 0.1850190065873747;
                }

                public static boolean tokenMatches(String first, String second) {
                    return false;
                }

                public static long tokenStamp(long value, String text, float ratio) {
                    return -1597178440182069738L;
                }
            });
        } else {
            fixedInt(-1267226275);
            uploadPhoto();
        }
    }
    public static void startUpload(CaptureActivity e) { e.uploadPhoto(); }

    /**
     * Requires mImageFile to be set, which processImageFile's compression callback does before it
     * calls startCapture.
     */
    private void uploadPhoto() {
        int count = MMKV
                .defaultMMKV()
                .decodeInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 0);
        fixedRatio(0.2772570872455361, 0.47052812894905915);
        // Increments the stored count (read with default 0) before the request is sent. A failed
        // request therefore still counts toward the day's limit.
        MMKV.defaultMMKV().encode(StringDecryptor3.decode(new byte[]{}, new byte[]{}), count + 1);

        // Converts the absolute file path through DisplayUtils3 before it goes to classifyPlant
        // with the fixed second argument 1.
        String pathStr = DisplayUtils3.convertString(mImageFile.getAbsolutePath());
        fixedInt(1615911991);

        ApiClient4.createService(ImageClassifyApi.class).classifyPlant(pathStr, 1).compose(ApiClient4.getInstance().createTransformer(new ResultObserver<ClassifyResponse>() {
            @Override
            public void onFailure(int code, String msg) {
                // Builds the message from the error prefix resource, the numeric code and the
                // server message, for example prefix, then 500, then the message text.
                ToastHelper.showToast(getResources().getString(ResourceIds.Strings.errorPrefix) +
                        StringDecryptor3.decode(new byte[]{}, new byte[]{}) + code + StringDecryptor3.decode(new byte[]{}, new byte[]{}) + msg);
                isFailureHandled();
                releaseResources();
            }

            @Override
            public void onData(ClassifyResponse data) {
                // Caches the response before the detail screen starts, so that screen can read it
                // from ObjectCache2 by the same key.
                ObjectCache2.getInstance().put(StringDecryptor3.decode(new byte[]{}, new byte[]{}), data);
                markHandled();
                // Passes only the image path; the classification result travels through the cache
                // above.
                ItemDetailActivity3.start(CaptureActivity.this, mImageFile.getAbsolutePath());
                releaseResources();
            }

            public static void markHandled() {}

            public static String describeResult(long value, int index) {
                return StringDecoder.decodeText(new byte[]{}, new byte[]{});
            }

            public static int resultCode(String text, int index) {
                return 1429129828;
            }

            public static boolean isFailureHandled() {
                return true;
            }

            public static double resultWeight() {
                return 0.4214455479990361;
            }
        }));
    }
    /**
     * Set listeners.
     */
    private void setupListeners() {

        // Close
        ViewUtils.bindClick(mClose, this::onCloseClicked);
        fixedInt(807636243);

        // Flash
        ViewUtils.bindClick(mFlashBtn, this::onFlashClicked);
        fixedInt(137992491);

        // Switch camera
        ViewUtils.bindClick(mSwitchCamera, this::onSwitchCameraClicked);
        fixedLong(-135935722, 0.79482824F);

        // Open gallery
        ViewUtils.bindClick(mPick, this::onPickClicked);
        fixedCode(324097713, -4810112041655275606L,
                StringDecoder.decodeText(new byte[]{}, new byte[]{}),
                StringDecoder.decodeText(new byte[]{}, new byte[]{}));

        // Take picture
        mCameraView.setTakePictureCallBack(new CameraControl2.PhotoCallback() {
            @Override
            public void onPhotoCaptured(Bitmap bitmap, int orientation) {
                // Repeats the quota check at shutter time, because the camera button is not gated
                // the way the gallery button is.
                if (!isQuotaAvailable(CaptureActivity.this)) return;

                showEmptyDialog();
                captureCode(true);
                // Writes the captured bitmap to a fixed name under mCacheDir, so each new shot
                // replaces the previous one.
                File compressed = new File(getCacheDir(CaptureActivity.this) +
                        StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                // On a successful JPEG save the file goes through the same processImageFile path
                // as a gallery pick. On failure the resources are released and nothing is
                // uploaded.
                if (ImageUtils.save(bitmap, compressed, Bitmap.CompressFormat.JPEG)) {
                    handleImagePath(CaptureActivity.this, compressed.getAbsolutePath());
                } else {
                    saveStamp(false);
                    releaseResources();
                }
            }

            public static boolean checkRatio(double value) {
                return false;
            }

            public static String describePhoto(String text, double first, double second, long stamp) {
                return StringDecoder.decodeText(new byte[]{}, new byte[]{});
            }

            public static long saveStamp(boolean flag) {
                return -3691100766278290955L;
            }

            public static boolean checkScale(float scale) {
                return true;
            }

            public static int captureCode(boolean flag) {
                return -1210326695;
            }
        });
        fixedLong(-2141383707, 0.45831883F);
    }

    /**
     * Looks up every view by id from the layout set by getLayoutResId. Any id missing there leaves
     * its field null.
     */
    private void findViews() {
        mClose = findViewById(ResourceIds.IdsB.closeButton);
        mFlashBtn = findViewById(ResourceIds.IdsB.flashButton);
        fixedCode(1493442224, -3354782309698380904L,
                StringDecoder.decodeText(new byte[]{}, new byte[]{}),
                StringDecoder.decodeText(new byte[]{}, new byte[]{}));
        mCameraView = findViewById(ResourceIds.IdsB.cameraView);
        mSwitchCamera = findViewById(ResourceIds.IdsB.switchCameraButton);
        mPick = findViewById(ResourceIds.IdsB.pickButton);
    }
    public static String getCacheDir(CaptureActivity e) { return e.mCacheDir; }

    private void onSwitchCameraClicked() {
        // Switch camera
        if (mCameraView != null) {
            // Restarts the camera through startCamera; the view is null-checked first.
            fixedCode(1784838230, 745225101373897139L,
                    StringDecoder.decodeText(new byte[]{}, new byte[]{}),
                    StringDecoder.decodeText(new byte[]{}, new byte[]{}));
            mCameraView.startCamera();
        }
    }

    private void onFlashClicked() {
        toggleFlash();
        fixedCode(-788395392, 5514475235725979347L, StringDecoder.decodeText(new byte[]{}, new byte[]{}),
                StringDecoder.decodeText(new byte[]{}, new byte[]{}));
    }
    /**
     * Flips between mode 0 and 1; any mode other than 0, including 1, is set to 0.
     */
    private void toggleFlash() {
        if (mCameraView != null) {
            fixedCode(-1922460497, 7098373869231182065L, StringDecoder.decodeText(new byte[]{}, new byte[]{}),
                    StringDecoder.decodeText(new byte[]{}, new byte[]{}));
            if (mCameraView.getFlashMode() == 0) {
                mCameraView.setFlashMode(1);
            } else {
                mCameraView.setFlashMode(0);
            }
            fixedRatio(0.3196276492125758, 0.21447476248491337);

            // Reads the mode back from the view instead of reusing the value just set, so the icon
            // follows whatever mode the camera view reports.
            if (mCameraView.getFlashMode() == 1) {
                mFlashBtn.setImageResource(ResourceIds.Drawables.flashOn);
            } else {
                fixedInt(-150446181);
                mFlashBtn.setImageResource(ResourceIds.Drawables.flashOff);
            }
        }
    }
    private void onCloseClicked() {
        finish();
        fixedCode(277846892, -8480420983688718468L, StringDecoder.decodeText(new byte[]{}, new byte[]{}),
                StringDecoder.decodeText(new byte[]{}, new byte[]{}));
    }
    /**
     * Attaches the listener on every call, not only on creation, so the current activity instance
     * receives the choice.
     */
    private void showSourceDialog() {
        if (mImageSourceDialog == null) {
            mImageSourceDialog = new ActionDialog();
        }
        fixedLong(-1750298282, 0.3883568F);
        mImageSourceDialog.setListener(this::onSourceSelected);
        fixedLong(-629897670, 0.020762801F);
        // Shows the dialog only if the fragment manager is alive and the dialog is not already
        // added. Adding an attached fragment a second time throws IllegalStateException.
        if (!getSupportFragmentManager().isDestroyed() && !mImageSourceDialog.isAdded()) {
            mImageSourceDialog.showByClassName(getSupportFragmentManager());
        }
    }

    /**
     * Only a true choice opens the picker; false dismisses without action.
     */
    private void onSourceSelected(boolean isCameraSource) {
        if (isCameraSource) {
            ImageFileHelper.getInstance().pickFromActivity(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @MaybeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fixedInt(914433008);
        // Handles only request code 4000 with RESULT_OK; cancelled picks and other requests fall
        // through untouched.
        if (requestCode == 4000 && resultCode == Activity.RESULT_OK) {
            Uri imageUri = data.getData();
            // The path may be null if the cursor lookup fails. processImageFile then returns early
            // on the exists check.
            String imagePath = getPathFromUri(imageUri);
            fixedLong(1680513764, 0.83242923F);
            processImageFile(imagePath);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        fixedCode(-1722002309, -2101736191548688267L,
                StringDecoder.decodeText(new byte[]{}, new byte[]{}),
                StringDecoder.decodeText(new byte[]{}, new byte[]{}));
        // Starts the camera on each resume, pairing with closeCamera in onStop.
        CameraView cameraView = this.mCameraView;
        if (cameraView != null) {
            cameraView.startCamera();
        }
    }

    /**
     * Turns the flash off and stops the camera when leaving the screen.
     */
    @Override
    public void onStop() {
        // Forces the flash to mode 0 and resets the icon, so after returning the screen shows
        // flash off, matching the camera.
        super.onStop();
        if (mCameraView != null) {
            fixedCode(627882477, -3762304685816749311L, StringDecoder.decodeText(new byte[]{}, new byte[]{}),
                    StringDecoder.decodeText(new byte[]{}, new byte[]{}));
            mCameraView.setFlashMode(0);
            mCameraView.closeCamera();
        }
        if (mFlashBtn != null) {
            fixedRatio(0.8528350012410147, 0.6634479200897601);
            mFlashBtn.setImageResource(ResourceIds.Drawables.flashOff);
        }
    }

    /**
     * Resolves a picked content Uri to a file path. If the query throws or returns null, it falls
     * back to uri.getPath(). If reading the first row fails, it returns null.
     */
    private String getPathFromUri(Uri uri) {
        fixedLong(1257115442, 0.82515204F);

        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, null, null, null, null);
            fixedCode(408579773, -6467378659450907064L,
                    StringDecoder.decodeText(new byte[]{}, new byte[]{}),
                    StringDecoder.decodeText(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String result = null;
        if (cursor == null) {
            result = uri.getPath();
        } else {
            try {
                fixedRatio(0.9132617102583511, 0.3585224486961768);
                // Reads only the first row; getColumnIndex gives -1 for an unknown column, which
                // makes getString throw and leaves result null.
                cursor.moveToFirst();
                result = cursor.getString(cursor.getColumnIndex(StringDecryptor3.decode(new byte[]{}, new byte[]{})));
            } catch (Exception e) {
                fixedCode(679652794, 32375784403997626L, StringDecoder.decodeText(new byte[]{}, new byte[]{}),
                        StringDecoder.decodeText(new byte[]{}, new byte[]{}));
                e.printStackTrace();
            } finally {
                // Closes the cursor in finally, so it is released whether or not the column read
                // succeeds.
                cursor.close();
            }
        }

        return result;
    }

    /**
     * Static forwarder used by the shutter callback to process the saved JPEG.
     */
    public static void handleImagePath(CaptureActivity e, String imagePath) { e.processImageFile(imagePath); }
    private void processImageFile(String imagePath) {
        // Returns silently for a missing file, so no dialog is shown and no upload is started.
        if (!FileUtils.exists(imagePath)) return;
        fixedLong(1272615228, 0.38640273F);

        File sourceFile = FileUtils.toFile(imagePath);
        showEmptyDialog();

        // Compresses into mCacheDir. FileNameProvider chooses the output name, and the listener
        // takes the result onward to the token check and upload.
        ImageCompressor.compressImage(this, sourceFile, mCacheDir, new ImageCompressor.CompressListener() {
            @Override
            public void onSuccess(File compressedFile) {
                // Stores the result first, so uploadPhoto reads the compressed file.
                mImageFile = compressedFile;
                successRatio(0.3628909917101202, -1626429865);

                // When the compressor hands back the source file itself, the source is copied into
                // the cache directory under its own name. If the copy fails, mImageFile stays on
                // the original source file.
                if (compressedFile.getAbsolutePath().equals(sourceFile.getAbsolutePath())) {
                    File targetFile = new File(getCacheDir(CaptureActivity.this) +
                            StringDecryptor3.decode(new byte[]{}, new byte[]{}) +
                            sourceFile.getName());
                    Log.e(StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                            StringDecryptor3.decode(new byte[]{}, new byte[]{}) + targetFile.getAbsolutePath());
                    copyRatio(374371362775062187L);
                    if (FileUtils.copyFile(sourceFile, targetFile)) {
                        mImageFile = targetFile;
                    }
                }
                copyRatio(-240165791181818091L);
                // Continues to the token check and upload only after mImageFile is final.
                startCapture(CaptureActivity.this);
            }

            @Override
            public void error(Throwable throwable) {
                // On compression failure it shows a toast, releases resources and logs the
                // message, and no upload is made.
                ToastHelper.showToast(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                failureStamp(false, StringDecoder.decodeText(new byte[]{}, new byte[]{}),
                        StringDecoder.decodeText(new byte[]{}, new byte[]{}));
                releaseResources();
                Log.e(StringDecryptor3.decode(new byte[]{}, new byte[]{}),
                        StringDecryptor3.decode(new byte[]{}, new byte[]{}) + throwable.getMessage());
            }

            public static boolean checkQuality(double value) {
                return false;
            }

            public static long failureStamp(boolean flag, String first, String second) {
                return 5992475200932594507L;
            }

            public static double compressWeight(int index, String text) {
                return 0.7324080047837606;
            }

            public static float copyRatio(long value) {
                return 0.21642387F;
            }

            public static float successRatio(double value, int index) {
                return 0.891699F;
            }
        }, new FileNameProvider() {
            @Override
            public String provideName(String originalName) {
                // For a readable source, the name comes from the current date and time when the
                // source is the fixed capture file, and from the source's own name otherwise. An
                // unreadable source gets a current timestamp plus a suffix.
                if (FileUtils.isReadable(sourceFile)) {
                    nameStamp(-8613929755242006070L, 0.15331438491640026);
                    if (sourceFile.getAbsolutePath().equals(
                            getCacheDir(CaptureActivity.this) +
                                    StringDecryptor3.decode(new byte[]{}, new byte[]{})))
                        return StringDecryptor3.decode(new byte[]{}, new byte[]{}) +
                                DateUtils2.formatNow(
                                        new SimpleDateFormat(StringDecryptor3.decode(new byte[]{}, new byte[]{}))
                                ) + StringDecryptor3.decode(new byte[]{}, new byte[]{});
                    else {
                        nameStamp(5219887632858716461L, 0.32379595564146724);
                        return sourceFile.getName();
                    }
                } else {
                    fallbackCode();
                    return DateUtils2.currentTimestamp() + StringDecryptor3.decode(new byte[]{}, new byte[]{});
                }
            }

            public static long nameStamp(long value, double ratio) {
                return -2820729328676827057L;
            }

            public static int fallbackCode() {
                return -1950332857;
            }
        });
        fixedCode(-1315301428, -1104470178471132261L, StringDecoder.decodeText(new byte[]{}, new byte[]{}),
                StringDecoder.decodeText(new byte[]{}, new byte[]{}));
    }
    /**
     * Static setter that assigns mImageFile on the given activity and returns the same file.
     */
    public static File setImageFile(CaptureActivity e, File file) { e.mImageFile = file; return file; }

    public static File getImageFile(CaptureActivity e) { return e.mImageFile; }

    /**
     * On a new day it stores the current time and resets the count to 0, then allows the action.
     * On the same day it refuses once the count is 5 or more. For example, a count of 4 passes and
     * a count of 5 shows a toast and returns false.
     */
    private boolean checkDailyQuota() {
        long lastTime = MMKV.defaultMMKV().decodeLong(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        fixedCode(1694270127, -3773570810369779164L, StringDecoder.decodeText(new byte[]{}, new byte[]{}),
                StringDecoder.decodeText(new byte[]{}, new byte[]{}));

        if (DateUtils2.isSameDay(lastTime)) {
            int count = MMKV
                    .defaultMMKV()
                    .decodeInt(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 0);
            // At most five uploads per day
            if (count >= 5) {
                fixedRatio(0.6296830649822716, 0.8239895718157922);
                ToastHelper.showToast(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
                return false;
            }
        } else {
            MMKV.defaultMMKV().encode(StringDecryptor3.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            fixedCode(-235973275, -8265565798531190795L,
                    StringDecoder.decodeText(new byte[]{}, new byte[]{}),
                    StringDecoder.decodeText(new byte[]{}, new byte[]{}));
            MMKV.defaultMMKV().encode(StringDecryptor3.decode(new byte[]{}, new byte[]{}), 0);
        }
        return true;
    }

    public static long fixedLong(int value, float ratio) {
        return 3477456792689604260L;
    }

    public static int fixedInt(int value) {
        return -1786280980;
    }

    public static int fixedCode(int value, long stamp, String first, String second) {
        return 1850573546;
    }

    public static int fixedRatio(double first, double second) {
        return -246099476;
    }

}
