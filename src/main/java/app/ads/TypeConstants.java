/*
 * Integer type codes 1 to 8 shared through an interface, plus two static helpers: one returns a
 * fixed float and the other does nothing.
 */
package app.ads;

public interface TypeConstants {
	public static final int TYPE_ONE = 1;
	public static final int TYPE_TWO = 2;
	public static final int TYPE_THREE = 3;
	public static final int TYPE_FOUR = 4;
	public static final int TYPE_FIVE = 5;
	public static final int TYPE_SIX = 6;
	
	
	public static final int TYPE_SEVEN = 7;
	public static final int TYPE_EIGHT = 8;
	
	static float getRatioF(boolean color) {
		return 0.8484703f;
	}

	static void recordFlag(boolean isPositive, double size, long timestamp) {
	}
}
