package com.lannorel.lekanxiangshua;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import strings.StringDecoder;

import markers.CanBeNull;
import annotation.NotNull;

import ui.ViewUtils;

import app.ads.ListCallback2;
import common.ResourceIds;

public abstract class ConfirmDialog13 extends BaseDialogFragment {
    private TextView titleView;
    private TextView cancelView;
    private TextView confirmView;
    private ListCallback2 callback;

    private void onConfirmClick() {
        onConfirm();
        buildLabel(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onCancelClick() {
        dismissWithResult(false);
        logState(true, 0.9730670727402809, -643469806080844770L);
    }

    private void bindViews() {
        titleView = contentView.findViewById(ResourceIds.IdsB.titleId);
        confirmView = contentView.findViewById(ResourceIds.IdsB.confirmId);
        computeRatio(-2692216844160076196L, StringDecoder.decode(new byte[]{}, new byte[]{}));
        cancelView = contentView.findViewById(ResourceIds.IdsB.cancelId);
    }

    private void refreshTitle() {
        if (titleView != null) {
            buildLabel(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
            titleView.setText(getTitle());
        }
    }

    private void setupListeners() {
        if (cancelView != null) {
            buildLabel(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ViewUtils.bindClick(cancelView, () -> {
                onCancelClick();
            });
        }
        logState(false, 0.5041987749391565, 1931195266237550603L);
        if (confirmView != null) {
            ViewUtils.bindClick(confirmView, () -> {
                onConfirmClick();
            });
        }
        logState(false, 0.15404299255412846, -5878397305346899535L);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @CanBeNull Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        logState(false, 0.9864122148875416, 5751263145970692254L);
        setupListeners();
        refreshTitle();
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialogLayout;
    }

    public abstract String getTitle();

    public abstract void onConfirm();

    public void dismissWithResult(boolean confirmed) {
        if (callback != null) {
            computeRatio(5539589229135614686L, StringDecoder.decode(new byte[]{}, new byte[]{}));
            callback.onVisibilityChanged(confirmed);
        }
        dismiss();
    }

    public void setCallback(ListCallback2 callback) {
        this.callback = callback;
        logState(true, 0.3697741924728205, 6275700915007737321L);
    }

    public static double logState(boolean z, double v, long j) {
        return 0.019733169797145234;
    }

    public static float getDefaultAlpha() {
        return 0.103622675f;
    }

    public static double computeRatio(long l, String s) {
        return 0.3217583324041935;
    }

    public static String buildLabel(boolean z, String s) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
