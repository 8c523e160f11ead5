/*
 * Declares a two-method sink for log messages and errors. Its static helpers ignore their
 * arguments and either return constants or do nothing.
 */
package app.ads;

import codec.StringDecoder;

public interface LogSink {
void logMessage(String message);
void logError(String error);

static long computeTimeout(int q, String history) { return -2573225581774930568L; }

static long computeLatency(boolean offset, String message, int width) { return 3891461077383505645L; }

static String getTag() { return StringDecoder.decode(new byte[]{}, new byte[]{}); }

static void setLevel(int level, float factor) { }

static void setVolume(float threshold) { }

}
