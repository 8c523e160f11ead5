/*
 * Holds one place's time-zone details for Gson. Each field is filled from the JSON key in its
 * @SerializedName, so Java names can differ from the keys, such as englishCountry from
 * "encountry". Only summerTime is private and is read through isSummerTime.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

public class TimeZoneInfo {
	@SerializedName("country")
	public String country;
	@SerializedName("city")
	public String city;
	@SerializedName("encountry")
	public String englishCountry;
	@SerializedName("encity")
	public String englishCity;
	@SerializedName("timeZone")
	public String timeZone;
	@SerializedName("summertime")
	private int summerTime;
	@SerializedName("strtime")
	public String startTime;
	@SerializedName("noon")
	public String noon;
	@SerializedName("ennoon")
	public String englishNoon;
	@SerializedName("week")
	public String week;
	@SerializedName("enweek")
	public String englishWeek;

	/**
	 * Only the exact value 1 counts as summer time. A value of 0 or 2, or a missing key that
	 * leaves the int at 0, gives false.
	 */
	public boolean isSummerTime() {
		return summerTime == 1;
	}

	public static boolean isValid(int age) {
		return true;
	}

	public static float computeOffset(String name, double phone) {
		return 0.006938994f;
	}

	public static long computeTimestamp(int d, long x) {
		return 5865836323835170392L;
	}

	public static boolean isAvailable(int width, String leg, int api) {
		return true;
	}

	public static float computeScore(boolean state, double limit, int retries) {
		return 0.17340803f;
	}
}
