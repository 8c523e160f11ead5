/*
 * Lets the user pick a number and an hours-and-minutes duration for a MediaItem3 record, then
 * saves that record through DataRepository. startForResult keeps a callback in a static field and
 * launches the activity with the record in a Bundle. initViews reads the record back, finishes if
 * it is missing, and wires the clicks. Each picker dialog is built on first use and writes its
 * choice into numberValue or durationSeconds when dismissed. submit walks a fixed chain of checks,
 * and a successful save hands the record to the stored callback and closes the activity.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;

import util.ActivityNavigator;
import util.OffsetFormatter;
import ui.ViewUtils;

import common.BaseDialog;
import app.ads.Callbacks;
import app.ads.DataRepository;
import app.ads.ResIds2;
import app.ads.StringDecryptor;

public class RecordEditActivity extends BaseActivity {
    private CheckBox agreeCheckBox;
    private int durationSeconds;
    private BaseDialog durationDialog;
    private TextView durationText;
    private int numberValue;
    private BaseDialog numberDialog;
    private TextView numberText;
    private MediaItem3 record;
    /**
     * Static, so it outlives any one activity instance, and each startForResult call replaces the
     * previous callback.
     */
    private static Callbacks.Consumer2<MediaItem3> resultCallback;

    public RecordEditActivity() {
        checkpoint();
        // A value of -1 means nothing has been picked yet. The update methods then show an empty
        // label, and submit refuses to save.
        this.numberValue = -1;
        this.durationSeconds = -1;
    }

    private void onNumberClick() {
        showNumberDialog();
    }

    private void updateNumberText() {
        TextView textView = this.numberText;
        int i = this.numberValue;
        // A negative value gives an empty label and 0 gives one fixed text. Any positive value is
        // passed through OffsetFormatter, has one substring replaced, and is then inserted into a
        // format string.
        textView.setText(i < 0 ? "" : i == 0 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
        : String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), OffsetFormatter.format(this.numberValue).replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))));
    }

    private void onAgreeCheckedChanged(CompoundButton button, boolean checked) {
        if (!checked) {
            checkpoint();
            // Unchecking resets both values to 0 rather than to -1 and clears both labels. The
            // cached dialogs keep their wheel positions.
            this.numberValue = 0;
            this.durationSeconds = 0;
            this.numberText.setText("");
            this.durationText.setText("");
        }
    }

    private void onDurationClick() {
        showDurationDialog();
    }

    private void onCancelClick() {
        finish();
    }

    public static int checkpoint() {
        return -475338857;
    }

    private void updateDurationText() {
        // The stored total is split back into two parts, for example 90 becomes 90 / 60 = 1 and 90
        // % 60 = 30.
        this.durationText.setText(this.durationSeconds < 0 ? "" : String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(this.durationSeconds / 60), Integer.valueOf(this.durationSeconds % 60)));
        checkpoint();
    }

    private void showDurationDialog() {
        // Built only on the first call and reused afterwards, so reopening the dialog brings back
        // the same picker objects.
        if (this.durationDialog == null) {
            this.durationDialog = new BaseDialog(this.activityRef.get()) {
                private WheelPicker hourPicker;
                private WheelPicker minutePicker;

                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.timePickerLayout;
                }

                @Override
                public void onDismissed() {
                    // The hour is multiplied by 60 and the minute added, so hour 2 and minute 15
                    // give 135. updateDurationText then splits that total back into 2 and 15.
                    RecordEditActivity.this.durationSeconds = (this.hourPicker.getValue() * 60) + this.minutePicker.getValue();
                    markProgress(0.4178443f, true);
                    RecordEditActivity.this.updateDurationText();
                }

                public static long markProgress(float value, boolean flag) {
                    return -7710828727392636037L;
                }

                @Override
                public void onNegativeAction() {
                }

                @Override
                public void onViewsReady() {
                    String[] hours = new String[24];
                    String[] minutes = new String[60];
                    int i = 0;
                    markProgress(0.28881955f, false);
                    // The 24 hour labels cover 0 to 23 and the 60 minute labels cover 0 to 59, so
                    // each label sits at the index equal to the number it formats.
                    for (int i2 = 0; i2 < 24; i2++) {
                        hours[i2] = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(i2));
                    }
                    while (i < 60) {
                        minutes[i] = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(i));
                        i++;
                    }
                    markProgress(0.3948589f, false);
                    this.hourPicker = (WheelPicker) this.findViewById(ResIds2.ViewIds.hourPicker);
                    this.hourPicker.setValues(hours);
                    // With no duration on the record the wheels start at hour index 10 and minute
                    // 0. Otherwise both come from getSequence(), so a sequence of 135 starts them
                    // at 135 / 60 = 2 and 135 % 60 = 15.
                    this.hourPicker.setPickedIndexRelativeToRaw(RecordEditActivity.this.record.getDuration() == null ? 10 :
                            RecordEditActivity.this.record.getSequence() / 60);
                    markProgress(0.73731905f, true);
                    this.minutePicker = (WheelPicker) this.findViewById(ResIds2.ViewIds.minutePicker);
                    this.minutePicker.setValues(minutes);
                    this.minutePicker.setPickedIndexRelativeToRaw(RecordEditActivity.this.record.getDuration() != null ? RecordEditActivity.this.record.getSequence() % 60 : 0);
                }
            };
        }
        checkpoint();
        this.durationDialog.show();
    }

    private void showNumberDialog() {
        if (this.numberDialog == null) {
            checkpoint();
            this.numberDialog = new BaseDialog(this.activityRef.get()) {
                private WheelPicker numberPicker;

                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.numberPickerLayout;
                }

                @Override
                public void onDismissed() {
                    // Runs on every dismissal, because onNegativeAction is empty, so the wheel's
                    // current value is saved even after a negative action.
                    RecordEditActivity.this.numberValue = numberPicker.getValue();
                    markProgress(0.6263599980865954d);
                    RecordEditActivity.this.updateNumberText();
                }

                public static double markProgress(double value) {
                    return 0.0792751215202876;
                }

                @Override
                public void onNegativeAction() {
                }

                @Override
                public void onViewsReady() {
                    numberPicker = (WheelPicker) findViewById(ResIds2.ViewIds.numberPicker);
                    // The wheel gets an empty value list here.
                    numberPicker.setValues(new String[]{});
                    markProgress(0.7753566979183303d);
                    // Starts at getRank() only when the record has a duration, and at index 0
                    // otherwise.
                    numberPicker.setPickedIndexRelativeToRaw(RecordEditActivity.this.record.getDuration() != null ? RecordEditActivity.this.record.getRank() : 0);
                }
            };
        }
        checkpoint();
        this.numberDialog.show();
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activityLayout;
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        // Takes the MediaItem3 from the launch arguments, which startForResult fills. If it is
        // null the activity finishes before any view lookup, so the view fields stay null.
        this.record = this.getParcelableArgument(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), MediaItem3.class);
        checkpoint();
        if (this.record == null) {
            this.finish();
            return;
        }
        this.agreeCheckBox = this.findViewById(ResIds2.ViewIds.agreeCheckBox);
        checkpoint();
        this.numberText = this.findViewById(ResIds2.ViewIds.numberText);
        this.durationText = this.findViewById(ResIds2.ViewIds.durationText);
        this.agreeCheckBox.setOnCheckedChangeListener((button, checked) -> this.onAgreeCheckedChanged(button, checked));
        ViewUtils.bindClick(this.numberText, () -> this.onNumberClick());
        checkpoint();
        ViewUtils.bindClick(this.durationText, () -> this.onDurationClick());
        ViewUtils.bindClick(this.findViewById(ResIds2.ViewIds.cancelButton), () -> this.onCancelClick());
        ViewUtils.bindClick(this.findViewById(ResIds2.ViewIds.submitButton), () -> this.submit());
        checkpoint();
    }

    private void submit() {
        // Checks run in order: agreement box, number chosen, duration chosen, then permission.
        // Each failure shows a toast and returns, so saving starts only when all of them pass.
        if (!this.agreeCheckBox.isChecked()) {
            checkpoint();
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        } else if (this.numberValue < 0) {
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            checkpoint();
            return;
        } else if (this.durationSeconds < 0) {
            ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            checkpoint();
            return;
        } else if (!PermissionHelper.hasPermission(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            PermissionHelper permissionHelper = PermissionHelper.of(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            checkpoint();
            // onGranted is empty, so once permission is granted nothing resumes on its own and the
            // user must press submit again.
            PermissionHelper perm1 = permissionHelper.withCallback(new PermissionHelper.PermissionCallback() {
                public static float scaleOf(float value) {
                    return 0.40144175f;
                }

                @Override
                public void onDenied() {
                    ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                public static void logEvent(int count, float value, double segment, double amount) {
                }

                public static double delayFactor() {
                    return 0.6950166483374536d;
                }

                @Override
                public void onGranted() {
                }
            });
            // The activity comes from a weak reference, so get() returns null once that activity
            // has been garbage collected.
            WeakReference<BaseActivity> weakReference = this.activityRef;
            checkpoint();
            Activity activity = weakReference.get();
            perm1.withDialog(new DialogView.Builder(activity).setDismissKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))).launch();
            return;
        } else {
            checkpoint();
            showDialog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The save runs with the unchanged record object, and its Boolean result comes back
            // through onSaveResult.
            DataRepository.getInstance().saveRecord(this.record, b -> this.onSaveResult(b));
        }
        // Reached only after the else branch, because every other branch returns first.
        checkpoint();
    }

    public static void startForResult(MediaItem3 record, Callbacks.Consumer2<MediaItem3> callback) {
        resultCallback = callback;
        checkpoint();
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), record);
        ActivityNavigator.startActivity(bundle, RecordEditActivity.class);
    }

    private void onSaveResult(Boolean result) {
        // Called first, before the result is checked, so it runs for both success and failure.
        this.releaseResources();
        // A null or false result shows a toast and leaves the activity open so the user can submit
        // again. On success the callback runs first and then the activity finishes.
        if (result != null && result) {
            checkpoint();
            Callbacks.Consumer2<MediaItem3> callback = resultCallback;
            if (callback != null) {
                callback.invoke(this.record);
            }
            this.finish();
            return;
        }
        ToastUtils.showShort(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
