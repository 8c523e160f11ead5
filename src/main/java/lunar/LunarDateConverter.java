package lunar;

import android.icu.util.ChineseCalendar;

import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;

/**
 * 农历日期换算: 求某个农历月日在给定日期当天或之后第一次出现的公历日期
 */
public class LunarDateConverter {

    public static final LunarDateConverter INSTANCE = new LunarDateConverter();

    private LunarDateConverter() {
    }

    /**
     * @param lunarMonth 农历月 (1-12, 非闰月)
     * @param lunarDay   农历日 (1-30, 超过当月天数时取当月最后一天, 如除夕)
     * @param from       起始日期
     */
    public LocalDate resolveDate(int lunarMonth, int lunarDay, Date from) {
        Calendar start = Calendar.getInstance();
        start.setTime(from);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        ChineseCalendar lunar = new ChineseCalendar(start.getTime());
        int lunarYear = lunar.get(ChineseCalendar.EXTENDED_YEAR);
        Date solar = null;
        for (int year = lunarYear - 1; year <= lunarYear + 1; year++) {
            solar = toSolar(year, lunarMonth, lunarDay);
            if (!solar.before(start.getTime())) {
                break;
            }
        }
        Calendar result = Calendar.getInstance();
        result.setTime(solar);
        return LocalDate.of(result.get(Calendar.YEAR), result.get(Calendar.MONTH) + 1, result.get(Calendar.DAY_OF_MONTH));
    }

    private Date toSolar(int lunarYear, int lunarMonth, int lunarDay) {
        ChineseCalendar lunar = new ChineseCalendar();
        lunar.clear();
        lunar.set(ChineseCalendar.EXTENDED_YEAR, lunarYear);
        lunar.set(ChineseCalendar.MONTH, lunarMonth - 1);
        lunar.set(ChineseCalendar.IS_LEAP_MONTH, 0);
        lunar.set(ChineseCalendar.DAY_OF_MONTH, 1);
        int maxDay = lunar.getActualMaximum(ChineseCalendar.DAY_OF_MONTH);
        lunar.set(ChineseCalendar.DAY_OF_MONTH, Math.min(lunarDay, maxDay));
        return lunar.getTime();
    }
}
