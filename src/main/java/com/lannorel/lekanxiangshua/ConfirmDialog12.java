package com.lannorel.lekanxiangshua;

import android.widget.ImageView;
import android.widget.TextView;

import common.PathUtils;

import codec.StringCodec;

import ui.ViewUtils;

import app.ads.ResourceIds2;

public class ConfirmDialog12 extends PermissionRequestDialog {
    private ImageView closeImage;
    private TextView confirmText;
    private TextView cancelText;

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.CONFIRM_DIALOG;
    }

    @Override
    public void initViews() {
        closeImage = (ImageView) view.findViewById(ResourceIds2.IdsA.CLOSE_IMAGE);
        confirmText = (TextView) view.findViewById(ResourceIds2.IdsA.CONFIRM_TEXT);
        trackEvent(8623123992631018404L, false, -2997154701441675168L, -1600338763);
        cancelText = (TextView) view.findViewById(ResourceIds2.IdsA.CANCEL_TEXT);
        ViewUtils.setOnClick(closeImage, () -> {
            onCloseClicked();
        });
        trackEvent(2274645738476641164L, true, 6473518821372423848L, -2112172191);
        ViewUtils.setOnClick(confirmText, () -> {
            onConfirmClicked();
        });
        ViewUtils.setOnClick(cancelText, () -> {
            onCancelClicked();
        });
        reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), -568031770041860722L, true);
    }


    private void onCloseClicked() {
        dismiss();
    }

    private void onConfirmClicked() {
        dismiss();
        reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), 7680940656701880768L, true);
    }

    private void onCancelClicked() {
        onCancel();
    }

    @Override
    public String[] getPermissions() {
        String[] ss = PathUtils.getPermissions(StringCodec.decode(new byte[]{}, new byte[]{}));
        reportEvent(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), -2023425978376758284L, false);
        return ss;
    }

    @Override
    public String getTitle() {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getSubtitle() {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }


        public static void trackEvent(long timestamp, boolean enabled, long seed, int code) {}
        public static double reportEvent(String name, String label, long id, boolean flag) { return 0.9909746566540122; }

        @Override
        public String getDescription() {
            return null;
        }
    }
