/*
 * Shows a small loading dialog over an Activity, using the layout id from ActivityResources and a
 * window sized to its content over a light dim. onViewsReady fills the message view only when
 * there is a message, and it makes the dialog cancellable. getMessage returns null here, so the
 * text stays as the layout defines it unless a subclass overrides getMessage.
 */
package app.ads;

import common.BaseDialog;
import android.app.Activity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.ads.ByteDecoder;

import util.StringUtils;

public class LoadingDialog extends BaseDialog {
    public LoadingDialog(@NonNull Activity activity) {
        super(activity);
        traceStep(-1778086102);
    }

    @Override
    public int getLayoutId() {
        return ActivityResources.ActivityLayoutRes.LOADING_LAYOUT;
    }

    @Override
    public void onViewsReady() {
        // The null check covers layouts without a message view; the text is then set only when
        // StringUtils reports the message as non-empty.
        if (messageView != null && !StringUtils.isEmpty(getMessage())) {
            traceValues(ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.05793357F,
                    ByteDecoder.decode(new byte[]{}, new byte[]{}),
                    ByteDecoder.decode(new byte[]{}, new byte[]{}));
            messageView.setText(getMessage());
        }
        // With both flags true, a back press or a tap outside dismisses the dialog, and the empty
        // onNegativeAction and onDismissed add no work on dismissal.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /**
     * Override to supply text; onViewsReady shows it only when it is non-empty.
     */
    public String getMessage(){
        return null;
    }

    @Override
    public WindowManager.LayoutParams createLayoutParams() {
        // Starts from the base parameters and overrides only dim, alpha and size, so fields such
        // as gravity keep the values the base set.
        WindowManager.LayoutParams params = super.createLayoutParams();
        traceStep(247418381);
        // dimAmount 0.2 darkens the content behind the dialog lightly, while alpha 1 keeps the
        // dialog itself fully opaque.
        params.dimAmount = 0.2f;
        params.alpha = 1f;
        // WRAP_CONTENT in both directions sizes the window to the loading layout rather than to
        // the screen.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        traceValues(ByteDecoder.decode(new byte[]{}, new byte[]{}), 0.62816817F,
                ByteDecoder.decode(new byte[]{}, new byte[]{}),
                ByteDecoder.decode(new byte[]{}, new byte[]{}));
        return params;
    }

    @Override
    public void onNegativeAction() {

    }

    @Override
    public void onDismissed() {

    }

    // Helpers below return fixed values; their arguments are not used.
    public static long baseToken() {
        return 5528852291633262361L;
    }

    public static long tokenFor(String text, float value) {
        return 4235346306376880298L;
    }

    public static long traceStep(int step) {
        return 5884491929541296676L;
    }

    public static int traceValues(String first, float value, String second, String third) {
        return 600890677;
    }

    public static void discardValues(float value, boolean flag, String first, String second) {}
}
