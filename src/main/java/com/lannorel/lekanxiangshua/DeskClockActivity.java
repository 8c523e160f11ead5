/*
 * Shows a wallpaper, a themed preview panel, an info line with date and time text, a countdown to
 * a saved target date, and a saved note. initViews reads one boolean extra, binds views, wires
 * click handlers, then init restores state from the default MMKV store and starts a ClockUpdater.
 * On each sync, the ClockUpdater's listener redraws the countdown and the info line. Each dialog
 * is created on first use, gets a fresh listener every time it opens, and is shown only while the
 * fragment manager is alive and the dialog is not already added. Visibility changes all go through
 * one ConstraintSet cloned from the root layout, so bindViews must run before any of them.
 */
package com.lannorel.lekanxiangshua;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;

import codec.StringDecoder2;

import app.ads.ScreenUtils;
import util.JsonHelper;
import util.DensityUtils;
import util.DateUtils2;

import navigation.Navigator;

import ui.ViewUtils;

import app.ads.Callbacks;
import app.ads.ConfigStore2;
import app.ads.StringFogDecryptor2;
import app.ads.ResIds2;

/**
 * 展示日期信息、目标日期倒计时与备注文字，并提供主题、设置、日期选择与备注编辑入口。
 */
public class DeskClockActivity extends BaseActivity {

    private static final String TAG = DeskClockActivity.class.getSimpleName();

    /**
     * Dialog fields stay null until their picker is first opened, and are then reused for later
     * opens.
     */
    private ThemePickerDialog themeSheet;
    /**
     * Assigned in init, so it is null before init runs. The settings toggle checks for that null
     * before using it.
     */
    private ClockUpdater menuHelper;
    private DateTimePickerDialog datePicker;
    private TextInputDialog noteSheet;
    private ToggleListDialog settingsSheet;

    private TextView dateText;
    private TextView infoText;
    private TextView subtitleText;
    private ImageView menuButton;
    private ImageView detailsButton;
    private ImageView timeButton;
    private ImageView backgroundImage;
    private ConstraintLayout rootLayout;
    /**
     * Snapshot of rootLayout's constraints taken in bindViews. Each visibility change edits this
     * set and re-applies the whole set, so the date, subtitle and info visibilities must all be
     * kept in it.
     */
    private ConstraintSet constraintSet;
    private InfoPanelView previewView;
    /**
     * Reused by every updateInfoLabel call and cleared with setLength(0) instead of being
     * reallocated.
     */
    private StringBuilder infoBuilder;
    /**
     * True only when the launching intent carried the boolean extra as true. It decides whether
     * onBackPressed also asks Navigator to jump.
     */
    private boolean openedFromIntent;

