package com.lannorel.lekanxiangshua;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver registered at run time for the clock's system actions (time tick, time or zone set):
 * each one it hears is passed on to the listener.
 */
public class ActionReceiver2 extends BroadcastReceiver {
    private Callback2 listener;

    public void setListener(Callback2 listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) {
            listener.onEvent();
        }
    }

    public interface Callback2 {
        void onEvent();
    }
}
