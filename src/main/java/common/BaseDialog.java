package common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public abstract class BaseDialog extends Dialog {

    public View positiveButton;
    public View negativeButton;
    public TextView titleView;
    public TextView messageView;

    public BaseDialog(Context context) {
        super(context);
        setOnCancelListener(d -> onCancelled());
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        setOnCancelListener(d -> onCancelled());
    }

    public abstract int getLayoutId();

    public abstract void onViewsReady();

    /** The user confirmed (the positive button): the subclasses' confirm. A cancel runs onNegativeAction instead. */
    public void onDismissed() {
    }

    public void onCancelled() {
        onNegativeAction();
    }

    public void onNegativeAction() {
    }

    public void onPositiveAction() {
        onDismissed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        getWindow().setAttributes(createLayoutParams());
        positiveButton = findViewById(com.lannorel.lekanxiangshua.R.id.confirm_button);
        titleView = findViewById(com.lannorel.lekanxiangshua.R.id.title_view);
        messageView = findViewById(com.lannorel.lekanxiangshua.R.id.message_view);
        negativeButton = findViewById(com.lannorel.lekanxiangshua.R.id.negative_button_id);
        if (negativeButton != null) {
            negativeButton.setOnClickListener(v -> cancel());
        }
        if (positiveButton != null) {
            positiveButton.setOnClickListener(v -> {
                onPositiveAction();
                dismiss();
            });
        }
        onViewsReady();
    }

    public WindowManager.LayoutParams createLayoutParams() {
        return getWindow().getAttributes();
    }

    public void setViewText(int viewId, CharSequence text) {
        TextView view = findViewById(viewId);
        if (view != null) {
            view.setText(text);
        }
    }
}
