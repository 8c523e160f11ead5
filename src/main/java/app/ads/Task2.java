/*
 * Callback contract with a single no-argument run method, so it can be implemented with a lambda.
 * The static helpers are called on the interface itself and never reach implementations.
 */
package app.ads;

import common.StringDecoder;

public interface Task2 {
  public static String resolveText(String key) {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

public static float computeAlpha(double value, float factor, double amount) {
  return 0.6333037F;
}

public static boolean isEnabled(boolean flag) {
  return false;
}

public static float computeOffset(float value, int sign, long factor, boolean flag) {
  return 0.30255026F;
}

/**
 * run is the only abstract member, which is what keeps Task2 lambda-compatible.
 */
void run();

public static String resolveLabel(boolean enabled) {
  return StringDecoder.decode(new byte[]{}, new byte[]{});
}
}
