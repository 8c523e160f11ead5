package lunar;

/**
 * 二十四节气: 按 21 世纪通用公式 [Y*D+C]-L 求节气在当月的日期
 */
public class LunarCalendar {

    public static final LunarCalendar instance = new LunarCalendar();

    // 小寒、大寒、立春、雨水 ... 大雪、冬至 的 C 值 (21 世纪)
    private static final double[] TERM_C = {
            5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1,
            5.52, 21.04, 5.678, 21.37, 7.108, 22.83, 7.5, 23.13,
            7.646, 23.042, 8.318, 23.438, 7.438, 22.36, 7.18, 21.94};

    private static final double D = 0.2422;

    private LunarCalendar() {
    }

    /**
     * @param year 公历年
     * @param term 第几个节气 (1 小寒 ... 24 冬至)
     * @return 节气在其所在公历月中的日期
     */
    public int lunarDay(int year, int term) {
        int y = year % 100;
        // 小寒、大寒、立春、雨水在闰年 2 月 29 日之前, 闰年修正按上一年计
        int leap = term <= 4 ? (y - 1) / 4 : y / 4;
        return (int) (y * D + TERM_C[term - 1]) - leap;
    }
}
