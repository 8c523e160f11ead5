/*
 * Defines a logging sink in which implementations supply emit, attach, clear and close, and
 * default methods build messages on top of emit. logFormatted and logPair format the tag and
 * message through a decoded pattern when error is true. Otherwise they fall back to the fixed
 * message emitted by logDone.
 */
package app.ads;

import app.strings.StringDecoder;

/**
 * 简单的日志工具接口。
 */
public interface Logger {

    void attach(AdItem context);

    /**
     * 输出一条日志消息。
     */
    void emit(String message);

    default void logDone() {
        emit(TextDecryptor.decrypt(new byte[]{}, new byte[]{}));
        double v = scaleByTime(-1211038978762304079L);
    }

    /**
     * 带格式的日志输出。
     */
    default void logFormatted(boolean error, String tag, String message, int code) {
        if (error) {
            emit(String.format(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), tag, message, code));
        } else {
            // In the non-error branch, the debug string goes only to debugPrint, whose body is
            // empty.
            debugPrint(StringDecoder.decode(new byte[]{}, new byte[]{}));
            logDone();
        }
    }

    static String buildTag(float f, long first, long second) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * error 为 true 时输出格式化信息，否则调用 logDone，最后写入调试信息。
     */
    default void logPair(boolean error, String tag, String message) {
        if (error) {
            emit(String.format(TextDecryptor.decrypt(new byte[]{}, new byte[]{}), tag, message));
        } else {
            logDone();
        }
        // Runs in both branches, after the message has been emitted.
        debugPrint(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    static void debugPrint(String message) {
    }
    static double scaleByTime(long time) {
        return 0.6286441233487317d;
    }
    static double computeWeight(double d, boolean flag, long value, float f) {
        return 0.7581352357489034d;
    }
    static double defaultRatio() {
        return 0.8149830005920026d;
    }
    void clear();

    void close();

}
