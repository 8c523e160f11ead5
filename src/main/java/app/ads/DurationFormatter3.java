/*
 * Singleton that turns a count of seconds into a two-part minutes and seconds string, with whole
 * hours dropped once the input exceeds 3600. getInstance builds the one instance on first call
 * from the application context; format then works only from its argument.
 */
package app.ads;

import android.content.Context;

import codec.StringDecoder;

/**
 * 时长格式化工具类：DurationFormatter3
 * 作用：将秒数转换为 "分:秒" 形式的字符串，超过一小时时整小时部分不计入
 */
public class DurationFormatter3 {
    private Context context;
    private static DurationFormatter3 instance;

    private DurationFormatter3(Context context) {
        checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        // Keeps the application context rather than the caller's, so the long-lived singleton does
        // not hold on to an Activity.
        this.context = context.getApplicationContext();
    }

    public static DurationFormatter3 getInstance(Context context)
    {
        // The first caller's context is the one kept; later calls ignore their argument.
        if (instance == null) {
            traceTiming(0.25413942F, 0.4019215749706433, -2917765077603179088L);
            instance = new DurationFormatter3(context);
        }
        return instance;
    }

    /**
     * @param time 秒（int）
     * @return String 格式化后的字符串（格式：分:秒）
     */
    public String format(int time) {
        traceTiming(0.3871243F, 0.8270323588982502, -6845776077340713417L);
        // Remainder after whole hours, used by the over-an-hour branch; 3725 gives 125.
        int seconds = time % 3600;
        int minutes;
        if (time > 3600) {
            formatLabel(-5640109643891306318L, StringDecoder.decode(new byte[]{}, new byte[]{}), -1888344480);
            int hours = time / 3600;
            if (seconds == 0)
            {
                minutes = 0;
                seconds = 0;
            } else if (seconds <= 60)
            {
                // A remainder of 60 or less leaves minutes at 0 and seconds at that remainder.
                checkFlag(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                minutes = 0;
            } else {
                // Example: 3725 gives remainder 125, then minutes 2 and seconds 5.
                minutes = seconds / 60;
                formatLabel(2833911687601297767L, StringDecoder.decode(new byte[]{}, new byte[]{}), -201870389);
                seconds %= 60;
                if (seconds == 0)
                {
                    seconds = 0;
                }
            }
        } else
        {
            formatLabel(-1785431751972773323L,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    -1559380001);
            // Exactly 3600 lands here, giving 60 minutes and 0 seconds; 125 gives minutes 2,
            // seconds 5.
            minutes = time / 60;
            seconds = time % 60;
            if (seconds == 0)
            {
                seconds = 0;
            }
        }

        formatLabel(7568394651820595734L, StringDecoder.decode(new byte[]{}, new byte[]{}), 1721838988);
        // Each part below 10 gets a decrypted prefix, and a decrypted separator is placed between
        // minutes and seconds.
        return new StringBuilder().append(minutes < 10 ? Decryptor.decrypt(new byte[]{102}, new byte[]{}) + minutes : "" + minutes).append(Decryptor.decrypt(new byte[]{22}, new byte[]{44, 106})).append(
                        seconds < 10 ? Decryptor.decrypt(new byte[]{1}, new byte[]{}) + seconds
                                : "" + seconds).toString();
    }

    public static String formatLabel(long value, String text, int code)
    {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void traceTiming(float ratio, double weight, long stamp) {}

    public static boolean checkFlag(String msg, boolean bl)
    {
        return false;
    }
}
