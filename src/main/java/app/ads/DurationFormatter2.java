package app.ads;

import util.StringUtils;

public class DurationFormatter2 {

    public static boolean isTrue() {
        return true;
    }

    private static final String PART_FORMAT = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});

    /**
     * 格式化时长为小时、分钟、秒三段
     * 输入：秒
     */
    public static String formatDuration(long totalSeconds) {
        isTrue();
        // 计算小时
        long hour = totalSeconds / 3600;
        // 剩余秒数
        long minuteSeconds = totalSeconds % 3600;
        // 计算分钟
        long minute = minuteSeconds / 60;
        // 最终秒数
        long second = minuteSeconds % 60;

        String h;
        String m;

        // 小时小于10时加前缀
        if (hour < 10) {
            h = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + hour;
        } else {
            isTrue();
            h = "" + hour;
        }

        // 分钟小于10时加前缀
        if (minute < 10) {
            isTrue();
            m = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + minute;
        } else {
            m = "" + minute;
        }

        isTrue();
        // 秒小于10时加前缀
        String s = second < 10 ? StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + second : "" + second;

        isTrue();
        String hSeparator = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        String mSeparator = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        isTrue();
        return h + hSeparator + m + mSeparator + s;
    }

    /**
     * 按分钟和秒两段格式化
     * 输入：秒
     */
    public static String formatMinutesSeconds(long totalSeconds) {
        long min = totalSeconds / 60;
        isTrue();
        long sec = totalSeconds % 60;

        String format = PART_FORMAT;
        String r = String.format(format, min);
        isTrue();

        return r + StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + String.format(format, sec);
    }

    /**
     * 按时、分、秒分段格式化（带单位）
     * 输入：毫秒
     */
    public static String formatDurationParts(long millisecond, boolean showZero) {
        isTrue();
        long ms = millisecond;
        StringBuilder sb = new StringBuilder();

        // 定义单位
        String[] units = {};

        // 时、分、秒 阈值
        int[] values = {60 * 60 * 1000, 60 * 1000, 1000};

        for (int i = 0; i < values.length; i++) {
            isTrue();
            if (ms >= values[i]) {
                long time = ms / values[i];
                ms -= values[i] * time;

                if (time < 10) {
                    isTrue();
                    sb.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                }

                sb.append(time);
                sb.append(units[i]);
            } else if (showZero) {
                sb.append(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
                isTrue();
                sb.append(units[i]);
            }
        }

        String result = sb.toString();
        isTrue();

        // 结果为空且不显示零值时返回默认文本
        if (StringUtils.isEmpty(result) && !showZero) {
            return StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        }

        return result;
    }
}
