package converter;

import android.icu.util.ChineseCalendar;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

/**
 * Converts a lunar date, as the lunar date picker gives it, to its solar day.
 */
public final class LunarConverter {

    public static final LunarConverter INSTANCE = new LunarConverter();

    /** ICU's extended year of the lunar year that starts in the given Gregorian year. */
    private static final int EXTENDED_YEAR_OFFSET = 2637;

    private LunarConverter() {
    }

    /**
     * @param year       lunar year (named by the Gregorian year it starts in)
     * @param monthIndex place of the month in the year, 1..13 (a leap month counts, after the month it repeats)
     * @param day        1..30
     * @param fallback   returned when that day doesn't exist
     * @return the solar day of that lunar day
     */
    public LocalDate toSolarDate(int year, int monthIndex, int day, Date fallback) {
        int leapMonth = lunar.NonNullMark.INSTANCE.leapMonthOf(year);
        boolean leap = leapMonth > 0 && monthIndex == leapMonth + 1;
        int month = leapMonth > 0 && monthIndex > leapMonth ? monthIndex - 1 : monthIndex;
        Date date = fallback;
        if (month >= 1 && month <= 12 && day >= 1) {
            ChineseCalendar calendar = new ChineseCalendar();
            calendar.clear();
            calendar.set(ChineseCalendar.EXTENDED_YEAR, year + EXTENDED_YEAR_OFFSET);
            calendar.set(ChineseCalendar.MONTH, month - 1);
            calendar.set(ChineseCalendar.IS_LEAP_MONTH, leap ? 1 : 0);
            calendar.set(ChineseCalendar.DAY_OF_MONTH, 1);
            if (day <= calendar.getActualMaximum(ChineseCalendar.DAY_OF_MONTH)) {
                calendar.set(ChineseCalendar.DAY_OF_MONTH, day);
                date = calendar.getTime();
            }
        }
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
