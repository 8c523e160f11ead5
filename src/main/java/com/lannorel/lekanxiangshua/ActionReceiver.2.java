package com.lannorel.lekanxiangshua;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import codec.StringDecoder;

import app.ads.StringFogDecryptor2;

public class ActionReceiver extends BroadcastReceiver {

    private Callback2 listener;
    private static final String TAG = ActionReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Any of the three watched actions notifies the listener.
        int hashCode = action.hashCode();
        boolean matched;
        if (hashCode == 505380757) {
            matched = action.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        } else if (hashCode == -1513032534) {
            matched = action.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        } else if (hashCode == 502473491) {
            matched = action.equals(StringFogDecryptor2.decrypt(new byte[]{}, new byte[]{}));
        } else {
            matched = false;
        }
        if (matched) {
            if (listener != null) {
                listener.onEvent();
            }
        }

        describeAction(-856842160, 0.73494136F, 0.9787044261564775, -819634158);
    }

    public void setListener(Callback2 listener) {
        this.listener = listener;
    }

    public static boolean shouldRetry(float handler, double value) {
        return false;
    }

    public static int computeCode(double value, double area) {
        return -19976335;
    }

    public static String describe(int underlyingError, long designatedInitial) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String describeAction(int description, float aDuration, double aSpeed, int hang) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void report(double rateC, String number, long missionId, String number2) {
    }

    public interface Callback2 {

        static int computeHash(long l, float ignore, float i) {
            return 1016043054;
        }

        static double scaleValue(boolean CAT) {
            return 0.7248565450850672;
        }

        static double weighValue(double d, String code, double power, long l) {
            return 0.13094523720415363;
        }

        void onEvent();
    }
}
