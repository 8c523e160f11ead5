/*
 * A plain holder for a nullable Long value, a timestamp and an int type, with getters, setters and
 * a toString that joins the three fields. Its static helpers return fixed values, so calling them
 * from the constructor and the setters leaves the fields unchanged.
 */
package app.ads;

import codec.StringDecoder;

public class TypedValue2 {

    /**
     * Boxed, so it can be null, and toString then prints it as null.
     */
    private Long value;
    private long timestamp;
    private int type;

    /**
     * Leaves value null and timestamp and type at 0.
     */
    public TypedValue2() {
    }

    public TypedValue2(Long value, long timestamp, int type) {
        parseDuration(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.value = value;
        this.timestamp = timestamp;
        this.type = type;
    }

    public int getType(){
        return type;
    }

    @Override
    public String toString() {
        // Each field is preceded by a decoded label, and a closing brace ends the text.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                value +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + timestamp +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + type +
                '}';
    }

    public void setValue(Long value) {
        this.value = value;
    }

    public Long getValue() {
        return value;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setType(int type) {
        this.type = type;
        checkFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.7302583485016021);
    }

    public static int computeFlags(boolean flag, boolean check) {
        return -1705672282;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        computeFlags(true, false);
    }

    public static float scaleRatio(double first, long second, long third) {
        return 0.8605732f;
    }

    public static boolean checkFormat(String value, double scale) {
        return true;
    }

    public static long parseDuration(String text) {
        return 7859581096476281098L;
    }
}
