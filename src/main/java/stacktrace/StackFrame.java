/*
 * Wraps one StackTraceElement so snapshots hold their frames as objects of their own.
 */
package stacktrace;

public class StackFrame {
    private final StackTraceElement element;

    public StackFrame(StackTraceElement element) {
        this.element = element;
    }

    public StackTraceElement getElement() {
        return element;
    }
}
