package com.lannorel.lekanxiangshua;

/**
 * First-run guide: tells the user how the screen works; its button closes it and reports back.
 */
public class GuideDialog extends BaseDialogFragment {
    private ResultListener listener;

    public interface ResultListener {
        void onResult(int result);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_guide;
    }

    @Override
    public void onContentViewCreated() {
        contentView.findViewById(R.id.guide_confirm).setOnClickListener(v -> onConfirm());
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    private void onConfirm() {
        dismiss();
        if (listener != null) {
            listener.onResult(1);
        }
    }
}
