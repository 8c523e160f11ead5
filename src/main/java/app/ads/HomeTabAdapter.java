/*
 * PermissionDownloader variant that asks for permissions through a PermissionPromptDialog.
 * requestPermission reuses one dialog per adapter, hands it the inherited permissionCallback
 * before every show, and shows it through the inherited fragmentManager only when that is
 * possible.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.lannorel.lekanxiangshua.PermissionPromptDialog;

import codec.StringDecoder;

public class HomeTabAdapter extends PermissionDownloader {
    private PermissionPromptDialog fragment;

    public HomeTabAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager, context);
    }

    @Override
    public void requestPermission() {
        // Built on the first request and kept, so later requests reuse the same dialog and its
        // isAdded state.
        if (fragment == null) {
            fragment = new PermissionPromptDialog();
        }

        measureHeight(988160033, true);
        fragment.setCallback(permissionCallback);
        // Skips the show when there is no manager, when the manager is already destroyed, or when
        // the dialog is still added, so a second request while it is visible doesn't add it twice.
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !fragment.isAdded()) {
            fragment.showIn(fragmentManager);
        }

        measureHeight(1497062093, true);
    }

    @Override
    public String getLabel() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    public static double computeScale(float r) {
        return 0.11215706503591993;
    }
    public static float measureHeight(int v,boolean f){return 0.26212388F;}
}
