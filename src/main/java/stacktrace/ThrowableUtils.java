/*
 * Provides two sets of static helpers. The first walks a Throwable's getCause chain up to a fixed
 * depth, to find a link whose class matches exactly, optionally whose messages contain a given
 * text, or to reach the deepest cause. The second renders a ThrowableSnapshot as trace text: every
 * format entry point fills in the static sets and flags and forwards through formatSnapshot,
 * formatTraceOptions or formatTraceWithHashes to formatTraceFull and then
 * formatSnapshotWithPrefix. The renderer picks frames by prefix filtering or a count limit,
 * collapses runs of frames from abridged prefixes, and then recurses into suppressed and cause
 * snapshots. All configuration is shared static state changed through the add, clear and set
 * methods, and a FrameFormatter must be installed before any frame line is written.
 */
package stacktrace;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Has only static members, so every set and flag below is shared by all callers of these methods.
 */
public abstract class ThrowableUtils {
    /**
     * Used as the include set by formatTrace and formatTraceWithFrames: a frame whose class name
     * starts with an entry is kept, together with the non-hidden frames just before it.
     */
    public static final Set<String> ignoredPackages =
            Collections.synchronizedSet(new HashSet<String>());
    /**
     * Used as the abridge set by formatTrace: consecutive frames whose class name starts with the
     * same entry are collapsed into one line.
     */
    public static final Set<String> commonPackages =
            Collections.synchronizedSet(new HashSet<String>());
    /**
     * Used as the hide set by formatTrace, so filterFrames drops frames whose class name starts
     * with an entry.
     */
    public static final Set<String> ignoredMessages =
            Collections.synchronizedSet(new HashSet<String>());
    /**
     * Matched as a prefix against each rendered throwable's class name; a match stops its cause
     * from being rendered. Entries also go into ignoredMessages when added through
     * addIgnoredMessage.
     */
    public static final Set<String> ignoredMessagesRecursive =
            Collections.synchronizedSet(new HashSet<String>());

    /**
     * Number of getCause steps the finders and getRootCause follow, so at most 11 throwables are
     * examined.
     */
    public static final int MAX_DEPTH = 10;
    /**
     * Default for the format entry points; once forwarded into formatSnapshotWithPrefix, a true
     * value keeps the Caused by section from being rendered.
     */
    public static boolean showPackageNames = false;
    /**
     * Stays null until setFrameFormatter is called; any attempt to write a frame line while it is
     * null throws IllegalArgumentException, while snapshots with no frames still render.
     */
    public static FrameFormatter frameFormatter;
    /**
     * Reaches formatSnapshotWithPrefix as showFrameHashes through formatSnapshot, which passes it
     * on as the first flag of formatFrame.
     */
    public static boolean showHashes = true;
    public static boolean trimCommonFrames = false;
    /**
     * Reaches formatSnapshotWithPrefix as showFrameCounts, where false skips all suppressed
     * snapshots.
     */
    public static boolean showFrameCounts = true;
    public static final boolean SHOW_FLAG_ON = true;
    public static final boolean SHOW_FLAG_OFF = false;
    public static final boolean TRIM_FLAG_ON = true;
    public static final boolean TRIM_FLAG_OFF = false;

    /**
     * A null message makes findCause match on class alone.
     */
    public static boolean isCausedByClass(Throwable thrown, Class<?> causeClass) {
        return isCausedBy(thrown, causeClass, null);
    }

    public static boolean isCausedBy(Throwable thrown, Class<?> causeClass,
            String expectedMessage) {
        return findCause(thrown, causeClass, expectedMessage, MAX_DEPTH) != null;
    }

    public static Throwable getRootCause(Throwable thrown) {
        return getRootCauseAtDepth(thrown, MAX_DEPTH);
    }

    public static Throwable findCauseOfClass(Throwable thrown, Class<?> causeClass) {
        return findCause(thrown, causeClass, null, MAX_DEPTH);
    }

    public static Throwable findCauseByMessage(Throwable thrown, Class<?> causeClass,
            String expectedMessage) {
        return findCause(thrown, causeClass, expectedMessage, MAX_DEPTH);
    }

