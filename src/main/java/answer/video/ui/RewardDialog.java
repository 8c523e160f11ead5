package answer.video.ui;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lannorel.lekanxiangshua.R;

/**
 * Shows what one answered question earned (the withdraw amount and the yuan-bao) and runs the
 * caller's action once the user closes it. The anchors are where the page's counters sit; this
 * small dialog shows the amounts as text and does not fly them there.
 */
public class RewardDialog extends Dialog {
    private final Activity activity;
    private Runnable onClosed;

    public RewardDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.dialog_answer_reward);
        setCanceledOnTouchOutside(false);
        findViewById(R.id.answer_reward_close).setOnClickListener(v -> dismiss());
        setOnDismissListener(dialog -> {
            Runnable action = onClosed;
            onClosed = null;
            if (action != null) {
                action.run();
            }
        });
    }

    public void showResult(String withdrawAmount, int yuanbao, int[] coinAnchor, int[] yuanBaoAnchor, Runnable onClosed) {
        this.onClosed = onClosed;
        TextView amountView = findViewById(R.id.answer_reward_amount);
        amountView.setVisibility(TextUtils.isEmpty(withdrawAmount) ? View.GONE : View.VISIBLE);
        amountView.setText(withdrawAmount);
        TextView yuanBaoView = findViewById(R.id.answer_reward_yuanbao);
        yuanBaoView.setVisibility(yuanbao > 0 ? View.VISIBLE : View.GONE);
        yuanBaoView.setText("+" + yuanbao);
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!isShowing()) {
            show();
        }
    }
}
