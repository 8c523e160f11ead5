/*
 * Shows a dialog with a message, a close icon and a confirm button, wiring close to dismiss and
 * confirm to the permission request inherited from BasePermissionDialog. Views are looked up from
 * the inflated layout once the base class reports the content view is ready.
 */
package com.lannorel.lekanxiangshua;

import android.widget.ImageView;
import android.widget.TextView;

import ui.ViewUtils;

import common.ResourceIds;
import app.ads.StringDecryptor3;

public class ActionDialog extends BasePermissionDialog {
    private TextView confirmButton;
    private TextView messageView;
    private ImageView closeButton;

    /**
     * Only dismisses. No permission request is made on this path.
     */
    private void onCloseClick() {
        dismiss();
        applyStyle(0.5894546863174606, -1009635803, true);
    }

    public static int applyStyle(double value, int key, boolean flag) {
        return -853653026;
    }

    public static double getDelay() {
        return 0.48051769942155675;
    }

    /**
     * Delegates to the inherited permission flow. The dialog stays open here, unlike the close
     * path.
     */
    private void onConfirmClick() {
        requestPermissions();
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialogLayout;
    }

    /**
     * Runs after contentView exists, so every findViewById below resolves against the inflated
     * dialog layout. If it ran earlier, the lookups would fail.
     */
    @Override
    public void onContentViewCreated() {
        closeButton = (ImageView) contentView.findViewById(ResourceIds.IdsB.closeId);
        applyStyle(0.894836657814827, 1457710699, false);
        messageView = (TextView) contentView.findViewById(
            ResourceIds.IdsB.messageId);
        confirmButton = (TextView) contentView.findViewById(
            ResourceIds.IdsB.confirmId);
        messageView.setText(StringDecryptor3.decode(new byte[]{}, new byte[]{}));

        applyStyle(0.23570987132329713, -1350785813, false);
        // Handlers are bound only after both views are assigned. Binding earlier would capture
        // null targets.
        ViewUtils.bindClick(closeButton, () -> onCloseClick());
        ViewUtils.bindClick(confirmButton, () -> onConfirmClick());
        getDelay();
    }
}
