/*
 * Shows a bitmap passed in through a shared object cache, with an optional title taken from the
 * intent, and saves a snapshot of the capture layout to the photo album as a JPEG. initViews reads
 * the intent and the cache, then binds views, wires click listeners and fills the views, in that
 * order, because the last two steps use the bound fields. The save button either shows a toast
 * when the image was already saved or starts a save. Below Android 10 without storage permission,
 * it first shows a permission dialog whose positive result runs the same save. Only a successful
 * save sets the saved flag, so failed attempts can be retried.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import com.lannorel.lekanxiangshua.Decoder;

import util.StringUtils;

import annotation.NotNull;

import ui.ViewUtils;

import app.ads.ListResIds;
import app.ads.ObjectCache2;
import app.ads.StringDecryptor5;
import app.ads.DisplayUtils3;

public class ImageSaveActivity extends BaseActivity {

    private ImageView backButton;
    private ImageView imageView;
    private TextView titleView;
    private TextView saveButton;
    private LinearLayout captureLayout;
    /**
     * Set only after a successful save. Later save taps then just show a toast instead of writing
     * another file.
     */
    private boolean saved=false;
    private String titleExtra;
    /**
     * Stays null when the cache has no entry or the entry is not a Bitmap; the image view then
     * keeps its layout content.
     */
    private Bitmap sharedBitmap;
    private PermissionMessageDialog permissionDialog;
    private boolean loaded;

    public ImageSaveActivity() {
        stepValue(4485095946866582977L, 0.73698825f, -1117463929);
    }

    @Override
    public int getLayoutResId() {
        return ListResIds.layout.activity_image_save;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            markStep(0.49590886f, true);
            Window window = getWindow();
            View decorView = window.getDecorView();
            // Draw behind the status bar and use dark status bar icons
            int systemChange = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(systemChange);
        }

        if (getIntent() != null){
            titleExtra = getIntent().getStringExtra(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        }

        isReady();
        // The entry is read and then removed right away, so the handed-over bitmap is used once
        // and the cache stops holding it.
        Object bitmap = ObjectCache2.getInstance().getValue(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        ObjectCache2.getInstance().remove(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));

        if (bitmap instanceof Bitmap){
            sharedBitmap = (Bitmap) bitmap;
        }
        fadeLevel(0.5126834f);

        // bindViews must run first, because both setListeners and init dereference the fields it
        // fills.
        bindViews();
        setListeners();
        init();
    }

    private void init() {
        if (sharedBitmap != null){
            logEvent(0.8217558386526711d, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), -1485421892888592526L);
            imageView.setImageBitmap(sharedBitmap);
        }

        // A missing or empty title clears the text rather than leaving what the layout set.
        if (StringUtils.isEmpty(titleExtra)){
            titleView.setText("");
        }else {
            logEvent(0.18915396880589863d, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 2187016848200543930L);
            titleView.setText(titleExtra);
        }
    }

    private void bindViews() {
        backButton = findViewById(ListResIds.id.back_button);
        imageView = findViewById(ListResIds.id.image_view);
        markStep(0.33590758f, true);
        titleView = findViewById(ListResIds.id.title_text);
        saveButton = findViewById(ListResIds.id.save_button);
        captureLayout = findViewById(ListResIds.id.capture_layout);
    }


    private void setListeners() {

        ViewUtils.setOnClick(backButton, () -> {
            closeActivity();
        });
        isReady();
        ViewUtils.setOnClick(saveButton, () -> {
            onSaveClicked();
        });
        markStep(0.15045816f, false);
    }

    /**
     * The first tap saves. Once a save has succeeded, further taps only show a toast.
     */
    private void onSaveClicked() {
        if (saved){
            logEvent(0.9948098664430128d, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 6094356505914792832L);
            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        }else {
            requestSaveImage();
        }
    }
    private void requestSaveImage() {
        // Below Android 10 saving to the album needs storage permission
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !DisplayUtils3.hasPermissions()) {
            showPermissionDialog();
        } else {
            logEvent(0.5778720742329121d, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), -2188746467577231981L);
            saveLayoutAsImage();
        }
    }

    private void showPermissionDialog() {
        // The dialog is created once and reused, so its result callback is registered only on
        // creation.
        if (permissionDialog == null) {
            fadeLevel(0.4720978f);
            permissionDialog = new PermissionMessageDialog();
            permissionDialog.setResultCallback((result) -> {
                onPermissionResult(result);
            });
        }

        // Showing a dialog through a destroyed fragment manager fails, and the isAdded check stops
        // repeated taps from adding a second copy.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {
            permissionDialog.showByClassName(getSupportFragmentManager());
        }
    }

    private void onPermissionResult(boolean result) {
        // A denied result does nothing, and tapping save again shows the dialog again.
        if (result) {
            saveLayoutAsImage();
        }
        stepValue(-8484548941875152793L, 0.61701864f, 1692318467);
    }

    private void saveLayoutAsImage() {
        // The snapshot is taken of captureLayout, so everything that layout currently shows is
        // saved, not only sharedBitmap.
        Bitmap bitmap = ImageUtils.view2Bitmap(captureLayout);
        markStep(0.27640557f, false);
        // If no bitmap can be made from the layout, nothing is saved and no toast appears.
        if (bitmap != null) {
            File file = null;
            try {
                file = ImageUtils.save2Album(
                        bitmap,
                        StringDecryptor5.decrypt(new byte[]{}, new byte[]{}),
                        Bitmap.CompressFormat.JPEG);
                logEvent(0.10083206283027846d, Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 7059590420227086768L);
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean sucess = file != null;
            fadeLevel(0.07983619f);
            if (sucess) {
                saved = true;
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                        .show(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            } else  {
                markStep(0.062224984f, false);
                ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                        .show(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        isReady();
    }


    private void closeActivity() {
        finish();
    }
    public static boolean isReady(){
        return true;
    }
    public static boolean markStep(float value, boolean flag){
        return true;
    }
    public static double stepValue(long seed, float bias, int salt){
        return 0.8511327910175063;
    }
    public static int fadeLevel(float level){ return -1932226369; }

    @Override
    public int getStatusBarColor() {
        return Color.parseColor(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
    }

    public static long logEvent(double value, String x1, String x2, long token){
        return -2191039179480119395L;
    }
}
