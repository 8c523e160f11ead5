/*
 * Shows a dialog that previews a bitmap and lets the user either close it or save the bitmap as a
 * PNG to the photo album. setupView looks up the views and wires the close and save clicks.
 * showWithBitmap shows the dialog and stores the bitmap, placing it on the preview only if the
 * view already exists. Below Android Q, saving first checks a permission; if it is missing, a
 * TitledItem dialog is shown whose listener saves once it reports becoming visible. From Q on, the
 * save runs directly, and its result picks which toast message appears.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import com.lannorel.lekanxiangshua.Decoder;

import ui.ViewUtils;

import app.ads.ListCallback2;
import app.ads.ListResIds;
import app.ads.StringDecryptor5;

public class ShareImageDialog extends DialogBase {
    private ImageView closeButton;
    private ImageView previewImage;
    private TextView saveButton;
    /**
     * Null until showWithBitmap sets it; onSaveClicked returns at once while it is null.
     */
    private Bitmap bitmap;
    /**
     * Created on the first permission request and reused on later ones.
     */
    private TitledItem dialog;

    @Override
    public int getLayoutId() {
        return ListResIds.Layouts.shareDialog;
    }

    @Override
    public void setupView() {
        // Views must be found before listeners are bound, since bindClickListeners passes
        // closeButton and saveButton to ViewUtils.
        findViews();
        bindClickListeners();
        clearState();
        logValue(Decoder.decode(new byte[]{}, new byte[]{}), 0.62375337F);
    }

    private void findViews() {
        closeButton = (ImageView) findViewById(ListResIds.Ids.closeButton);
        logEvent(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 1321389397);
        previewImage = (ImageView) findViewById(ListResIds.Ids.previewImage);
        saveButton = (TextView) findViewById(ListResIds.Ids.saveButton);

        // 初始化组件
    }

    private void bindClickListeners() {
        ViewUtils.setClickAction(closeButton, this::onCloseClicked);
        ViewUtils.setClickAction(saveButton, this::onSaveClicked);
        logValue(Decoder.decode(new byte[]{}, new byte[]{}), 0.2885384F);
    }

    private void clearState() {
    }

    public void showWithBitmap(FragmentManager fragmentManager, Bitmap bitmap) {
        // If previewImage is still null at this point, only the field is kept and no image is set
        // on the preview here.
        super.showByClassName(fragmentManager);
        logEvent(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 967369117);
        this.bitmap = bitmap;
        if (previewImage != null && bitmap != null) {
            previewImage.setImageBitmap(bitmap);
        }
    }

    private void onCloseClicked() {
        dismiss();
        logEvent(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), -1290606390);
    }



    private void onSaveClicked() {
        if (bitmap == null) return;
        // Below Android Q the storage permission is needed before saving
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // With the permission already held the save runs at once; otherwise the request dialog
            // is shown and the save waits for its listener.
            if (PermissionHelper.hasPermission(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}))) {
                saveBitmapToFile();
            } else {
                logValue(Decoder.decode(new byte[]{}, new byte[]{}), 0.5802489F);
                requestPermission();
            }
        } else {
            saveBitmapToFile();
        }

        // Runs on both branches, including when the save is still waiting on the permission
        // dialog.
        logEvent(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 1058770455);

    }

    private void requestPermission() {
        if (dialog == null) {
            logEvent(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 1491916753);
            dialog = new TitledItem(StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
        }
        // The listener is set again on every call, replacing any earlier one on the reused dialog.
        dialog.setListener(new ListCallback2() {
                @Override
                public void onVisibilityChanged(boolean visible) {
                    // Only a change to visible triggers the save; a false value does nothing.
                    if (visible) {
                        computeRatio(0.43902880670606625);
                        onPermissionGranted(ShareImageDialog.this);
                    }
                }

                public static float computeRatio(double d) {
                    return 0.14801699F;
                }

                public static long computeStamp(int i, double d) {
                    return -3925904140506293481L;
                }
            });

        logEvent(Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), Decoder.decode(new byte[]{}, new byte[]{}), 251899186);
        // Skips showing when the child fragment manager is destroyed or the dialog is already
        // added, so a second tap does not add the same fragment twice.
        if (getChildFragmentManager().isDestroyed() || dialog.isAdded()) {
            return;
        }
        dialog.showIn(getChildFragmentManager());
    }

    private void saveBitmapToFile() {
        // Saved as PNG at quality 100; save2Album returns null when saving fails, which selects
        // the second toast message below.
        File save = ImageUtils.save2Album(bitmap, StringDecryptor5.decrypt(new byte[]{}, new byte[]{}), Bitmap.CompressFormat.PNG, 100);
        logValue(Decoder.decode(new byte[]{}, new byte[]{}), 0.46072662F);
        ToastUtils.showShort(save != null ? StringDecryptor5.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor5.decrypt(new byte[]{}, new byte[]{}));
    }

    public static long logValue(String s, float v) {
        return -8131164275603526225L;
    }

    public static long logEvent(String s, String s2, String s3, int i) {
        return 6622532420473367691L;
    }

    /**
     * Runs the private save on the given dialog; the permission listener calls it once it reports
     * visible.
     */
    public static void onPermissionGranted(ShareImageDialog this$0) {
        this$0.saveBitmapToFile();
    }
}
