/*
 * Computes monthly periods that restart on a chosen day of the month, and returns each as a
 * two-element [start, end] array of epoch milliseconds. It also has small helpers for day
 * boundaries, formatting, parsing and yearly recurrence. The period methods work on Calendar
 * instances in the default time zone and shift them by days and months. They then call
 * setStartOfDay and setEndOfDay so each bound covers whole days. The overloads with a setTime flag
 * can skip that step. Date patterns come from two decoded constants, read once when the class
 * loads.
 */
package app.ads;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import StringCodec.StringDecoder2;

import util.DateUtils2;

public class DateUtil {

  /**
   * Fallback pattern for formatNow when the caller passes a null or empty format.
   */
  private static final String defaultFormat = StringDecoder2.decode(new byte[]{}, new byte[]{});
  /**
   * Pattern used only by isSameDay to render both instants before comparing them.
   */
  private static final String dateFormat = StringDecoder2.decode(new byte[]{}, new byte[]{});

  /**
   * Returns the last completed period before date, where a period runs from day periodStart of one
   * month to the day before it in the next. Example with periodStart 10: for March 20, end is
   * March 9 and start is February 10, both widened to whole days.
   */
  public static long[] getPeriodRange(Date date, @IntRange(from = 1, to = 31) int periodStart){

    Calendar cal = Calendar.getInstance();
    cal.setTime(date);
    
    Calendar start = Calendar.getInstance();
    Calendar end = Calendar.getInstance();
    int periodEnd, monthInYear;
    
    periodEnd = cal.get(Calendar.DAY_OF_MONTH);
    // On the start day itself the new period has only just begun, so the previous period ends
    // yesterday.
    if(periodEnd == periodStart) cal.add(Calendar.DAY_OF_MONTH, -1);
    else if(periodEnd > periodStart){
      periodEnd = periodStart - 1;
      cal.set(Calendar.DAY_OF_MONTH, periodEnd);
    } else {
      // Before periodStart, the period that just ended closed in the previous month. Day 1 is set
      // before stepping back a month so that a 31st cannot roll over. Example: March 5 with
      // periodStart 10 gives end February 9.
      cal.set(Calendar.DAY_OF_MONTH, 1);
      cal.add(Calendar.MONTH, -1);
      monthInYear = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
      // A month too short for periodStart ends on its own last day instead. Example: May 15 with
      // periodStart 31 gives end April 30.
      if(periodStart > monthInYear) periodEnd = monthInYear;
      else periodEnd = periodStart - 1;
      cal.set(Calendar.DAY_OF_MONTH, periodEnd);
    }
    
    end.setTime(cal.getTime());
    start.setTime(cal.getTime());
    // Start is one month before end; if that month lacks day periodStart, start moves to the 1st
    // of the following month. Example: periodStart 31 with end March 30 gives start March 1.
    start.add(Calendar.MONTH, -1);
    if(periodStart > start.getActualMaximum(Calendar.DAY_OF_MONTH)) {
      start.set(Calendar.DAY_OF_MONTH, 1);
      start.add(Calendar.MONTH, 1);
    } else start.set(Calendar.DAY_OF_MONTH, periodStart);

    setStartOfDay(start);
    setEndOfDay(end);
    return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
  }

  public static long[] getPeriodRangeFromNow(@IntRange(from = 1, to = 31) int periodStart){
    return getPeriodRange(new Date(), periodStart);
  }
  
  /**
   * Splits seconds into whole minutes and leftover seconds for the decoded pattern, so 125 gives 2
   * and 5; negative input is clamped to zero first.
   */
  public static String formatDuration(long seconds) {
    if(seconds < 0) seconds = 0;
    return String.format(StringDecoder2.decode(new byte[]{}, new byte[]{}), seconds/60, seconds % 60);
  }
  
  /**
   * Last millisecond of today in the default time zone, so the bound is inclusive.
   */
  public static long getEndOfToday() {
    Calendar cal = Calendar.getInstance();
    cal.setTimeZone(TimeZone.getDefault());
    cal.setTimeInMillis(System.currentTimeMillis());

    setEndOfDay(cal);
    return cal.getTimeInMillis();
  }
  
  public static long[] getDayRange(Date date, @IntRange(from = 1, to = 31) int periodStart) {
    return getDayRange(date, periodStart, true);
  }
  
  public static long[] getDayRangeFromNow(@IntRange(from = 1, to = 31) int periodStart) {
    return getDayRange(new Date(), periodStart);
  }
  
