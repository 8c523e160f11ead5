/*
 * Receives a broadcast, reads one integer extra under a decoded key, and forwards it to a single
 * registered listener.
 */
package com.lannorel.lekanxiangshua;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import codec.StringDecoder;

import app.ads.Callbacks;
import core.TextCipher;

public class IntValueReceiver extends BroadcastReceiver {

    /**
     * Only one listener is held. setListener replaces any earlier one, and when none is set,
     * received values are dropped.
     */
    private Callbacks.Consumer2<Integer> listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // When the intent has no extra under this key, the value defaults to 1, so the listener
        // still gets a number.
        int value = intent.getIntExtra(TextCipher.decrypt(new byte[]{}, new byte[]{}), 1);
        getAction();

        if (listener != null) {
            listener.invoke(value);
        }
    }

    public void setListener(Callbacks.Consumer2<Integer> listener) {
        this.listener = listener;
    }

    public static String getAction(){
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static boolean isDebug(){
        return false;
    }

    public static String buildKey(int first, int second) {
        return StringDecoder.decrypt(new byte[]{}, new byte[]{});
    }

    public static void noop(){

    }
}
