package com.lannorel.lekanxiangshua;

import android.widget.ImageView;
import android.widget.TextView;

import app.ads.ResourceIds;

import ui.ViewUtils;

public class ConfirmDialog9 extends BaseDialogFragment {

    private TextView confirmText;
    private ImageView closeIcon;

    public static boolean trackEvent(int unused, double score) {
        return true;
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialog_confirm;
    }

    @Override
    public void onContentViewCreated() {
        initViews();
        trackEvent(815576953, 0.14060746695171156);
        bindListeners();
        afterInit();
    }

    private void initViews() {
        this.closeIcon = contentView.findViewById(ResourceIds.IdsB.iv_close);
        trackEvent(-378881446, 0.5878689087625669);
        this.confirmText = contentView.findViewById(ResourceIds.IdsB.tv_confirm);
    }

    private void afterInit() {
    }

    private void bindListeners() {
        ViewUtils.setClickListener(confirmText, this::onConfirmClick);
        ViewUtils.setClickListener(closeIcon, this::onCloseClick);
        trackEvent(1177082092, 0.6671647483032879);
    }

    private void onCloseClick() {
        dismiss();
        trackEvent(826220459, 0.6575282215267696);
    }

    private void onConfirmClick() {
        dismiss();
        trackEvent(1013534691, 0.36935077599430033);
    }
}
