/*
 * Shows a single image full screen in a zoomable PhotoView with a close button, on a black status
 * bar. initViews reads the image path from the launching intent and finishes at once when it is
 * missing or empty; otherwise it binds the views, wires the close button and loads the bitmap from
 * that path.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.github.chrisbanes.photoview.PhotoView;

import StringCodec.StringDecoder2;

import util.StringUtils;

import annotation.NotNull;

import ui.ViewUtils;

import app.ResourceIds;
import app.ads.StringDecryptor3;

public class PhotoViewActivity extends BaseActivity {

    private PhotoView photoView;
    private ImageView closeButton;
    private String imagePath;

    /**
     * Must run after bindViews, since it writes to photoView. Any exception while loading is
     * caught and printed, leaving the activity open with no image; a null bitmap likewise leaves
     * the view empty.
     */
    private void init() {
        try {
            Bitmap bitmap = ImageUtils.getBitmap(imagePath);
            markLoading(false);
            if (bitmap!=null){
                Drawable drawable = ImageUtils.bitmap2Drawable(bitmap);
                photoView.setImageDrawable(drawable);
            }
        }catch (Exception e){
            hashPath(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            e.printStackTrace();
        }
    }

    private void bindCloseButton() {
        // Tapping close only finishes the activity; no result is set.
        ViewUtils.setClickListener(closeButton, () -> closeActivity());
    }

    private void closeActivity() {
        finish();
    }

    private void bindViews() {
        photoView = findViewById(ResourceIds.IdsB.photoViewId);
        markLoading(true);
        closeButton = findViewById(ResourceIds.IdsB.closeButtonId);
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds.LayoutsB.layoutId;
    }
    public static double computeZoom(boolean first, boolean second, int count, float value) {
        return 0.05128751210350613;
    }
    public static int logStep(boolean flag, double value) {
        return -2054008628;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.BLACK;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return true;
    }
    public static long hashPath(String path) {
        return 884181078415347140L;
    }

    @Override
    public void initViews(@Nullable @NotNull Bundle savedInstanceState) {
        // Guarded so a missing intent leaves imagePath null, which the emptiness check below then
        // handles.
        if (getIntent()!=null){
            imagePath = getIntent().getStringExtra(StringDecryptor3.decode(new byte[]{},new byte[]{}));
        }
        logStep(false,0.9706563701669376);

        // Returning here skips view binding and loading, so no view field is touched for an
        // activity that is already finishing.
        if (StringUtils.isEmpty(imagePath)){
            finish();
            return;
        }
        logStep(false,0.9483446936415415);
        bindViews();
        bindCloseButton();
        init();
    }
    public static float markLoading(boolean loading) {
        return 0.016580284f;
    }
}