    /**
     * Same walk as findCause, but without the message test.
     */
    public static Throwable findCauseAtDepth(Throwable thrown, Class<?> causeClass, int maxDepth) {
        if (thrown == null) {
            return null;
        }

        // Uses equals on Class, so a subclass of causeClass does not match.
        if (thrown.getClass().equals(causeClass)) {
            return thrown;
        }

        // A depth of 0 still checks thrown itself; for example, depth 2 checks thrown, its cause
        // and that cause's cause.
        if (maxDepth <= 0) {
            return null;
        }

        Throwable cause = thrown.getCause();

        if (cause == null) {
            return null;
        }

        return findCauseAtDepth(cause, causeClass, maxDepth - 1);
    }

    /**
     * Returns the first link, starting at thrown, whose class equals causeClass and, when
     * expectedMessage is not blank, whose messages contain it regardless of case.
     */
    public static Throwable findCause(Throwable thrown, Class<?> causeClass, String expectedMessage,
            int maxDepth) {
        if (thrown == null) {
            return null;
        }

        if (isBlank(expectedMessage)) {
            if (thrown.getClass().equals(causeClass)) {
                return thrown;
            }
        } else if (thrown.getClass().equals(causeClass)) {
            // getMessages joins this throwable's message with every message further down its
            // chain, so a text found only in a deeper cause still selects this outer link.
            String allMessages = getMessages(thrown).toLowerCase();
            if (allMessages.contains(expectedMessage.toLowerCase())) {
                return thrown;
            }
        }

        if (maxDepth <= 0) {
            return null;
        }

        // A null cause ends the walk before the depth runs out.
        Throwable cause = thrown.getCause();

        if (cause == null) {
            return null;
        }

        return findCause(cause, causeClass, expectedMessage, maxDepth - 1);
    }

    /**
     * Follows getCause until a throwable has no cause or the depth is used up, and returns the
     * last one reached.
     */
    public static Throwable getRootCauseAtDepth(Throwable thrown, int maxDepth) {
        if (thrown == null) {
            return null;
        }

        // With depth 0 the input comes back unchanged; with MAX_DEPTH, a chain of 15 returns the
        // eleventh throwable, not the last.
        if (maxDepth <= 0) {
            return thrown;
        }

        Throwable cause = thrown.getCause();

        if (cause == null) {
            return thrown;
        }

        return getRootCauseAtDepth(cause, maxDepth - 1);
    }

    /**
     * Renders with the static sets as include, abridge and hide lists, no frame limit, and the
     * static flags.
     */
    public static String formatTrace(ThrowableSnapshot toDump) {
        return formatSnapshot(toDump, ignoredPackages, commonPackages, ignoredMessages, 0,
                showPackageNames, trimCommonFrames);
    }

    /**
     * Keeps frames under packageName plus the frames just before them, with nothing abridged or
     * hidden.
     */
    public static String formatTraceForPackage(ThrowableSnapshot throwable, String packageName) {
        return formatSnapshot(throwable, Collections.singleton(packageName),
                new HashSet<String>(), new HashSet<String>(), 0,
                showPackageNames, trimCommonFrames);
    }

    /**
     * packageFilter becomes the only include prefix and abridgedPackage the only collapsed prefix.
     */
    public static String formatTraceFiltered(ThrowableSnapshot toDump, String packageFilter,
            String abridgedPackage) {
        return formatSnapshot(toDump, Collections.singleton(packageFilter),
                Collections.singleton(abridgedPackage), new HashSet<String>(), 0,
                showPackageNames, trimCommonFrames);
    }

    /**
     * After forwarding through formatSnapshot, showCauseWithNoPackages decides whether the cause
     * is rendered (only when false), and showPackageNames ends up as the trim flag.
     */
    public static String formatTraceWithSets(ThrowableSnapshot toDump, Set<String> includeSet,
            Set<String> abridgeSet, Set<String> hideSet, boolean showCauseWithNoPackages,
            boolean showPackageNames) {
        return formatSnapshot(toDump, includeSet, abridgeSet, hideSet, 0, showCauseWithNoPackages,
                showPackageNames);
    }

