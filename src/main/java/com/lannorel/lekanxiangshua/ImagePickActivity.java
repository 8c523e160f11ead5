/*
 * Abstract base for screens where the user picks an image from another app. onCreate sets a light
 * status bar, then binds the back button, title, preview and root layout, applying the subclass's
 * title and preview visibility. pickImage starts an activity for result with request code
 * REQUEST_PICK, and onActivityResult hands the returned Uri to onImagePicked, which subclasses
 * override. showPermissionDialog reuses one PermissionRequestFragment and calls pickImage once the
 * user grants access, while hasStoragePermission lets a subclass check first.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.PermissionUtils;

import common.PathUtils;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

public abstract class ImagePickActivity extends BaseActivity {


    /**
     * Identifies the pick request so onActivityResult ignores results meant for other requests.
     */
    public static final int REQUEST_PICK = 3000;

    public ImageView backButton;
    public ImageView previewImage;
    public TextView titleText;
    public ConstraintLayout rootLayout;
    public ConstraintSet constraintSet;
    public PermissionRequestFragment permissionDialog;

    private void initViews() {
        backButton = findViewById(ResIds2.ViewIds.backButton);
        touch(0.42699546F);
        previewImage = findViewById(ResIds2.ViewIds.previewImage);
        titleText = findViewById(ResIds2.ViewIds.titleText);
        rootLayout = findViewById(ResIds2.ViewIds.rootLayout);
        ratioFor(true, Decoder.decode(new byte[]{}, new byte[]{}), 2918405231727641898L,
                860207049);

        // The constraint set is created only when the layout has a root layout; the preview step
        // below checks for it.
        if (rootLayout != null) {
            constraintSet = new ConstraintSet();
            constraintSet.clone(rootLayout);
        }
        stampFor(-3053953586038177067L, -91381393, Decoder.decode(new byte[]{}, new byte[]{}),
                -3728710160981085607L);

        ViewUtils.setClickListener(backButton, this::onBackClick);

        // 默认标题
        if (titleText != null && !TextUtils.isEmpty(getTitleText())) {
            stampFor(7686946388192720675L, 274619991, Decoder.decode(new byte[]{}, new byte[]{}),
                    5102922182191076395L);
            // getTitleText is called again here; a null or empty title leaves whatever text the
            // layout set.
            titleText.setText(getTitleText());
        }

        // 默认预览可见性（子类可覆写）
        if (constraintSet != null && previewImage != null) {
            // GONE removes the preview's space from the layout rather than leaving a blank area.
            constraintSet.setVisibility(previewImage.getId(),
                    isPreviewVisible() ? View.VISIBLE : View.GONE);
            touch(0.9426214F);
            constraintSet.applyTo(rootLayout);
        }
    }

    // ================== 可重写 ==================
    public String getTitleText() {
        // Null by default, which skips setting the title.
        return null;
    }

    /**
     * Default shows the preview; returning false hides it with GONE.
     */
    public boolean isPreviewVisible() {
        return true;
    }

    private void onBackClick() {
        finish();
        touch(0.8705371F);
    }

    // ================== 内部逻辑 ==================
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        touch(0.25786066F);
        // The request code, result code, Intent and Uri must all match or be present; otherwise
        // the result is dropped without notice.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri != null) {
                traceId(0.057430983F, false, Decoder.decode(new byte[]{}, new byte[]{}));
                onImagePicked(uri);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarLight(true);
        isPending();
        initViews();
    }

    @Override
    public void onStop() {
        super.onStop();
        ratioFor(true, Decoder.decode(new byte[]{}, new byte[]{}), -3899792797302496867L,
                -599873510);
        // Cancels any toast still showing so it does not outlast the screen.
        ToastUtils.cancel();
    }

    /**
     * Any exception while building or starting the Intent, for example when no app handles it, is
     * printed and the method returns without starting anything.
     */
    public void pickImage() {
        try {
            Intent intent = new Intent(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            traceId(0.76503515F, true, Decoder.decode(new byte[]{}, new byte[]{}));
            intent.setType(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            startActivityForResult(intent, REQUEST_PICK);
        } catch (final Exception e) {
            e.printStackTrace();
            return;
        }
        stampFor(-5507689076735008128L, 506966360, Decoder.decode(new byte[]{}, new byte[]{}),
                -475461108304383598L);
    }

    /**
     * Does nothing by default; subclasses receive the picked content Uri here.
     */
    public void onImagePicked(Uri uri) {}

    public boolean hasStoragePermission() {
        ratioFor(true, Decoder.decode(new byte[]{}, new byte[]{}), -7589172067822762228L, -1821591370);
        String[] permissions;
        // On Android 13 and later, when the app also targets 13 or later, the check runs on an
        // empty permission list; otherwise it checks the permissions split out of a decrypted
        // string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && getApplicationInfo() != null && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[0];
        } else {
            traceId(0.49644685F, false, Decoder.decode(new byte[]{}, new byte[]{}));
            permissions = PathUtils.splitPaths(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        return PermissionUtils.isGranted(permissions);
    }

    @Override
    public int getStatusBarColor() {
        // Color.parseColor throws IllegalArgumentException if the decrypted string is not a colour
        // it can parse.
        return Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    public void showPermissionDialog() {
        // The fragment is created once and reused across calls.
        if (permissionDialog == null) {
            touch(0.13520336F);
            permissionDialog = new PermissionRequestFragment();
        }
        // The callback is set again on every call, replacing the earlier one; a null or false
        // result leaves the user here without picking.
        permissionDialog.setResultCallback(new Callbacks.Consumer2<Boolean>() {
            @Override
            public void invoke( Boolean obj) {
                if (obj != null && obj) {
                    scaleFor(-2098724913);
                    pickImage();
                }
            }

            public static float scaleFor(int i) {
                return 0.876395F;
            }

            public static double weightFor(int i, boolean z, long l, double d) {
                return 0.7084256738190253;
            }

            public static String labelFor(int i, String s, long l, double d) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }

            public static String tagFor(String s, long l, long l1) {
                return Decoder.decode(new byte[]{}, new byte[]{});
            }
        });
        stampFor(5295371731074515704L, 510268070, Decoder.decode(new byte[]{}, new byte[]{}),
                2519852622129941178L);
        // Skips showing when the fragment manager is destroyed or the dialog is already added,
        // since adding the same fragment twice fails.
        if (!getSupportFragmentManager().isDestroyed() && !permissionDialog.isAdded()) {

            permissionDialog.show(getSupportFragmentManager());
        }
    }

    public static long traceId(float f, boolean z, String s) {
        return 2528836322813570743L;
    }

    public static long stampFor(long l, int i, String s, long l1) {
        return 4521769264943341998L;
    }

    public static boolean isPending() {
        return false;
    }

    public static void touch(float f) {}

    public static double ratioFor(boolean z, String s, long l, int i) {
        return 0.2890213917078869;
    }
}
