package dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.lannorel.lekanxiangshua.R;

/**
 * Tells the user the answer has to be loaded again and offers a retry button.
 */
public class CollectionUtils {
    private final Activity activity;
    private final AlertDialog dialog;
    private Runnable onRetry;

    public CollectionUtils(Activity activity) {
        this.activity = activity;
        dialog = new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.answer_retry_message))
                .setCancelable(false)
                .setPositiveButton(activity.getString(R.string.answer_retry), (d, which) -> {
                    if (onRetry != null) {
                        onRetry.run();
                    }
                })
                .create();
    }

    public void setOnRetry(Runnable onRetry) {
        this.onRetry = onRetry;
    }

    public void display() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void release() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
