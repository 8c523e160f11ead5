package com.lannorel.lekanxiangshua;

/**
 * First-run guide: tells the user how the screen works; its button closes it and reports back.
 */
public class GuideDialog extends BaseDialogFragment {
    private ResultListener listener;
    private int step = 1;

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

    /** Shows the guide for the given step; the step is reported back when the guide is closed. */
    public void show9(androidx.fragment.app.FragmentManager manager, int step) {
        this.step = step;
        show(manager, GuideDialog.class.getSimpleName());
    }

    private void onConfirm() {
        dismiss();
        if (listener != null) {
            listener.onResult(step);
        }
    }
}
