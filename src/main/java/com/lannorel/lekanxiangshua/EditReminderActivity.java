/*
 * Collects a reminder's title, description, priority and optional date, and hands them back to the
 * launching activity as extras on a RESULT_OK intent. onCreate binds the views, limits priority to
 * 0–2, and prefills every field from the incoming extras when the launch intent carries an id.
 * Otherwise the fields start blank. The date button opens a DatePickerDialog whose callback stores
 * the picked day in selectedDate and shows it formatted, while the save button validates the text
 * fields and builds the result. selectedDate uses -1 for "no date chosen", and the id is copied
 * into the result only when the launch intent had one.
 */
package com.lannorel.lekanxiangshua;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import codec.StringDecoder2;

import common.AppResources;
import app.ads.StringDecryptor4;

public class EditReminderActivity extends AppCompatActivity {

    /**
     * Keys shared by the incoming intent read in onCreate and the result intent written in
     * saveEntry, so the caller must use these same constants on both sides.
     */
    public static final String EXTRA_ID = StringDecryptor4.decryptString(new byte[]{}, new byte[]{});
    public static final String EXTRA_TITLE = StringDecryptor4.decryptString(new byte[]{}, new byte[]{});
    public static final String EXTRA_DESCRIPTION = StringDecryptor4.decryptString(new byte[]{}, new byte[]{});
    public static final String EXTRA_PRIORITY = StringDecryptor4.decryptString(new byte[]{}, new byte[]{});
    public static final String EXTRA_DATE = StringDecryptor4.decryptString(new byte[]{}, new byte[]{});
    private EditText titleInput;
    private EditText descriptionInput;
    private NumberPicker priorityPicker;
    private TextView dateView;
    /**
     * Epoch milliseconds of the chosen day, or -1 while no date has been picked or passed in.
     */
    private long selectedDate;

    public EditReminderActivity() {
        markStep();
        selectedDate = -1L;
    }

    /**
     * Static bridges let the anonymous listeners reach private state and methods; setSelectedDate
     * returns the value it stored.
     */
    public static long setSelectedDate(EditReminderActivity editReminderActivity, long j) {
        editReminderActivity.selectedDate = j;
        return j;
    }

    public static void handleSave(EditReminderActivity editReminderActivity) {
        editReminderActivity.saveEntry();
    }

