package lunar;

import android.icu.util.ChineseCalendar;

import java.util.Date;

/**
 * The lunar date of a day.
 */
public class LunarDate {

    private final int year;
    private final int month;
    private final boolean leap;
    private final int day;
    private final int leapMonth;

    public LunarDate(Date date) {
        NonNullMark names = NonNullMark.INSTANCE;
        ChineseCalendar calendar = names.of(date);
        year = names.lunarYear(calendar);
        month = calendar.get(ChineseCalendar.MONTH) + 1;
        leap = calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        day = calendar.get(ChineseCalendar.DAY_OF_MONTH);
        leapMonth = names.leapMonthOf(year);
    }

    /** Lunar year, named by the Gregorian year it starts in. */
    public int getYear() {
        return year;
    }

    /** Place of the month in its year, 1..13: a leap month counts, after the month it repeats. */
    public int getMonth() {
        return leapMonth > 0 && (month > leapMonth || leap) ? month + 1 : month;
    }

    public int getDay() {
        return day;
    }

    /** The month (1..12) that this year's leap month follows, 0 when there is none. */
    public int getLeapMonth() {
        return leapMonth;
    }

    public boolean isLeap() {
        return leap;
    }

    public String getYearName() {
        return NonNullMark.INSTANCE.yearStemBranch(year);
    }

    public String getMonthName() {
        return NonNullMark.INSTANCE.monthName(false, month, true);
    }

    public String getLeapPrefix() {
        return leap ? "闰" : "";
    }

    public String getDayName() {
        return NonNullMark.INSTANCE.dayName(day);
    }
}
