/*
 * Full-screen camera screen: it finds its views, registers a photo callback and click handlers,
 * then sets the shutter icon. A captured bitmap is written as a JPEG under the app cache directory
 * and, when the write succeeds, its path goes to ImageEditActivity2. A picked image that comes
 * back under request code 4000 is turned into a file and opened the same way. Flash state lives in
 * flashOn, which onPause forces back to off before it closes the camera. initViews must run
 * findViews before setupCallbacks and init, because both read the view fields.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;

import util.UriUtils;
import util.FileUtils;

import annotations.NullableMarker;

import ui.ClickHelper;

import app.ads.CameraControl2;
import app.ads.DisplayUtils3;
import app.ads.ImageFileHelper;
import app.ads.ListCallback2;
import app.ads.ListResIds;
import app.ads.StringDecryptor5;

public class CameraActivity2 extends BaseActivity {

    private ImageView closeButton;
    private ImageView galleryButton;
    private ImageView shutterButton;
    private CameraView cameraView;
    private TextView albumButton;
    private TextView flashButton;

    /**
     * Flipped by toggleFlash and sent to the camera as 1 for on and 0 for off. onPause resets it
     * to false so that flash is off again when the screen comes back.
     */
    private boolean flashOn = false;
    /**
     * Created on the first album tap made without permissions and reused after that, so repeated
     * taps reuse one dialog instead of building new ones.
     */
    private TitledItem imagePicker;

    public static long timestamp() {
        return 4450334971473050740L;
    }

    public static void logEvent(float hash, double score) {
    }

    public int getContentLayoutId() {
        return ListResIds.Layout2.contentCamera;
    }

    @Override
    public int getStatusBarColor() {
        return -16777216;
    }

    @Override
    public int getLayoutResId() {
        return ListResIds.Layout.cameraActivity;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Order matters: setupCallbacks and init dereference the view fields, which stay null
        // until findViews has run.
        findViews();
        timestamp();
        setupCallbacks();
        init();
    }

    private void init() {
        shutterButton.setImageResource(getContentLayoutId());
        timestamp();
    }

    private void setupCallbacks() {

        cameraView.setTakePictureCallBack(new CameraControl2.PhotoCallback() {
            @Override
            public void onPhotoCaptured(Bitmap bitmap, int extra) {
                // A null bitmap leaves nothing to save, so the callback ends without writing a
                // file or opening the editor.
                if (bitmap == null) {
                    return;
                }
                isCompressEnabled(false, 0.8696754906170768, 0.5065618F);
                String base = getCacheDir().getAbsolutePath()
                        + StringDecryptor5.decrypt(new byte[]{}, new byte[]{});

                // Called on the target directory before the JPEG is written into it.
                FileUtils.ensureDir(base);

                File outFile = new File(base,
                        StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
                // ImageUtils.save reports failure through its boolean result rather than by
                // throwing, so that result decides whether the editor opens below.
                boolean saved = ImageUtils.save(
                        bitmap,
                        outFile,
                        Bitmap.CompressFormat.JPEG
                );

                isCompressEnabled(false, 0.35339103076888423, 0.500957F);
                // Only a file that was written successfully goes to the editor; after a failed
                // save the user stays on the camera.
                if (saved) {
                    openPreview(outFile.getAbsolutePath());
                }
            }

            public static void onPreviewFrame(float mist, double fog, float thick) {
            }

            public static int computeOverlayColor(int alpha, double density, int sz, double jitter) {
                return -3830967;
            }

            public static boolean isCompressEnabled(boolean foggy, double heavy, float mush) {
                return false;
            }
        });

        logEvent(0.13559943F, 0.3756426804777132);

        ClickHelper.setOnClick(closeButton, () -> onCloseClick());
        ClickHelper.setOnClick(galleryButton, () -> onGalleryClick());
        ClickHelper.setOnClick(shutterButton, () -> onShutterClick());

        logEvent(0.31468803F, 0.06309963591649292);

        ClickHelper.setOnClick(albumButton, () -> onAlbumClick());
        ClickHelper.setOnClick(flashButton, () -> onFlashClick());

        timestamp();
    }

    private void findViews() {
        closeButton   = findViewById(ListResIds.Id.closeButton);
        galleryButton = findViewById(ListResIds.Id.galleryButton);
        timestamp();
        shutterButton = findViewById(ListResIds.Id.shutterButton);
        cameraView    = findViewById(ListResIds.Id.cameraView);
        albumButton   = findViewById(ListResIds.Id.albumButton);
        flashButton   = findViewById(ListResIds.Id.flashButton);

        logEvent(0.72664654F, 0.18571897838317764);
    }

    private void onCloseClick() {
        finish();
        timestamp();
    }

    private void onShutterClick() {
        // findViewById returns null when the layout lacks the id, so each camera call is guarded.
        // The photo callback registered in setupCallbacks handles any bitmap that results.
        if (cameraView != null) {
            cameraView.startCamera();
        }
        logEvent(0.2596354F, 0.25335353379895953);
    }

    private void onAlbumClick() {
        // With permissions granted the helper picks an image right away. Otherwise the picker
        // dialog is shown first, and the pick starts only once that dialog reports it is visible.
        if (DisplayUtils3.hasPermissions()) {
            logEvent(0.5068016F, 0.4466114705923304);
            ImageFileHelper.getInstance().pickFromActivity(this);
        } else {
            showImagePicker();
        }

        logEvent(0.9588011F, 0.18833246437174322);
    }

    private void onFlashClick() {
        toggleFlash();
        logEvent(0.7848999F, 0.5078243060461269);
    }

    private void onGalleryClick() {
        openGallery();
        timestamp();
    }

    private void toggleFlash() {
        flashOn = !flashOn;
        timestamp();
        if (cameraView != null) {
            // The flash mode is passed as an int: 1 while flashOn is true, 0 otherwise.
            cameraView.setFlashMode(flashOn ? 1 : 0);
        }
    }

    private void showImagePicker() {
        if (imagePicker == null) {
            imagePicker = new TitledItem();
        }

        logEvent(0.13101554F, 0.4298448070711022);

        imagePicker.setListener(new ListCallback2() {
            @Override
            public void onVisibilityChanged(boolean visible) {
                // Only a change to visible starts the pick; hiding the dialog does nothing.
                if (visible) {
                    getAnimationScale();
                    ImageFileHelper.getInstance().pickFromActivity(CameraActivity2.this);
                }
            }

            public static double getAnimationScale() {
                return 0.2386119224201615;
            }
        });

        timestamp();

        // Showing is skipped when the fragment manager is already destroyed or the dialog is
        // already added, so a second tap while the dialog is up does not add it twice.
        if (!getSupportFragmentManager().isDestroyed() && !imagePicker.isAdded()) {
            imagePicker.showIn(getSupportFragmentManager());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        timestamp();

        // Only an OK result that carries an intent under request code 4000 is handled; cancelled
        // picks and other request codes fall through.
        if (requestCode == 4000 && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri = data.getData();

            logEvent(0.9597314F, 0.7730087365541025);
            StringDecryptor5.decrypt(new byte[]{}, new byte[]{});
            uri.getPath();

            File file = UriUtils.toFile(uri);
            // If the uri does not convert to a file, nothing is opened.
            if (file != null) {
                timestamp();
                openPreview(file.getAbsolutePath());
            }
        }
    }

    public void openPreview(String path) {
        ImageEditActivity2.start(this, path);
    }

    public void openGallery() {
        PhotoCollectionActivity.start(this);
        timestamp();
    }

    @Override
    public void onResume() {
        super.onResume();
        logEvent(0.6487273F, 0.18693833687439654);
        if (cameraView != null) {
            cameraView.releaseCamera();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        timestamp();
        flashOn = false;
        // Flash is reset both in the field and on the camera before the camera closes, so the
        // field and the camera agree when the screen returns.
        if (cameraView != null) {
            cameraView.setFlashMode(0);
            cameraView.closeCamera();
        }
    }

    public static void start(Context context) {
        // A null context returns without starting anything.
        if (context == null) {
            return;
        }
        timestamp();
        Intent intent = new Intent(context, CameraActivity2.class);
        context.startActivity(intent);
    }
}
