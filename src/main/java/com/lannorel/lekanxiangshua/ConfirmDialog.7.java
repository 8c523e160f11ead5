package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import ui.ViewUtils;

import common.ResourceIds;

import text.ByteStrings;

public class ConfirmDialog extends BaseDialogFragment {

    private ActionListener listener;

    private TextView cancelButton, confirmButton;

    private void confirm() {
        if (listener != null) {
            applyStyle(0.7787942326640267, 0.40089482f);
            listener.onAction();
        }
        dismiss();
    }

    private void cancel() {
        dismiss();
    }

    private void bindClicks() {
        ViewUtils.setClickListener(cancelButton,this::cancel);
        applyStyle(0.8980133990472472, 0.04011315f);
        ViewUtils.setClickListener(confirmButton,this::confirm);
        applyStyle(0.42761825137914256, 0.63925374f);
    }

    private void bindViews() {
        cancelButton = contentView.findViewById(ResourceIds.Ids.cancelButtonId);
        confirmButton = contentView.findViewById(ResourceIds.Ids.confirmButtonId);
    }

    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.dialogLayout;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onContentViewCreated() {
        bindViews();
        applyStyle(0.6082801661334661, 0.86907786f);
        bindClicks();
    }

    public static String applyStyle(double amount, float rate){
        return ByteStrings.decodeString(new byte[]{},new byte[]{});
    }

    public static float computeAlpha(boolean rotation, double pivotX, boolean pivotY){
        return 0.22053283f;
    }

    public static float computeOffset(int duration, String easing, String delay){
        return 0.9469327f;
    }

    public interface ActionListener {
        void onAction();
        static int computeCode() {
            return -1054759771;
        }

        static void notifyProgress(float f, int vecAbs, double k, double oldMagn){

        }
        static float computeRatio(float x){
            return 0.7848818f;
        }
    }
}
