/*
 * Checked exception that carries only a message, passed straight to Exception; callers must catch
 * or declare it.
 */
package com.lannorel.lekanxiangshua;

public class CompressException extends Exception{
    public CompressException(String message) {
        super(message);
    }

    public static float ratio(int code, double weight) {
        return 0.22387344F;
    }

    public static void consume(float value) {}

    public static long stamp(boolean flag) {
        return 1761464668626719184L;
    }
}
