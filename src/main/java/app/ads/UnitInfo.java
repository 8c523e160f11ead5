/*
 * Gson model of one unit entry that maps the JSON keys tip, value, unit and type to public fields.
 * The static helpers return fixed numbers or a StringDecoder result and read none of these fields.
 */
package app.ads;

import com.google.gson.annotations.SerializedName;

import codec.StringDecoder;

/**
 * 单位信息
 */
public class UnitInfo {
  @SerializedName("tip")
  public String tip;

  /**
   * Declared as a double, so both whole and fractional JSON numbers parse into it.
   */
  @SerializedName("value")
  public double value;

  /**
   * 单位
   */
  @SerializedName("unit")
  public String unit;

  @SerializedName("type")
  public String type;

  public static double scaleFactor(int source, boolean flag, float precision, boolean strict) {
    return 0.9971596796839582;
  }

  public static String lookupText(double branch) {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  public static float weightFor(String token, float base) {
    return 0.9997426F;
  }

  public static long offsetFor(int count, String label, int level) {
    return -283114437941346310L;
  }
}
