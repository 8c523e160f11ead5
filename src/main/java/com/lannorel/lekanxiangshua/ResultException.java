/*
 * A checked exception that carries a numeric code with a wrapped cause. getMessage returns only
 * the public message field, so the text that Throwable would otherwise derive from the cause is
 * never returned. The static helpers return fixed values whatever their inputs are.
 */
package com.lannorel.lekanxiangshua;

import androidx.annotation.Nullable;

import com.lannorel.lekanxiangshua.Decoder;

public class ResultException extends Exception {

    /**
     * Public and mutable, so callers may read or change the code after construction.
     */
    public int code;

    /**
     * Stays null until a caller assigns it, and getMessage returns null in that case.
     */
    public String message;

    public ResultException(Throwable cause, int code) {
        super(cause);
        this.code = code;
        recordCause(Decoder.decode(new byte[]{}, new byte[]{}), -6410394327055487504L);
    }

    @Nullable
    @Override
    public String getMessage() {
        return message;
    }

    /**
     * Returns the same constant for any arguments, as do the other helpers below.
     */
    public static int getMaxRetries(long seed, float ratio, boolean enabled) {
        return -1431415542;
    }

    public static int resolveStatus(long value) {
        return -63549504;
    }

    public static double recordCause(String tag, long value) {
        return 0.34833072145434696;
    }

    public static long getDefaultTimeout(int code, float ratio, long value) {
        return 6206926783433265847L;
    }

    public static String decodeHeader(boolean enabled, float ratio) {
        return Decoder.decode(new byte[]{}, new byte[]{});
    }
}
