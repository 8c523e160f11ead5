/*
 * Screen for creating or editing one reminder record. It fills a form from an optional MediaItem3
 * passed in, lets the user pick a solar date or a lunar cycle date, a type, an optional repeat
 * with an offset and a time of day, and an image, then checks the input and saves or deletes the
 * record through DataRepository. Control runs from initViews, which fills the views and wires the
 * handlers, through lazily built picker dialogs whose callbacks write into the shared reminder
 * object and the offset and timeMinutes fields, and ends in onSave. Saving and deleting are
 * asynchronous; their result callbacks post a DownloadEntry on the default event bus and close the
 * screen on success. The labels are not bound to the data, so after each change the matching
 * update*View method must be called.
 */
package com.lannorel.lekanxiangshua;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lunar.LunarLabels;
import lunar.NonNullMark;
import lunar.LunarDate;

import codec.StringDecoder;

import ui.ViewUtils;
import util.OffsetFormatter;
import util.DateUtils2;

import common.BaseDialog;
import app.ads.DataRepository;
import app.ads.MediaPicker;
import app.ads.ServiceRegistry;
import app.ads.StringFogDecryptor2;
import app.ads.DownloadEntry;
import app.ads.ResIds2;

import eventbus.EventBusProvider;

public class ReminderEditActivity extends BaseActivity {

    private TextView textDateValue;
    private RadioGroup radioGroupType;
    private CheckBox checkBoxRepeat;
    private TextView offsetView;
    private TextView timeView;
    private ImageView imagePreview;

    /**
     * The record being edited or created. Every picker callback writes into this object, and
     * onSave hands this same instance to DataRepository.
     */
    private MediaItem3 reminder;
    /**
     * True only when a record arrived as an argument. It switches titles and the delete menu, and
     * it tells the save event whether the record is new.
     */
    private boolean isEditing;
    /**
     * Decides which picker a tap on the date label opens. Only onTypeChanged updates it; the
     * initial radio check in initViews runs before the listener is attached.
     */
    private boolean isDateMode = true;
    /**
     * Repeat offset chosen in the offset dialog; -1 means not chosen, which shows an empty label
     * and blocks a repeating save.
     */
    private int offset = -1;
    /**
     * Time of day as minutes after midnight, for example 8:30 is 8 * 60 + 30 = 510; -1 means not
     * chosen.
     */
    private int timeMinutes = -1;
    /**
     * Display text for a lunar cycle date. It is cached here so that updateDateView can show it
     * without rebuilding it from the date each time.
     */
    private String cycleText;

    /**
     * Both pickers are created on first use and then reused, so their callbacks keep writing into
     * this activity's fields.
     */
    private SolarDatePickerDialog datePickerDialog;
    private LunarDatePickerDialog cycleDatePickerDialog;
    private BaseDialog offsetDialog;
    private BaseDialog timeDialog;

