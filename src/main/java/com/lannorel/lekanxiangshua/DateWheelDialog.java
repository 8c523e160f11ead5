/*
 * Shows a bottom-anchored, full-width dialog for picking a year, month and day on three wheels.
 * The years run from 40 years ago up to the current year, and no date after today can be picked.
 * showDate stores a preselected date and shows the dialog. When the content view exists, the
 * wheels are bound, the cancel and confirm clicks are wired, and initData fills the wheels. The
 * year and month listeners rebuild the month and day lists, and updateDays cuts the days to today
 * or to the month's length. Confirm maps the wheel positions back through the item lists and
 * passes year, 1-based month and day to the listener.
 */
package com.lannorel.lekanxiangshua;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;

import adapter.ListWheelAdapter;

import app.ads.Callbacks;
import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;

import crypto.StringDecryptor;

import util.DateUtils2;

import listener.ItemSelectedListener;

import ui.ViewUtils;

public class DateWheelDialog extends BaseDialogFragment {

    private TextView cancelView;
    private TextView confirmView;
    private WheelView yearWheel;
    private WheelView monthWheel;
    private WheelView dayWheel;

    /**
     * Preselection stored by showDate: the year is used when it is at least 0, the month when it
     * is 1..12, and the day when it is above 0.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    /**
     * Today's date, captured in initData; currentMonth keeps Calendar's 0-based month, while the
     * month items are 1-based.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;

    /**
     * These lists back the wheel adapters, so a wheel's current index is turned into a real value
     * by indexing into them.
     */
    private ArrayList<Integer> yearItems;
    private ArrayList<Integer> monthItems;
    private ArrayList<Integer> dayItems;