    /**
     * A positive frameLimit makes formatSnapshotWithPrefix take the first frameLimit frames and
     * skip prefix filtering; zero or less keeps every frame, because every set here is empty.
     */
    public static String formatTraceLimited(ThrowableSnapshot toDump, int frameLimit) {
        return formatSnapshot(toDump, new HashSet<String>(), new HashSet<String>(),
                new HashSet<String>(), frameLimit, showPackageNames, trimCommonFrames);
    }

    /**
     * depth is used as the frame limit, and showPackageNames reaches the cause gate.
     */
    public static String formatTraceWithDepth(ThrowableSnapshot toDump, int depth,
            boolean showPackageNames) {
        return formatSnapshot(toDump, new HashSet<String>(), new HashSet<String>(),
                new HashSet<String>(), depth, showPackageNames, trimCommonFrames);
    }

    public static String formatTraceDepth(ThrowableSnapshot toDump, int traceDepth,
            boolean showPackageNames, boolean trimCommonFrames) {
        return formatSnapshot(toDump, new HashSet<String>(), new HashSet<String>(),
                new HashSet<String>(), traceDepth, showPackageNames, trimCommonFrames);
    }

    public static String formatTraceSets(ThrowableSnapshot toDump, Set<String> includeSet,
            Set<String> abridgeSet, Set<String> hideSet) {
        return formatSnapshot(toDump, includeSet, abridgeSet, hideSet, 0, showPackageNames,
                trimCommonFrames);
    }

    /**
     * Passes the static showHashes into the showHeaderFooter slot and trimCommonFrames into
     * showSuppressed, which formatTraceWithHashes turns into the frame-hash and suppressed-output
     * flags.
     */
    public static String formatTraceFlags(ThrowableSnapshot toDump, Set<String> includeSet,
            Set<String> abridgeSet, Set<String> hideSet, boolean showCauseWithNoPackages,
            boolean showPackageNames, boolean trimCommonFrames) {
        return formatTraceWithHashes(toDump, includeSet, abridgeSet, hideSet, 0,
                showCauseWithNoPackages, showPackageNames, showHashes, trimCommonFrames);
    }

    /**
     * Forwards positionally: showHeaderFooter becomes showFrameHashes, and the static
     * showFrameCounts decides whether suppressed snapshots are rendered.
     */
    public static String formatTraceOptions(ThrowableSnapshot toDump, Set<String> includeSet,
            Set<String> abridgeSet, Set<String> hideSet, int frameLimit,
            boolean showPackageNames, boolean trimCommonFrames,
            boolean showHeaderFooter) {
        return formatTraceFull(toDump, false, false, includeSet,
                abridgeSet, hideSet, frameLimit, showPackageNames, trimCommonFrames,
                showHeaderFooter, showFrameCounts);
    }

    /**
     * showHeaderFooter becomes the frame-hash flag and showSuppressed becomes the flag that gates
     * suppressed snapshots.
     */
    public static String formatTraceWithHashes(ThrowableSnapshot toDump, Set<String> includeSet,
            Set<String> abridgeSet, Set<String> hideSet, int frameLimit,
            boolean showCauseWithNoPackages, boolean showPackageNames,
            boolean showHeaderFooter, boolean showSuppressed) {
        return formatTraceFull(toDump, false, false, includeSet,
                abridgeSet, hideSet, frameLimit, showCauseWithNoPackages,
                showPackageNames, showHeaderFooter, showSuppressed);
    }

    /**
     * Starts rendering at top level with an empty line prefix; only recursive calls set the cause
     * or suppressed flags.
     */
    public static String formatTraceFull(ThrowableSnapshot toDump, boolean isCauseException,
            boolean isSuppressedException, Set<String> includeSet, Set<String> abridgeSet,
            Set<String> hideSet, int frameLimit, boolean showPackageNames,
            boolean trimCommonFrames, boolean showFrameHashes, boolean showFrameCounts) {
        return formatSnapshotWithPrefix(toDump, "", isCauseException, isSuppressedException,
                includeSet, abridgeSet, hideSet, frameLimit, showPackageNames, trimCommonFrames,
                showFrameHashes, showFrameCounts);
    }

