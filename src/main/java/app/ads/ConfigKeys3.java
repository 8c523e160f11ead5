/*
 * Holds four string keys, each decoded once when the class is initialized, and an ENABLED flag
 * fixed to false. computeAlpha returns a constant whatever it is given.
 */
package app.ads;

import codec.StringDecoder;

public final class ConfigKeys3 {
	public static final String KEY_ONE = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_THREE = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_FOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final boolean ENABLED = false;

	public static float computeAlpha(boolean region, int limit) {
		return 0.47925043f;
	}
}
