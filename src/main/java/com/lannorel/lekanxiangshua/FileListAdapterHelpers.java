/*
 * Static helpers that return fixed results whatever arguments they get: false, a set float, a
 * decoded string and a set double.
 */
package com.lannorel.lekanxiangshua;

import codec.ByteStringDecoder;

public class FileListAdapterHelpers {

	public static boolean checkFlag(boolean value, float salt, boolean check) {
		return false;
	}

	public static float measureScale(double base, int offset, float scale, String label) {
		return 0.40887243F;
	}

	public static String labelFor(int x, double y, long z, boolean w) {
		return ByteStringDecoder.decode(new byte[]{}, new byte[]{});
	}

	public static double ratioFor(long x, int y, long z) {
		return 0.46764637329585657;
	}
}