    /**
     * maxDepth acts as the frame limit, the static showHashes fills the showHeaderFooter slot, and
     * showHeaderFooter fills the showSuppressed slot.
     */
    public static String formatTraceCounted(ThrowableSnapshot toDump, int maxDepth,
            boolean showCauseWithNoPackages, boolean showPackageNames, boolean showHeaderFooter) {
        return formatTraceWithHashes(toDump, new HashSet<String>(), new HashSet<String>(),
                new HashSet<String>(), maxDepth, showCauseWithNoPackages, showPackageNames,
                showHashes, showHeaderFooter);
    }

    public static String formatTraceWithFrames(ThrowableSnapshot toDump, boolean showPackageNames) {
        return formatSnapshot(toDump, ignoredPackages, commonPackages, ignoredMessages, 0,
                showPackageNames, trimCommonFrames);
    }

    /**
     * The static showPackageNames is not used; showCauseWithNoPackages takes its place as the
     * cause gate.
     */
    public static String formatTraceWithFlag(ThrowableSnapshot toDump, Set<String> includeSet,
            Set<String> abridgeSet, Set<String> hideSet, boolean showCauseWithNoPackages) {
        return formatSnapshot(toDump, includeSet, abridgeSet, hideSet, 0,
                showCauseWithNoPackages, trimCommonFrames);
    }

    /**
     * Cuts at the last dot: "a.b.C" gives "a.b", while "C" or null gives an empty string.
     */
    public static String getPackageOf(String className) {
        if (className == null) {
            return "";
        }

        int index = className.lastIndexOf(".");

        if (index >= 0) {
            return className.substring(0, index);
        }

        return "";
    }

    /**
     * A message added with showRecursive true goes into both sets, and clearIgnoredMessages
     * empties both.
     */
    public static void addIgnoredMessage(String message, boolean showRecursive) {
        ignoredMessages.add(message);

        if (showRecursive) {
            ignoredMessagesRecursive.add(message);
        }
    }

    public static void clearIgnoredMessages() {
        ignoredMessages.clear();
        ignoredMessagesRecursive.clear();
    }

    public static void addIgnoredPackage(String packageName) {
        ignoredPackages.add(packageName);
    }

    public static void clearIgnoredPackages() {
        ignoredPackages.clear();
    }

    public static void addCommonPackage(String packageName) {
        commonPackages.add(packageName);
    }

    public static void clearCommonPackages() {
        commonPackages.clear();
    }

    public static boolean isShowPackageNames() {
        return showPackageNames;
    }

    public static void setShowPackageNames(boolean showPackageNames) {
        ThrowableUtils.showPackageNames = showPackageNames;
    }

    public static boolean isShowHashes() {
        return showHashes;
    }

    public static void setShowHashes(boolean showHashes) {
        ThrowableUtils.showHashes = showHashes;
    }

    public static boolean isShowFrameCounts() {
        return showFrameCounts;
    }

    public static void setShowFrameCounts(boolean showFrameCounts) {
        ThrowableUtils.showFrameCounts = showFrameCounts;
    }

    public static boolean isTrimCommonFrames() {
        return trimCommonFrames;
    }

    public static void setTrimCommonFrames(boolean trimCommonFrames) {
        ThrowableUtils.trimCommonFrames = trimCommonFrames;
    }

    public static FrameFormatter getFrameFormatter() {
        return frameFormatter;
    }

    public static void setFrameFormatter(FrameFormatter frameFormatter) {
        ThrowableUtils.frameFormatter = frameFormatter;
    }

    /**
     * Any exception during lookup is swallowed and null is returned, and so is a package with no
     * implementation version in its manifest.
     */
    public static String getImplementationVersion(PackageLookup packageLookup, Class<?> aClass,
            String className) {
        try {
            Package pkg = aClass.getPackage();

            if (pkg != null) {
                return pkg.getImplementationVersion();
            }

            // Reached only when the class reports no Package; it asks the supplied lookup using
            // the class's loader and className.
            pkg = packageLookup.findPackage(aClass.getClassLoader(), className);

            if (pkg != null) {
                return pkg.getImplementationVersion();
            }
        } catch (Exception e) {
            // Ignore.
        }

        return null;
    }

