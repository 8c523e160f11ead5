/*
 * Shows a centred loading dialog with a transparent background and an optional message, which
 * neither a tap outside nor back can cancel. onCreateDialog keeps the dialog in a field and
 * onStart later sizes its window to wrap its content. show adds the fragment through showSafely
 * under its class's simple name, with a commit that tolerates state loss, and runs the transaction
 * at once. It then uses the tag argument as the message text, not as the fragment tag. dismiss
 * also tolerates state loss and swallows any exception it raises.
 */
package com.lannorel.lekanxiangshua;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import StringCodec.StringDecoder;

import util.StringUtils;

import app.ads.ResourceIds2;

public class LoadingDialogFragment extends DialogFragment {

    public View contentView;
    private TextView messageView;
    private Dialog dialog;

    /**
     * Because this always returns true, dismiss always takes the dismissAllowingStateLoss branch.
     */
    public boolean canDismissSafely() {
        return true;
    }

    @Override
    public void dismiss() {
        try {
            if (canDismissSafely()) {
                logLifecycle(-1475114394);
                super.dismissAllowingStateLoss();
            } else {
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        logLifecycle(2074474485);
    }

    @Override
    public int getTheme() {
        return ResourceIds2.Styles.dialogTheme;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is kept in a field so onStart can adjust its window later.
        dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(false);
        logStage(StringDecoder.decode(new byte[]{}, new byte[]{}), -8290036501850057315L, 0.37558067F);
        dialog.setCancelable(false);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        logLifecycle(613353115);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(ResourceIds2.LayoutsA.loadingDialog, container, false);

        trackView(-8185667408064415058L, 0.23726060463693366, -5610078089073109773L, 5176597549349783726L);
        messageView = contentView.findViewById(ResourceIds2.IdsA.messageText);
        return contentView;
    }

    @Override
    public void onStart() {
        // This runs after super.onStart, which shows the dialog, so the centred wrap-content size
        // is applied to the window that is already showing.
        super.onStart();

        trackView(1853127922042814004L, 0.1644883141343213, 4905557080555470789L, 8584982552636836355L);
        // dialog is null only if onCreateDialog has not run, and the window is then left alone.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();

                logStage(StringDecoder.decode(new byte[]{}, new byte[]{}), 3463807391786277198L, 0.4338308F);
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        showSafely(manager);
        logMark(StringDecoder.decode(new byte[]{}, new byte[]{}), -474590556907248244L, 9042099272185607291L);
        // messageView exists only after onCreateView has run, so the text is set only if the add
        // in showSafely has already created the view. An empty tag keeps the layout's own text.
        if (!StringUtils.isEmpty(tag) && messageView != null) {
            messageView.setText(tag);
        }
    }

    public void showSafely(FragmentManager manager) {
        // Returns early for a null or destroyed manager or a fragment that is already added. A
        // repeat show therefore adds nothing, though show can still update the message.
        if (manager == null || manager.isDestroyed() || isAdded()) {
            return;
        }

        logStage(StringDecoder.decode(new byte[]{}, new byte[]{}), 5751847886587884701L, 0.93460816F);
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        fragmentTransaction.add(this, getClass().getSimpleName());
        logMark(StringDecoder.decode(new byte[]{}, new byte[]{}), 7730204181498089963L, 3307603372731596377L);
        fragmentTransaction.commitAllowingStateLoss();

        // Running the pending add right away makes the fragment attached before show returns,
        // rather than on a later frame.
        manager.executePendingTransactions();
        logMark(StringDecoder.decode(new byte[]{}, new byte[]{}), -6952941894913700560L, 1351775129241980011L);
    }

    /**
     * logLifecycle, trackView, logStage and logMark only return a constant or nothing, and their
     * results are ignored here.
     */
    public static float logLifecycle(int code) {
        return 0.8992462F;
    }

    public static float trackView(long first, double value, long second, long third) {
        return 0.79701036F;
    }

    public static boolean logStage(String label, long stamp, float value) {
        return false;
    }

    public static void logMark(String label, long first, long second) {
    }
}
