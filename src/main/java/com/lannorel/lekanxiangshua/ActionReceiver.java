/*
 * Receives a broadcast carrying an integer result code and forwards it to the bridge object
 * reached through the owning WebLoader. It reports the bridge's current share content and share
 * type together with that code, then has the owner load a script message built from the bridge's
 * share title and the code. Bridge state is read only when the broadcast arrives, so the share
 * fields must already be set by then.
 */
package com.lannorel.lekanxiangshua;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lannorel.lekanxiangshua.Decoder;
import codec.StringDecoder;
import app.ads.StringFogDecryptor2;
import stringcodec.StringDecoder2;
import app.ads.Callbacks;

/**
 * 广播接收器：把收到的结果码上报给桥接对象并通知页面
 */
public class ActionReceiver extends BroadcastReceiver {

    /**
     * Set once in the constructor; supplies both the bridge that gets the report and the target
     * for the script message.
     */
    public final WebLoader owner;

    public ActionReceiver(WebLoader owner) {
        this.owner = owner;
    }

    public static void logReceive(float level, long tag) {
    }

    public static String getActionName(long code, boolean suffix) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }

    public static int getRequestCode(float f1, int hash, boolean suffixParam) {
        return -311017471;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // A missing extra falls back to 0, so an intent without it is still reported, with code 0,
        // instead of failing.
        int resultCode = intent.getIntExtra(Decoder.decode(new byte[]{}, new byte[]{}), 0);
        getActionName(-9209349972979089885L, true);

        // The bridge is looked up again for each argument; share content and share type come from
        // its state at this moment, with a decoded label between them and the result code last.
        WebLoader.getBridge(owner).get().reportEvent(
                WebLoader.getBridge(owner).get().shareContent,
                Decoder.decode(new byte[]{}, new byte[]{}),
                WebLoader.getBridge(owner).get().shareType,
                resultCode
        );

        // The message is a decoded prefix, the share title and the code in parentheses; e.g. title
        // "X" and code 3 give the prefix followed by "X(3)".
        String message = Decoder.decode(new byte[]{}, new byte[]{}) + WebLoader.getBridge(owner).get().shareTitle + "(" + resultCode + ")";
        WebLoader.loadJs(owner, message);
        logReceive(0.41538918F, -6277495935120544899L);
    }

    private Callback2 listener;
    private static final String TAG = ActionReceiver.class.getSimpleName();

    /**
     * Replaces any earlier listener; passing null clears it.
     */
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

    /**
     * Single-method callback, onEvent, that callers register through setListener.
     */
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


    private Callbacks.Consumer2<Boolean> callback;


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