    @Override
    public int getLayoutResId() {
        return ResIds2.LayoutIds.activity_desk_clock;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldAdjustPadding() {
        return false;
    }

    @Override
    public int getDefaultOrientation() {
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ScreenUtils.applyStatusBar(this);
        super.onCreate(savedInstanceState);
        pauseBriefly(0.4630162F);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // A missing extra falls back to false, so such a launch counts as not opened from the
        // intent.
        if (getIntent() != null) {
            dummyCheck();
            openedFromIntent =
                    getIntent()
                            .getBooleanExtra(
                                    StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}),
                                    false);
        }
        // The order matters: the click handlers and init both use fields that bindViews assigns,
        // and init needs the cloned constraintSet.
        bindViews();
        bindClickListeners();
        init();
        dummyCheck();
    }

    private void bindViews() {
        backgroundImage = findViewById(ResIds2.ViewIds.iv_background);
        logEvent(
                StringDecoder2.decode(new byte[] {}, new byte[] {}),
                StringDecoder2.decode(new byte[] {}, new byte[] {}));
        detailsButton = findViewById(ResIds2.ViewIds.iv_details);
        timeButton = findViewById(ResIds2.ViewIds.iv_theme);
        menuButton = findViewById(ResIds2.ViewIds.iv_menu);
        infoText = findViewById(ResIds2.ViewIds.tv_info);
        dummyCheck();
        dateText = findViewById(ResIds2.ViewIds.tv_date);
        subtitleText = findViewById(ResIds2.ViewIds.tv_subtitle);
        previewView = findViewById(ResIds2.ViewIds.preview_view);
        dummyCheck();
        rootLayout = findViewById(ResIds2.ViewIds.root_layout);
        // Cloning copies rootLayout's current constraints. setVisibility on this set only reaches
        // the screen after applyTo(rootLayout).
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
        logEvent(
                StringDecoder2.decode(new byte[] {}, new byte[] {}),
                StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    private void bindClickListeners() {
        // timeButton is bound to iv_theme and opens the theme picker.
        ViewUtils.setOnClick(timeButton, this::onImageClick);
        logEvent(
                StringDecoder2.decode(new byte[] {}, new byte[] {}),
                StringDecoder2.decode(new byte[] {}, new byte[] {}));
        ViewUtils.setOnClick(menuButton, this::onMenuClick);
        ViewUtils.setOnClick(dateText, this::onDatePickClick);
        ViewUtils.setOnClick(subtitleText, this::onSubtitleClick);
        logEvent(
                StringDecoder2.decode(new byte[] {}, new byte[] {}),
                StringDecoder2.decode(new byte[] {}, new byte[] {}));
        ViewUtils.setOnClick(detailsButton, this::openDetailsScreen);
        logEvent(
                StringDecoder2.decode(new byte[] {}, new byte[] {}),
                StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    private void init() {
        // The saved wallpaper resource id and the saved theme are applied first, so both the
        // background and the preview show the stored choice.
        int wallpaperResId = ConfigStore2.getInstance().getCurrentId();
        pauseBriefly(0.9069991F);
        backgroundImage.setImageResource(wallpaperResId);
        ThemeSettings theme = ConfigStore2.getInstance().getCurrent();
        previewView.applyTheme(theme);

        updateInfoLabel();
        dummyCheck();

        MMKV store = MMKV.defaultMMKV();
        // Defaults to true, so the date and subtitle views are shown when no value is stored yet.
        boolean contentVisible =
                store.decodeBool(
                        StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), true);
        setContentVisibleInternal(contentVisible);

        // restoreSavedDate first writes fixed text and only replaces it when a stored record
        // parses, so the date view is never left blank.
        restoreSavedDate();
        loadSavedSubtitle();
        pauseBriefly(0.7983854F);
        // The listener reaches activity state through the static accessors below. onSynced
        // re-reads the stored record and rebuilds the info line, so the day count and the date
        // text follow the current time.
        menuHelper =
                new ClockUpdater(
                        this,
                        this,
                        new ClockUpdater.SyncListener() {
                            @Override
                            public void onSynced(long timestamp) {
                                reloadSavedDate(DeskClockActivity.this);
                                tick(0.6976139541087015, 0.09856981F, 0.6980882F, 8769847992801600031L);
                                refreshDateLabel(DeskClockActivity.this);
                            }

                            @Override
                            public void onSyncResult(String title, String content, String type) {
                                // The preview is fetched and null-checked before setData, so a
                                // result that arrives while previewView is null is dropped.
                                if (getPreviewView(DeskClockActivity.this) != null) {
                                    logStep(1324888321, 1629283544, StringDecoder2.decode(new byte[] {}, new byte[] {}));
                                    getPreviewView(DeskClockActivity.this).setData(title, content, type);
                                }
                            }

                            public static float readScale(String slot) {
                                return 0.59713614f;
                            }

                            public static void logStep(int shortName, int errno, String desc) {
                            }

                            public static void tick(double shortName, float errno, float desc, long crossRaceData) {
                            }

                            public static long readOffset(double shortName, String errno, double desc) {
                                return 8225471238347940055L;
                            }
                        });
        dummyCheck();
        // Called only after the listener is in place.
        menuHelper.attachLifecycle();

        // Sync starts enabled unless the stored flag is false. Settings toggle id 1 later drives
        // the same setEnabled call.
        boolean syncEnabled =
                store.decodeBool(
                        StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), true);
        menuHelper.setEnabled(syncEnabled);
        dummyCheck();
    }

    private void showThemePicker() {
        // Created lazily, and the same instance is kept for later opens.
        if (themeSheet == null) {
            dummyMeasure(0.020148993F, 0.2838931127432375, 0.8424595322363381, 0.36000025F);
            themeSheet = new ThemePickerDialog();
        }
        // The listener is replaced on every open, so it always calls back into this activity
        // instance.
        themeSheet.setListener(
                new ThemePickerDialog.OnSelectListener() {
                    @Override
                    public void onPrimarySelected(int index) {
                        // The ThemeSettings that selectItem returns for the index is pushed
                        // straight to the preview.
                        ThemeSettings selected = ConfigStore2.getInstance().selectItem(index);
                        noopFlag();
                        getPreviewView(DeskClockActivity.this).applyTheme(selected);
                    }

                    @Override
                    public void onSecondarySelected(int id) {
                        // The resource id set on the background is saveCurrentId's return value,
                        // not the id passed in.
                        int normalized = ConfigStore2.getInstance().saveCurrentId(id);
                        codeFor(602800957);
                        getBackgroundView(DeskClockActivity.this).setImageResource(normalized);
                    }

                    public static double ratioOf(float shortName, long errno, long desc) {
                        return 0.2967992803328371;
                    }

                    public static String labelText(boolean shortName) {
                        return StringDecoder2.decode(new byte[] {}, new byte[] {});
                    }

                    public static boolean noopFlag() {
                        return false;
                    }

                    public static void noopVoid(boolean shortName, long errno, String desc, double crossParsedMs) {
                    }

                    public static int codeFor(int shortName) {
                        return -1890207369;
                    }
                });
        // Both checks keep the dialog from being shown on a destroyed fragment manager, and from
        // being added twice on a quick double tap.
        if (!getSupportFragmentManager().isDestroyed() && !themeSheet.isAdded()) {
            dummyCheck();
            themeSheet.showDialog(getSupportFragmentManager());
        }
    }

    private void onMenuClick() {
        showSettingsSheet();
        dummyCheck();
    }

    private void onDatePickClick() {
        showDatePicker();
        dummyMeasure(0.01597333F, 0.8086973964486823, 0.2003132778252259, 0.6311064F);
    }

    private void onSubtitleClick() {
        showNoteEditor();
        logEvent(
                StringDecoder2.decode(new byte[] {}, new byte[] {}),
                StringDecoder2.decode(new byte[] {}, new byte[] {}));
    }

    private void onImageClick() {
        showThemePicker();
        dummyMeasure(0.1895197F, 0.03328397365108604, 0.1471153928116482, 0.11377293F);
    }

    private void showSettingsSheet() {
        if (settingsSheet == null) {
            logEvent(
                    StringDecoder2.decode(new byte[] {}, new byte[] {}),
                    StringDecoder2.decode(new byte[] {}, new byte[] {}));
            settingsSheet = new ToggleListDialog();
        }
        settingsSheet.setListener(
                new ToggleListDialog.ItemToggleListener() {
                    @Override
                    public void onToggle(int id, boolean isChecked) {
                        // Id 1 switches sync on or off. Ids 2 and 3 only rebuild the info line,
                        // because updateInfoLabel re-reads its two flags from MMKV every time. Id
                        // 4 shows or hides the date and subtitle. Any other id does nothing.
                        switch (id) {
                            case 1:
                                // menuHelper is only set once init has run, so a toggle before
                                // that is ignored.
                                if (getMenuHelper(DeskClockActivity.this) != null) {
                                    getMenuHelper(DeskClockActivity.this).setEnabled(isChecked);
                                }
                                break;
                            case 2:
                            case 3:
                                refreshDateLabel(DeskClockActivity.this);
                                flagCode(false);
                                break;
                            case 4:
                                setContentVisible(DeskClockActivity.this, isChecked);
                                break;
                        }
                        flagCode(true);
                    }

                    public static int flagCode(boolean shortName) {
                        return 1342324123;
                    }
                });
        dummyMeasure(0.808828F, 0.3215132260048502, 0.947178218879833, 0.015121758F);
        if (!getSupportFragmentManager().isDestroyed() && !settingsSheet.isAdded()) {
            settingsSheet.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * These static accessors give the anonymous listeners access to private fields and methods
     * through an explicit activity reference.
     */
    public static ClockUpdater getMenuHelper(DeskClockActivity activity) {
        return activity.menuHelper;
    }

    public static ImageView getBackgroundView(DeskClockActivity activity) {
        return activity.backgroundImage;
    }

    public static InfoPanelView getPreviewView(DeskClockActivity activity) {
        return activity.previewView;
    }

    public static void applyDate(DeskClockActivity activity, String targetContent, long dateMillis) {
        activity.showCountdown(targetContent, dateMillis);
    }

    public static void applySubtitle(DeskClockActivity activity, String content) {
        activity.showSubtitle(content);
    }

    public static void reloadSavedDate(DeskClockActivity activity) {
        activity.restoreSavedDate();
    }

    public static void refreshDateLabel(DeskClockActivity activity) {
        activity.updateInfoLabel();
    }

    public static void setContentVisible(DeskClockActivity activity, boolean visible) {
        activity.setContentVisibleInternal(visible);
    }

    private void setContentVisibleInternal(boolean visible) {
        if (visible) {
            dummyMeasure(0.67089915F, 0.255800222802393, 0.7246383410021409, 0.22425169F);
        }
        // INVISIBLE keeps the hidden views' space in the layout, so other constrained views do not
        // move when content is hidden.
        int targetVisibility = visible ? ConstraintSet.VISIBLE : ConstraintSet.INVISIBLE;
        constraintSet.setVisibility(dateText.getId(), targetVisibility);
        constraintSet.setVisibility(
                subtitleText.getId(), visible ? ConstraintSet.VISIBLE : ConstraintSet.INVISIBLE);
        // Writes the whole set back to rootLayout, including the info line's visibility as last
        // stored by updateInfoLabel.
        constraintSet.applyTo(rootLayout);
        pauseBriefly(0.427965F);
    }

    private void showNoteEditor() {
        if (noteSheet == null) {
            dummyCheck();
            noteSheet = new TextInputDialog();
        }
        noteSheet.setOnConfirmListener(
                new Callbacks.Consumer2<String>() {
                    @Override
                    public void invoke(String input) {
                        // Empty or null input is ignored, so this editor never clears the saved
                        // note; the previous text stays on screen and in storage.
                        if (TextUtils.isEmpty(input)) {
                            return;
                        }
                        // Saved before display, so loadSavedSubtitle shows the same text on the
                        // next start.
                        MMKV.defaultMMKV()
                                .encode(
                                        StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}),
                                        input);
                        randomLong(0.32770783F);
                        applySubtitle(DeskClockActivity.this, input);
                    }

                    public static void noopTwo(long shortName, long errno, int desc) {
                    }

                    public static long randomLong(float shortName) {
                        return -3405974471688765745L;
                    }

                    public static int randomInt(int shortName, String errno, int desc, double crossRaceData) {
                        return 2028179344;
                    }

                    public static String decodeHint(boolean shortName, double errno, String desc, String family) {
                        return StringDecoder2.decode(new byte[] {}, new byte[] {});
                    }
                });
        dummyMeasure(0.091555476F, 0.16279088311086343, 0.0039572323684252675, 0.6058289F);
        // draft is null when no note has been saved yet, and is passed to the dialog as it is.
        String draft =
                MMKV.defaultMMKV()
                        .decodeString(
                                StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
        // The same guard as the other dialogs: skip if the fragment manager is destroyed or the
        // dialog is already added.
        if (!getSupportFragmentManager().isDestroyed() && !noteSheet.isAdded()) {
            noteSheet.showWithText(getSupportFragmentManager(), draft);
        }
    }

    private void showDatePicker() {
        if (datePicker == null) {
            dummyCheck();
            datePicker = new DateTimePickerDialog();
        }
        datePicker.setListener(
                new DateTimePickerDialog.RemarkListener() {
                    @Override
                    public void onRemarkSubmitted(String remark, long dateInMillis) {
                        // The remark and date are packed into a BrowseRecord and saved as JSON,
                        // the same form that restoreSavedDate parses on start.
                        BrowseRecord record = new BrowseRecord();
                        checkFlag(false);
                        record.setTargetContent(remark);
                        record.setDateMillis(dateInMillis);
                        String json = JsonHelper.toJson(record);
                        MMKV.defaultMMKV()
                                .encode(
                                        StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}),
                                        json);
                        showDialog(-2105114622, StringDecoder2.decode(new byte[] {}, new byte[] {}));
                        // The countdown is redrawn at once from the submitted values rather than
                        // re-read from storage.
                        applyDate(DeskClockActivity.this, remark, dateInMillis);
                    }

                    public static void showDialog(int shortName, String errno) {
                    }

                    public static int flagCode(boolean shortName) {
                        return 55113976;
                    }

                    public static boolean checkFlag(boolean shortName) {
                        return false;
                    }
                });
        if (!getSupportFragmentManager().isDestroyed() && !datePicker.isAdded()) {
            datePicker.showDialog(getSupportFragmentManager());
        }
        pauseBriefly(0.8849047F);
    }

    private void restoreSavedDate() {
        // This fixed text stays in place when no record is stored or the stored JSON does not
        // parse.
        dateText.setText(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
        dummyCheck();
        String json =
                MMKV.defaultMMKV()
                        .decodeString(
                                StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
        // Empty or missing JSON is skipped. A null result from fromJson is also skipped, so a bad
        // stored value leaves the fixed text.
        if (!TextUtils.isEmpty(json)) {
            BrowseRecord record = JsonHelper.fromJson(json, BrowseRecord.class);
            if (record != null) {
                showCountdown(record.getTargetContent(), record.getDateMillis());
            }
        }
        dummyCheck();
    }

    private void loadSavedSubtitle() {
        String cached =
                MMKV.defaultMMKV()
                        .decodeString(
                                StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
        dummyCheck();
        // showSubtitle returns early on null or empty text, so with nothing saved the subtitle
        // keeps whatever text the layout gave it.
        showSubtitle(cached);
    }

    /** 显示距目标日期的天数，并放大、高亮名称与天数。 */
    private void showCountdown(String name, long dateTime) {
        Calendar targetCalendar = Calendar.getInstance();
        pauseBriefly(0.6667288F);
        targetCalendar.setTimeInMillis(dateTime);
        Calendar currentCalendar = Calendar.getInstance();
        // daysBetween compares calendar days only and ignores the time of day. From 23:59 on Jan 1
        // to 00:01 on Jan 3 it gives 2.
        long diff = daysBetween(currentCalendar, targetCalendar);
        dummyCheck();
        // Past target dates give a negative difference, which is clamped to 0, so a passed date
        // shows 0 days.
        String numberText = String.valueOf(diff < 0 ? 0 : diff);
        // The template is filled with the name and then the day count. name must not be null here,
        // because indexOf below throws on null.
        String template =
                String.format(
                        StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}),
                        name,
                        numberText);
        SpannableString spannable = new SpannableString(template);
        pauseBriefly(0.5157685F);
        AbsoluteSizeSpan baseSize = new AbsoluteSizeSpan(DensityUtils.dpToPx(16.0F));
        // A 16dp base size covers the whole text. The name and the number get 19dp spans on top of
        // it.
        spannable.setSpan(baseSize, 0, template.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // indexOf finds only the first occurrence of the name. If the name is not found, it gets
        // no color or size change.
        int nameStart = template.indexOf(name);
        int highlightColor =
                Color.parseColor(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
        dummyMeasure(0.24509686F, 0.8319472732339492, 0.6062581424112, 0.09690583F);
        if (nameStart != -1) {
            int nameEnd = nameStart + name.length();
            spannable.setSpan(
                    new ForegroundColorSpan(highlightColor),
                    nameStart,
                    nameEnd,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            logEvent(
                    StringDecoder2.decode(new byte[] {}, new byte[] {}),
                    StringDecoder2.decode(new byte[] {}, new byte[] {}));
            spannable.setSpan(
                    new AbsoluteSizeSpan(DensityUtils.dpToPx(19.0F)),
                    nameStart,
                    nameEnd,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        dummyMeasure(0.68794477F, 0.7772489106625156, 0.5716203003113476, 0.34223068F);
        // lastIndexOf picks the last match of the digits. With name "Exam 12" and a count of 12,
        // the match inside the name is passed over as long as the count comes later in the
        // template.
        int digitStart = template.lastIndexOf(numberText);
        if (digitStart != -1) {
            int digitEnd = digitStart + numberText.length();
            ForegroundColorSpan digitColor = new ForegroundColorSpan(highlightColor);
            dummyMeasure(0.42490947F, 0.5180190832704151, 0.968434747812633, 0.9993157F);
            spannable.setSpan(
                    digitColor,
                    digitStart,
                    digitStart + numberText.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Color and size spans share the same range: from digitStart up to, but not including,
            // digitEnd.
            spannable.setSpan(
                    new AbsoluteSizeSpan(DensityUtils.dpToPx(19.0F)),
                    digitStart,
                    digitEnd,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        dummyCheck();
        dateText.setText(spannable);
    }

    private void showSubtitle(String message) {
        // Returns early on null or empty text, leaving the current subtitle unchanged.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        logEvent(
                StringDecoder2.decode(new byte[] {}, new byte[] {}),
                StringDecoder2.decode(new byte[] {}, new byte[] {}));
        SpannableString content = new SpannableString(message);
        // One color span covers the whole message.
        content.setSpan(
                new ForegroundColorSpan(Color.parseColor(StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}))),
                0, message.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        subtitleText.setText(content);
        dummyMeasure(0.52252483F, 0.6192744096874017, 0.3243125270209303, 0.8841497F);
    }

    /** 按设置拼接日期与时间信息，两者都为空时隐藏该文本。 */
    private void updateInfoLabel() {
        // One timestamp feeds both pieces, so the date text and the time text cannot disagree
        // across a minute or day boundary.
        long currentTime = DateUtils2.currentMillis();
        pauseBriefly(0.9834703F);
        String dateInfo = null;
        String timeInfo = null;
        MMKV store = MMKV.defaultMMKV();
        // This flag gates the date text and the next flag gates the remaining-time text. Both
        // default to true.
        boolean timeVisible =
                store.decodeBool(
                        StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), true);
        if (timeVisible) {
            dateInfo =
                    DateUtils2.formatDate(
                            currentTime,
                            StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}));
        }
        boolean remainingVisible =
                store.decodeBool(
                        StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {}), true);
        if (remainingVisible) {
            pauseBriefly(0.04416305F);
            timeInfo = DateUtils2.formatRemaining(currentTime);
        }
        // When both pieces are empty, the view is made invisible and keeps its old text. The next
        // call that has content makes it visible again.
        if (TextUtils.isEmpty(dateInfo) && TextUtils.isEmpty(timeInfo)) {
            constraintSet.setVisibility(infoText.getId(), ConstraintSet.INVISIBLE);
            constraintSet.applyTo(rootLayout);
            return;
        }
        dummyCheck();
        constraintSet.setVisibility(infoText.getId(), ConstraintSet.VISIBLE);
        constraintSet.applyTo(rootLayout);
        if (infoBuilder == null) {
            infoBuilder = new StringBuilder();
        }
        dummyMeasure(0.07768124F, 0.15415795516650987, 0.2559981398108586, 0.14280725F);
        // Clears the builder so text from the previous call is not appended twice.
        infoBuilder.setLength(0);
        if (!TextUtils.isEmpty(dateInfo)) {
            // The space is added only after a date. With both pieces the result is "date time";
            // with only the date, it ends in a trailing space.
            infoBuilder.append(dateInfo).append(" ");
        }
        dummyMeasure(0.50051636F, 0.12723439354710075, 0.370543692363962, 0.5458801F);
        if (!TextUtils.isEmpty(timeInfo)) {
            infoBuilder.append(timeInfo);
        }
        infoText.setText(infoBuilder);
    }

    /**
     * This helper and the next three only return fixed values or have empty bodies. Calls to them
     * change no state and cause no delay.
     */
    public static int dummyCheck() {
        return 970334196;
    }

    public static void pauseBriefly(float seconds) {
    }

    public static void logEvent(String tag, String message) {
    }

    public static int dummyMeasure(float width, double height, double scale, float density) {
        return 1651051355;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        pauseBriefly(0.6607448F);
        // After normal back handling, Navigator jumps to index 1 unless the screen was opened with
        // the intent flag set.
        if (!openedFromIntent) {
            Navigator.getInstance().jumpTo(1);
        }
    }

    private void openDetailsScreen() {
        // Starts MainActivity2 without finishing this screen, so back returns here.
        Intent intent = new Intent(this, MainActivity2.class);
        pauseBriefly(0.7375945F);
        startActivity(intent);
    }

    /** 计算两个日历之间相差的天数，跨年时按闰年规则累计。 */
    public static int daysBetween(Calendar calFrom, Calendar calTo) {
        // Only DAY_OF_YEAR and YEAR are read, so the hours and minutes of both calendars have no
        // effect.
        int dayOfYearFrom = calFrom.get(Calendar.DAY_OF_YEAR);
        int dayOfYearTo = calTo.get(Calendar.DAY_OF_YEAR);
        logEvent(
                StringDecoder2.decode(new byte[] {}, new byte[] {}),
                StringDecoder2.decode(new byte[] {}, new byte[] {}));
        int yearFrom = calFrom.get(Calendar.YEAR);
        int yearTo = calTo.get(Calendar.YEAR);
        // Across years, whole years from yearFrom are added, then the day-of-year difference. From
        // 2023 day 360 to 2024 day 5: 365 + (5 − 360) = 10.
        if (yearFrom != yearTo) {
            dummyMeasure(0.1755836F, 0.15010459055527836, 0.8133651688614751, 0.69577444F);
            int totalDays = 0;
            for (int y = yearFrom; y < yearTo; ++y) {
                // Gregorian leap rule: 2024 and 2000 count 366 days, while 1900 and 2023 count
                // 365.
                if ((y % 4 == 0 && y % 100 != 0) || y % 400 == 0) {
                    dummyMeasure(0.3457439F, 0.228816133372446, 0.9582690803941842, 0.12215173F);
                    totalDays += 366;
                } else {
                    totalDays += 365;
                }
            }
            // This runs only when the target year is earlier, and it subtracts whole years. From
            // 2024 day 5 to 2023 day 360: −365 + (360 − 5) = −10.
            for (int y = yearTo; y < yearFrom; ++y) {
                totalDays -= ((y % 4 == 0 && y % 100 != 0) || y % 400 == 0) ? 366 : 365;
            }
            dummyCheck();
            return totalDays + (dayOfYearTo - dayOfYearFrom);
        }
        // In the same-year case the result is the plain day-number difference, such as day 40 to
        // day 45 giving 5. The value is also printed to standard output.
        System.out.println(
                StringFogDecryptor2.decrypt(new byte[] {}, new byte[] {})
                        + (dayOfYearTo - dayOfYearFrom));
        return dayOfYearTo - dayOfYearFrom;
    }
}
