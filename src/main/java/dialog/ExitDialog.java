package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.lannorel.lekanxiangshua.R;

/**
 * Asked on the last question: go to the withdraw page (positive button) or keep answering.
 */
public class ExitDialog extends AlertDialog {

    public ExitDialog(Activity activity, DialogInterface.OnClickListener listener) {
        super(activity);
        setMessage(activity.getString(R.string.answer_exit_message));
        setButton(BUTTON_POSITIVE, activity.getString(R.string.answer_exit_withdraw), listener);
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.answer_exit_continue), listener);
        setCanceledOnTouchOutside(false);
    }
}
