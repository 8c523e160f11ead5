/*
 * Broadcast receiver that reads a boolean extra from each incoming intent and forwards it to the
 * listener set through setListener. A missing extra counts as false. Broadcasts that arrive with a
 * null intent, or before any listener is set, are dropped.
 */
package com.lannorel.lekanxiangshua;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ads.Callbacks;
import app.ads.StringFogDecryptor2;

public class StateReceiver extends BroadcastReceiver {
    /**
     * Each setListener call replaces this listener rather than adding another one, and setting
     * null stops forwarding.
     */
    private Callbacks.Consumer2<Boolean> listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        receiptCode(1773177335, -3686978738968076663L);
        boolean isOnline = intent.getBooleanExtra(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}), false);
        receiptCode(258713013, 6368241545515097470L);
        StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{});
        String message = StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}) + isOnline;
        if (listener != null) {
            listener.invoke(isOnline);
        }
    }

    public void setListener(Callbacks.Consumer2<Boolean> listener) {
        this.listener = listener;
        receiptCode(-606430721, -8575450294111868217L);
    }

    public static int receiptCode(int code, long orderCode) {
        return 234916119;
    }
}
