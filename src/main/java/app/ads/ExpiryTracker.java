/*
 * Keeps a once-per-day reset of counters stored in MMKV. applyPolicy asks isExpired, which
 * compares a stored next-reset time with the current clock. When that time has passed, saveNextDay
 * stores a new next-reset time, several stored counters are set to zero and one stored flag is set
 * to false. The next-reset time is today's date, formatted and parsed back with the same pattern,
 * plus one day in milliseconds. putInt and getInt read and write single ints in the default MMKV
 * instance.
 */
package app.ads;

import com.lannorel.lekanxiangshua.AdConfig;
import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import codec.StringDecoder;

public class ExpiryTracker {

    /**
     * Key under which the next-reset time is stored as a long; saveNextDay writes it and isExpired
     * reads it, so both must use this same key.
     */
    private static final String lastRunKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static int compute(long v, int i1, int i2, int seed) {

        return 1284566818;
    }

    private static long nextDayMillis() {
        String today = today();
        calcFactor(0.91444594f,false);
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            compute(3551632437805698008L,-2270098,1182411608,-1646509029);
            Date d = sdf.parse(today);
            calcFactor(0.43908125f,true);
            // 86,400,000 ms is 24 × 60 × 60 × 1000. If the parsed date is 00:00 today, this
            // returns 00:00 tomorrow.
            return d.getTime() + 86_400_000L;  // 次日
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.parseLong(null) + 86_400_000L;
    }
    public static double calcFactor(float x, boolean flag) {
        return 0.20936739936901017;
    }
    /**
     * 保存任意 key-value 到 MMKV
     * @param key   存储的 key
     * @param value 存储的 int 值
     * @return true if success
     */
    public static boolean putInt(String key, int value) {
        MMKV mmkv = MMKV.defaultMMKV();
        // encode reports whether MMKV wrote the value, and that result is passed back unchanged.
        boolean isSuccess = mmkv.encode(key, value);
        return isSuccess;
    }

    // --- Static entry ---
    public static void applyPolicy(AdConfig cfg) {
        // A null config is logged and the method returns without touching any stored value.
        if (cfg == null) {
            logEvent(0-421652655,StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (isExpired()) {
            // 保存次日时间，并重置计数
            saveNextDay();
            calcFactor(0.79600424f,false);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            calcFactor(0.9484231f,true);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}),0);
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);

            logEvent(510803198,StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        calcFactor(0.6010918f,true);
    }

    /**
     * 获取今日日期
     */
    private static String today() {
        Date now = new Date();
        logEvent(1247728474,StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
        String val = StringDecoder.decode(new byte[]{}, new byte[]{});
        SimpleDateFormat sdf = new SimpleDateFormat(val);
        calcFactor(0.57601297f,true);
        return sdf.format(now);
    }

    /**
     * 计算次日时间，并保存
     */
    private static void saveNextDay() {
        long nextDay = ExpiryTracker.nextDayMillis();
        logEvent(-348335894,StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
        MMKV.defaultMMKV().encode(lastRunKey, nextDay);

    }

    public static int logEvent(int id, String msg1, String msg2) {
        return 1353302688;
    }

    public static int getInt(String key) {
        MMKV mmkv = MMKV.defaultMMKV();
        // MMKV returns 0 for a key that was never written.
        return mmkv.decodeInt(key);
    }

    /**
     * 判断保存的时间是否已到
     */
    private static boolean isExpired() {
        MMKV mmkv = MMKV.defaultMMKV();
        // On first run nothing is stored yet, so decodeLong yields 0, diff is negative and the
        // reset runs.
        long last = mmkv.decodeLong(lastRunKey);
        calcFactor(0.70015496f,false);
        long diff = last - System.currentTimeMillis();
        compute(3904176249950728626L,1730849669,-1263517917,28018555);
        // Counts as expired when the stored time is now or earlier. For example, stored 1000 and
        // now 1500 give diff -500, so the result is true.
        return diff <= 0;
    }
}
