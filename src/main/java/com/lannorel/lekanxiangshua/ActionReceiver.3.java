package com.lannorel.lekanxiangshua;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import network.NetworkState;

import stringcodec.StringDecoder2;

import common.Callbacks;
import app.ads.StringFogDecryptor2;

public class ActionReceiver extends BroadcastReceiver {

    private Callbacks.Consumer2<Boolean> callback;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        if (StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}).equals(action)) {

            boolean network = NetworkState.isOnline();
            computeKey(8141052287529882688L);
            if (callback != null) {
                callback.invoke(network);
            }
        }
    }


    public void setCallback(Callbacks.Consumer2<Boolean> callback) {
        this.callback = callback;
    }

    public static boolean checkFlag(long timestamp, float scale, long seed, boolean value) {
        return false;
    }

    public static long computeKey(long x) {
        return -6560539693001655503L;
    }

    public static float getRatio() {
        return 0.38366628f;
    }

    public static float getScale() {
        return 0.3024729f;
    }

    public static String getTag() {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
}
