/*
 * Static logging helper gated by the enabled flag, which the static initializer sets to true along
 * with logPrefix. Each level method builds a tag from logPrefix, a decoded string and
 * callerLocation(). Only the two error overloads pass that tag to android.util.Log.e, together
 * with the message and, in one overload, the throwable.
 */
package app.ads;

import android.util.Log;

import codec.StringDecoder;

public class AppLog {
    private static String logPrefix;
    private static boolean enabled;

    static {
        noteCall(3239822953047974417L, -67728154852747219L);
        enabled = true;
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AppLog() {
        recordState(-5183030684277273198L, true);
    }

    public static void debug(String msg) {
        if (enabled) {
            isEnabled();
            String string = logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + callerLocation();
        }
    }

    public static void verbose(String s) {
        if (enabled) {
            noteCall(-797052108092712588L, 4950951269321339694L);
            final String s2 = logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + callerLocation();
        }
    }

    public static void info(String s) {
        if (enabled) {
            isEnabled();
            final String s2 = logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + callerLocation();
        }
    }

    /**
     * This overload keeps the throwable, so Log.e records its stack trace after the message.
     */
    public static void error(String s, Throwable t) {
        if (enabled) {
            recordState(-4977204318762896434L, false);
            Log.e(logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + callerLocation(), s, t);
        }
    }

    public static void error(String s) {
        if (enabled) {
            isEnabled();
            Log.e(logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + callerLocation(), s);
        }
    }

    private static String callerLocation() {
        noteCall(7575847427694318296L, 7168081489687574328L);
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        StackTraceElement stackTraceElement;
        if (stackTrace.length >= 4) {
            stackTraceElement = stackTrace[4];
        } else {
            stackTraceElement = null;
        }
        recordState(-1340129980098387011L, false);
        final String string = (stackTraceElement != null) ? ("(" + stackTraceElement.getFileName() + ":" + stackTraceElement.getLineNumber() + ")") : "";
        recordState(-8347462948181381082L, false);
        return string;
    }

    public static void trace(String msg) {
        if (enabled) {
            final String string = logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + callerLocation();
        }
        recordState(-2941997734575836939L, true);
    }

    /**
     * Returns true whatever the enabled field holds, and the callers above ignore the result.
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * Ignores both arguments and returns a constant, so the calls that use it change no state.
     */
    public static int recordState(long number, boolean flag) {
        return 518812382;
    }

    public static void noteCall(long seed1, long seed2) {
    }

}
