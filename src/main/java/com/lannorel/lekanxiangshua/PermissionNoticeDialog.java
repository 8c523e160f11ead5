package com.lannorel.lekanxiangshua;

import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import common.PathUtils;

import codec.StringDecoder;

import ui.ViewUtils;

import app.ads.ResourceIds2;

public class PermissionNoticeDialog extends PermissionRequestDialog {
    private ImageView iconView;
    private TextView titleText;
    private TextView subtitleText;
    private TextView bodyText;
    private TextView confirmButton;

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.dialog_permission_prompt;
    }

    private void bindViews() {
        iconView = (ImageView) view.findViewById(ResourceIds2.IdsA.iv_icon);
        titleText = (TextView) view.findViewById(ResourceIds2.IdsA.tv_title);
        refreshState();
        subtitleText = (TextView) view.findViewById(ResourceIds2.IdsA.tv_subtitle);
        bodyText = (TextView) view.findViewById(ResourceIds2.IdsA.tv_body);
        confirmButton = (TextView) view.findViewById(ResourceIds2.IdsA.tv_confirm);
        getRequestCode();
        bodyText.setText(getDescription());
    }

    @Override
    public void initViews() {
        bindViews();
        getRequestCode();
        setupListeners();
    }

    private void setupListeners() {
        ViewUtils.setClickListener(confirmButton, () -> this.onConfirmClicked());
        refreshState();
        ViewUtils.setClickListener(iconView, () -> this.onCloseClicked());
        ViewUtils.setClickListener(titleText, () -> this.onCancelClicked());
        trackEvent(3051728266842980855L, 0.9563712376328711, 687896641);
    }

    private void onConfirmClicked() {
        finishWithResult(false);
        getRequestCode();
    }

    private void onCloseClicked() {
        finishWithResult(false);
        refreshState();
    }

    // Nothing is requested when both the device and the app target API 33 or above.
    @Override
    public String[] getPermissions() {
        if (Build.VERSION.SDK_INT >= 33 && getContext() != null && getContext().getApplicationInfo() != null) {
            getRequestCode();
            if (getContext().getApplicationInfo().targetSdkVersion >= 33) {
                return new String[]{};
            }
        }
        return PathUtils.toArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onCancelClicked() {
        askPermissions();
        getRequestCode();
    }

    public static void trackEvent(long j, double d, int i) {
    }

    public static int getRequestCode() {
        return 1973915508;
    }

    public static void refreshState() {
    }

    @Override
    public String getTitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getSubtitle() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getDescription() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
