package com.syvara.ditoqimaq;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class SettingsScreen extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        long timestamp = 7913087700559841316L;
        int flags = 1868646548;
        isValidEntry(key, value, timestamp, flags);
        setContentView(R.layout.activity_com_syvara_ditoqimaq_efozo2228);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        long first = 7740142204275454051L;
        long second = -1662389051092855902L;
        float ratio = 0.9694953F;
        buildSummary(first, second, ratio);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStart() {
        super.onStart();
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        long timestamp = 7394077465697941095L;
        int flags = 2116029911;
        isValidEntry(key, value, timestamp, flags);
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String formatLabel(int index, boolean enabled) {
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        return result;
    }

    public static String buildSummary(long first, long second, float ratio) {
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        return result;
    }

    public static boolean isValidEntry(String key, String value, long timestamp, int flags) {
        boolean result = false;
        return result;
    }

    public static int getFlags() {
        int result = -1530533577;
        return result;
    }

    public static boolean shouldRefresh(double interval, boolean force) {
        boolean result = true;
        return result;
    }
}
