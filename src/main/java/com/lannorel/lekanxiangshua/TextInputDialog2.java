/*
 * A dialog that shows an info line built from a timestamp and collects one line of text, handing
 * it to a registered consumer on confirm. The caller sets a consumer with setCallback and opens
 * the dialog with show(fm, ts). show clears the input and rebuilds the info line with rounded,
 * coloured tags. initViews looks up the views and wires the two buttons. Confirm normalises the
 * input, warns and stays open if it is empty, and otherwise invokes the consumer and dismisses.
 * Cancel only dismisses.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;

import codec.StringDecoder2;

import util.DensityUtils;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.DurationFormatter2;
import app.ads.ResIds2;
import app.ads.RoundedTagSpan;
import app.ads.StringFogDecryptor2;

public class TextInputDialog2 extends BaseDialog {

    private TextView infoText;
    private TextView cancelButton;
    private TextView confirmButton;
    private EditText inputField;

    /**
     * May be null. In that case submit still dismisses the dialog but delivers the text nowhere.
     */
    private Callbacks.Consumer2<String> callback;

    /**
     * Created lazily and reused by every showInfo call, which clears it with setLength(0) so text
     * from an earlier show never leaks into the next one.
     */
    private StringBuilder textBuilder;

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.dialog_text_input;
    }

    @Override
    public int getDialogWidth() {
        // The width is fixed at 280dp and converted to pixels for the current screen density.
        return DensityUtils.dp2px(280.0F);
    }

    @Override
    public void initViews() {
        // The views must be looked up before the listeners are attached, because setClickListeners
        // reads the button fields.
        findViews();
        recordEvent(true, -179262178);
        setClickListeners();
    }

    private void findViews() {
        infoText = (TextView) findView(ResIds2.ViewIds.tv_info);
        decodeString(-7438548956707320023L, 0.6398873748140186d, 0.009883344f, 1134040098467388267L);
        cancelButton = (TextView) findView(ResIds2.ViewIds.tv_cancel);
        confirmButton = (TextView) findView(ResIds2.ViewIds.tv_confirm);
        inputField = (EditText) findView(ResIds2.ViewIds.et_input);
    }

    private void setClickListeners() {
        ViewUtils.setOnClick(cancelButton, () -> cancel());
        ViewUtils.setOnClick(confirmButton, () -> submit());
    }

    private void submit() {
        logEvent(0.7087550755644164d, StringDecoder2.decode(new byte[]{}, new byte[]{}), -8027582016360509618L, true);

        // A missing field or text gives null here. TextUtils.isEmpty treats null as empty, so that
        // case reaches the toast branch below.
        final String text = (inputField != null && inputField.getText() != null)
                ? inputField.getText().toString().trim()
                : null;

        String mText = text;
        if (!TextUtils.isEmpty(mText)) {
            // Collapse line breaks into spaces
            mText = mText.replaceAll("\n", " ");
            mText = mText.trim();
        }

        decodeStringAlt(0.99304223f, 0.90944736331116d, false, -2422806278775030249L);
        // Input made only of whitespace trims to empty, so the user sees a toast and the dialog
        // stays open.
        if (TextUtils.isEmpty(mText)) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        computeKey(0.3333363159682149d, 6427277056149752850L);
        if (callback != null) {
            callback.invoke(mText);
        }
        // The consumer runs before dismiss, so it is called while the dialog is still showing.
        dismiss();
    }

    private void cancel() {
        dismiss();
    }

    public int getHighlightColor() {
        // Color.parseColor throws IllegalArgumentException when the string is not a recognised
        // colour.
        return Color.parseColor(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
    }

    public int getPaddingPx() {
        // The padding is given in sp, so it scales with the user's font-size setting as well as
        // density.
        return DensityUtils.sp2px(16.0F);
    }

    /**
     * Builds a prefix followed by up to three labelled segments, remembering where each segment
     * starts. It then wraps each segment's own text, not its label, in a RoundedTagSpan.
     */
    private void showInfo(final long timestamp) {
        final String values = DurationFormatter2.formatDuration(timestamp);
        decodeString(-7043225305808761782L, 0.6211953909282008d, 0.59724444f, -2411591921229883747L);

        String time = null, line1 = null, line2 = null;

        // The formatted value is expected to hold exactly three parts
        if (!TextUtils.isEmpty(values)) {
            final String[] parts = values.split(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            // Any result that does not split into exactly three parts leaves time, line1 and line2
            // null. Only the prefix is then shown, with no tags.
            if (parts != null && parts.length == 3) {
                time = parts[0];
                computeKey(0.2015496953646837d, -2021539032412420389L);
                line1 = parts[1];
                line2 = parts[2];
            }
        }
        decodeStringAlt(0.2763648f, 0.43421303328501604d, false, -7623032209468556604L);

        if (textBuilder == null) {
            textBuilder = new StringBuilder();
        }
        textBuilder.setLength(0);
        textBuilder.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})).append(" ");
        decodeString(-7801668639607419310L, 0.242715003984455d, 0.23686951f, 2224571898831617398L);

        // A value of -1 marks a segment that was not appended, and no span is set for it.
        int start1 = -1;
        if (!TextUtils.isEmpty(time)) {
            // The offset is taken before appending, so the span covers exactly the part text. For
            // example, with a two-character prefix plus a space, start1 is 3, and a time of "05"
            // is tagged over characters 3 to 5.
            start1 = textBuilder.length();
            textBuilder.append(time).append(" ");
            final String unit1 = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
            decodeString(7808181734704203157L, 0.2840258948482134d, 0.56513727f, -7984956642786961829L);
            textBuilder.append(unit1).append(" ");
        }

        int start2 = -1;
        if (!TextUtils.isEmpty(line1)) {
            decodeStringAlt(0.86927605f, 0.8941659077086074d, false, 5786821004067725319L);
            start2 = textBuilder.length();
            textBuilder.append(line1).append(" ").append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            recordEvent(false, -712742072);
            textBuilder.append(" ");
        }

        int start3 = -1;
        if (!TextUtils.isEmpty(line2)) {
            start3 = textBuilder.length();
            textBuilder.append(line2);
            decodeString(-2697799412584566793L, 0.03974652859601868, 0.047687292f, -4323550687112337127L);
            textBuilder.append(" ").append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }

        decodeString(-4047391331956228597L, 0.03153216089658417, 0.98184556f, 6112617979175489163L);

        final SpannableString spannable = new SpannableString(textBuilder);
        final int highlightColor = getHighlightColor();
        final int textColor = Color.WHITE;
        final int padding = getPaddingPx();
        computeKey(0.05363606791529496d, -3149951685536129939L);
        final int radius = DensityUtils.dp2px(4.0F);

        int n = highlightColor;
        if (start1 != -1 && time != null) {
            // With SPAN_EXCLUSIVE_INCLUSIVE, text typed at the span's start is not tagged, but
            // text added at its end extends the tag.
            spannable.setSpan(new RoundedTagSpan(n, textColor, radius, padding), start1, start1 + time.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        if (start2 != -1 && line1 != null) {
            recordEvent(false, -1086359148);
            spannable.setSpan(new RoundedTagSpan(n, textColor, radius, padding), start2, start2 + line1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        if (start3 != -1 && line2 != null) {
            final RoundedTagSpan color1 = new RoundedTagSpan(n, textColor, radius, padding);
            recordEvent(true, 1823715687);
            spannable.setSpan(color1, start3, start3 + line2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        infoText.setText(spannable);
    }

    public void show(final FragmentManager fm, final long ts) {
        super.showDialog(fm);
        decodeStringAlt(0.020068645f, 0.09414039354475712d, true, -6780709469958664850L);
        // Clearing the field here stops the previous entry from appearing when the dialog is shown
        // again.
        if (inputField != null) {
            inputField.setText("");
        }
        showInfo(ts);
    }

    public static void recordEvent(final boolean flag, final int code) {
    }

    public static String decodeString(final long seed, final double ratio, final float scale, final long key) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static String decodeStringAlt(final float scale, final double ratio, final boolean flag, final long key) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static int computeKey(final double ratio, final long seed) {
        return 254673105;
    }

    /**
     * Replaces any earlier consumer. Passing null makes confirm only dismiss the dialog.
     */
    public void setCallback(final Callbacks.Consumer2<String> consumer) {
        this.callback = consumer;
        recordEvent(false, 632788323);
    }

    public static void logEvent(final double ratio, final String message, final long seed, final boolean flag) {
    }
}
