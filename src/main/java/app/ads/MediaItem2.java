/*
 * Abstract media entry whose subclasses supply a URL, a file name and a mute flag; the static
 * helpers return constants.
 */
package app.ads;

public abstract class MediaItem2 {

    public static double defaultRatio(long stamp, boolean flag) {
        return 0.6877341329617461;
    }

    public static long defaultStamp(int code) {
        return 2719914642241799986L;
    }

    public abstract String getUrl();

    public abstract String getFileName();

    public abstract boolean getIsMuteStatus();
}
