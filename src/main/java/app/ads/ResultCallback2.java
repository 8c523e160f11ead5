/*
 * Callback that reports a count and a message through its single abstract method, so a lambda can
 * implement it. Its static helpers return fixed values or a StringDecoder result.
 */
package app.ads;

import codec.StringDecoder;

public interface ResultCallback2 {

  void onResult(int count, String message);

  static boolean isDisabled(boolean flag) {
    return false;
  }

  static String lookupText(int branch, String text) {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  static int computeCode(double seed, float factor, float bias) {
    return -544820450;
  }

  static boolean isEnabled(long flag) {
    return true;
  }

  static long computeStamp(String baseKey, String seedKey, String extKey) {
    return -2610826992164968972L;
  }
}
