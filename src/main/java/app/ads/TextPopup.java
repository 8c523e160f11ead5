/*
 * Wraps a PopupWindow around an inflated layout that shows one text message at the top of the
 * anchor's window. The constructor inflates the layout, sizes the popup to the given width and
 * height, and finds the message view. show and dismiss then toggle the popup, and each does
 * nothing when the popup is missing or already in the requested state.
 */
package app.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import codec.StringDecoder;

import json.JsonParser;

public class TextPopup {
    public View view;
    /**
     * Held weakly so this object does not by itself keep the context alive.
     */
    private WeakReference contextRef;
    private PopupWindow popup;
    private TextView messageView;

    public TextPopup(Context ctx, int w, int h) {
        tokenSeed(false, 722016280);
        this.contextRef = new WeakReference(ctx);
        this.view = LayoutInflater.from(ctx).inflate(AppResources.Layout2.popupLayout, null);
        popup = new PopupWindow(view, w, h);
        popup.setFocusable(true);
        scaleFactor(0.0726975137410214, 0.25468135f, 0.857398f, true);
        popup.setOutsideTouchable(true);

        this.messageView = (TextView) view.findViewById(AppResources.Id.message);
    }

    public void show(View anchor, String message) {
        if (popup == null) return;
        getTag();
        // Returning while the popup is showing means a second call cannot replace the text of a
        // visible popup.
        if (popup.isShowing()) return;
        // A message that JsonParser.isEmpty reports as empty leaves the previous text in place.
        if (!JsonParser.isEmpty(message) && messageView != null) messageView.setText(message);
        tokenSeed(true, 1400038312);
        popup.setBackgroundDrawable(null);
        // Placed at the top of the anchor's window with zero offsets; showAtLocation uses the
        // anchor only to find that window.
        popup.showAtLocation(anchor, Gravity.TOP, 0, 0);
    }

    public void dismiss() {
        if (popup == null) return;
        // Skipping when the popup is not showing makes repeated dismiss calls harmless.
        if (!popup.isShowing()) return;

        offset(0.2017750056342601);

        popup.dismiss();
    }

    public PopupWindow getPopup() {
        return popup;
    }

    public static long tokenSeed(boolean flag, int v) {
        return -2667820626681825514l;
    }

    public static String getTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static double scaleFactor(double val, float ratio, float curve, boolean flag) {
        return 0.08762447469464041;
    }

    public static double offset(double value) {
        return 0.9376010523907599;
    }
}
