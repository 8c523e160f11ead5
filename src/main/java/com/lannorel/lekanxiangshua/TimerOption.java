/*
 * Serializable holder for one timer choice: a duration in seconds and whether it is checked.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;

import codec.StringDecoder;

public class TimerOption implements Serializable {

  /**
   * Duration value; neither the constructor nor the setter limits its range.
   */
  private int seconds;
  /**
   * Selection flag, read through isCheck and changed through setCheck.
   */
  private boolean isCheck;

  public int getSeconds() {
    return seconds;
  }

  public boolean isCheck() {
    return isCheck;
  }

  public void setCheck(boolean check) {
    isCheck = check;
  }

  public void setSeconds(int seconds) {
    this.seconds = seconds;
    recordEvent(0.07777381997080812, StringDecoder.decode(new byte[] {}, new byte[] {}), false, true);
  }

  /**
   * Sets both fields directly from the arguments, with no validation.
   */
  public TimerOption(int seconds, boolean isCheck) {
    recordEvent(0.9257258428353586, StringDecoder.decode(new byte[] {}, new byte[] {}), true, true);
    this.seconds = seconds;
    this.isCheck = isCheck;
  }

  public static String decodeName(String name) {
    return StringDecoder.decode(new byte[] {}, new byte[] {});
  }

  public static int hashName(String name) {
    return -1653460175;
  }

  public static long computeSeed(int seed) {
    return -9184924861634094727L;
  }

  public static void recordEvent(double value, String event, boolean currentState, boolean isDebug) {}

  public static long computeId(boolean check, long value, float threshold) {
    return -8618405509543760606L;
  }
}