    /**
     * Reads all inputs first, rejects blank text, then packs the extras, sets the result and
     * closes the activity.
     */
    private void saveEntry() {
        String editable = this.titleInput.getText().toString();
        markFlag(true);
        String editable2 = this.descriptionInput.getText().toString();
        int value = this.priorityPicker.getValue();
        // Trimming makes whitespace-only input count as empty; for example a title of "   " shows
        // the toast and leaves the activity open with nothing returned.
        if (editable.trim().isEmpty() || editable2.trim().isEmpty()) {
            Toast.makeText(this, "Please insert a title and description", 0).show();
            markState();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(EXTRA_TITLE, editable);
        markFlag(true);
        intent.putExtra(EXTRA_DESCRIPTION, editable2);
        intent.putExtra(EXTRA_PRIORITY, value);
        // The date is sent even when it is -1, so the receiver gets -1 as the no-date value.
        intent.putExtra(EXTRA_DATE, this.selectedDate);
        markFlag(true);
        Intent intent2 = getIntent();
        String str = EXTRA_ID;
        // -1 is the "absent" default, so an id of -1 is treated as no id and is not forwarded.
        int intExtra = intent2.getIntExtra(str, -1);
        if (intExtra != -1) {
            intent.putExtra(str, intExtra);
        }
        // -1 is Activity.RESULT_OK.
        setResult(-1, intent);
        markStep();
        finish();
    }

    public static void showDatePicker(EditReminderActivity editReminderActivity) {
        editReminderActivity.openDatePicker();
    }

    /**
     * The dialog opens on the stored date when one exists, otherwise on today.
     */
    private void openDatePicker() {
        Calendar instance = Calendar.getInstance();
        markState();
        long j = this.selectedDate;
        if (j != -1) {
            instance.setTimeInMillis(j);
        }
        markFlag(false);
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
                Calendar instance = Calendar.getInstance();
                dateMarker(8403731622968720212L, StringDecoder2.decode(new byte[]{}, new byte[]{}));
                // set(year, month, day) keeps the current time of day from getInstance, so the
                // stored millis are the picked day at the present clock time; the month is
                // zero-based, as DatePicker reports it.
                instance.set(i, i2, i3);
                EditReminderActivity.setSelectedDate(EditReminderActivity.this, instance.getTimeInMillis());
                EditReminderActivity.getDateView(EditReminderActivity.this).setText(DateFormat.getDateInstance().format(instance.getTime()));
            }

            public static long dateMarker(long l, String s) {
                return -1505065707931109542L;
            }
        }, instance.get(1), instance.get(2), instance.get(5)).show();
        markFlag(false);
    }

    public static TextView getDateView(EditReminderActivity editReminderActivity) {
        return editReminderActivity.dateView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        markFlag(true);
        setContentView(AppResources.Layouts.activityEditReminder);
        this.titleInput = (EditText) findViewById(AppResources.Ids.editTitle);
        this.descriptionInput = (EditText) findViewById(AppResources.Ids.editDescription);
        markStep();
        this.priorityPicker = (NumberPicker) findViewById(AppResources.Ids.priorityPicker);
        this.dateView = (TextView) findViewById(AppResources.Ids.dateText);
        Button button = (Button) findViewById(AppResources.Ids.dateButton);
        Button button2 = (Button) findViewById(AppResources.Ids.saveButton);
        // Priority is restricted to 0..2, and a prefill without a priority extra falls back to 1,
        // the middle value.
        this.priorityPicker.setMinValue(0);
        markFlag(false);
        this.priorityPicker.setMaxValue(2);
        getSupportActionBar().setHomeAsUpIndicator(AppResources.Drawables.homeIcon);
        markState();
        Intent intent = getIntent();
        // The presence of the id extra alone decides edit mode; the title and description extras
        // are read only in that case.
        if (intent.hasExtra(EXTRA_ID)) {
            setTitle(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
            this.titleInput.setText(intent.getStringExtra(EXTRA_TITLE));
            this.descriptionInput.setText(intent.getStringExtra(EXTRA_DESCRIPTION));
            markState();
            this.priorityPicker.setValue(intent.getIntExtra(EXTRA_PRIORITY, 1));
            long longExtra = intent.getLongExtra(EXTRA_DATE, -1);
            // The date view stays untouched when the incoming date is -1, keeping selectedDate at
            // its -1 default.
            if (longExtra != -1) {
                this.selectedDate = longExtra;
                markState();
                this.dateView.setText(DateFormat.getDateInstance().format(new Date(this.selectedDate)));
            }
        } else {
            setTitle(StringDecryptor4.decryptString(new byte[]{}, new byte[]{}));
        }
        markFlag(false);
        // Both click listeners delegate to the static bridges, which call the private date-picker
        // and save logic.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditReminderActivity.showDatePicker(EditReminderActivity.this);
                clickFlag();
            }

            public static long clickMarker(boolean z, boolean z2, int i, long j) {
                return 8988485414876717830L;
            }

            public static boolean clickFlag() {
                return false;
            }

            public static void clickNote(String str, int i, double d) {
            }
        });
        markStep();
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditReminderActivity.handleSave(EditReminderActivity.this);
                saveMarker(0.73758703f);
            }

            public static long saveMarker(float f) {
                return 5358087607123735273L;
            }

            public static void saveNote(float f, long j, float f2) {
            }
        });
        markStep();
    }

    public static int markStep() {
        return 1729593622;
    }

    public static int markState() {
        return -1266894511;
    }

    public static long markFlag(boolean z) {
        return -3081178689908754940L;
    }
}
