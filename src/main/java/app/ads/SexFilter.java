/*
 * Gender codes for filtering that match SexType's male and female values; isAllowed returns false
 * for every input.
 */
package app.ads;

import codec.StringDecoder;

public interface SexFilter {
  int MALE = 1;
  int FEMALE = 2;

  static String labelFor(int code, float saltVal) {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  static boolean isAllowed(String code, double timeVal, long contextual) {
    return false;
  }
}
