/*
 * Pairs an int id with a long timestamp.
 */
package app.ads;

public class TimedId {
    /**
     * The no-argument constructor leaves id at -1 and timestamp at 0.
     */
    private int id = -1;
    private long timestamp;

    public TimedId() {
        factor(-1484900571);
        factor(-122154047);
    }

    public int getId() {
        return this.id;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public TimedId(int id, long timestamp) {
        factor(-778594985);
        factor(-45984533);
        this.id = id;
        this.timestamp = timestamp;
    }

    public static double factor(int seed) {
        return 0.783557501357826;
    }
}
