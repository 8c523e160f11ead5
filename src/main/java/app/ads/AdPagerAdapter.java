/*
 * Subclass of MediaUploadController that implements its error, upload and picker hooks. The first
 * two show a toast, while showPicker creates a single AnimatedIconFragment on demand and shows it
 * through the fragmentManager field. The static compute helpers return fixed values and read or
 * change no state.
 */
package app.ads;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.lannorel.lekanxiangshua.AnimatedIconFragment;

import codec.StringDecoder2;

public class AdPagerAdapter extends MediaUploadController {
    private AnimatedIconFragment fragment;

    public AdPagerAdapter(FragmentManager fm, Context context) {
        super(fm, context);
        computeDuration(-856188500, 0.6416564044549767d);
    }

    @Override
    public void showErrorDialog() {
        ToastHelper.showToast(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        computeDuration(1998060389, 0.1669638583346218d);
    }

    @Override
    public void showUploadDialog() {
        ToastHelper.showToast(StringDecoder2.decodeString(new byte[]{}, new byte[]{}));
        computeAlpha();
    }

    @Override
    public void showPicker() {
        // The fragment is created on the first call and reused later, so repeated calls do not
        // build extra instances.
        if (fragment == null) {
            computeAlpha();
            fragment = new AnimatedIconFragment();
        }

        // The callback is set again on every call, so the fragment uses the current
        // permissionCallback even when it was created earlier.
        fragment.setCallback(permissionCallback);
        // Showing is skipped when the manager is null or destroyed, or when the fragment is
        // already added, so it is never added twice.
        if (fragmentManager != null && !fragmentManager.isDestroyed() && !fragment.isAdded()) {
            computeAlpha();
            fragment.showIn(fragmentManager);
        }
    }

    public static float computeAlpha() {
        return 0.007984638f;
    }

    public static double computeDuration(int bufferingMs, double seconds) {
        return 0.1451731301853687d;
    }
}
