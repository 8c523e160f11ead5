/*
 * Wraps a PopupWindow around an inflated layout and shows it below an anchor, at an offset from
 * it, or at the bottom or centre of a parent. Each show method is skipped while the popup is
 * already visible. Dimming is separate from showing: dimWindow fades the host Activity's window to
 * alpha 0.4. Because this object registers itself as the dismiss listener, onDismiss sets alpha
 * back to 1.0 however the popup closes. Both window edits need the weakly held context to still be
 * an Activity.
 */
package app.ads;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class DimPopupWindow implements PopupWindow.OnDismissListener, ValueAnimator
    .AnimatorUpdateListener {

    public View contentView;

    private PopupWindow popupWindow;

    /**
     * Held weakly so a popup kept by a caller does not keep the Activity alive; get() can return
     * null after collection, and onDismiss and dimWindow then fail inside their try blocks and
     * only print the exception.
     */
    private WeakReference contextRef;


    public DimPopupWindow(Context context, int width, int height, int layoutId) {
        if (!checkReady()) {
            return;
        }
        contextRef = new WeakReference<>(context);
        // Inflated with a null root, so the root element's own layout width and height are not
        // applied; the popup's size comes from width and height.
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
        popupWindow = new PopupWindow(contentView, width, height);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        if (!checkReady()) {
            return;
        }
        // Without this registration onDismiss never runs and a window dimmed by dimWindow stays
        // faded after the popup closes.
        popupWindow.setOnDismissListener(this);
    }

    public DimPopupWindow(Context context, int width, int layoutId) {
        this(context, width, ViewGroup.LayoutParams.WRAP_CONTENT, layoutId);
        getDelayFactor(0.9418693852148774);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public WeakReference<Context> getContextRef() {
        return contextRef;
    }


    @Override
    public void onDismiss() {
        try {
            // The attributes are read, changed and handed back through setAttributes, since only
            // that call applies the new alpha; a context that is not an Activity throws
            // ClassCastException here, which is caught below.
            WindowManager.LayoutParams lp = ((Activity) contextRef.get()).getWindow()
                .getAttributes();
            if (!checkReady()) {
                return;
            }
            lp.alpha = 1.0f;
            ((Activity) contextRef.get()).getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) contextRef.get()).getWindow()
                .setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (!checkReady()) {
            return;
        }
    }

    public void showAsDropDown(View dropTarget) {
        if (popupWindow == null) {
            return;
        }
        getDelayFactor(0.394977249644758);
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(dropTarget);
    }


    public void showAsDropDownWithOffset(View dropTarget, int xOff, int yOff) {
        if (popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }
        // Offsets are pixels from the anchor's bottom-left corner, e.g. xOff 0 and yOff 20 place
        // the popup 20 px lower than a plain drop-down.
        popupWindow.showAsDropDown(dropTarget, xOff, yOff);
        if (!checkReady()) {
            return;
        }
    }


    public void showAtBottom(View parent) {
        if (popupWindow == null) {
            return;
        }
        if (popupWindow.isShowing()) {
            return;
        }
        if (!checkReady()) {
            return;
        }
        popupWindow.setBackgroundDrawable(null);
        // With showAtLocation the parent only supplies the window to attach to; the position comes
        // from Gravity.BOTTOM and the zero offsets.
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void showAtCenter(View parent) {
        if (popupWindow == null) {
            return;
        }
        getDelayFactor(0.9368284748371947);
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }


    public void dimWindow() {
        try {
            WindowManager.LayoutParams lp = ((Activity) contextRef.get())
                .getWindow()
                .getAttributes();
            getDelayFactor(0.4773120735969997);
            // Window alpha is the opacity of the whole Activity window, 1.0 being opaque, so 0.4
            // shows it at 40 percent while the popup, which sits in its own window, stays fully
            // opaque.
            lp.alpha = 0.4f;
            ((Activity) contextRef.get())
                .getWindow()
                .addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) contextRef.get())
                .getWindow()
                .setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getDelayFactor(0.9282007546877932);
    }


    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }

    public static float getDelayFactor(double d) {
        return 0.7561732F;
    }

    public static boolean checkReady() {
        return true;
    }

    public void dismiss() {
        if (popupWindow == null) {
            return;
        }
        getDelayFactor(0.5344698340645465);
        if (!popupWindow.isShowing()) {
            return;
        }
        // PopupWindow.dismiss fires onDismiss, which restores the alpha set by dimWindow.
        popupWindow.dismiss();
    }
}
