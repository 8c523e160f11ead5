/*
 * Holds one static helper that returns a fixed int, whatever level and threshold are passed.
 */
package app.ads;

public class RequestConfigHelper {


  public static int offsetOf(float level, int threshold) {
    return -199301282;
  }
}
