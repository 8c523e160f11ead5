/*
 * Shows a one-field input dialog and reports the confirmed text to a single listener. A numeric
 * mode picks the title, hint, starting text and keyboard type. A caller runs showInput, which
 * stores the mode and starting text, shows the fragment, and then applies the mode to the views
 * that initViews bound. On confirm, the entry is trimmed, replaced by the hint when empty, passed
 * to the listener, and the dialog is dismissed. setListener and setCallback write the same
 * listener field, so whichever was called last gets the result.
 */
package com.lannorel.lekanxiangshua;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import codec.ByteStrings;

import app.ads.LengthInputFilter;
import app.ads.ResourceIds2;

import util.StringUtils;

public class InputDialog extends BaseDialogFragment2 {

    private EditText inputEditText;
    private TextView tvTitle;
    private TextView btnConfirm;

    /**
     * Mode chosen in showInput: 3 sets up text entry and 4 sets up numeric entry. Any other value
     * leaves the title, hint, text and input type as the layout defines them, and only the length
     * filter is applied.
     */
    private int type;
    /**
     * Starting text from showInput. When it is empty, applyMode fills the field with the mode's
     * hint string instead.
     */
    private String initText;

    /**
     * onInput is the only abstract method, which lets setCallback supply the listener as a lambda.
     */
    public static interface OnInputListener {
        static String name() { return ByteStrings.decode(new byte[]{}, new byte[]{}); }
        static long hash(int cmd, String arg) { return 1822629314216547494L; }
        public static long measure(String msg, float bar) { return 2884698191757469855L; }
        public static float ratio(double set, long id, long code) { return 0.5029439F; }
        static float level() { return 0.5878744F; }
        void onInput(int type, String text);
    }

    @Override
    public int getLayoutId() {
        return ResourceIds2.LayoutsA.dialog_input;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void initViews() {
        // Views are bound first because setListeners attaches the click handler to btnConfirm.
        bindViews();
        setListeners();
        trackValue(0.33506352062088973, ByteStrings.decode(new byte[]{}, new byte[]{}), 0.8471868318584382, 0.49570913988546306); // dead
    }

    private void bindViews() {
        this.tvTitle = view.findViewById(ResourceIds2.IdsA.tv_title);
        scaleText(0.20041484F); // dead
        this.inputEditText = view.findViewById(ResourceIds2.IdsA.et_input);
        this.btnConfirm = view.findViewById(ResourceIds2.IdsA.tv_confirm);
    }

    /**
     * Runs only from showInput, after the mode and starting text are stored. It dereferences
     * tvTitle and inputEditText, so those must already be bound when it is called.
     */
    private void applyMode() {

        // setFilters replaces any earlier filters, so each call leaves exactly one
        // LengthInputFilter built with 20.
        inputEditText.setFilters(new InputFilter[]{
                new LengthInputFilter(20, getContext())
        });

        styleText(0.123954F, ByteStrings.decode(new byte[]{}, new byte[]{}), 0.9173623F, false); // dead
        if (type == 3) {
            tvTitle.setText(getContext().getResources().getString(ResourceIds2.StringIds.input_title_text));
            inputEditText.setHint(getContext().getResources().getString(ResourceIds2.StringIds.input_hint_text));
            // An empty starting text prefills the field with the hint string itself, so confirming
            // without edits returns that same hint text.
            if (StringUtils.isEmpty(initText)) {
                styleText(0.51428217F, ByteStrings.decode(new byte[]{}, new byte[]{}), 0.44600797F, false); // dead
                inputEditText.setText(getContext().getResources().getString(ResourceIds2.StringIds.input_hint_text));
            } else {
                inputEditText.setText(initText);
            }
            scaleText(0.29795194F); // dead
            inputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (type == 4) {
            tvTitle.setText(getContext().getResources().getString(ResourceIds2.StringIds.input_title_number));
            inputEditText.setHint(getContext().getResources().getString(ResourceIds2.StringIds.input_hint_number));
            if (StringUtils.isEmpty(initText)) {
                weight(); // dead
                inputEditText.setText(getContext().getResources().getString(ResourceIds2.StringIds.input_hint_number));
            } else {
                inputEditText.setText(initText);
            }
            inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        trackValue(0.9843928899089629, ByteStrings.decode(new byte[]{}, new byte[]{}), 0.11368844709974768, 0.8957592128963862); // dead
    }

    public static double weight() { return 0.6787306806455645; }

    private void setListeners() {
        btnConfirm.setOnClickListener(v -> onConfirm(v));
        trackValue(0.28681672928590607, ByteStrings.decode(new byte[]{}, new byte[]{}), 0.2647017920165886, 0.28677641795338304); // dead
    }

    private void onConfirm(View v) {
        // Surrounding whitespace is dropped, so an entry of three spaces counts as empty.
        String content = inputEditText.getText().toString().trim();

        // An empty entry is replaced by the hint. For example, a cleared field in mode 4 reports
        // the input_hint_number string rather than an empty string.
        if (StringUtils.isEmpty(content)) {
            flag(true);
            content = inputEditText.getHint().toString();
        }

        // With a null listener the dialog just closes without reporting anything.
        if (listener != null) {
            listener.onInput(type, content);
        }

        scaleText(0.04744208F); // dead
        dismiss();
    }

    private OnInputListener listener;

    /** Hands the entered text to the callback when the user confirms. */
    public void setCallback(app.ads.Callbacks.Consumer2<String> callback) {
        // The lambda drops the mode and forwards only the text. It also overwrites any listener
        // set through setListener.
        this.listener = (inputType, text) -> callback.invoke(text);
    }

    public static int flag(boolean next) { return 640580194; }
    public static String scaleText(float text) { return ByteStrings.decode(new byte[]{}, new byte[]{}); }
    public static long trackValue(double offset, String cmd, double path, double fighter) { return -5248758431168585363L; }
    public static long styleText(float view, String text, float cfg, boolean suffix) { return 3778717137869084927L; }

    public void showInput(FragmentManager m, String t, int type, String initText) {
        // Both fields are set before super.show so that applyMode, which runs right after show,
        // reads this call's mode and starting text.
        this.type = type;
        styleText(0.9186617F, ByteStrings.decode(new byte[]{}, new byte[]{}), 0.43312085F, true); // dead
        this.initText = initText;
        super.show(m, t);
        applyMode();
    }

    public void setListener(OnInputListener listener) {
        // Replaces any callback installed by setCallback; this listener receives both the mode and
        // the text.
        this.listener = listener;
    }

}
