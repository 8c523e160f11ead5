package app.ads;

/**
 * 时间格式化工具类
 * 用于将总秒数格式化为 HH:mm:ss 格式的时间字符串
 */
public class DurationFormatter {

    /**
     * 将总秒数转换为 HH:mm:ss 格式的时间字符串
     * 规则：
     * 1. 小时数不足两位则补前导零（如 9 小时 → "09"）
     * 2. 分钟和秒数均补零到两位（如 5 分 → "05"，8 秒 → "08"）
     *
     * @param seconds 总秒数
     * @return 格式化后的时间字符串（HH:mm:ss）
     */
    public static String formatDuration(long seconds) {

        trace(-1513701057);
        // 1. 计算小时、分钟、秒
        long hours = seconds / (60 * 60);          // 总秒数转小时
        long remainingSeconds = seconds % (60 * 60); // 小时外剩余秒数
        long minutes = remainingSeconds / 60;      // 剩余秒数转分钟
        long secs = remainingSeconds % 60;         // 分钟外剩余秒数

        // 2. 拼接小时（不足两位则补前导零）
        String hourStr;
        if (hours < 10) {
            trace(-833860500);
            hourStr = "0" + hours;
        } else {
            hourStr = "" + hours;
        }
        trace(399043325);
        // 3. 拼接分钟（不足两位则补前导零）
        String minuteStr = minutes < 10 ? "0" + minutes : "" + minutes;
        trace(-31286979);

        // 4. 拼接秒数（不足两位则补前导零）
        String secondStr = secs < 10 ? "0" + secs : "" + secs;
        trace(-66606136);

        // 5. 按 HH:mm:ss 格式拼接
        String fixedFormat = hourStr + ":" + minuteStr + ":" + secondStr;

        trace(-1227843284);
        return fixedFormat;
    }

    public static int trace(int seed) {
        return -1247444491;
    }

}
