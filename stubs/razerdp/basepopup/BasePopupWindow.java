// Stands in for BasePopup (razerdp.basepopup): shows the content view centred in a full-screen PopupWindow over a dim background.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class BasePopupWindow {
    private final Context context;
    private final FrameLayout root;
    private final PopupWindow popupWindow;
    private final View contentView;
    private boolean outSideDismiss = true;

    public BasePopupWindow(Context context) {
        this.context = context;
        root = new FrameLayout(context);
        root.setBackgroundColor(0x99000000);
        root.setFocusableInTouchMode(true);
        root.setOnClickListener(v -> {
            if (outSideDismiss) {
                dismiss();
            }
        });
        root.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (onBackPressed()) {
                    dismiss();
                }
                return true;
            }
            return false;
        });
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        contentView = onCreateContentView();
        if (contentView != null) {
            contentView.setClickable(true);
            root.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    public View onCreateContentView() {
        return null;
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, root, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    public View findView(int id) {
        return findViewById(id);
    }

    public Activity getContext() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    /** Shows the popup below the anchor view. */
    public void showPopupWindow(View anchorView) {
        Activity activity = getContext();
        if (activity == null || activity.isFinishing() || isShowing() || anchorView == null) {
            showPopupWindow();
            return;
        }
        popupWindow.showAsDropDown(anchorView);
        root.requestFocus();
    }

    public void showPopupWindow() {
        Activity activity = getContext();
        if (activity == null || activity.isFinishing() || isShowing()) {
            return;
        }
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        root.requestFocus();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void dismiss(boolean animateDismiss) {
        dismiss();
    }

    /** Whether the popup is showing. */
    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /** Back was pressed: true dismisses the popup. */
    public boolean onBackPressed() {
        return true;
    }

    /** Whether a touch outside the content dismisses the popup. */
    public void setOutSideDismiss(boolean dismiss) {
        outSideDismiss = dismiss;
    }

    public void setDismissOnTouch(boolean dismiss) {
        setOutSideDismiss(dismiss);
    }
}
