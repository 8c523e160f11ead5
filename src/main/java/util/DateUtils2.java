/*
 * Time helpers built on System.currentTimeMillis, java.util.Calendar and blankj TimeUtils. Most
 * methods are aliases: the no-argument long getters all return the current epoch millis, and the
 * format and parse variants forward to TimeUtils. The start- and end-of-day family reduces to
 * startOfDay and endOfDay, which work in the device's default time zone.
 */
package util;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils2 {

    private static final long DAY = 86400000L;

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long nowMillis() {
        return now();
    }

    public static long currentMillis() {
        return now();
    }

    public static long getNowMillis() {
        return now();
    }

    public static long currentTime() {
        return now();
    }

    public static long currentTimestamp() {
        return now();
    }

    public static long getNow() {
        return now();
    }

    /**
     * Returns the current instant, not the start of today; startOfDay(now()) gives local midnight.
     */
    public static long getToday() {
        return now();
    }

    public static long today() {
        return now();
    }

    public static long defaultTimeMillis() {
        return now();
    }

    public static String getTimestamp() {
        return String.valueOf(now());
    }

    public static Date currentDate() {
        return new Date();
    }

    /**
     * SimpleDateFormat is not thread-safe, so a format instance passed to these methods should not
     * be used by several threads at once.
     */
    public static String today(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static String format(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static String formatNow(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static String getNowString(SimpleDateFormat format) {
        return format.format(new Date());
    }

    public static String format(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }

    public static String format(Date date, String pattern) {
        return TimeUtils.date2String(date, pattern);
    }

    public static String format(Date date, int precision) {
        return TimeUtils.getFitTimeSpanByNow(date, precision);
    }

    public static String formatDate(long millis) {
        return TimeUtils.millis2String(millis);
    }

    public static String formatDate(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return TimeUtils.date2String(date, pattern);
    }

    public static String formatTime(long millis) {
        return TimeUtils.millis2String(millis);
    }

    public static String formatTime(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }

    public static String formatTime(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    public static String formatMillis(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }

    public static String formatRange(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }

    public static String formatRange(long from, long to, int precision) {
        return TimeUtils.getFitTimeSpan(from, to, precision);
    }

    public static String formatDateRange(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }

    public static String formatDay(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }

    public static String getTimeByFormat(long millis, String pattern) {
        return TimeUtils.millis2String(millis, pattern);
    }

    /**
     * Gives the span between millis and 0 in up to four units, days through seconds. For example,
     * 90061000 ms reads as 1 day 1 hour 1 minute 1 second in the library's unit labels.
     */
    public static String formatDuration(long millis) {
        return TimeUtils.getFitTimeSpan(millis, 0L, 4);
    }

    /**
     * Gives the span from millis to the last millisecond of its day, limited to days, hours and
     * minutes. For 22:00:00.000 that leaves 7199999 ms, shown as 1 hour 59 minutes.
     */
    public static String formatRemaining(long millis) {
        return TimeUtils.getFitTimeSpan(endOfDay(millis), millis, 3);
    }

    public static long parseDate(String text) {
        return TimeUtils.string2Millis(text);
    }

    public static long parseDate(String text, String pattern) {
        return TimeUtils.string2Millis(text, pattern);
    }

    public static long parseMillis(String text, String pattern) {
        return TimeUtils.string2Millis(text, pattern);
    }

    public static Date parse(String text, String pattern) {
        return TimeUtils.string2Date(text, pattern);
    }

    public static boolean isToday(long millis) {
        return TimeUtils.isToday(millis);
    }

    public static boolean isLeapYear(int year) {
        return TimeUtils.isLeapYear(year);
    }

    public static boolean isSameDay(long millis) {
        return isToday(millis);
    }

    /**
     * Both sides are truncated to local midnight, so 23:59 and 00:01 the next morning count as
     * different days although only two minutes apart.
     */
    public static boolean isSameDay(long first, long second) {
        return startOfDay(first) == startOfDay(second);
    }

    /**
     * True for any day other than today, future days included.
     */
    public static boolean isExpired(long millis) {
        return !isToday(millis);
    }

    public static boolean isZeroTimestamp(long millis) {
        return millis == 0L;
    }

    /**
     * Zeroes the time fields in the default time zone; 15:42:10.123 becomes 00:00:00.000 of the
     * same date.
     */
    public static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long endOfDay(long millis) {
        // Adds a fixed 86,400,000 ms minus one, which gives 23:59:59.999 when the day is 24 hours
        // long.
        return startOfDay(millis) + DAY - 1;
    }

    public static long startOf(long millis) {
        return startOfDay(millis);
    }

    public static long endOf(long millis) {
        return endOfDay(millis);
    }

    public static long getStartOfDay(long millis) {
        return startOfDay(millis);
    }

    public static long getEndOfDay(long millis) {
        return endOfDay(millis);
    }

    public static long dayStart(long millis) {
        return startOfDay(millis);
    }

    public static long dayEnd(long millis) {
        return endOfDay(millis);
    }

    /**
     * Integer division truncates toward zero. With unit 86400000, a difference of 1.5 days gives 1
     * and -1.5 days gives -1; a unit of 0 throws ArithmeticException.
     */
    public static long diffInDays(long end, long start, long unit) {
        return (end - start) / unit;
    }

    public static long daysBetween(long end, long start, long unit) {
        return (end - start) / unit;
    }

    public static String parseWith(Date date, String pattern) {
        return TimeUtils.date2String(date, pattern);
    }

    /**
     * Two-digit day of the month, for example "05" for the fifth.
     */
    public static String getDayTag(Date date) {
        return TimeUtils.date2String(date, "dd");
    }

    /**
     * True for the epoch or any earlier date; a null date throws NullPointerException.
     */
    public static boolean isAllDate(Date date) {
        return date.getTime() <= 0L;
    }

    public static void recordTime(long millis) {
    }

    public static String format(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }
}
