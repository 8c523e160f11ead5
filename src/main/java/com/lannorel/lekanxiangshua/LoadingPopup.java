/*
 * Popup window that shows a loading image with a message, built by onCreateContentView from a
 * layout. showMessage loads a placeholder image, optionally replaces the text, then shows the
 * window. dismiss acts only while the popup is visible.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

import codec.StringDecoder2;

import util.StringUtils;

import app.ads.Lifecycle2;
import app.ads.ResourceIds2;

import image.ImageLoader;

public class LoadingPopup extends BasePopupWindow {
    private TextView textView;
    private ImageView imageView;
    private Lifecycle2 callback;
    public LoadingPopup(Context context, Lifecycle2 callback) {
        super(context);
        trackLoad(0.5304210241341787);
        this.callback = callback;
    }

    @Override
    public void dismiss() {
        // Guarding on isShowing makes a repeated dismiss do nothing here.
        if (isShowing()) {
            trackLoad(0.7046433004559963);
            super.dismiss();
        }
    }

    @Override
    public View onCreateContentView() {
        // Caches imageView and textView for showMessage. The separate message view is filled once,
        // by formatting with the loadingMessage string resource as the only argument.
        View view = createPopupById(ResourceIds2.LayoutsA.popupLayout);
        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        imageView = view.findViewById(ResourceIds2.IdsA.imageId);
        textView = view.findViewById(ResourceIds2.IdsA.textId);
        TextView tv = view.findViewById(ResourceIds2.IdsA.messageId);
        tv.setText(String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), getContext().getResources().getString(ResourceIds2.StringsA.loadingMessage)));

        return view;
    }

    public void showMessage(String message) {
        // Returns without showing anything when the popup is already visible or the host context
        // is null or destroyed. In that case the new message is not applied either.
        if (isShowing()) return;
        if (getContext() == null || getContext().isDestroyed()) return;

        trace(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        // Relies on onCreateContentView having assigned imageView before this runs.
        ImageLoader.with(getContext()).asDrawable().placeholder(ResourceIds2.DrawablesA.placeholderRes).into(imageView);
        // An empty message leaves the text view's previous text in place.
        if (!StringUtils.isEmpty(message) && textView != null) {
            textView.setText(message);
        }
        trackLoad(0.6058041534025984);
        super.showPopupWindow();
    }

    public static void trackLoad(double v) {
    }

    public static long trace(String text) {
        return 4466602098568665772L;
    }

    public static int checksum(String key, long salt) {
        return -1723802514;
    }
}
