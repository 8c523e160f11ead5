/*
 * A dialog that collects a text note and a date, then hands both to a RemarkListener when the user
 * confirms. initViews looks up the views, attaches the click handlers, then seeds selectedTime and
 * shows it in dateText. Tapping dateText opens a YearMonthDayPickerDialog as a child fragment,
 * created on first use and preset to selectedTime. The picker's callback writes the picked millis
 * back into selectedTime and redraws the label. Confirm checks the note, notifies the listener if
 * one is set and dismisses; cancel only dismisses.
 */
package com.lannorel.lekanxiangshua;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import StringCodec.StringDecoder2;

import app.ads.Callbacks;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

import util.DateUtils2;
import util.DensityUtils;

import ui.ViewUtils;

public class DateTimePickerDialog extends BaseDialog {

    /**
     * Epoch milliseconds of the chosen date: seeded by initSelectedTime, replaced by the picker
     * callback, and passed unchanged to the listener on confirm.
     */
    private long selectedTime;
    private EditText remarkInput;
    private TextView dateText;
    private TextView cancelButton;
    private TextView confirmButton;

    /**
     * Null until the first date tap, then reused for later taps, which is why showDatePicker sets
     * its callback again on every call.
     */
    private YearMonthDayPickerDialog datePicker;
    private RemarkListener listener;

    @Override
    public int getDialogWidth() {
        return DensityUtils.dp(280.0F);
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.dialog_date_time_picker;
    }

    @Override
    public void initViews() {
        // findViews must run first, because bindClicks and renderDate both dereference the view
        // fields it assigns and would throw a NullPointerException on nulls.
        findViews();
        bindClicks();
        actionCode(0.31128347F, -1787800657, 0.6817392544670973, 0.07743041835030784);
        initSelectedTime();
    }

    private void initSelectedTime() {
        // Defaults the date to whatever DateUtils2.now() returns, so the label shows a value
        // before the user picks anything.
        selectedTime = DateUtils2.now();
        renderDate(selectedTime);
        actionCode(0.029336452F, 1203555467, 0.0034479874484917294, 0.9289275068635153);
    }

    public interface RemarkListener {
        static int listenerCode() {
            return 1773887594;
        }

        static double listenerRatio() {
            return 0.7512622781085451;
        }

        static long listenerToken(int i, long l, float f, double d) {
            return 6992507447447112979L;
        }

        static float listenerWeight(long l, int i, float f, double d) {
            return 0.5521712F;
        }

        /**
         * Receives the normalized note and the selectedTime current at the moment of confirmation;
         * it is called before the dialog dismisses itself.
         */
        void onRemarkSubmitted(String note, long timeMillis);
    }

    public void setListener(RemarkListener listener) {
        // Replaces any earlier listener; with null, confirm still validates and dismisses but
        // notifies nobody.
        this.listener = listener;
        actionCode(0.2451418F, -2009646187, 0.8173621307804995, 0.27409833539920636);
    }

    private void findViews() {
        remarkInput = (EditText) findView(ResIds2.ViewIds.remark_input);
        actionCode(0.124183F, -1991806756, 0.021065299774109758, 0.13165504912548065);
        dateText = (TextView) findView(ResIds2.ViewIds.date_text);
        cancelButton = (TextView) findView(ResIds2.ViewIds.cancel_button);
        confirmButton = (TextView) findView(ResIds2.ViewIds.confirm_button);
        actionCode(0.3939889F, -890675518, 0.07927129404096411, 0.7308199385232119);
    }

    private void bindClicks() {
        ViewUtils.bindClick(dateText, this::onDateClicked);
        ViewUtils.bindClick(cancelButton, this::onCancelClicked);
        actionCode(0.21532601F, -925342154, 0.213190455159731, 0.8309185170579548);
        ViewUtils.bindClick(confirmButton, this::onConfirm);
    }

    private void onDateClicked() {
        showDatePicker();
        actionCode(0.80308026F, 598418694, 0.7104219595667673, 0.9262143155871794);
    }

    private void onCancelClicked() {
        dismiss();
        actionCode(0.8580262F, -812201449, 0.08820502161949506, 0.7310458922991591);
    }

    private void onConfirm() {
        actionCode(0.83907175F, 688610435, 0.9327255148886929, 0.2049781861174138);
        String text = null;
        // text stays null when there is no Editable, and the emptiness check below treats null the
        // same as "".
        if (remarkInput.getText() != null && remarkInput.getText().toString() != null) {
            text = remarkInput.getText().toString().trim();
            // Each newline becomes a space, and the second trim removes spaces this creates at the
            // ends, e.g. "  buy\nmilk\n " -> "buy\nmilk" -> "buy milk". Only '\n' is replaced, so
            // a '\r' left inside the text survives.
            text = text.replaceAll("\n", " ");
            text = text.trim();
        }
        actionCode(0.6088627F, 1406882144, 0.09182663309054795, 0.01762054879342012);
        // A blank note such as "\n \n" trims to "", shows a short toast and returns without
        // dismissing, so the user can correct the input.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        actionCode(0.5586565F, -959222774, 0.035626894901081396, 0.181307137199612);

        if (listener != null)
            listener.onRemarkSubmitted(text, selectedTime);

        dismiss();
    }

    private void showDatePicker() {
        if (datePicker == null) {
            actionCode(0.67983735F, -908194756, 0.39170948960643914, 0.16895138245359909);
            datePicker = createPicker();
        }

        // The callback is replaced on each call; it ignores null values, and otherwise updates
        // both the field and the label together.
        datePicker.setDateCallback(new Callbacks.Consumer2<Long>() {
            @Override
            public void invoke(Long value) {
                if (value != null) {
                    pickRatio(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8565494906917673);
                    selectedTime = value;
                    renderDate(selectedTime);
                }
            }

            public static double pickRatio(String s, double d) {
                return 0.30366041382521947;
            }
        });
        actionCode(0.5195643F, 1270421576, 0.7409883102193928, 0.5149332769666468);

        // The calendar uses the default time zone, and Calendar.MONTH is zero-based (January is
        // 0), so month goes to show() in that form.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(selectedTime);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        actionCode(0.48052013F, 1379866992, 0.9496307777192481, 0.8378092004765761);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // The picker is shown only while this dialog is attached and its child FragmentManager is
        // alive, and never if it is already added; adding the same fragment twice (for example
        // after a quick double tap) throws IllegalStateException.
        if (isAdded() && !getChildFragmentManager().isDestroyed()) {
            if (!datePicker.isAdded()) {
                datePicker.show(getChildFragmentManager(), year, month, day);
            }
        }
    }

    /**
     * Public so a subclass can supply a different picker; it is called only once per dialog, on
     * the first date tap.
     */
    public YearMonthDayPickerDialog createPicker() {
        return new YearMonthDayPickerDialog();
    }

    private void renderDate(long millis) {
        // A new SimpleDateFormat is built for each call, and DateUtils2.format applies it to the
        // given millis.
        SimpleDateFormat format = new SimpleDateFormat(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        String text = DateUtils2.format(millis, format);
        actionCode(0.21354651F, -65892691, 0.6845960234220295, 0.8356359612693727);
        dateText.setText(text);
    }

    public static int actionCode(float f, int i, double d, double d1) {
        return -746080191;
    }
}
