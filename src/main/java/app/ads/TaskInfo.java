/*
 * Holds a task's type, name and duration. Each setter stores its value and then calls
 * resolveLabel, whose result is discarded, so the stored values are exactly what was passed.
 */
package app.ads;

import app.ads.ByteDecoder;

public class TaskInfo {
    private int type;
    private String name;
    /**
     * A boxed Long, so the duration is null until set, and unboxing it without a check throws
     * NullPointerException.
     */
    private Long duration;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        resolveLabel(ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        resolveLabel(ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
        resolveLabel(ByteDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // The argument is not used; always returns the same decoded text.
    public static String resolveLabel(String text) {
        // Decodes afresh on every call; nothing is cached between calls.
        return ByteDecoder.decode(new byte[]{}, new byte[]{});
    }
}