  public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int periodStart) {
    return getMonthRange(month, periodStart, true);
  }
  
  /**
   * Runs from midnight on the 1st of the current month to the present instant, not to the end of
   * today.
   */
  public static long[] getCurrentMonthRange(){
    long end = System.currentTimeMillis();
    Calendar cal = Calendar.getInstance();
    cal.set(Calendar.DAY_OF_MONTH, 1);
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
    long start = cal.getTimeInMillis();
    return new long[]{start, end};
  }
  
  public static long getStartOfToday() {
    Calendar cal = Calendar.getInstance();
    cal.setTimeZone(TimeZone.getDefault());
    cal.setTimeInMillis(System.currentTimeMillis());

    setStartOfDay(cal);

    return cal.getTimeInMillis();
  }
  
  /**
   * Same steps as the two-argument getPeriodRange. With setTime false, both bounds keep the time
   * of day carried by date.
   */
  public static long[] getPeriodRange(Date date, @IntRange(from = 1, to = 31) int periodStart, boolean setTime){

    Calendar cal = Calendar.getInstance();
    cal.setTime(date);

    Calendar start = Calendar.getInstance();
    Calendar end = Calendar.getInstance();
    int periodEnd, monthInYear;

    periodEnd = cal.get(Calendar.DAY_OF_MONTH);
    if(periodEnd == periodStart) cal.add(Calendar.DAY_OF_MONTH, -1);
    else if(periodEnd > periodStart){
      cal.set(Calendar.DAY_OF_MONTH, periodStart - 1);
    } else {
      cal.set(Calendar.DAY_OF_MONTH, 1);
      cal.add(Calendar.MONTH, -1);
      monthInYear = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
      if(periodStart > monthInYear) {
        periodEnd = monthInYear;
      }
      else periodEnd = periodStart - 1;
      cal.set(Calendar.DAY_OF_MONTH, periodEnd);
    }

    end.setTime(cal.getTime());
    start.setTime(cal.getTime());
    start.add(Calendar.MONTH, -1);
    if(periodStart > start.getActualMaximum(Calendar.DAY_OF_MONTH)) {
      start.set(Calendar.DAY_OF_MONTH, 1);
      start.add(Calendar.MONTH, 1);
    }
    else start.set(Calendar.DAY_OF_MONTH, periodStart);
    
    if(setTime) {
      setStartOfDay(start);
      setEndOfDay(end);
    }
    return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
  }
  
  /**
   * Clears the time fields in place, so a range start includes the whole first day from midnight.
   */
  public static void setStartOfDay(Calendar cal) {
    cal.set(Calendar.HOUR_OF_DAY, 0);
    cal.set(Calendar.MINUTE, 0);
    cal.set(Calendar.SECOND, 0);
    cal.set(Calendar.MILLISECOND, 0);
  }
  
  /**
   * Period that starts on day periodStart of the given month in the current year and ends the day
   * before that day in the next month. Example: month 1 with periodStart 10 gives January 10 to
   * February 9, while periodStart 31 gives January 31 to February's last day.
   */
  public static long[] getMonthRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int periodStart, boolean setTime) {
    
    Calendar cal = Calendar.getInstance();
    // Day 1 is set before the month so that running on, say, the 31st cannot overflow past the
    // target month.
    cal.set(Calendar.DAY_OF_MONTH, 1);
    cal.set(Calendar.MONTH, month - 1);
    Calendar start = Calendar.getInstance(), end = Calendar.getInstance();
    start.setTimeInMillis(cal.getTimeInMillis());
    // Because cal sits on day 1, a month without day periodStart starts on the 1st of the next
    // month.
    if(periodStart > start.getActualMaximum(Calendar.DAY_OF_MONTH)) start.add(Calendar.MONTH, 1);
    else start.set(Calendar.DAY_OF_MONTH, periodStart);

    end.setTime(cal.getTime());
    end.add(Calendar.MONTH, 1);
    
    if(periodStart > end.getActualMaximum(Calendar.DAY_OF_MONTH)) end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
    else end.set(Calendar.DAY_OF_MONTH, periodStart - 1);
    
    if(setTime) {
      setStartOfDay(start);
      setEndOfDay(end);
    }

    return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
  }
  
  /**
   * Returns the period that contains date rather than the one before it. Example with periodStart
   * 10: March 20 gives March 10 to April 9, and March 5 gives February 10 to March 9.
   */
  public static long[] getDayRange(Date date, @IntRange(from = 1, to = 31) int periodStart, boolean setTime) {
    Calendar cal = Calendar.getInstance(), start = Calendar.getInstance(), end = Calendar.getInstance();
    cal.setTime(date);
    int endDate;

    if(periodStart <= cal.get(Calendar.DATE)) {
      cal.set(Calendar.DAY_OF_MONTH, periodStart);
      start.setTime(cal.getTime());
      end.setTime(cal.getTime());
      end.add(Calendar.MONTH, 1);
      endDate = end.getActualMaximum(Calendar.DAY_OF_MONTH);
      // Adding a month clamps a 31st to a shorter month's end, and that last day becomes the end;
      // otherwise end is the day before periodStart.
      if(endDate < periodStart) end.set(Calendar.DAY_OF_MONTH, endDate);
      else end.add(Calendar.DAY_OF_MONTH, -1);
    }
    else {
      end.setTime(cal.getTime());
      endDate = end.getActualMaximum(Calendar.DAY_OF_MONTH);
      if(endDate < periodStart) end.set(Calendar.DAY_OF_MONTH, endDate);
      else end.set(Calendar.DAY_OF_MONTH, periodStart - 1);
      start.setTime(end.getTime());
      start.add(Calendar.MONTH, -1);
      // If the previous month cannot hold periodStart, the period starts on the 1st of end's
      // month.
      if(start.getActualMaximum(Calendar.DAY_OF_MONTH) < periodStart) {
        start.add(Calendar.MONTH, 1);
        start.set(Calendar.DAY_OF_MONTH, 1);

      } else start.set(Calendar.DAY_OF_MONTH, periodStart);
    }
    if(setTime) {
      setStartOfDay(start);
      setEndOfDay(end);
    }
    return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
  }
  
  /**
   * True when both instants render to the same text under dateFormat in the default time zone, so
   * what counts as the same day depends on that pattern.
   */
  public static boolean isSameDay(long startDate, long endDate){
    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
    return sdf.format(startDate).equals(sdf.format(endDate));
  }
  
  /**
   * Sets the last millisecond of the day in place, so a range end still covers its whole final
   * day.
   */
  public static void setEndOfDay(Calendar cal) {
    cal.set(Calendar.HOUR_OF_DAY, 23);
    cal.set(Calendar.MINUTE, 59);
    cal.set(Calendar.SECOND, 59);
    cal.set(Calendar.MILLISECOND, 999);
  }
  
  public static final String formatNow(String format) {
    if(TextUtils.isEmpty(format)) format = defaultFormat;
    return formatDate(new Date(System.currentTimeMillis()), format);
  }
  
  /**
   * Returns the next occurrence, today included, of day's month and day at midnight. A date
   * already in the future is returned with only its time cleared.
   */
  public static Date getNextAnnualDate(Date day){
    Calendar cal = Calendar.getInstance();
    setStartOfDay(cal);
    Date today = cal.getTime();
    int year = cal.get(Calendar.YEAR);
    
    cal.setTime(day);
    setStartOfDay(cal);
    // A date matching today is returned at once, so an anniversary falling today counts as the
    // next one.
    if(today.getTime() == cal.getTimeInMillis()) return cal.getTime();
    // Feb 29 only recurs in leap years
    if(cal.get(Calendar.MONTH) == Calendar.FEBRUARY && cal.get(Calendar.DAY_OF_MONTH) == 29) {
      // A past February 29 moves to the first leap year, starting from the current year, whose
      // February 29 is not before today.
      if(cal.getTime().before(today))
        for (; ; year++) {
          if (DateUtils2.isLeapYear(year)) {
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, Calendar.FEBRUARY);
            cal.set(Calendar.DAY_OF_MONTH, 29);
            if (cal.getTimeInMillis() >= today.getTime()) break;
          }
        }
    } else if(cal.getTime().before(today))
      do cal.set(Calendar.YEAR, year++); while (cal.getTime().before(today));
    
    // For other past dates, the year is first set to the current one and then advanced one at a
    // time until the date is not before today.
    return cal.getTime();
  }
  
  /**
   * Returns null after printing the stack trace when the text does not match format; a null
   * dateString throws NullPointerException.
   */
  public static final Date parseDate(String format, String dateString){
    Date date = null;
    try {
      SimpleDateFormat sdf = new SimpleDateFormat(format);
      date = sdf.parse( dateString.replace("", " "));
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return date;
  }
  
  /**
   * A null date yields an empty string; the Chinese locale decides any locale-dependent text, such
   * as month or weekday names.
   */
  public static final String formatDate(Date date, String format){
    if(date != null)
      return new SimpleDateFormat(format, Locale.CHINA).format(date);
    else
      return "";
  }
}
