/*
 * Gender codes 1, 2 and 3, the same values that NameInfo's isMale, isFemale and isNeutral test
 * against, with label helpers backed by StringDecoder.
 */
package app.ads;

import codec.StringDecoder;

public interface SexType {
  int MALE = 1;
  int FEMALE = 2;
  int NEUTRAL = 3;

  static String labelFor(int code, float coeff) {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  static String defaultLabel() {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }
}
