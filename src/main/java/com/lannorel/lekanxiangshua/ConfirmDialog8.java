/*
 * A confirmation dialog with a close button and a confirm button, both of which dismiss it.
 * initViews first looks the two views up in the inflated layout, then attaches the click handlers,
 * and the handlers only work once the lookups have run.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;
import android.widget.TextView;

import decoder.StringDecoder2;

import ui.ViewUtils;

import app.ads.ResourceIds2;

public class ConfirmDialog8 extends BaseDialogFragment2 {

    private ImageView closeButton;
    private TextView okButton;

    /**
     * Reads both buttons from the inherited view, so it must run after the layout has been
     * inflated and before bindListeners uses the fields.
     */
    private void bindViews() {
        closeButton = view.findViewById(ResourceIds2.IdsA.closeButtonId);
        logAction(false, StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}));
        okButton = view.findViewById(ResourceIds2.IdsA.confirmButtonId);
    }

    private void onClose() {
        dismiss();
    }

    /**
     * Relies on bindViews having filled the fields; a null field here would mean the layout lacks
     * that id.
     */
    private void bindListeners() {
        ViewUtils.setOnClick(closeButton, () -> onClose());
        logAction(false, StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}));
        ViewUtils.setOnClick(okButton, () -> onConfirm());
    }

    /**
     * Confirming closes the dialog exactly as the close button does; it reports no result to any
     * caller.
     */
    private void onConfirm() {
        dismiss();
        logAction(true, StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}));
    }

    public static void logAction(boolean debugMode, String contact, String actor) {
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.confirmDialogLayoutId;
    }

    /**
     * The order matters, because the listeners attach to the views that bindViews has just
     * assigned.
     */
    @Override
    public void initViews() {
        bindViews();
        logAction(false, StringDecoder2.decode(new byte[]{},new byte[]{}), StringDecoder2.decode(new byte[]{},new byte[]{}));
        bindListeners();
    }
}
