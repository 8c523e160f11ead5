/*
 * Mutable record holding an id, title, subtitle, timestamp and count, with getters, setters and a
 * toString that joins the fields between decoded labels. id and timestamp are boxed Longs and may
 * be null. The static helpers return constants, and the constructors and setters call them without
 * using the results, so those calls change no state.
 */
package app.ads;

import codec.StringDecoder;

@Deprecated
public class TrackRecord {
    private int count;
    private Long id;
    private String title;
    private String subtitle;
    private Long timestamp;

    /**
     * count is zeroed first and then overwritten, so the final value is the argument. With count 5
     * the record holds 5.
     */
    public TrackRecord(Long id, String title, String subtitle, Long timestamp, int count) {
        this.count = 0;
        weightOf(-677392607980198487L);
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        labelFor(true, -786423185);
        this.count = count;
    }

    @Override
    public String toString() {
        // Only title and subtitle are wrapped in single quotes. A null id, title, subtitle or
        // timestamp is printed as the text null, because string concatenation does that.
        return StringDecoder.decode(new byte[]{},
                new byte[]{}) + id + StringDecoder.decode(new byte[]{},
                new byte[]{}) + title + '\'' + StringDecoder.decode(new byte[]{},
                new byte[]{}) + subtitle + '\'' +
                StringDecoder.decode(new byte[]{},
                new byte[]{}) + timestamp + StringDecoder.decode(new byte[]{},
                new byte[]{}) + count + '}';
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setId(Long id) {
        this.id = id;
        scaleFactor(5902400519288789000L, 6911442356901246437L, true, 0.4334221f);
    }

    public Long getId() {
        return id;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public int getCount() {
        return count;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        hashOf(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        hashOf(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    public void setTitle(String title) {
        this.title = title;
        hashOf(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Any int is accepted, including negative values, with no check.
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Leaves id, title, subtitle and timestamp null and count 0 until the setters fill them.
     */
    public TrackRecord() {
        hashOf(StringDecoder.decode(new byte[]{},
                new byte[]{}), true);
        this.count = 0;
        scaleFactor(-5481141641095366470L, -1231681453722148938L, true, 0.15231943f);
    }

    public static double weightOf(long seed) {
        return 0.6315409912638453d;
    }

    public static float ratioFor(boolean flag) {
        return 0.7586222f;
    }

    public static float scaleFactor(long first, long second, boolean flag, float factor) {
        return 0.5615872f;
    }

    public static String labelFor(boolean flag, int index) {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    public static long hashOf(String text, boolean flag) {
        return 5850173158834645121L;
    }
}
