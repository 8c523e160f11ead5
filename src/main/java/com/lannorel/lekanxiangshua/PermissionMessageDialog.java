package com.lannorel.lekanxiangshua;

// A permission dialog with a message, a close button that closes it and an OK
// that asks the permission (its base PermissionWindowDialogFragment hands the result to the caller's ListCallback2).
// ImageSaveActivity, ScanTypeFragment and ConsentFlow open it.

import android.widget.ImageView;
import android.widget.TextView;

import codec.StringDecoder2;

import ui.ViewUtils;

import core.ResourceIds;
import app.ads.StringDecryptor3;

public class PermissionMessageDialog extends PermissionWindowDialogFragment {
    private TextView okView;
    private ImageView closeView;
    private TextView messageView;

    private void onCloseClick() {
        dismiss();
    }

    private void onOkClick() {
        requestPermission();
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.permission_dialog_layout;
    }

    @Override
    public void onContentViewCreated() {
        this.closeView = (ImageView) this.contentView.findViewById(ResourceIds.IdsB.close_image);
        lookupLabel(4915114100854619075L);
        this.messageView = (TextView) this.contentView.findViewById(ResourceIds.IdsB.message_text);
        this.okView = (TextView) this.contentView.findViewById(ResourceIds.IdsB.ok_button);
        this.messageView.setText(StringDecryptor3.decode(new byte[]{}, new byte[]{}));
        ViewUtils.bindClick(this.closeView, () -> onCloseClick());
        reportEvent(435686329687653351L, -1176967412, 0.7693998534028247d, false);
        ViewUtils.bindClick(this.okView, () -> onOkClick());
    }

    public static long idFor(String str, String str2) {
        return 610557166290319366L;
    }

    public static String lookupLabel(long j) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static void reportEvent(long j, int i, double d, boolean z) {
    }
}
