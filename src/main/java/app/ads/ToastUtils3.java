/*
 * Shows short messages through one shared Toast and moves the work to the main thread when needed.
 * Every entry point ends in showOnMainThread, which drops null or empty text and runs showInternal
 * on the main looper. The static gravityOffset is shared state: showBottom sets it, showDelayed
 * resets it to zero, and showInternal reads whatever value it holds when it runs.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils3 {
    private static Toast toast;
    private static int gravityOffset = 0;

    public static void show(Context context, CharSequence text) {
        // A duration of 0 matches Toast.LENGTH_SHORT.
        showDelayed(context, text, 0);
    }

    public static void showDefault(Context context) {
        int id = ResourceUtils.resolveIdentifierB(context, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // A zero id means the named string resource was not found, so the decoded literal is shown
        // instead.
        if (id != 0) {
            show(context, context.getResources().getString(id));
        }
        else {
            show(context, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void showMessage(Context context) {
        int id = ResourceUtils.resolveIdentifierB(context, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (id != 0) {
            show(context, context.getResources().getString(id));
        }
        else {
            show(context, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 在底部显示 Toast
     */
    public static void showBottom(Context context, CharSequence text) {
        // Converts 100 dp to pixels with rounding; for example, density 2.0 gives 200.5, which the
        // cast turns into 200.
        gravityOffset = (int) (100 * context.getResources().getDisplayMetrics().density + 0.5f);
        showOnMainThread(context, text, 0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
    public static void showDelayed(Context context, CharSequence text, int duration) {
        gravityOffset = 0;
        showOnMainThread(context, text, duration, Gravity.CENTER);
    }

    public static void showOnMainThread(Context context, CharSequence text, int duration, int gravity) {
        if (text == null || text.length() == 0) {
            return;
        }

        // 把操作切换到主线程中执行
        if (Looper.getMainLooper() == Looper.myLooper()) {
            showInternal(context, text, duration, gravity);
        }
        else {
            new Handler(Looper.getMainLooper()).post(() -> showInternal(context, text, duration, gravity));
        }
    }

    private static void showInternal(Context context, CharSequence text, int duration, int gravity) {
        try {
            // Created once with the first caller's context; later calls update and show this same
            // Toast again.
            if (toast == null) {
                toast = Toast.makeText(context, text, duration);
            }
            toast.setDuration(duration);
            toast.setGravity(gravity, 0, gravityOffset);

            // 设置内容
            toast.setText(text);
            // 显示 Toast
            toast.show();
        }
        catch (Exception e) {
        }
    }
}
