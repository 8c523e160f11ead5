/*
 * Provides two string keys decoded once at class initialization and a debug flag fixed to false.
 * Every static helper ignores its arguments and either returns a fixed number or has an empty
 * body.
 */
package app.ads;

import codec.StringDecoder;

public final class AppStrings {
	public static final String keyFirst = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String keySecond = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final boolean DEBUG_ENABLED = false;

	public static long getBuildTime() {
		return -1039141738611704932L;
	}

	public static float computeSpeed(boolean state) {
		return 0.10084152f;
	}

	public static long computeDeadline(double size, long b) {
		return 356772509000290488L;
	}

	public static void trackTime(long idx) {
	}

	public static void logEvent(float offset, long threshold, int c, int flags) {
	}
}