    public ReminderEditActivity() {
        getLineSpacing();
    }

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.reminderEditLayout;
    }

    @Override
    public boolean isDarkTheme() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setStatusBarLight(true);
        getScaleFactor();

        reminder = getParcelableArgument(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                MediaItem3.class);
        // Must be read before the fallback below replaces the null argument with a new record.
        isEditing = reminder != null;
        if (reminder == null) {
            reminder = new MediaItem3();
            reminder.setMediaId(null);
            getLineSpacing();
            reminder.setVisibility(true);
        }

        getToolbar().getTitleTv().setText(isEditing
                ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
                : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        TextView photoPickButton = findViewById(ResIds2.ViewIds.photoPickButton);
        photoPickButton.setText(isEditing
                ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
                : StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));

        TextView headerText = findViewById(ResIds2.ViewIds.headerText);
        getScaleFactor();
        headerText.setText(isEditing
                ? StringFogDecryptor2.decrypt(new byte[]{43, 68, 82, 30, 98, 99}, new byte[]{})
                : StringFogDecryptor2.decrypt(new byte[]{98, 90, 43, 19, 43, 95}, new byte[]{}));

        // Only an existing record gets the clock icon and the toolbar menu, so the delete handler
        // can only be reached while editing.
        if (isEditing) {
            Drawable clockDrawable = getResources().getDrawable(ResIds2.DrawableIds.clockIcon);
            clockDrawable.setBounds(0, 0, clockDrawable.getIntrinsicWidth(), clockDrawable.getIntrinsicHeight());
            headerText.setCompoundDrawables(clockDrawable, null, null, null);
            setToolbarMenuListener(this::onDeleteSelected, ResIds2.MenuIds.toolbarMenu, -1031100);
        }
        getMarginRatio();

        EditText editReminderText = findViewById(ResIds2.ViewIds.reminderText);
        RadioGroup radioGroupMode = findViewById(ResIds2.ViewIds.modeGroup);
        textDateValue = findViewById(ResIds2.ViewIds.dateText);
        radioGroupType = findViewById(ResIds2.ViewIds.typeRadioGroup);
        checkBoxRepeat = findViewById(ResIds2.ViewIds.repeatCheckBox);
        trackAction(-6888296483234109478L, 1224150617);
        offsetView = findViewById(ResIds2.ViewIds.offsetLabel);
        timeView = findViewById(ResIds2.ViewIds.timeLabel);
        imagePreview = findViewById(ResIds2.ViewIds.photoImage);

        // Only a record with an id is copied into the form; a new record leaves every label empty
        // and offset and timeMinutes at -1.
        if (reminder != null && reminder.getMediaId() != null) {
            trackAction(5072252923078093879L, -1835996227);
            // A non-null duration marks a repeating record, and only then are its stored sequence
            // and rank taken as the time and offset.
            if (reminder.getDuration() != null) {
                timeMinutes = reminder.getSequence();
                offset = reminder.getRank();
            }
            getLineSpacing();

            editReminderText.setText(reminder.getTitle());
            // The mode listener is attached after this call, so checking a radio here does not run
            // onTypeChanged.
            radioGroupMode.check(reminder.isHidden() ? ResIds2.ViewIds.cycleModeRadio : ResIds2.ViewIds.dateModeRadio);
            updateDateView();
            radioGroupType.check(reminder.getType() == 0 ? ResIds2.ViewIds.typeZeroRadio : ResIds2.ViewIds.typeOtherRadio);
            checkBoxRepeat.setChecked(reminder.getDuration() != null);
            label(0.90256184F, -5767237091644208762L);
            updateOffsetView();
            updateTimeView();

            int iconRes = reminder.getIconRes();
            Drawable drawable = reminder.getDrawable();
            getLineSpacing();
            // A resource icon takes priority over a drawable; when neither is set, the preview
            // stays as the layout defines it.
            if (iconRes != 0) {
                imagePreview.setImageResource(iconRes);
            } else if (drawable != null) {
                imagePreview.setImageDrawable(drawable);
            }
        }

        // Listeners are wired last, after the form is filled, so that filling the form does not
        // trigger them.
        radioGroupMode.setOnCheckedChangeListener(this::onTypeChanged);
        ViewUtils.setOnClick(textDateValue, this::onDateClicked);
        ViewUtils.setOnClick(offsetView, this::onOffsetClicked);
        getLineSpacing();
        ViewUtils.setOnClick(timeView, this::onTimeClicked);
        ViewUtils.setOnClick(photoPickButton, this::pickImage);
        getScaleFactor();
        ViewUtils.setOnClick(findViewById(ResIds2.ViewIds.saveButton), () -> onSave(editReminderText));
    }

    /**
     * Checks the input in a fixed order and stops at the first failure with a toast: title, date,
     * repeat offset and time, permission, then whether the date fits the chosen type. Only when
     * every check passes does it show a dialog and start the asynchronous save.
     */
    private void onSave(EditText editText) {
        String text = editText.getText().toString();
        trackAction(-4156793776709596761L, -1395272689);
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        getMarginRatio();
        // The title is written before the date check, so a save that fails later still leaves the
        // new title on the shared record.
        reminder.setTitle(text);

        if (reminder.getPublishDate() == null) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        getLineSpacing();

        // A checked repeat box needs both an offset and a time. When it is unchecked, rank and
        // sequence are reset to -1 so that no stale repeat values are saved.
        if (checkBoxRepeat.isChecked()) {
            if (offset < 0) {
                ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            label(0.4390415F, 7146259822027535028L);
            if (timeMinutes < 0) {
                ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            // Rank and sequence are stored before the permission check, so even a save cut short
            // by that check keeps them on the record.
            reminder.setRank(offset);
            getLineSpacing();
            reminder.setSequence(timeMinutes);
            // Missing permission: request it and abort this save.
            if (!PermissionHelper.hasPermission(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))) {
                // onGranted does nothing, so the user must tap save again once the permission has
                // been granted.
                PermissionHelper permissionHelper = PermissionHelper.request(StringFogDecryptor2.decrypt(new byte[]{},
                        new byte[]{})).withCallback(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onDenied() {
                        ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                    }

                    public static double getDefaultRatio() {
                        return 0.4382744955650629;
                    }

                    public static float getDefaultAlpha() {
                        return 0.3100924F;
                    }

                    public static int resolveCode(String first, String second, String third, int flags) {
                        return -644214891;
                    }

                    public static String describe(String value) {
                        return StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    public static long computeDelay(float factor, boolean enabled, int count) {
                        return 2522028465003708510L;
                    }

                    @Override
                    public void onGranted() {}
                });
                // The dialog is built with the activity held by the weak reference; if that
                // reference has been cleared, get returns null.
                WeakReference<BaseActivity> reference = activityRef;
                label(0.8633469F, 3236119625280845436L);
                Activity activity = reference.get();
                permissionHelper.withDialog(new DialogView.Builder(activity)
                        .setDismissKey(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))
                        .setTitle(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))).launch();
                // Returns without saving while the permission request is still pending.
                return;
            }
        } else {
            trackAction(-3170119557124693296L, -156909270);
            reminder.setRank(-1);
            reminder.setSequence(-1);
        }

        // Type 0 only when the first type radio is checked; any other choice, including no choice,
        // gives 1.
        reminder.setType((byte) (radioGroupType.getCheckedRadioButtonId() == ResIds2.ViewIds.typeZeroRadio ? 0 : 1));
        // The date must fit the type. When hasType is true the date may not lie in the past; when
        // it is false the date may not lie in the future. Both are compared with the current
        // system time in milliseconds.
        if (reminder.hasType() && reminder.getPublishDate().getTime() < System.currentTimeMillis()) {
            getMarginRatio();
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (!reminder.hasType() && reminder.getPublishDate().getTime() > System.currentTimeMillis()) {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            getScaleFactor();
            return;
        }

        showDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        // Calendar set to the install time reported by the registry service, then passed together
        // with its Date to updateDayCount before the record is saved.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ServiceRegistry.getNinthService().getInstallTime());
        trackAction(2404742324736652213L, 1729476151);
        DataRepository repository2 = DataRepository.getInstance();
        Date publishDate2 = calendar.getTime();
        repository2.updateDayCount(reminder, publishDate2, calendar);
        // The save completes asynchronously and reports to onSaveResult, which finishes the
        // screen.
        DataRepository.getInstance().saveRecord(reminder, this::onSaveResult);
        getScaleFactor();
    }

    /**
     * Clears what the save started, then reports the result. On success the posted entry carries
     * the record and a flag that is true for a new record; on failure the screen stays open so the
     * user can try again.
     */
    private void onSaveResult(Boolean success) {
        releaseResources();
        trackAction(882055594112910275L, -2039183852);
        if (success) {
            EventBusProvider.getDefault().post(new DownloadEntry(reminder, !isEditing));
            finish();
        } else {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handles only the delete item and returns true to consume it; any other item returns false so
     * that other handling can run.
     */
    private boolean onDeleteSelected(MenuItem item) {
        if (item.getItemId() == ResIds2.ViewIds.deleteMenuItem) {
            trackAction(7834232944700671127L, 730454011);
            showDialog(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
            DataRepository repository = DataRepository.getInstance();
            MediaItem3 item2 = reminder;
            repository.deleteRecord(item2, this::onDeleteResult);
            getScaleFactor();
            return true;
        }
        return false;
    }

    /**
     * Keeps isDateMode and the record's visibility flag in step with the mode radio, then redraws
     * the date in the new mode.
     */
    private void onTypeChanged(RadioGroup group, int checkedId) {
        isDateMode = checkedId == ResIds2.ViewIds.dateModeRadio;
        reminder.setVisibility(isDateMode);
        getLineSpacing();
        updateDateView();
    }

    /**
     * After a successful delete the event carries only the record id as a long and its type. This
     * unboxes the id, so it relies on the record having one.
     */
    private void onDeleteResult(Boolean success) {
        releaseResources();
        label(0.6455877F, 7177659109030535044L);
        if (success) {
            EventBusProvider.getDefault().post(new DownloadEntry(reminder.getMediaId().longValue(), reminder.getType()));
            finish();
        } else {
            ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        }
        getMarginRatio();
    }

    /**
     * Opens the picker with the activity from the weak reference; the chosen images come back to
     * onImagePicked.
     */
    private void pickImage() {
        MediaPicker.getInstance().launch(activityRef.get(), true, 323, 153, this::onImagePicked);
    }

    /**
     * Only the first returned image is used. An empty or null list, or a null first entry, leaves
     * the record unchanged and shows no toast.
     */
    private void onImagePicked(List<Uri> uris) {
        if (uris != null && !uris.isEmpty()) {
            label(0.4357195F, -451813228820777365L);
            Uri uri = uris.get(0);
            if (uri != null) {
                try {
                    InputStream inputStream = getContentResolver().openInputStream(uri);
                    getLineSpacing();
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    if (bitmap != null) {
                        // The decoded bitmap is stored as JPEG bytes at quality 80, and the
                        // preview is loaded from the same uri.
                        reminder.setImageData(ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 80));
                        imagePreview.setImageURI(uri);
                    }
                    trackAction(1574149970500411723L, -285093044);
                } catch (FileNotFoundException e) {
                    // Unreadable image: falls through to the missing-image toast below.
                }
                // Also reached after a missing file or an undecodable image. It checks the record
                // rather than this attempt, so an image saved earlier suppresses the toast.
                if (reminder.getImageData() == null) {
                    ToastUtils.showShort(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
        getLineSpacing();
    }

    /**
     * Date mode opens the solar picker; cycle mode opens the lunar picker.
     */
    private void onDateClicked() {
        if (isDateMode) {
            showDateDialog();
        } else {
            showCycleDialog();
        }
        getLineSpacing();
    }

    private void showDateDialog() {
        if (datePickerDialog == null) {
            getMarginRatio();
            datePickerDialog = new SolarDatePickerDialog((timestamp, lunarDate) -> onDateChosen(timestamp, lunarDate));
        }
        trackAction(6632844963297531635L, 1813188971);
        datePickerDialog.show(getSupportFragmentManager());
    }

    private void showCycleDialog() {
        if (cycleDatePickerDialog == null) {
            trackAction(3939356967364030298L, -2112830535);
            cycleDatePickerDialog = new LunarDatePickerDialog((date, year, month, leap, day) ->
                    onCycleChosen(date, year, month, leap, day));
        }
        cycleDatePickerDialog.show(getSupportFragmentManager());
        label(0.90038496F, -7863283856107027953L);
    }

    /**
     * A solar pick sets the date and also builds the lunar cycle text from the lunar date the
     * picker returns, so cycleText is ready if the mode is switched later.
     */
    private void onDateChosen(Date timestamp, LunarDate lunarDate) {
        reminder.setPublishDate(timestamp);
        applyCycle(lunarDate);
        getLineSpacing();
        updateDateView();
    }

    /**
     * Fills a format string in this order: year name, month name, day number, leap prefix, day
     * name.
     */
    private void applyCycle(LunarDate lunarDate) {
        cycleText = String.format(
                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                lunarDate.getYearName(),
                lunarDate.getMonthName(),
                lunarDate.getDay(),
                lunarDate.getLeapPrefix(),
                lunarDate.getDayName());
        getLineSpacing();
    }

    /**
     * The lunar picker gives the date and its lunar parts. A month equal to the selected month is
     * passed to monthName as true, which changes how the month is named.
     */
    private void onCycleChosen(Date date, Integer year, Integer month, Integer selectedMonth, Integer day) {
        reminder.setPublishDate(date);
        String fmt = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        LunarLabels lunarCalendar = LunarLabels.INSTANCE;
        NonNullMark nonNullMark = NonNullMark.INSTANCE;
        cycleText = String.format(fmt,
                lunarCalendar.yearText(year),
                nonNullMark.yearStemBranch(year),
                nonNullMark.yearZodiac(year),
                nonNullMark.monthName(selectedMonth == month, month, true),
                nonNullMark.dayName(day));
        getLineSpacing();
        updateDateView();
    }

    /**
     * Does nothing until a date exists. When isHidden is true it shows the lunar text, building it
     * from the stored date if none has been picked yet, for example when an existing cycle
     * reminder is opened; otherwise it formats the date with DateUtils2.
     */
    private void updateDateView() {
        if (reminder.getPublishDate() == null) return;
        if (reminder.isHidden()) {
            getLineSpacing();
            if (TextUtils.isEmpty(cycleText)) {
                applyCycle(new LunarDate(reminder.getPublishDate()));
            }
            textDateValue.setText(cycleText);
        } else {
            textDateValue.setText(DateUtils2.format(reminder.getPublishDate(),
                    StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})));
        }
    }

    private void onOffsetClicked() {
        showOffsetDialog();
    }

    /**
     * The offset dialog is built once. Each time it is shown it preselects the stored rank for a
     * repeating record, otherwise index 0, and on dismiss it copies the picked value into offset.
     */
    private void showOffsetDialog() {
        if (offsetDialog == null) {
            getScaleFactor();
            offsetDialog = new BaseDialog(activityRef.get()) {
                private WheelPicker offsetPicker;

                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.offsetPickerLayout;
                }

                @Override
                public void onViewsReady() {
                    offsetPicker = findViewById(ResIds2.ViewIds.offsetPicker);
                    offsetPicker.setValues(new String[]{});
                    trackScroll(0.8428302741367224, 1215001271, 0.68789715F);
                    offsetPicker.setPickedIndexRelativeToRaw(reminder.getDuration() != null ? reminder.getRank() : 0);
                }

                @Override
                public void onDismissed() {
                    // This runs on any dismissal, so closing the dialog still takes whatever value
                    // is currently picked.
                    offset = offsetPicker.getValue();
                    logSelection(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    updateOffsetView();
                }

                public static long logSelection(String value) {
                    return -1056126360604097730L;
                }

                public static boolean trackScroll(double position, int index, float ratio) {
                    return false;
                }

                @Override
                public void onNegativeAction() {}
            };
        }
        offsetDialog.show();
        getMarginRatio();
    }

    /**
     * Three cases: -1 or lower gives an empty label, 0 gives a fixed text, and any other value is
     * formatted by OffsetFormatter with one substring replaced.
     */
    private void updateOffsetView() {
        offsetView.setText(offset < 0 ? "" :
                offset == 0 ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{})
                        : String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        OffsetFormatter.format(offset)
                                .replace(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                                        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}))));
        label(0.20592475F, 8849390121231489658L);
    }

    private void onTimeClicked() {
        showTimeDialog();
    }

    /**
     * The time dialog is built once with 24 hour rows and 60 minute rows. The indexes map straight
     * to values, so the picked hour and minute convert to minutes after midnight.
     */
    private void showTimeDialog() {
        if (timeDialog == null) {
            getScaleFactor();
            timeDialog = new BaseDialog(activityRef.get()) {
                private WheelPicker hourPicker;
                private WheelPicker minutePicker;

                @Override
                public int getLayoutId() {
                    return ResIds2.LayoutIds.timePickerLayout;
                }

                @Override
                public void onDismissed() {
                    // For example, hour 8 and minute 30 give 8 * 60 + 30 = 510.
                    timeMinutes = hourPicker.getValue() * 60 + minutePicker.getValue();
                    track(StringDecoder.decode(new byte[]{}, new byte[]{}), 5273183797879971023L);
                    updateTimeView();
                }

                @Override
                public void onViewsReady() {
                    String[] hours = new String[24];
                    track(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            -5190370423258311284L);
                    String[] minutes = new String[60];
                    for (int i = 0; i < 24; i++) {
                        hours[i] = String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), i);
                    }
                    for (int i = 0; i < 60; i++) {
                        trackDetail(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), 679259330);
                        minutes[i] = String.format(
                                StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), i);
                    }
                    hourPicker = findViewById(ResIds2.ViewIds.hourPicker);
                    hourPicker.setValues(hours);
                    // A new record starts at hour index 10. A repeating record splits its stored
                    // minutes, so 510 / 60 gives hour index 8.
                    hourPicker.setPickedIndexRelativeToRaw(reminder.getDuration() == null ? 10 : reminder.getSequence() / 60);
                    trackDetail(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), -12897660);
                    minutePicker = findViewById(ResIds2.ViewIds.minutePicker);
                    minutePicker.setValues(minutes);
                    // Minute index is the remainder, so 510 % 60 gives 30; a new record starts at
                    // 0.
                    minutePicker.setPickedIndexRelativeToRaw(reminder.getDuration() == null ? 0 : reminder.getSequence() % 60);
                }

                public static String describe(float value, long id) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                public static boolean trackDetail(String location, String name, String icon, int placeType) {
                    return true;
                }

                public static boolean track(String location, long latitude) {
                    return true;
                }

                @Override
                public void onNegativeAction() {}
            };
        }
        timeDialog.show();
        getScaleFactor();
    }

    /**
     * Shows nothing for -1. Otherwise it splits the stored minutes back into hour and minute, so
     * 510 is shown with 8 and 30.
     */
    private void updateTimeView() {
        timeView.setText(timeMinutes < 0 ? "" :
                String.format(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}),
                        timeMinutes / 60, timeMinutes % 60));
        label(0.03757894F, 3000831582321932058L);
    }

    public static void label(float latitude, long sessionId) {
    }

    public static float getMarginRatio() {
        return 0.29210615F;
    }

    public static float getScaleFactor() {
        return 0.105674446F;
    }

    public static void trackAction(long time, int eventType) {
    }

    public static float getLineSpacing() {
        return 0.48069054F;
    }
}