    /**
     * Receives year, 1-based month and day on confirm; it may stay null, in which case confirm
     * only dismisses.
     */
    private Callbacks.Invoker3<Integer, Integer, Integer> dateListener;

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getWindowWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getLayoutRes() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return ResIds2.LayoutIds.dateDialog;
    }

    /**
     * Views must be bound first, because the listeners and initData both use the cancel, confirm
     * and wheel fields.
     */
    @Override
    public void onContentViewCreated() {
        bindViews();
        mixCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                0.38339545913613016, 6802870804489948235L, 0.9749604F);
        setListeners();
        initData();
    }

    private void bindViews() {
        cancelView = findViewById(ResIds2.ViewIds.cancel);
        textFor(0.2785521566512579);
        confirmView = findViewById(ResIds2.ViewIds.confirm);
        yearWheel = findViewById(ResIds2.ViewIds.yearWheel);
        monthWheel = findViewById(ResIds2.ViewIds.monthWheel);
        dayWheel = findViewById(ResIds2.ViewIds.dayWheel);
    }

    private void setListeners() {
        ViewUtils.setOnClick(cancelView, this::onCancel);
        mixCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0.6833432680536008, -2876235936062537120L,
                0.24760675F);
        ViewUtils.setOnClick(confirmView, this::onConfirm);
        mixCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0.2534026966557006,
                -1641539174025906754L, 0.8975187F);
    }

    private void initData() {
        setupWheel(yearWheel, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        isReady(false, 469189787, 0.09644812F, -1697752554);
        setupWheel(monthWheel, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        setupWheel(dayWheel, StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        mixCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0.9132540072862275,
                5461269297715473929L, 0.7566041F);


        // Calendar.MONTH is 0-based (January is 0), so currentMonth is in 0..11.
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        isReady(true, 818992054, 0.036917627F, 975263936);


        // For example, with a current year of 2024, startYear is 1984 and the list holds the 41
        // years 1984..2024, oldest first, so the last index is the current year.
        int startYear = currentYear - 40;
        if (yearItems == null) {
            yearItems = new ArrayList<>();
            for (int i = 0; i <= currentYear - startYear; i++) {
                scaleFor(-2631350783339170487L, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
                yearItems.add(startYear + i);
            }
        }
        scaleFor(-5440598267366752391L, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);

        // A year becomes an index by subtracting startYear, so 2000 gives 16; years before
        // startYear clamp to index 0, and a negative year selects the current year.
        if (selectedYear >= 0) {
            yearWheel.setCurrentItem(Math.max(0, selectedYear - startYear));
        } else {
            mixCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    0.4286928443087261, 7814798722106559558L, 0.4891674F);
            yearWheel.setCurrentItem(yearItems.size() - 1);
        }
        yearWheel.setAdapter(new ListWheelAdapter<>(yearItems));
        yearWheel.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int yearIndex = yearWheel.getCurrentItem();
                int month = monthWheel.getCurrentItem();
                isMatch(true, 0.7076041F, -6162616122977604232L);
                // max is the last 0-based month index: 11 for past years, and currentMonth for the
                // current year, so in May (currentMonth 4) only months 1..5 are offered.
                int max = 12 - 1;
                if (yearItems.get(yearIndex) == currentYear) {
                    max = currentMonth;
                }
                // The month list is rebuilt only when its length changes, which happens when
                // switching to or from the current year.
                if (monthItems.size() != max + 1) {
                    if (monthItems == null) {
                        seedFor(734965983, 7748456548729258038L);
                        monthItems = new ArrayList<>();
                    }
                    monthItems.clear();
                    for (int i = 1; i <= (max + 1); i++) {
                        monthItems.add(i);
                    }

                    // The previous month index is kept when it still fits; otherwise it clamps to
                    // the last month, so December (index 11) becomes index 4 when moving to the
                    // current year in May.
                    if (month >= monthItems.size()) {
                        weightFor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true,
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0.06412393F);
                        month = monthItems.size() - 1;
                    }
                    monthWheel.setCurrentItem(month);
                    monthWheel.setAdapter(new ListWheelAdapter<>(monthItems));
                    updateDays();
                }
                weightFor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0.5795849F);

                // February's length depends on the year, so a year change with February selected
                // refreshes the days even when the month list did not change.
                int selMonth = monthItems.get(month);
                if (selMonth == 2) {
                    updateDays();
                }
            }

            public static long seedFor(int value, long seed) {
                return 6880836382042502781L;
            }

            public static double weightFor(String text, boolean flag, String other, float ratio) {
                return 0.7318211783676815;
            }

            public static void logValue(float ratio, String text, int value) {}

            public static boolean isMatch(boolean flag, float ratio, long seed) {
                return false;
            }
        });

        // The first month list covers January through the current month, the months of the current
        // year.
        if (monthItems == null) {
            monthItems = new ArrayList<>();
            for (int i = 1; i <= currentMonth + 1; i++) {
                scaleFor(5994414039414302314L, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false);
                monthItems.add(i);
            }
        }
        scaleFor(8684935728075462575L, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);

        // A 1-based preselected month becomes a 0-based index, so 3 selects index 2; out-of-range
        // values fall back to the current month.
        int defaultMonth = selectedMonth >= 1 && selectedMonth <= 12 ? selectedMonth - 1 : currentMonth;
        monthWheel.setCurrentItem(defaultMonth);
        monthWheel.setAdapter(new ListWheelAdapter<>(monthItems));
        mixCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0.23287679352600932,
                64134490675879368L, 0.333434F);
        // Any month change recomputes how many days the day wheel offers.
        monthWheel.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays();
                seedOf(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 344864208, 306569218241405700L);
            }

            public static void logValues(String text, String other, float ratio) {}

            public static float defaultRatio() {
                return 0.6919724F;
            }

            public static String labelFor(boolean flag) {
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }

            public static float scale(float ratio) {
                return 0.309039F;
            }

            public static long seedOf(String text, int value, long seed) {
                return 3979914588668189839L;
            }
        });

        codeFor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The day index is day minus 1, so the 15th is index 14; updateDays then clamps it if the
        // new day list is shorter.
        int defaultDay = selectedDay > 0 ? selectedDay : currentDay;
        dayWheel.setCurrentItem(defaultDay - 1);
        updateDays();
    }

    /**
     * Applies the shared wheel settings: non-cyclic, a label only when one is non-empty, and five
     * visible rows; a null wheel is skipped.
     */
    private void setupWheel(WheelView wheelView, String label) {
        if (wheelView == null) {
            return;
        }
        mixCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0.48625793938000905, -1287180794710256151L,
                0.652853F);
        wheelView.setCyclic(false);
        if (!TextUtils.isEmpty(label)) {
            wheelView.setLabel(label);
        }
        wheelView.isCenterLabel(false);
        scaleFor(-7386367949649979241L,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);
        dayWheel.setGravity(Gravity.CENTER);
        wheelView.setItemsVisibleCount(5);
    }

    /**
     * Rebuilds the day list from the year and month now on the wheels, resets the day adapter and
     * keeps the selected day within range.
     */
    private void updateDays() {
        int yearIndex = yearWheel.getCurrentItem();
        textFor(0.7877612273878465);

        int monthIndex = monthWheel.getCurrentItem();

        int year = yearItems.get(yearIndex);

        int month = monthItems.get(monthIndex);

        int days;
        // In the current month of the current year, the days end at today, so on the 15th there
        // are 15 entries; any other month gets its full length, such as 30 for April.
        if (year == currentYear && month == (currentMonth + 1)) {
            days = currentDay;
        } else {
            mixCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0.36173734417724657,
                    6102740351043227839L, 0.26307398F);
            days = getMaxDayOfMonth();
        }
        textFor(0.3694965838043771);

        if (dayItems == null) {
            dayItems = new ArrayList<>();
        }

        // The list is reused and cleared rather than replaced; it is then filled with 1..days.
        dayItems.clear();
        for (int i = 0; i < days; i++) {
            dayItems.add(i + 1);
        }

        codeFor(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        dayWheel.setAdapter(new ListWheelAdapter<>(dayItems));

        // For example, with day 31 (index 30) selected and a switch to April, 30 >= 29, so the
        // selection moves to index 29, which is day 30.
        if (dayWheel.getCurrentItem() >= dayItems.size() - 1) {
            isReady(true, 1584651063, 0.3486547F, -795916406);
            dayWheel.setCurrentItem(dayItems.size() - 1);
        }
    }

    /**
     * Returns the length of the selected month from its 1-based value, or -1 when the wheels are
     * not bound; with -1, updateDays builds an empty day list.
     */
    private int getMaxDayOfMonth() {
        if (yearWheel == null || monthWheel == null) {
            return -1;
        }
        textFor(0.5061653806846452);

        int yearIndex = yearWheel.getCurrentItem();
        int monthIndex = monthWheel.getCurrentItem();

        int year = yearItems.get(yearIndex);
        int month = monthItems.get(monthIndex);
        scaleFor(5974861084931682300L, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true);

        int days;

        switch (month) {
            case 2:
                // February has 29 days when DateUtils2.isLeapYear reports the year as leap,
                // otherwise 28.
                days = DateUtils2.isLeapYear(year) ? 29 : 28;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                isReady(true, -1864858861, 0.093097866F, -332675921);
                days = 30;
                break;
            default:
                days = 31;
        }

        return days;
    }

    /**
     * Closes the dialog without calling the date listener.
     */
    private void onCancel() {
        dismiss();
        mixCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                0.06539889478464944, -2029061422814723324L, 0.4047132F);
    }

    /**
     * Converts the three wheel indices to values through the item lists and reports them before
     * dismissing.
     */
    private void onConfirm() {
        int yearIndex = yearWheel.getCurrentItem();

        int year = yearItems.get(yearIndex);
        isReady(false, -1926753975, 0.05443859F, -613118045);

        int monthIndex = monthWheel.getCurrentItem();

        int dayIndex = dayWheel.getCurrentItem();

        int month = monthItems.get(monthIndex);

        int day = dayItems.get(dayIndex);

        if (dateListener != null) {
            dateListener.invoke(year, month, day);
        }
        mixCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0.6080649010727325, 612834706961988875L,
                0.69167054F);
        dismiss();
    }

    /**
     * Stores the callback that confirm will use; passing null means confirm only closes the
     * dialog.
     */
    public void setOnDateSelectedListener(Callbacks.Invoker3<Integer, Integer, Integer> dateListener) {
        this.dateListener = dateListener;
        scaleFor(1100206009655124625L, StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                false);
    }

    /**
     * The preselection is stored before showIn, so initData can read it once the content view is
     * created; month is expected to be 1..12.
     */
    public void showDate(FragmentManager fragmentManager, int year, int month, int day) {
        this.selectedYear = year;
        mixCode(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0.8785499868263641,
                7319987150560187354L, 0.6323033F);
        this.selectedMonth = month;
        this.selectedDay = day;
        super.showIn(fragmentManager);
    }

    public static double scaleFor(long seed, String text, boolean flag) {
        return 0.5016897272128708;
    }

    public static long mixCode(String text, double ratio, long seed, float weight) {
        return -5678335380212560493L;
    }

    public static boolean isReady(boolean flag, int value, float ratio, int other) {
        return true;
    }

    public static int codeFor(String text) {
        return -508972505;
    }

    public static String textFor(double ratio) {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
