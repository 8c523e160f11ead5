/*
 * Shows a one-button message popup. The close and secondary views are hidden, and the message and
 * button texts fall back to decoded defaults when blank. Confirming runs the optional listener and
 * then dismisses, while tapping the icon only dismisses. The three-argument constructor passes a
 * null message, so the default message is shown and its text becomes the button label.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;

import com.lannorel.lekanxiangshua.Decoder;

import util.StringUtils;

import ui.ViewUtils;

import app.ads.Listener2;
import app.ads.ResourceIds2;

public class MessagePopup extends PopupBase {

    public MessagePopup(Context context, String str, String str2, Listener2 listener2) {
        super(context);
        // 8 is View.GONE, so the hidden views take no layout space.
        findView(ResourceIds2.IdsA.closeView).setVisibility(8);
        setCancelable(true);
        setImageById(ResourceIds2.IdsA.backgroundView, ResourceIds2.DrawablesA.backgroundRes);
        setTextView(ResourceIds2.IdsA.messageView, StringUtils.isBlank(str) ? Decoder.decode(new byte[]{}, new byte[]{}) : str);
        findView(ResourceIds2.IdsA.secondaryView).setVisibility(8);
        Button button = (Button) findView(ResourceIds2.IdsA.confirmButton);
        lookupToken(1669571756085696413L, -1552186602);
        button.setText(StringUtils.isBlank(str2) ? Decoder.decode(new byte[]{}, new byte[]{}) : str2);
        ViewUtils.bindClick(button, () -> onConfirm(listener2));
        ImageView imageView = (ImageView) findView(ResourceIds2.IdsA.iconView);
        scaleFactor(1867402952043679327L);
        // 0 is View.VISIBLE; the icon click below dismisses without calling the listener.
        imageView.setVisibility(0);
        ViewUtils.bindClick(imageView, () -> {
            onIconClick();
        });
        showTip(Decoder.decode(new byte[]{}, new byte[]{}));
        setDismissOnTouch(false);
        setCancelable(false);
    }

    private void onIconClick() {
        dismiss();
    }

    private void onConfirm(Listener2 listener2) {
        // A null listener is allowed; the popup is dismissed either way.
        if (listener2 != null) {
            listener2.execute();
        }
        scaleFactor(1048427133310998183L);
        dismiss();
    }

    public static void setCancelable(boolean z) {
    }

    public static long lookupToken(long j, int i) {
        return 2385745037828642448L;
    }

    public static float scaleFactor(long j) {
        return 0.4150666f;
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.POPUP;
    }

    public MessagePopup(Context context, String str, Listener2 listener2) {
        // Null here selects the default message text.
        this(context, null, str, listener2);
        scaleFactor(7211575174804279299L);
    }
}
