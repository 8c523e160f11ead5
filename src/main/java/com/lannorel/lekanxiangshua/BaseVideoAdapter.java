package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.MediaUploadController;
import app.ads.PermissionDownloader;

/** Adapter of the full-screen video feed: items are {@link VideoItem}s. */
public abstract class BaseVideoAdapter<VH extends RecyclerView.ViewHolder> extends BaseMediaAdapter<VH, VideoItem> {

    /** Asks the user to sign in before the login page opens. */
    public final LoginPrompt dialogHelper = new LoginPrompt();

    public BaseVideoAdapter(Context context, FragmentManager fragmentManager) {
        super(context, fragmentManager);
    }

    public BaseVideoAdapter(Context context, FragmentManager fragmentManager, MediaUploadController uploadController, PermissionDownloader downloader) {
        super(context, fragmentManager, uploadController, downloader);
    }

    public void showLogin() {
        if (context != null) {
            context.startActivity(new Intent(context, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public class LoginPrompt {
        public void show() {
            if (fragmentManager == null || fragmentManager.isDestroyed()) {
                return;
            }
            BottomOptionDialog dialog = new BottomOptionDialog();
            dialog.setCallback(state -> {
                if (state == 1) {
                    showLogin();
                }
            });
            dialog.showByClassName(fragmentManager);
        }
    }
}
