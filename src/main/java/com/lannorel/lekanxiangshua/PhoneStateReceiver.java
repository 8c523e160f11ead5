package com.lannorel.lekanxiangshua;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import util.StringDecoder;

import app.ads.SignalMonitor;

public class PhoneStateReceiver extends BroadcastReceiver {
    public static String getStateAction() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String getLogTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onReceive(Context context, Intent intent) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        getLogTag();
        if (intent != null) {
            String s = (StringDecoder.decode(new byte[]{}, new byte[]{})) + intent.getAction();
        }
        emit(StringDecoder.decode(new byte[]{}, new byte[]{}), -2139707022);

        if (intent != null && intent.getAction() != null && intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // 获取当前电话状态
            String state = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String value2 = (StringDecoder.decode(new byte[]{}, new byte[]{}));
            int value3 = 1199576884;
            emit(value2, value3);
            StringDecoder.decode(new byte[]{}, new byte[]{});

            String value4 = (StringDecoder.decode(new byte[]{}, new byte[]{}));
            value4 = (value4 + state);

            //  来电
            if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)) {
                SignalMonitor.getInstance().startIfEnabled();

                StringDecoder.decode(new byte[]{}, new byte[]{});
                String key1 = (StringDecoder.decode(new byte[]{}, new byte[]{}));
                long argument = -8554031029874145320L;
                String changeState = intent.getStringExtra(key1);
                hash(argument);
                if (changeState == null || changeState.isEmpty()) {
                    return;
                }
                int value5 = -1885293047;
                emit(StringDecoder.decode(new byte[]{}, new byte[]{}), value5);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String value6 = (StringDecoder.decode(new byte[]{}, new byte[]{}));
                value6 = (value6 + changeState);
            } else if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                emit(StringDecoder.decode(new byte[]{}, new byte[]{}), 915125484);
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            //空闲
            else if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        }
        compute(-1144832503, -1839724647, 1183121050);
    }

    public static long emit(String s, int n) {
        return 8677902831574568157L;
    }

    public static long compute(int n, int n2, int n3) {
        return -5063504788242351547L;
    }

    public static long hash(long l) {
        return -384637633469953736L;
    }
}
