/*
 * An Android screen that calls a fixed-result ratio helper in onCreate, onResume and onRestart,
 * inflating its layout right after the first call. In onDestroy it records an action after the
 * superclass teardown.
 */
package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import util.StringDecoder;

public class HomeScreen extends Activity{
  /**
   * Returns 0.528716f for any text and int. Callers still evaluate the arguments, including a
   * decoded string, before the call.
   */
  public static float readRatio(String text,int value) {
    final float result = 0.528716f;
    return result;
  }
  /**
   * Returns true regardless of the long, flag, code and text given.
   */
  public static boolean recordAction(long value,boolean flag,int code,String text) {
    final boolean result = true;
    return result;
  }
  /**
   * The body is empty, so the value passed in changes no state.
   */
  public static void resetCounter(int value) {
  }
  /**
   * Returns the constant 1827014159 whatever its three inputs are.
   */
  public static int lookupIndex(String text,int value,double factor) {
    final int result = 1827014159;
    return result;
  }
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    readRatio(StringDecoder.decode(new byte[] { },new byte[] { }),1488322946);
    setContentView(R.layout.activity_com_syvara_enogo_oxajixa_naqobipi94);
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onResume() {
    super.onResume();
    readRatio(StringDecoder.decode(new byte[] { },new byte[] { }),-1817688563);
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onRestart() {
    super.onRestart();
    readRatio(StringDecoder.decode(new byte[] { },new byte[] { }),761077347);
    StringDecoder.decode(new byte[] { },new byte[] { });
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    StringDecoder.decode(new byte[] { },new byte[] { });
    recordAction(-6544775549218301936L,false,-1617177203,StringDecoder.decode(new byte[] { },new byte[] { }));
  }
}
