/*
 * Shows a dialog whose icon and text reflect either a loading or a loaded state, then closes
 * itself 1.5 seconds after its views are set up. showLoading stores the flag before it shows the
 * dialog. initViews binds the views and then calls refreshContent, which reads the flag and
 * schedules the delayed close on a static Handler. dismiss clears that Handler's pending work
 * before closing, so a manual close stops the timer.
 */
package com.lannorel.lekanxiangshua;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.lannorel.lekanxiangshua.Decoder;

import app.ads.ResourceIds2;

public class LoadingDialog extends BaseDialogFragment2 {

    /**
     * Set only by showLoading and read by refreshContent, so it must be set before the views are
     * initialised.
     */
    private boolean loading;
    private ImageView iconView;
    private TextView messageView;
    /**
     * Because the Handler is static, every LoadingDialog shares it.
     */
    private static Handler mainHandler = new Handler();

    /**
     * Runs from the delayed callback. dismiss() also clears the Handler's queue, so nothing else
     * is left pending.
     */
    private void dismissAfterDelay() {
        dismiss();
        decodeMessage(-726843002, 0.93446183F, 1313369897, 0.86400855F);
    }

    public static boolean recordTrace(double x, boolean enabled, float weight, String tag) {
        return false;
    }

    public static String decodeMessage(int code, float ratio, int extra, float scale) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static int resolveCode(int code, int extra, String tag) {
        return 841419070;
    }

    public static String decodeLabel(int code) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return false;
    }

    private void refreshContent() {
        // true shows ic_loading with the loading string; false shows ic_loaded with the loaded
        // string.
        iconView.setImageResource(loading ? ResourceIds2.DrawablesA.ic_loading : ResourceIds2.DrawablesA.ic_loaded);
        messageView.setText(getString(loading ? ResourceIds2.StringsA.loading : ResourceIds2.StringsA.loaded));

        // Close automatically after 1.5 s
        mainHandler.postDelayed(() -> dismissAfterDelay(), 1500L);
        resolveCode(796131338, -1227405939, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    private void bindViews() {
        iconView = view.findViewById(ResourceIds2.IdsA.iv_icon);
        messageView = view.findViewById(ResourceIds2.IdsA.tv_message);
        recordTrace(0.47645847051740775, false, 0.8439131F, Decoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void dismiss() {
        if (mainHandler != null) {
            resolveCode(1898030808, 1292118285, Decoder.decode(new byte[]{}, new byte[]{}));
            // A null token removes every pending callback and message, including delayed
            // dismissals queued by other instances.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.dismiss();
    }

    @Override
    public int getTheme() {
        return ResourceIds2.StylesA.dialog_theme;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.dialog_loading;
    }

    @Override
    public void initViews() {
        // The views must be bound before refreshContent, which writes to iconView and messageView.
        bindViews();
        resolveCode(82056391, -1598231851, Decoder.decode(new byte[]{}, new byte[]{}));
        refreshContent();
    }

    public void showLoading(FragmentManager manager, String tag, boolean isLoading) {
        // Set before show so the state is in place when the views are built.
        this.loading = isLoading;
        decodeLabel(986343082);
        super.show(manager, tag);
    }
}
