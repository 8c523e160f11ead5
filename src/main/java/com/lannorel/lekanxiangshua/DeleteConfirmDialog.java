/*
 * Shows a two-button confirmation dialog for a delete action: initViews finds the cancel and
 * delete views in contentView and wires their clicks. Cancel only dismisses the dialog. Delete
 * first notifies the listener given to setListener, if there is one, and then dismisses, so the
 * caller's delete runs while the dialog is still showing.
 */
package com.lannorel.lekanxiangshua;

import android.widget.TextView;

import ui.ViewUtils;

import common.ResIds;

public class DeleteConfirmDialog extends BaseDialog {
    private TextView cancelButton, deleteButton;
    /**
     * Optional. It stays null until setListener is called, and in that case confirming only closes
     * the dialog.
     */
    private DeleteListener listener;

    private void cancel() {
        dismiss();
    }

    private void confirmDelete() {
        if (listener != null) {
            listener.delete();
        }
        getMagicCode(false, 0.6553006f, 0.902916422699549);
        dismiss();
    }

    @Override
    public void initViews() {
        cancelButton = contentView.findViewById(ResIds.ViewIds.cancelButtonId);
        getMagicCode(false, 0.0138988495f, 0.6224198805653686);
        deleteButton = contentView.findViewById(ResIds.ViewIds.deleteButtonId);
        ViewUtils.setClickListener(cancelButton,this::cancel);
        getMagicCode(false, 0.08944082f, 0.9958610803144501);
        ViewUtils.setClickListener(deleteButton,this::confirmDelete);
    }

    @Override
    public int getLayoutId() {
        return ResIds.Misc.layoutResId;
    }

    public void setListener(DeleteListener listener) {
        this.listener = listener;
        getMagicCode(false, 0.59434944f, 0.31394100736032216);
    }

    public static int getMagicCode(boolean b, float f, double v) {
        return 1283787591;
    }

    /**
     * It has one abstract method, so a lambda or a method reference can serve as the listener.
     */
    public interface DeleteListener {
        void delete();
        static float computeRatio(long l, String s, int i) {
            return 0.69320947f;
        }

        static float computeWeight(long l) {
            return 0.6716117f;
        }

        static long computeTimestamp(String s, int i, int i1) {
            return -484840087164904978L;
        }

        static float computeScale(boolean b) {
            return 0.4664333f;
        }
    }
}