    /**
     * Finds the class file through its loader and keeps the file name of the archive before the
     * last '!'. For "jar:file:/libs/app.jar!/p/C.class" it returns "app.jar".
     */
    public static String getJarName(Class<?> aClass) {
        if (aClass != null) {
            try {
                ClassLoader classLoader = aClass.getClassLoader();
                URL resource = classLoader.
                        getResource(aClass.getName().replace('.', '/') + ".class");

                if (resource != null) {
                    String classUrl = resource.toString();
                    // A URL with no '!' (for example a class loaded from a plain directory) falls
                    // through to null.
                    int jarIndex = classUrl.lastIndexOf('!');

                    if (jarIndex > 0) {
                        classUrl = classUrl.substring(0, jarIndex);
                        int lastSlashIndex = classUrl.lastIndexOf('/');

                        if (lastSlashIndex > 0) {
                            classUrl = classUrl.substring(lastSlashIndex + 1);
                        }

                        // Also strips a Windows-style path that uses backslashes.
                        int lastSlashIndex2 = classUrl.lastIndexOf('\\');

                        if (lastSlashIndex2 > 0) {
                            classUrl = classUrl.substring(lastSlashIndex2 + 1);
                        }

                        return classUrl;
                    }
                }
            } catch (Exception e) {
                // Ignore.
            }
        }

        return null;
    }

    /**
     * Examples: ("app.jar", "1.2") gives " [app.jar:1.2]", ("app-1.2.jar", "1.2") gives "
     * [app-1.2.jar]", (null, "1.2") gives " [1.2]", and two nulls give "".
     */
    public static String formatLocation(String jarName, String jarVersion) {
        boolean hasJarName = jarName != null;
        boolean hasJarVersion = jarVersion != null;

        if (!hasJarName && !hasJarVersion) {
            return "";
        }

        StringBuilder location = new StringBuilder();
        location.append(" [");

        if (hasJarName) {
            location.append(jarName);
        }

        if (hasJarVersion) {
            if (hasJarName) {
                // Leaves the version out when the jar name already contains it.
                if (!jarName.contains(jarVersion)) {
                    location.append(":").append(jarVersion);
                }
            } else {
                location.append(jarVersion);
            }
        }

        location.append("]");
        return location.toString();
    }

    public static String getMessages(Throwable thrown) {
        StringBuilder messageBuilder = new StringBuilder();

        appendMessages(thrown, messageBuilder);

        return messageBuilder.toString();
    }

    /**
     * Recurses down the whole cause chain with no depth limit. Blank messages are skipped, and
     * every message after the first is preceded by a line separator and " - Caused by: ", for
     * example "a" then "b" gives "a", newline, " - Caused by: b".
     */
    public static void appendMessages(Throwable thrown, StringBuilder messageBuilder) {
        if (thrown != null) {
            String message = thrown.getMessage();

            if (!isBlank(message)) {
                if (messageBuilder.length() != 0) {
                    messageBuilder.append(System.lineSeparator());
                    messageBuilder.append(" - Caused by: ");
                }

                messageBuilder.append(message);
            }

            appendMessages(thrown.getCause(), messageBuilder);
        }
    }

    /**
     * Treats null and whitespace-only strings as blank.
     */
    public static boolean isBlank(String value) {
        return value == null ? true : value.trim().length() == 0;
    }

    /**
     * Plain string-prefix test, so the entry "com.foo" also matches "com.foobar.X".
     */
    public static boolean isCommonPackage(String commonName, Set<String> commonPackages) {
        return matchPrefix(commonName, commonPackages) != null;
    }

