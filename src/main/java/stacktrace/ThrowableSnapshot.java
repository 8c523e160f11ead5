/*
 * Copies a Throwable's class name, message, stack frames, cause and suppressed throwables into a
 * tree of plain objects that formatting code reads later. The recursive constructor passes one
 * identity-based set through the whole walk and adds each throwable before descending, so a
 * throwable reached twice, including through a cycle, is snapshotted only once. The cause is
 * visited before the suppressed list, so a throwable found in both places ends up under the cause.
 * The five-argument constructor stores the given values directly, for building trees by hand.
 */
package stacktrace;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class ThrowableSnapshot {
    private final String message;
    private final ThrowableSnapshot cause;
    private final String className;
    private final ThrowableSnapshot[] suppressed;
    private final StackFrame[] frames;

    public ThrowableSnapshot(String message, ThrowableSnapshot cause, String className,
            ThrowableSnapshot[] suppressed, StackFrame[] frames) {
        this.message = message;
        this.cause = cause;
        this.className = className;
        this.suppressed = suppressed;
        this.frames = frames;
    }

    public ThrowableSnapshot(Throwable toDump) {
        // Identity comparison keeps distinct throwables apart even when their equals methods treat
        // them as equal.
        this(toDump, Collections.<Throwable>newSetFromMap(new IdentityHashMap<Throwable, Boolean>()));
    }

    public ThrowableSnapshot(Throwable toDump, Set<Throwable> seenExceptions) {
        seenExceptions.add(toDump);
        message = toDump.getMessage();

        // A cause that is already recorded becomes null here, which ends the chain at this
        // snapshot.
        if ((toDump.getCause() != null) && !seenExceptions.contains(toDump.getCause())) {
            cause = new ThrowableSnapshot(toDump.getCause(), seenExceptions);
        } else {
            cause = null;
        }

        className = toDump.getClass().getName();

        Throwable[] suppressedExceptions = toDump.getSuppressed();
        List<ThrowableSnapshot> suppressedSnapshots = new LinkedList<ThrowableSnapshot>();
        int totalSuppressed = suppressedExceptions.length;

        for (int index = 0; index < totalSuppressed; ++index) {
            if (!seenExceptions.contains(suppressedExceptions[index])) {
                suppressedSnapshots.add(new ThrowableSnapshot(suppressedExceptions[index],
                        seenExceptions));
            }
        }

        // Entries that were already seen are left out, so this array can be shorter than
        // getSuppressed().
        suppressed = suppressedSnapshots.toArray(new ThrowableSnapshot[0]);

        StackTraceElement[] backtrace = toDump.getStackTrace();

        frames = new StackFrame[backtrace.length];

        int totalFrames = backtrace.length;

        for (int index = 0; index < totalFrames; ++index) {
            frames[index] = new StackFrame(backtrace[index]);
        }
    }

    public String getClassName() {
        return className;
    }

    public StackFrame[] getFrames() {
        return frames;
    }

    public String getMessage() {
        return message;
    }

    public ThrowableSnapshot[] getSuppressed() {
        return suppressed;
    }

    public ThrowableSnapshot getCause() {
        return cause;
    }
}
