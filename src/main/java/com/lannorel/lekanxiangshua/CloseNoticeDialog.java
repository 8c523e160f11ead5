/*
 * Shows a dialog whose title view and icon view both close it after notifying an optional
 * callback. The layout comes from getLayoutRes. Once the content view exists, onContentViewCreated
 * looks up the two views and only then wires their clicks, so the click actions are given views
 * that are already assigned. A DialogCallback passed to setCallback before a click is invoked
 * ahead of the dismissal.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;
import android.widget.TextView;

import StringCodec.StringDecoder2;

import ui.ViewUtils;

import common.ResourceIds;

public class CloseNoticeDialog extends BaseDialogFragment {

    private TextView titleView;
    private ImageView iconView;
    /**
     * Optional listener; when it is null, a click just dismisses the dialog without notifying
     * anyone.
     */
    private DialogCallback callback;

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialogLayout;
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onContentViewCreated() {
        // bindViews has to run before bindClicks, because setClickAction receives the view fields
        // that bindViews assigns.
        bindViews();
        computeAlpha(-5447790371312993374L, 0.04046631F);
        bindClicks();
    }

    private void bindViews() {
        titleView = contentView.findViewById(ResourceIds.ResIds.titleId);
        computeRatio(5213564373961563145L, 0.5949388316326951, -1563978858);
        iconView = contentView.findViewById(ResourceIds.ResIds.iconId);
    }

    private void bindClicks() {
        // The title and the icon both end in dismissWithCallback, so the cancel and confirm
        // handlers behave the same way.
        ViewUtils.setClickAction(titleView, this::onCancelClicked);
        checkFlag(0.9780987231517271, 586728823, 0.84268063F);
        ViewUtils.setClickAction(iconView, this::onConfirmClicked);
    }

    private void onCancelClicked() {
        dismissWithCallback();
        computeRatio(6498856951445295168L, 0.502478789070357, -697772089);
    }

    private void onConfirmClicked() {
        dismissWithCallback();
        checkFlag(0.8572418485053402, -335458003, 0.7193037F);
    }

    /**
     * close is called on the listener before dismiss is requested, so the listener runs while the
     * dialog is still up.
     */
    private void dismissWithCallback() {
        if (this.callback != null) {
            computeRatio(-5003959711279137873L, 0.332785863805627, -1689191657);
            this.callback.close();
        }
        dismiss();
    }

    public static boolean checkFlag(double d, int i, float f) {
        return false;
    }

    public static float computeAlpha(long l, float f) {
        return 0.7705361F;
    }

    public static String defaultLabel() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static double computeRatio(long l, double d, int i) {
        return 0.06965302441779475;
    }

    public interface DialogCallback {
        static float scaleValue(float f) {
            return 0.5934166F;
        }

        static float blendValue(float f, float f1, double d) {
            return 0.8284785F;
        }

        static double weightFor(boolean z, float f, String s) {
            return 0.7477660337094513;
        }

        static void reset() {}

        /**
         * Called on each title or icon click, before the dialog dismisses itself.
         */
        void close();
    }

    @Override
    public boolean isDefaultBackHandling() {
        return false;
    }
}