    public static String formatSnapshotWithPrefix(ThrowableSnapshot snapshot, String linePrefix,
            boolean isCauseException, boolean isSuppressedException, Set<String> includeSet,
            Set<String> abridgeSet, Set<String> hideSet, int frameLimit,
            boolean showPackageNames, boolean trimCommonFrames,
            boolean showFrameHashes, boolean showFrameCounts) {
        StringBuilder formatted = new StringBuilder();

        if (snapshot == null) {
            return "";
        }

        String throwableClass = snapshot.getClassName();
        // A positive limit takes the leading frames and ignores the include and hide sets;
        // otherwise filterFrames applies them.
        StackTraceElement[] frames = (frameLimit <= 0 ? filterFrames(snapshot, includeSet, hideSet)
                : getFramesLimited(snapshot, frameLimit));
        String message = snapshot.getMessage();

        if (isBlank(message)) {
            message = snapshot.getMessage();
        }

        // Cause and suppressed headers start on a new line after the parent's last frame; a
        // top-level snapshot starts directly with its class name.
        if (isCauseException) {
            formatted.append(System.lineSeparator()).append(linePrefix).
                    append("Caused by: ");
        } else if (isSuppressedException) {
            formatted.append(System.lineSeparator()).append(linePrefix).
                    append("Suppressed: ");
        }

        formatted.append(throwableClass);

        if (!isBlank(message)) {
            formatted.append(": ").append(message);
        }

        // Tracks the current run of abridged frames: its prefix, its first frame and its length.
        // appendRepeatedFrame writes the run and returns 0 to reset the count.
        int commonCount = 0;
        StackTraceElement commonFrame = null;
        String commonPackage = null;

        // Consecutive frames from the same abridged package are collapsed into one line.
        for (StackTraceElement el : frames) {
            String packageName = matchPrefix(el.getClassName(), abridgeSet);

            if (packageName != null) {
                // A new prefix ends the previous run. Its text is written after the "\tat "
                // emitted when that run began, and then a fresh "\tat " is written for the new
                // run.
                if (!packageName.equals(commonPackage)) {
                    commonCount = appendRepeatedFrame(formatted, commonPackage,
                            commonCount, commonFrame, showFrameHashes,
                            trimCommonFrames, linePrefix);
                    formatted.append(System.lineSeparator()).
                            append(linePrefix).append("\tat ");
                    commonPackage = packageName;
                    commonFrame = el;
                    commonCount = 1;
                } else {
                    // Same prefix as the current run: only the count grows, so no text is written
                    // until the run ends.
                    ++commonCount;
                }
            } else {
                // A frame outside every abridge prefix ends any open run first, so the run's text
                // lands after its own "\tat " and before this frame's line.
                commonCount = appendRepeatedFrame(formatted, commonPackage,
                        commonCount, commonFrame, showFrameHashes,
                        trimCommonFrames, linePrefix);
                commonPackage = null;
                formatted.append(System.lineSeparator()).
                        append(linePrefix).append("\tat ");
                // The prefix is written both before and after "\tat ", which matches the layout
                // appendRepeatedFrame produces for abridged lines.
                formatted.append(linePrefix);

                if (frameFormatter == null) {
                    throw new IllegalArgumentException("Stack trace element serializer "
                            + "not initialized.");
                }

                formatted.append(frameFormatter.formatFrame(el, showFrameHashes, trimCommonFrames));
            }
        }

        // Writes a run that is still open after the last frame.
        appendRepeatedFrame(formatted, commonPackage, commonCount, commonFrame,
                showFrameHashes, trimCommonFrames, linePrefix);

        ThrowableSnapshot[] suppressedExceptions = snapshot.getSuppressed();

        // Suppressed snapshots get one extra tab of prefix and are rendered only when
        // showFrameCounts is true.
        if ((suppressedExceptions != null) && (suppressedExceptions.length > 0) && showFrameCounts) {
            for (ThrowableSnapshot suppressed : suppressedExceptions) {
                formatted.append(formatSnapshotWithPrefix(suppressed, linePrefix + "\t",
                        false, true, includeSet, abridgeSet, hideSet, frameLimit,
                        showPackageNames, trimCommonFrames, showFrameHashes, showFrameCounts));
            }
        }

        ThrowableSnapshot causeException = snapshot.getCause();

        // The cause keeps the same prefix and is left out when showPackageNames is true or when
        // this class name starts with an entry of ignoredMessagesRecursive; the recursion itself
        // has no depth limit.
        if ((causeException != null) && !isCommonPackage(throwableClass,
                ignoredMessagesRecursive) && !showPackageNames) {
            formatted.append(formatSnapshotWithPrefix(causeException, linePrefix, true, false,
                    includeSet, abridgeSet, hideSet, frameLimit, showPackageNames,
                    trimCommonFrames, showFrameHashes, showFrameCounts));
        }

        return formatted.toString();
    }

