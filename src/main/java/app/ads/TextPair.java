/*
 * Mutable holder for two strings, first and second, with plain getters and setters. The
 * no-argument constructor leaves both null, and the two-argument one sets both. No value is
 * checked, and the setters store only the reference.
 */
package app.ads;

import codec.StringDecoder2;
import codec.StringDecoder;

public class TextPair {
    private String first;
    private String second;

    public TextPair() {
        text(1731247561, 0.14641965510941046, 330684245, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public void setFirst(String first) {
        this.first = first;
        isReady();
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setSecond(String second) {
        this.second = second;
        text(-1558992163, 0.20451666779053257, -1850632853, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    public TextPair(String first, String second) {
        this.first = first;
        isReady();
        this.second = second;
    }

    /**
     * Returns true unconditionally, whatever the pair holds.
     */
    public static boolean isReady() {
        return true;
    }

    public static String text(int seed, double factor, int value, String target) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

	public static void logEvent(boolean flag, String message, long id) {
	}

	/**
	 * Returns a fixed value and ignores all three arguments; getWeight does the same.
	 */
	public static double getScale(boolean flag, int count, int level) {
		return 0.8763748158385736d;
	}

	public static float getWeight(int count, boolean flag, int level) {
		return 0.36894166f;
	}
}
