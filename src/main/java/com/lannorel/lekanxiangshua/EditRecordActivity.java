/*
 * Screen for entering a record with a title, amount, time and note, saved as an Announce. Tapping
 * the time field lazily creates a Calendar and opens a bottom dialog with hour and minute wheels;
 * closing the dialog writes the choice into the calendar and the time text. Saving checks the four
 * fields in order and stops at the first empty one with a toast. If all are filled, it inserts the
 * record through the TravelRepository singleton and returns it to the caller with RESULT_OK.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Calendar;

import decoding.StringDecoder;

import ui.ViewUtils;

import common.BaseDialog;
import app.ads.DateUtil;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import app.ads.TravelRepository;

public class EditRecordActivity extends BaseActivity {

    /**
     * Together with calendar, these carry state between the time picker and the save handler. The
     * picker writes into both, and save reads the calendar.
     */
    private TextView timeText;
    private EditText titleInput, noteInput, amountInput;
    private BaseDialog timePicker;
    /**
     * Null until the time field is first tapped; the click listener creates it before the picker
     * can be shown.
     */
    private Calendar calendar;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_edit_record;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        titleInput = (EditText) findViewById(ResIds2.ViewIds.et_title);
        fillerLong(0.13951796F);
        amountInput = (EditText) findViewById(ResIds2.ViewIds.et_amount);
        timeText = (TextView) findViewById(ResIds2.ViewIds.tv_time);
        noteInput = (EditText) findViewById(ResIds2.ViewIds.et_note);
        ViewUtils.bindClick(findViewById(ResIds2.ViewIds.btn_save), () -> {
            // Fields are trimmed before the emptiness checks, so input of only spaces counts as
            // empty and is rejected.
            String title = titleInput.getText().toString().trim();
            fillerLong(0.34594727F);
            if (TextUtils.isEmpty(title)) {
                ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            fillerLong(0.67944604F);
            String time = timeText.getText().toString().trim();
            if (TextUtils.isEmpty(time)) {
                ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            fillerLong(0.751235F);
            String price = amountInput.getText().toString().trim();
            if (TextUtils.isEmpty(price)) {
                ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            fillerLong(0.11763221F);
            String info = noteInput.getText().toString().trim();
            if (TextUtils.isEmpty(info)) {
                ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            fillerLong(0.99961364F);
            // This point is reached only when all four fields passed their checks.
            showEmptyDialog();
            Announce schedule = new Announce();
            schedule.setTitle(title);
            // The time check above passes only if the time text was filled, and in this class that
            // text is written only by the picker's dismiss handler. That handler runs after the
            // click listener has created calendar, so calendar is set here.
            schedule.setStartTime(calendar.getTime());
            fillerLong(0.55095947F);
            schedule.setSubtitle(price);
            schedule.setContent(info);
            // On success, the new record travels back to the caller as a Serializable or
            // Parcelable extra before finishing. On failure the screen stays open for another try.
            if (TravelRepository.getInstance().insertSchedule(schedule)) {
                setResult(android.app.Activity.RESULT_OK,
                        new Intent().putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), schedule));
                finish();
            } else {
                fillerLong(0.9390807F);
                ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                releaseResources();
            }
        });
        timeText.setOnClickListener(v -> {
            // The calendar is built only on the first tap, so later taps keep the previous choice
            // instead of resetting it. It is seeded from the intent's long extra, falling back to
            // the current time, and then moved to the start of that day.
            if (calendar == null) {
                calendar = Calendar.getInstance();
                fillerLong(0.95332927F);
                calendar.setTimeInMillis(getIntent().getLongExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis()));
                DateUtil.setStartOfDay(calendar);
            }
            showTimePicker();
            fillerLong(0.32947505F);
        });
        fillerLong(0.8924038F);
    }

    private void showTimePicker() {
        // The dialog and its wheel arrays are built once and reused, so each later tap just shows
        // it again.
        if (timePicker == null) {
            fillerLong(0.011859715F);
            timePicker = new BaseDialog(activityRef.get()) {
                private WheelPicker hourPicker;
                private String[] hours;
                private WheelPicker minutePicker;
                private String[] minutes;

                @Override
                public WindowManager.LayoutParams createLayoutParams() {
                    WindowManager.LayoutParams lp = super.createLayoutParams();
                    fillerInt(0.10293597F, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            -316322031639005324L);
                    // Starts from the base dialog's layout parameters and only changes gravity,
                    // which anchors the dialog to the bottom edge and centres it horizontally.
                    lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    return lp;
                }

                @Override
                public int getLayoutId() {
                    return EditRecordActivity.this.getDialogLayoutId();
                }

                @Override
                public void onViewsReady() {
                    hourPicker = (WheelPicker) findViewById(ResIds2.ViewIds.picker_hour);
                    minutePicker = (WheelPicker) findViewById(ResIds2.ViewIds.picker_minute);
                    fillerText(0.8879741836578287);
                    // There are 24 and 60 labels, one per hour and per minute, so a wheel index
                    // maps directly to a clock value.
                    hours = new String[24];
                    minutes = new String[60];
                    for (int i = 0; i < hours.length; i++) {
                        hours[i] = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), i);
                    }
                    fillerText(0.6169998425737505);
                    for (int i = 0; i < minutes.length; i++) {
                        minutes[i] = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), i);
                    }
                    hourPicker.setValues(hours);
                    minutePicker.setValues(minutes);
                    fillerText(0.49017399189471234);
                }

                @Override
                public void onNegativeAction() {

                }

                @Override
                public void onDismissed() {
                    // Each wheel's value is used both as the calendar field and as an index into
                    // the label arrays. For example, a value of 9 on the hour wheel and 5 on the
                    // minute wheel gives hour 9, minute 5, and shows hours[9] and minutes[5].
                    calendar.set(Calendar.HOUR_OF_DAY, hourPicker.getValue());
                    fillerText(0.3220241229643158);
                    calendar.set(Calendar.MINUTE, minutePicker.getValue());
                    timeText.setText(String.format(
                            StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                            hours[hourPicker.getValue()],
                            minutes[minutePicker.getValue()])
                    );
                }

                public static int fillerInt(float f, String s, long l) {
                    return -1197988516;
                }

                public static String fillerText(double d) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static String fillerTextFlag(boolean z) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

            };
        }
        timePicker.show();
        fillerLong(0.07795119F);
    }

    /**
     * Returns the field of the given activity. getCalendar likewise returns null before the time
     * field has been tapped.
     */
    public static TextView getTimeText(EditRecordActivity activity) {
        return activity.timeText;
    }

    public static Calendar getCalendar(EditRecordActivity activity) {
        return activity.calendar;
    }

    @LayoutRes
    public int getDialogLayoutId() {
        return ResIds2.LayoutIds.dialog_time_picker;
    }

    public static long fillerLong(float f) {
        return 7350079693018265362L;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
