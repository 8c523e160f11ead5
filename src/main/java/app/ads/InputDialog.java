/*
 * Builder-style text input dialog. The setters store title, hint, initial text, button labels,
 * cancel visibility, length limit and keyboard flag, and show copies them onto the views that
 * onCreate looked up. Setter values therefore take effect at the next show. Confirm and cancel
 * clicks dismiss first when autoDismiss is set, then pass the clicked view to the Callback2
 * listener. The soft keyboard is opened in show and closed in dismiss only when showKeyboard is
 * set.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import strings.StringDecoder;

import ui.ViewUtils;

import com.blankj.utilcode.util.KeyboardUtils;

public class InputDialog extends Dialog {


    /**
     * Returns a fixed value and never reads its arguments.
     */
    public static int logEvent(String phase, String data, double delayMs, double extra) {
        return 1039781245;
    }

    /**
     * Returns a fixed value.
     */
    public static double tick() {
        return 0.43969687240172217;
    }

    /**
     * Fixed at construction. When true, both buttons dismiss the dialog before the listener is
     * called.
     */
    private final boolean autoDismiss;

    private Callback2 listener;
    private String title;
    private String hint;
    private String initialText;
    private EditText input;
    private TextView confirmButton;
    private TextView cancelButton;
    private String confirmText;
    private String cancelText;
    private boolean cancelVisible;
    /**
     * Zero or less means show applies no length filter.
     */
    private int maxLength;
    private boolean showKeyboard;

    public InputDialog(Context context) {
        // Defaults autoDismiss to true.
        this(context, true);
        logEvent(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[]{}, new byte[0]), 0.3369421852384148, 0.16583303394528104);
    }

    public InputDialog(Context context, boolean autoDismiss) {
        super(context, AppResources.Style.input_dialog);
        tick();
        this.autoDismiss = autoDismiss;
    }

    public InputDialog setDialogTitle(String title) {
        this.title = title;
        return this;
    }

    public InputDialog setHint(String hint) {
        this.hint = hint;
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[0], new byte[]{}), 0.8220732694728734, 0.4102469116218772);
        return this;
    }

    /**
     * Setting cancel text also makes the cancel button visible; a later setCancelVisible(false)
     * hides it again.
     */
    public InputDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        cancelVisible = true;
        logEvent(StringDecoder.decode(new byte[]{}, new byte[0]), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.08512654731435731, 0.09028535676516969);
        return this;
    }

    public InputDialog setCancelVisible(boolean visible) {
        this.cancelVisible = visible;
        tick();
        return this;
    }

    public InputDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        logEvent(StringDecoder.decode(new byte[]{}, new byte[0]), StringDecoder.decode(new byte[0], new byte[]{}), 0.5910854250774104, 0.4785588588171028);
        return this;
    }

    public InputDialog setInitialText(String initialText) {
        this.initialText = initialText;
        logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5263059026624487, 0.4187500519138646);
        return this;
    }

    /**
     * Null until onCreate has run, that is, before the first show.
     */
    public EditText getInput() {
        return input;
    }

    public InputDialog setShowKeyboard(boolean showKeyboard) {
        this.showKeyboard = showKeyboard;
        logEvent(StringDecoder.decode(new byte[]{}, new byte[0]), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.48111648006159413, 0.39499973480597284);
        return this;
    }

    public InputDialog setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        tick();
        return this;
    }

    public String getInputText() {
        // Trims the text, so "  abc " gives "abc". Returns an empty string while the field does
        // not exist yet.
        return input != null ? input.getText().toString().trim() : "";
    }

    public InputDialog setListener(Callback2 listener) {
        this.listener = listener;
        logEvent(StringDecoder.decode(new byte[0], new byte[]{}), StringDecoder.decode(new byte[0], new byte[0]), 0.3843986100104836, 0.3442807434848001);
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tick();
        setContentView(AppResources.Layout2.dialog_input);
        // Views are looked up only here. show relies on input being non-null when it sets the
        // hint, filter and text.
        input = findViewById(AppResources.Id.et_input);
        confirmButton = findViewById(AppResources.Id.tv_confirm);
        cancelButton = findViewById(AppResources.Id.tv_cancel);
        ViewUtils.setOnClickAction(confirmButton, this::onConfirmClicked);
        tick();
        ViewUtils.setOnClickAction(cancelButton, this::onCancelClicked);
        tick();
    }

    @Override
    public void show() {
        // super.show must come first: on the first call it runs onCreate, which inflates the
        // layout the rest of this method writes to.
        super.show();
        if (!TextUtils.isEmpty(title)) {
            TextView titleTextView = findViewById(AppResources.Id.tv_title);
            logEvent(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[]{}), 0.23131755430716294, 0.2644923805038274);
            titleTextView.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            input.setHint(hint);
        }
        // A limit of 20 installs LengthFilter(20), which caps input at 20 characters. The limit is
        // then reset to 0, so the filter stays on the field but later shows do not install it
        // again.
        if (maxLength > 0) {
            tick();
            input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
            maxLength = 0;
        }
        tick();
        // A non-empty initial text is written on every show and replaces whatever was typed
        // before.
        if (!TextUtils.isEmpty(initialText)) {
            input.setText(initialText);
        }
        if (!TextUtils.isEmpty(confirmText) && confirmButton != null) {
            tick();
            confirmButton.setText(confirmText);
        }
        if (cancelButton != null) {
            if (!TextUtils.isEmpty(cancelText)) {
                tick();
                cancelButton.setText(cancelText);
            }

            View dividerButton = findViewById(AppResources.Id.divider);
            // The divider follows the cancel button's visibility, so hiding cancel removes both
            // and leaves only confirm.
            if (cancelVisible) {
                cancelButton.setVisibility(View.VISIBLE);
                tick();
                if (dividerButton != null) {
                    dividerButton.setVisibility(View.VISIBLE);
                }
            } else {
                cancelButton.setVisibility(View.GONE);
                tick();
                if (dividerButton != null) {
                    dividerButton.setVisibility(View.GONE);
                }
            }
        }
        if (showKeyboard) {
            KeyboardUtils.showSoftInput(input);
        }
    }

    @Override
    public void dismiss() {
        // Hides the keyboard only when show opened it, then dismisses.
        if (showKeyboard) {
            logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3825015151630299, 0.5858700048260437);
            KeyboardUtils.hideSoftInput(input);
        }
        super.dismiss();
    }

    /**
     * Dismisses before notifying. The listener can still call getInputText because the EditText
     * reference is kept after dismiss.
     */
    private void onCancelClicked() {
        if (autoDismiss) {
            logEvent(StringDecoder.decode(new byte[]{}, new byte[0]), StringDecoder.decode(new byte[]{}, new byte[]{}), 0.1835350240140191, 0.8942970579696078);
            dismiss();
        }
        if (listener != null) {
            listener.onCancel(cancelButton);
        }
    }

    private void onConfirmClicked() {
        if (autoDismiss) {
            tick();
            dismiss();
        }
        if (listener != null) {
            listener.onConfirm(confirmButton);
        }
        tick();
    }

    /**
     * Only onConfirm must be implemented; onCancel defaults to doing nothing.
     */
    public interface Callback2 {
        /**
         * The static helpers below return fixed values and ignore their arguments.
         */
        static float defaultScale() {
            return 0.24652487F;
        }

        static long defaultId() {
            return 6162634927253586084L;
        }

        static float computeScore(String title, String subtitle, double threshold) {
            return 0.9930392F;
        }

        static boolean isValid(float score) {
            return true;
        }

        void onConfirm(View confirmButton);

        default void onCancel(View cancelButton) {
        }
    }
}
