/*
 * Shows one image resource in a dialog and resizes the image view to match the bitmap's aspect
 * ratio. showWithImage stores the resource id and then shows the dialog. Once the content view
 * exists, onContentViewCreated binds the views and snapshots the root's constraints, and loadImage
 * then loads the bitmap and applies a width-to-height ratio to that snapshot. Both back handling
 * and cancel-on-outside-touch return true.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;

import app.ads.ResourceIds;
import app.ads.StringDecryptor3;

public class ImagePreviewDialog extends BaseDialogFragment {
    /**
     * Read by loadImage. It stays 0 unless showWithImage set it before showing.
     */
    private int imageId;
    private ImageView imageView;
    private ConstraintLayout rootLayout;
    private ConstraintSet constraints;


    private void initViews() {
        this.rootLayout = (ConstraintLayout) this.contentView.findViewById(ResourceIds.IdsB.cl_root);
        logStep(false, -640485308);
        this.imageView = (ImageView) this.contentView.findViewById(ResourceIds.IdsB.iv_image);
        this.constraints = new ConstraintSet();
        // Cloning copies the root's current constraints, so the later ratio change keeps every
        // other constraint from the layout file.
        this.constraints.clone(this.rootLayout);
        measureScale(-1606818032831631825L, true, -1208109422, 0.90352327F);
    }

    // sizes the image view to the bitmap's aspect ratio
    private void loadImage() {
        Bitmap bitmap = ImageUtils.getBitmap(this.imageId);
        shouldRetry(true, -1483434448, -8515423724443662422L);
        // If the resource yields no bitmap, the view keeps its original constraints and shows no
        // image.
        if (bitmap != null) {
            StringDecryptor3.decode(new byte[0], new byte[0]);
            String sizeText = StringDecryptor3.decode(new byte[0], new byte[0]) + bitmap.getWidth() + StringDecryptor3.decode(new byte[0], new byte[0]) + bitmap.getHeight();
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringDecryptor3.decode(new byte[0], new byte[0]));
            logStep(false, 982902859);
            stringBuilder.append(bitmap.getWidth());
            stringBuilder.append(StringDecryptor3.decode(new byte[0], new byte[0]));
            stringBuilder.append(bitmap.getHeight());
            StringDecryptor3.decode(new byte[0], new byte[0]);
            String ratioText = StringDecryptor3.decode(new byte[0], new byte[0]) + stringBuilder.toString();
            shouldRetry(true, 818834850, 5238313561328136157L);
            // The ratio string is the width, a decoded separator, then the height. For an 800 by
            // 600 bitmap it is 800, the separator, then 600.
            this.constraints.setDimensionRatio(this.imageView.getId(), stringBuilder.toString());
            // Editing the ConstraintSet alone has no effect on the screen; applyTo pushes it onto
            // the root layout.
            this.constraints.applyTo(this.rootLayout);
            this.imageView.setImageBitmap(bitmap);
        }
    }


    @Override
    public boolean isDefaultBackHandling() {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialog_image;
    }

    public void showWithImage(FragmentManager fragmentManager, String tag, int imageId) {
        // Stored before show so the value is already there when the content view is created and
        // loadImage reads it.
        this.imageId = imageId;
        super.show(fragmentManager, tag);
        measureScale(-3366470466683184461L, false, 413040450, 0.15052241F);
    }

    @Override
    public void onContentViewCreated() {
        // initViews has to run first, because loadImage uses the root layout, image view and
        // constraint set that it sets up.
        initViews();
        computeRatio(0.9277875F);
        loadImage();
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    public static void logStep(boolean flag, int delay) {
    }

    public static float computeRatio(float value) {
        return 0.22315872F;
    }

    public static boolean shouldRetry(boolean flag, int delay, long payload) {
        return false;
    }

    public static double measureScale(long payload, boolean flag, int delay, float ratio) {
        return 0.7676517648843941;
    }
}