    public static String matchPrefix(String className, Set<String> commonPackages) {
        // Locks the synchronized set while iterating, as Collections.synchronizedSet requires. The
        // first matching entry in HashSet order is returned, so overlapping prefixes give no fixed
        // winner.
        synchronized (commonPackages) {
            for (String common : commonPackages) {
                if (className.startsWith(common)) {
                    return common;
                }
            }
        }

        return null;
    }

    /**
     * Writes nothing when the count is 0, so calling it with no open run needs no formatter.
     * Callers pass their hash and trim flags into the fourth and fifth flag parameters.
     */
    public static int appendRepeatedFrame(StringBuilder formatted, String commonPackage,
            int commonCount, StackTraceElement commonFrame, boolean showPackageNames,
            boolean showFrameHashes, String linePrefix) {
        if (commonCount > 0) {
            if (frameFormatter == null) {
                throw new IllegalArgumentException("Stack trace element serializer not initialized.");
            }

            formatted.append(linePrefix);

            // A run of one is written as a normal frame.
            if (commonCount == 1) {
                formatted.append(frameFormatter.formatFrame(commonFrame, showPackageNames,
                        showFrameHashes));
            } else {
                // A longer run shows its first frame name, the prefix and the number of frames
                // left out: three frames under "org.x" give the frame name followed by "org.x ...
                // 2 more".
                formatted.append(String.format("%s%s ... %d more", frameFormatter.formatFrameName(
                                commonFrame), commonPackage, commonCount - 1));

                if (showFrameHashes) {
                    formatted.append(frameFormatter.formatCodeLocation(commonFrame));
                }
            }
        }

        // Always returns 0 so callers can reset their counter with the assignment.
        return 0;
    }

    /**
     * Frames that match neither set are held back and kept only when a later frame matches the
     * include set. Example: A(include) B(other) C(hidden) D(include) E(other) yields A, B, D.
     */
    public static StackTraceElement[] filterFrames(ThrowableSnapshot snapshot,
            Set<String> includeSet, Set<String> hideSet) {
        List<StackTraceElement> filtered = new ArrayList<StackTraceElement>();
        List<StackTraceElement> ignored = new ArrayList<StackTraceElement>();

        if (snapshot != null) {
            StackFrame[] frames = snapshot.getFrames();

            for (StackFrame frame : frames) {
                String className = frame.getElement().getClassName();

                if (!isBlank(className)) {
                    // The include test runs first, so a class matching both sets is kept.
                    if (isCommonPackage(className, includeSet)) {
                        filtered.addAll(ignored);
                        ignored.clear();
                        filtered.add(frame.getElement());
                    } else if (!isCommonPackage(className, hideSet)) {
                        ignored.add(frame.getElement());
                    }
                }
            }
        }

        // When nothing matched the include set (including when it is empty), every non-hidden
        // frame is kept.
        if (filtered.isEmpty()) {
            filtered.addAll(ignored);
        }

        return filtered.toArray(new StackTraceElement[0]);
    }

    public static StackTraceElement[] getFramesLimited(ThrowableSnapshot snapshot,
            int frameLimit) {
        List<StackTraceElement> frames = new ArrayList<StackTraceElement>();

        if (snapshot != null) {
            StackFrame[] backtrace = snapshot.getFrames();

            // Takes min(length, frameLimit) frames from the top, so a limit of 3 on 10 frames
            // keeps the first 3.
            for (int index = 0; (index < backtrace.length) && (index < frameLimit); ++index) {
                frames.add(backtrace[index].getElement());
            }
        }

        return frames.toArray(new StackTraceElement[0]);
    }

    /**
     * Forwards to formatTraceOptions. showCauseWithNoPackages ends up as the cause gate,
     * showPackageNames ends up as the trim flag, and the static showHashes ends up as the
     * frame-hash flag.
     */
    public static String formatSnapshot(ThrowableSnapshot snapshot, Set<String> includeSet,
            Set<String> abridgeSet, Set<String> hideSet, int frameLimit,
            boolean showCauseWithNoPackages, boolean showPackageNames) {
        return formatTraceOptions(snapshot, includeSet, abridgeSet, hideSet, frameLimit,
                showCauseWithNoPackages, showPackageNames, showHashes);
    }
}
