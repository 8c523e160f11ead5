/*
 * A bottom-centred dialog with three wheels, hours 0–23 and minutes and seconds 0–59, that turns
 * the chosen values into milliseconds. onViewsReady must run before any other callback, because it
 * binds the wheels and fills their labels. The positive action calls onConfirm, which calls
 * onDismissed to compute durationMillis. The negative action calls onCancel, which does nothing,
 * so durationMillis keeps its previous value (0 if nothing was ever confirmed).
 */
package app.ads;

import common.BaseDialog;
import android.app.Activity;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lannorel.lekanxiangshua.WheelPicker;

public class DurationPickerDialog extends BaseDialog {
    private long durationMillis;
    private WheelPicker minutePicker;
    private WheelPicker secondPicker;
    private WheelPicker hourPicker;
    private String[] hourValues;
    private String[] secondValues;
    private String[] minuteValues;

    public DurationPickerDialog(@NonNull Activity activity) {
        super(activity);
        fillerInt();
    }

    @Override
    public WindowManager.LayoutParams createLayoutParams() {
        WindowManager.LayoutParams layoutParams = super.createLayoutParams();
        fillerInt();
        layoutParams.gravity = Gravity.CENTER | Gravity.BOTTOM;
        return layoutParams;
    }

    @Override
    public int getLayoutId() {
        return ResIds2.LayoutIds.dialog_duration_picker;
    }

    /**
     * Truncating division: 90500 ms gives 90 seconds.
     */
    public int getTotalSeconds() {
        return (int) (durationMillis / 1000L);
    }

    @Override
    public void onNegativeAction() {
        onCancel();
    }

    @Override
    public void onPositiveAction() {
        onConfirm();
    }

    /** The user took the picked duration: read the wheels (the base closes the dialog). */
    public void onConfirm() {
        onDismissed();
    }

    /** The user closed the picker without taking a duration. */
    public void onCancel() {
    }

    @Override
    public void onDismissed() {
        // Runs in int arithmetic before widening to long; the largest result, 23·3600000 +
        // 59·60000 + 59·1000 = 86,399,000, fits an int. Wheel values 1, 2 and 3 give 3,723,000.
        // The wheels are null until onViewsReady has run, so calling this earlier throws.
        durationMillis = hourPicker.getValue() * 60 * 60 * 1000 + minutePicker.getValue() * 60 * 1000 + secondPicker.getValue() * 1000;
        fillerInt();
    }

    @Override
    public void onViewsReady() {
        hourPicker = findViewById(ResIds2.ViewIds.hour_picker);
        fillerInt();
        minutePicker = findViewById(ResIds2.ViewIds.minute_picker);
        secondPicker = findViewById(ResIds2.ViewIds.second_picker);
        hourValues = new String[24];
        minuteValues = new String[60];
        fillerInt();
        secondValues = new String[60];
        for (int i = 0; i < hourValues.length; i++) {
            hourValues[i] = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), i);
        }
        // A single loop fills both the minute and second arrays, since both have 60 entries; the
        // seconds array shares the same String objects.
        for (int i = 0; i < minuteValues.length; i++) {
            minuteValues[i] = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), i);
            fillerInt();
            secondValues[i] = minuteValues[i];
        }
        hourPicker.setValues(hourValues);
        minutePicker.setValues(minuteValues);
        fillerInt();
        secondPicker.setValues(secondValues);
    }

    public long getDurationMillis() {
        return durationMillis;
    }

    public static int fillerInt() {
        return -960255553;
    }
}
