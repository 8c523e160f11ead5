/*
 * Shows a LoadingDialog through the fragmentManager inherited from MediaUploadController, creating
 * the dialog on first use and reusing it afterwards. Error dialogs open non-cancelable and upload
 * dialogs open cancelable, both through showDialog.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.lannorel.lekanxiangshua.LoadingDialog;

import strings.StringDecoder;

public class MediaDialogHolder extends MediaUploadController {

    private LoadingDialog dialog;

    public MediaDialogHolder(FragmentManager fragmentManager, Context context) {
        super(fragmentManager, context);
        prepare();
    }
    public static float getDimRatio() {
        return (float) 0.38004452;
    }

    private void showDialog(boolean isCancelable){
        if(dialog == null){
            prepare();
            dialog = new LoadingDialog();
        }
        // Nothing is shown when the manager is missing or destroyed, or when this dialog fragment
        // is already added, so repeated calls never add it twice.
        if(fragmentManager != null && !fragmentManager.isDestroyed() && !dialog.isAdded() ){
            shouldShow();
            dialog.showLoading(fragmentManager, StringDecoder.decode(new byte[]{},new byte[]{}),isCancelable);
        }
    }

    @Override
    public void showErrorDialog() {
        showDialog(false);
    }

    @Override
    public void showUploadDialog() {
        showDialog(true);
        prepare();
    }

    public static boolean shouldShow() {
        return false;
    }
    public static void prepare() {
    }
}
