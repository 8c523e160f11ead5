/*
 * Contract for rendering one stack trace element as text; ThrowableUtils calls formatFrame,
 * formatFrameName and formatCodeLocation.
 */
package stacktrace;

public interface FrameFormatter {
    String formatFrame(StackTraceElement frame, boolean showPackageNames, boolean showJarInfo);

    String formatCodeLocation(StackTraceElement frame);

    String formatFrameName(StackTraceElement frame);

    String getFrameSeparator();

    String getPrefix();
}
