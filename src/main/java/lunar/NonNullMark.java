package lunar;

import android.icu.util.ChineseCalendar;

import java.util.Date;

/**
 * Facts and names of the Chinese lunar calendar: leap months, month lengths, stems and branches,
 * zodiac, month and day names. Dates come from ICU's ChineseCalendar.
 */
public final class NonNullMark {

    public static final NonNullMark INSTANCE = new NonNullMark();

    /** ICU's extended year of the lunar year that starts in the given Gregorian year. */
    private static final int EXTENDED_YEAR_OFFSET = 2637;
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String ZODIAC = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String DIGITS = "一二三四五六七八九十";

    private NonNullMark() {
    }

    /** A calendar on lunar year/month/day (month 1..12, leap: the leap month after it). */
    ChineseCalendar at(int year, int month, boolean leap, int day) {
        ChineseCalendar calendar = new ChineseCalendar();
        calendar.clear();
        calendar.set(ChineseCalendar.EXTENDED_YEAR, year + EXTENDED_YEAR_OFFSET);
        calendar.set(ChineseCalendar.MONTH, month - 1);
        calendar.set(ChineseCalendar.IS_LEAP_MONTH, leap ? 1 : 0);
        calendar.set(ChineseCalendar.DAY_OF_MONTH, day);
        return calendar;
    }

    /** The lunar calendar on the day of the given date. */
    ChineseCalendar of(Date date) {
        ChineseCalendar calendar = new ChineseCalendar();
        calendar.setTime(date);
        return calendar;
    }

    int lunarYear(ChineseCalendar calendar) {
        return calendar.get(ChineseCalendar.EXTENDED_YEAR) - EXTENDED_YEAR_OFFSET;
    }

    /** @return the month (1..12) that a leap month follows in this lunar year, 0 when there is none */
    public int leapMonthOf(int year) {
        for (int month = 1; month <= 12; month++) {
            ChineseCalendar calendar = at(year, month, true, 1);
            if (calendar.get(ChineseCalendar.IS_LEAP_MONTH) == 1
                    && calendar.get(ChineseCalendar.MONTH) == month - 1
                    && lunarYear(calendar) == year) {
                return month;
            }
        }
        return 0;
    }

    /** Days (29 or 30) of the leap month of this lunar year, 0 when there is none. */
    public int leapMonthDays(int year) {
        int leapMonth = leapMonthOf(year);
        return leapMonth == 0 ? 0 : at(year, leapMonth, true, 1).getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
    }

    /** Days (29 or 30) of the ordinary month (1..12) of this lunar year. */
    public int monthDays(int year, int month) {
        return at(year, month, false, 1).getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
    }

    public String yearStemBranch(int year) {
        int index = Math.floorMod(year - 4, 60);
        return "" + STEMS.charAt(index % 10) + BRANCHES.charAt(index % 12);
    }

    public String yearZodiac(int year) {
        return String.valueOf(ZODIAC.charAt(Math.floorMod(year - 4, 12)));
    }

    /**
     * @param leap       the leap month
     * @param month      1..12
     * @param withSuffix ends with 月
     */
    public String monthName(boolean leap, int month, boolean withSuffix) {
        return (leap ? "闰" : "") + MONTHS[Math.floorMod(month - 1, 12)] + (withSuffix ? "月" : "");
    }

    /** 初一 .. 三十 */
    public String dayName(int day) {
        if (day <= 10) {
            return "初" + DIGITS.charAt(day - 1);
        } else if (day < 20) {
            return "十" + DIGITS.charAt(day - 11);
        } else if (day == 20) {
            return "二十";
        } else if (day < 30) {
            return "廿" + DIGITS.charAt(day - 21);
        }
        return "三十";
    }
}
