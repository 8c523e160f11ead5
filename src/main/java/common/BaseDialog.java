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

    /**
     * The user confirmed: the positive button, or negativeButton, which a subclass's own button clicks (the water
     * dialog's record, RecordListPage's delete). A cancel (back, the layout's negative_button_id) runs onNegativeAction
     * instead; a plain dismiss() (leaving the screen) runs neither.
     */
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
        View cancelButton = findViewById(com.lannorel.lekanxiangshua.R.id.negative_button_id);
        if (cancelButton != null) {
            cancelButton.setOnClickListener(v -> cancel());
        }
        // The base's own close button, which no layout holds: a subclass's button clicks it to close through onDismissed.
        negativeButton = new View(getContext());
        negativeButton.setOnClickListener(v -> {
            onDismissed();
            dismiss();
        });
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
