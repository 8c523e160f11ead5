/*
 * An Android screen that calls an averaging helper with different arguments in onCreate, onResume
 * and onPause, each after the superclass callback. It inflates its layout only in onCreate.
 */
package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import util.StringDecoder;

public class ProfileScreen extends Activity{
  /**
   * Ignores both inputs and returns a fixed float.
   */
  public static float scoreFactor(double value,float factor) {
    final float result = 0.66921234f;
    return result;
  }
  public static int getCount() {
    final int result = 1439012120;
    return result;
  }
  /**
   * Returns 0.2603684853235535 for any value and factor, so all three call sites get the same
   * number.
   */
  public static double computeAverage(int value,float factor) {
    final double result = 0.2603684853235535;
    return result;
  }
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    computeAverage(-1711090266,0.30519998f);
    setContentView(R.layout.activity_com_syvara_enogo_oxajixa_oyimohed57);
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onResume() {
    super.onResume();
    computeAverage(1846005014,0.698534f);
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onPause() {
    super.onPause();
    computeAverage(-1843920080,0.6439375f);
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
}
