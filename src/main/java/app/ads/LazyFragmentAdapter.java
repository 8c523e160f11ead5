/*
 * Shows a PermissionPromptDialog on demand through the FragmentManager inherited from
 * MediaUploadController. The dialog is created on the first showPicker call and reused afterwards.
 * Before each show, the inherited permissionCallback is attached to it again.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.lannorel.lekanxiangshua.PermissionPromptDialog;

import codec.StringDecoder;

/**
 * 按需创建并显示 Fragment
 */

public class LazyFragmentAdapter extends MediaUploadController {

    private PermissionPromptDialog content;

    public LazyFragmentAdapter(FragmentManager fm, Context mContext) {
        super(fm, mContext);
    }

    /**
     * 添加 Fragment
     */
    @Override
    public void showPicker() {
        if (content == null) {
            tagCode(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    897475678);
            content = new PermissionPromptDialog();
        }

        // Set on every call, not only at creation, so the reused dialog always holds the current
        // value of permissionCallback.
        content.setCallback(permissionCallback);

        // Showing is skipped when the manager is null or destroyed, and the isAdded check keeps
        // the same dialog from being added twice.
        if (fragmentManager != null && !fragmentManager.isDestroyed()) {
            markTime(0.005482197F, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!content.isAdded()) {
                content.showIn(fragmentManager);
            }
        }
    }

    public static boolean isPending(int code, boolean flag, String tag, long stamp) {
        return false;
    }

    public static int tagCode(String tag, String message, int code) {
        return 955218350;
    }

    public static long markTime(float ratio, String tag) {
        return -291956041448861140L;
    }
}
