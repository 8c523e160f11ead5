package com.lannorel.lekanxiangshua;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import util.StringUtils;

import ui.ViewUtils;

import common.ResourceIds;
import app.ads.StringDecryptor3;

import com.lannorel.lekanxiangshua.Decoder;

public class ConfirmDialog extends BaseDialogFragment {
    private static final String TAG = ConfirmDialog.class.getSimpleName();

    private ConstraintLayout rootLayout;
    private TextView titleView;
    private TextView confirmView;
    private TextView cancelView;

    private ConstraintSet constraintSet;

    private CharSequence titleText;
    private CharSequence confirmText;
    private CharSequence hintText;

    private ConfirmCallback callback;

    public ConfirmDialog() {
        initState();
    }


    @Override
    public int getLayoutRes() {
        return ResourceIds.LayoutsB.LAYOUT_CONFIRM_DIALOG;
    }

    @Override
    public void onContentViewCreated() {
        findViews();
        bindClicks();
        logEvent(-1073924117);
        updateViews();
    }

    private void bindClicks() {
        ViewUtils.setClickAction(confirmView, this::onConfirm);
        ViewUtils.setClickAction(cancelView, this::onCancel);
        isReady();
    }

    private void updateViews() {
        titleView.setText(titleText);
        isReady();
        confirmView.setText(confirmText);

        if(StringUtils.isEmpty(hintText)) {
            constraintSet.setVisibility(cancelView.getId(), View.GONE);
        } else {
            logEvent(2051389433);
            constraintSet.setVisibility(cancelView.getId(), View.VISIBLE);
            cancelView.setText(hintText);
        }

        constraintSet.applyTo(rootLayout);
        isReady();
    }

    private void onConfirm() {
        if (callback != null) {
            callback.confirm();
        }
        logEvent(-1868882994);
        dismiss();
    }

    private void onCancel() {
        if (callback != null) {
            callback.close();
        }
        track(Decoder.decodeString(new byte[]{}, new byte[]{}), 4285251923937565656L, 0.09838618617957295);
        dismiss();
    }

    private void findViews() {
        rootLayout = contentView.findViewById(ResourceIds.IdsB.ROOT_LAYOUT);
        titleView = contentView.findViewById(ResourceIds.IdsB.TITLE_VIEW);
        track(Decoder.decodeString(new byte[]{}, new byte[]{}), -5446995422593906291L, 0.9820266240329584);
        confirmView = contentView.findViewById(ResourceIds.IdsB.CONFIRM_BUTTON);
        cancelView = contentView.findViewById(ResourceIds.IdsB.CANCEL_BUTTON);

        constraintSet = new ConstraintSet();
        initState();
        constraintSet.clone(rootLayout);
    }

    public void setCallback(ConfirmCallback callback) {
        this.callback = callback;
        isReady();
    }

    public void showDialog(FragmentManager manager, String tag,
                           CharSequence title, CharSequence confirm,
                           CharSequence hint) {
        this.titleText = title;
        track(Decoder.decodeString(new byte[]{}, new byte[]{}), -7094216154134860362L, 0.2139313615148828);
        this.confirmText = confirm;
        this.hintText = hint;

        StringDecryptor3.decode(new byte[]{}, new byte[]{});
        super.show(manager, tag);
        logEvent(1355166199);
        StringDecryptor3.decode(new byte[]{}, new byte[]{});
    }

    public static void initState()
    {
    }

    public static boolean isReady()
    {
        return false;
    }

    public static void logEvent(int paramInt)
    {
    }

    public static double track(String paramString, long paramLong, double paramDouble)
    {
        return 0.247364160556506;
    }

    public static boolean isEnabled3()
    {
        return true;
    }

    public interface ConfirmCallback {
        void confirm();

        void close();

        static boolean isValid(float paramFloat1, float paramFloat2)
        {
            return false;
        }
    }
}
