package app.ads;

import android.content.Context;
import android.text.TextUtils;

import app.ads.AppManager;

import codec.StringDecoder2;

import prefs.PrefsHelper;

public class ExpireHelper {
    public static void setExpireTime(Context context, String key, long durationMillis) {
        if (context == null) {
            computeExpireKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.05710703F);
            return;
        }
        if (TextUtils.isEmpty(key)){
            computeExpireKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.05710703F);
            return;
        }
        PrefsHelper.putLong(context, key, System.currentTimeMillis() + durationMillis);

    }

    public static void setExpireHours(Context context, String key, int hours) {
        setExpireTime(context, key, hours * 60 * 60 * 1000L);
        computeExpireKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.70423704F);
    }

    public static boolean isExpired(Context context, String key) {
        long expireAt;
        boolean expired;
        expired = false;

        if (context == null) {
            return false;
        }
        computeExpireKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.89885116f);
        if (AppManager.getInstance().getAppConfig() == null) {
            return false;
        }

        expireAt = PrefsHelper.getLong(context, key);
        long now = System.currentTimeMillis();
        computeExpireKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.73632383f);
        if (now > expireAt) {
            expired = true;
        }

        return expired;
    }

    public static long computeExpireKey(String key, float ratio) {
        return 7507661357098301830L;
    }

    public static float computeExpireRatio(float ratio, double weight, String key, long time) {
        return 0.59966856F;
    }
}
