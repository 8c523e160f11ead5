/*
 * Collects a title, a date and a type for a new ReadRecord, checks them, and inserts the record
 * through AnniversaryRepository. initViews binds the title field, the date label and the type
 * group. It wires the date label to a DatePickerSheet that is created on first use and the save
 * button to saveRecord. The picker's callback stores the chosen date in selectedDate, which
 * saveRecord reads later. On a successful insert the record goes back to the caller as a result
 * extra, and the activity finishes whether or not the insert succeeded.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.util.Date;

import ui.ClickHelper;

import app.ads.AnniversaryRepository;
import app.ads.ResIds2.LayoutIds;
import app.ads.ResIds2.ViewIds;
import app.ads.StringFogDecryptor2;

public class AddRecordActivity extends BaseActivity {

    /**
     * Created on the first tap of the date label and reused after that, so every later pick goes
     * through the same sheet and the same onDateSelected callback.
     */
    private DatePickerSheet datePicker;
    private TextView dateText;
    private RadioGroup typeGroup;
    /**
     * Null until the picker reports a date; saveRecord shows a toast and returns while it is still
     * null.
     */
    private Date selectedDate;

    private void showDatePicker() {
        if (datePicker == null) {
            datePicker = new DatePickerSheet(this::onDateSelected);
        }
        markStep(0.5385527431730243, 4681280215080617254L);
        datePicker.show(getSupportFragmentManager());
    }

    /**
     * Picker callback: it overwrites any earlier choice and rewrites the label from the new date.
     */
    private void onDateSelected(Date date) {
        this.selectedDate = date;
        markStep(0.4212113037281837, -2972956033184032205L);
        dateText.setText(String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), selectedDate));
    }

    /**
     * The checks run in order: blank title, missing date, then a future date for type 0. The first
     * check that fails shows a toast and returns without finishing. Leading and trailing spaces
     * are trimmed, so a title of only spaces counts as empty.
     */
    private void saveRecord(EditText input) {
        String title = input.getText().toString().trim();
        getRatio();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        getRatio();
        if (selectedDate == null) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        // Any checked button other than typeOneId gives type 0, including the case where nothing
        // is checked.
        int type = typeGroup.getCheckedRadioButtonId() == ViewIds.typeOneId ? 1 : 0;

        getRatio();
        // type 0 records may not lie in the future
        if (type == 0 && selectedDate.after(new Date())) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        markStep(0.09143096662035777, 3998102290670359332L);
        ReadRecord record = new ReadRecord();
        record.setCreateTime(selectedDate);
        record.setTitle(title);
        record.setType((byte) type);

        getScale(1344510898, 6405893873751264183L);
        AnniversaryRepository repo = AnniversaryRepository.getInstance();
        // If insert returns false, no result is set and finish still runs, so the caller gets
        // Android's default RESULT_CANCELED.
        if (repo.insert(record)) {
            Intent intent = new Intent();
            intent.putExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), record);
            setResult(RESULT_OK, intent);
        }

        finish();
        markStep(0.8346893018947867, 4103048893041303290L);
    }

    private void onDateClicked() {
        showDatePicker();
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.addRecordLayoutId;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        EditText input = findViewById(ViewIds.inputId);
        getScale(369458561, 7089419496633165915L);
        dateText = findViewById(ViewIds.dateTextId);
        typeGroup = findViewById(ViewIds.typeGroupId);
        ClickHelper.bindClick(dateText, this::onDateClicked);
        // The lambda captures this EditText, so saveRecord always reads the field looked up here.
        ClickHelper.bindClick(findViewById(ViewIds.saveButtonId), () -> saveRecord(input));
        getDelay(2124720428, 0.7291058F);
    }

    public static boolean markStep(double value, long code) {
        return true;
    }
    
    public static double getRatio() {
        return 0.6999549268772642;
    }
    
    public static float getScale(int size, long seed) {
        return 0.41624212F;
    }
    
    public static long getDelay(int delay, float threshold) {
        return 4876605928348492728L;
    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}
