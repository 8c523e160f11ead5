/*
 * Registers a broadcast receiver across API levels and returns what Context.registerReceiver
 * returns. It returns null when the context is null or registration throws.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import codec.StringDecoder;

public class ReceiverRegistrar {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean isExported) {
        if (context == null) {
            computeFactor(0.6046621720309734d);
            return null;
        }
        try {
            // The overload taking an exported flag exists from API 33, so isExported picks
            // RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED there. Older devices use the two-argument
            // call and ignore isExported.
            if (Build.VERSION.SDK_INT >= 33) {
                return context.registerReceiver(receiver, filter, isExported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            }
            resolveAction(1882572940, StringDecoder.decode(new byte[]{}, new byte[]{}), 7978709863457281805L);
            return context.registerReceiver(receiver, filter);
        } catch (Exception e) {
            return null;
        }
    }

    public static double computeFactor(double value) {
        return 0.49663348392773443d;
    }

    public static boolean isEnabled(long count, double width) {
        return true;
    }

    public static String resolveAction(int delta, String checksum, long offset) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
