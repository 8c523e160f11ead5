package dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.lannorel.lekanxiangshua.R;

/**
 * Shows whether the question was answered right (choice 1) or wrong (choice 0); its button
 * hands the choice back so the flow goes on to the next question.
 */
public class QuestionView {
    private final AlertDialog dialog;
    private final Context context;
    private OnSelectListener onSelect;
    private int choice;

    public interface OnSelectListener {
        void onSelect(int index);
    }

    public QuestionView(Context context, int choice) {
        this.context = context;
        this.choice = choice;
        dialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.answer_result_next), (d, which) -> {
                    if (onSelect != null) {
                        onSelect.onSelect(this.choice);
                    }
                })
                .create();
    }

    public void setOnSelect(OnSelectListener onSelect) {
        this.onSelect = onSelect;
    }

    public void selectChoice(int choice) {
        this.choice = choice;
        dialog.setMessage(context.getString(choice == 1 ? R.string.answer_result_correct : R.string.answer_result_wrong));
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
