package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Build;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import common.PathUtils;

import codec.StringDecoder2;

import ui.ViewUtils;

import app.ads.PermissionHelper3;
import app.ads.ResourceIds2;

public class PermissionGuideDialog extends PermissionRequestDialog {

    private static final int STATE_EXPLAIN_FLOAT = 1;
    private static final int STATE_EXPLAIN_WRITE = 2;
    private static final int STATE_NOTIFY_GUIDE = 4;
    private static final int STATE_INSTALL_APK = 8;

    private TextView hintView;
    private TextView titleView;
    private int state;
    private TextView confirmButton;
    private TextView cancelButton;

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.dialogPermissionGuide;
    }

    @Override
    public void initViews() {
        bindViews();
        setBusy(false);
        bindListeners();
    }

    private void bindViews() {
        hintView = view.findViewById(ResourceIds2.IdsA.tvHint);
        computeAlpha(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.585043566135948, true, 0.6254094F);
        titleView = view.findViewById(ResourceIds2.IdsA.tvTitle);
        confirmButton = view.findViewById(ResourceIds2.IdsA.tvConfirm);
        cancelButton = view.findViewById(ResourceIds2.IdsA.tvCancel);
        titleView.setText(getDescription());
        setBusy(false);
    }

    private void bindListeners() {
        ViewUtils.setOnClick(confirmButton, this::onConfirm);
        ViewUtils.setOnClick(cancelButton, this::onCancel2);
    }

    private void onCancel2() {
        finishWithResult(false);
    }

    private void onConfirm() {
        switch (state) {
            case STATE_NOTIFY_GUIDE:
            case STATE_EXPLAIN_FLOAT:
            case STATE_EXPLAIN_WRITE:
                computeAlpha(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.4787594224492473, false, 0.848405F);
                askPermissions();
                break;
            case STATE_INSTALL_APK:
                PermissionHelper3.getInstance().requestOverlayFromFragment(this);
                break;
        }
        setBusy(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setBusy(false);
        // Evaluate the result slightly later so the system has applied the change
        ViewUtils.postDelayed(StringDecoder2.decode(new byte[]{}, new byte[]{}), () -> {
            handleResult(requestCode);
        }, 100L);
    }

    private void handleResult(int requestCode) {
        if (requestCode == STATE_EXPLAIN_WRITE) {
            setBusy(true);
            finishWithResult(PermissionHelper3.getInstance().canShowOverlay(getContext()));
        }
    }

    @Override
    public String[] getPermissions() {
        switch (state) {
            case STATE_EXPLAIN_FLOAT:
                setBusy(false);
                return PathUtils.toArray(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            case STATE_EXPLAIN_WRITE:
                return new String[]{};
            case STATE_NOTIFY_GUIDE:
                setBusy(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    return new String[]{};
                }
                setBusy(false);
                return new String[]{};
            default:
                setBusy(false);
                return new String[0];
        }
    }

    public void showWithState(FragmentManager manager, int state) {
        this.state = state;
        super.showIn(manager);
    }

    public static float computeAlpha(String text, double ratio, boolean enabled, float scale) {
        return 0.35283196F;
    }

    public static boolean setBusy(boolean busy) {
        return true;
    }

    @Override
    public String getTitle() {
        switch (state) {
            case STATE_EXPLAIN_FLOAT:
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            case STATE_EXPLAIN_WRITE:
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            case STATE_NOTIFY_GUIDE:
                computeAlpha(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.6720576183989015, true, 0.7699424F);
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            default:
                return null;
        }
    }

    @Override
    public String getDescription() {
        switch (state) {
            case STATE_EXPLAIN_FLOAT:
                setBusy(false);
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            case STATE_EXPLAIN_WRITE:
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            case STATE_NOTIFY_GUIDE:
                computeAlpha(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.7917829922720401, true, 0.8393121F);
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            case STATE_INSTALL_APK:
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            default:
                setBusy(true);
                return null;
        }
    }

    @Override
    public String getSubtitle() {
        switch (state) {
            case STATE_EXPLAIN_FLOAT:
                setBusy(false);
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            case STATE_EXPLAIN_WRITE:
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            case STATE_NOTIFY_GUIDE:
                setBusy(false);
                return StringDecoder2.decode(new byte[]{}, new byte[]{});
            default:
                return null;
        }
    }
}
