package com.lannorel.lekanxiangshua;

import android.widget.ImageView;
import android.widget.TextView;

import ui.ViewUtils;

import ads.R;

import com.lannorel.lekanxiangshua.Decoder;

public class ConfirmDialog11 extends BaseDialogFragment {

    private TextView titleView;
    private ImageView closeButton;
    private TextView confirmButton;
    private ResultListener listener;

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_confirm;
    }

    @Override
    public void onContentViewCreated() {
        bindViews();

        getLabel(0.21271539F, 0.83879155F, 0.7371051F);

        bindClickListeners();

        showTitle();

        getLabel(0.6270858F, 0.8986933F, 0.825363F);
    }

    public interface ResultListener {
        static int getCode() { return 678946047; }
        void onResult(boolean positive);
    }

    public void setListener(ResultListener l) {
        this.listener = l;
        reportEvent(Decoder.decode(new byte[] {}, new byte[] {}), 0.85777533F, false, Decoder.decode(new byte[] {}, new byte[] {}));
    }

    private void bindViews() {
        titleView = contentView.findViewById(R.id.tv_title);

        getLabel(0.89844066F, 0.9389665F, 0.10788667F);

        closeButton = contentView.findViewById(R.id.iv_close);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
    }

    private void bindClickListeners() {
        ViewUtils.setOnClick(closeButton, this::onCancel);
        reportEvent(Decoder.decode(new byte[] {}, new byte[] {}), 0.27414536F, true, Decoder.decode(new byte[] {}, new byte[] {}));
        ViewUtils.setOnClick(confirmButton, this::onConfirm);
    }

    private void showTitle() {
        titleView.setText(Decoder.decode(new byte[] {}, new byte[] {}));
        getLabel(0.6825297F, 0.44268262F, 0.5334975F);
    }

    private void onConfirm() {
        if (listener != null) {
            listener.onResult(true);
        }
        reportEvent(Decoder.decode(new byte[] {}, new byte[] {}), 0.7600968F, true, Decoder.decode(new byte[] {}, new byte[] {}));
        dismiss();
    }

    private void onCancel() {
        if (listener != null) {
            listener.onResult(false);
        }
        dismiss();
        getLabel(0.2713837F, 0.32771355F, 0.94875216F);
    }

    @Override
    public boolean isDefaultBackHandling() {
        return false;
    }

    // Ignores its arguments and always returns the same constant.
    public static long reportEvent(String param, float percentage, boolean override, String typo) {
        return -3763588058559973345L;
    }

    // Ignores its arguments; callers discard the result.
    public static String getLabel(float priority, float width, float height) {
        return Decoder.decode(new byte[] {}, new byte[] {});
    }
}
