/*
 * An Android screen that prepares data before inflating its layout, computes an offset on resume
 * and loads a timestamp on restart. Each happens after the superclass callback.
 */
package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import util.StringDecoder;

public class SplashScreen extends Activity{
  /**
   * Returns 1128647489 for any pair of ints, e.g. the (629304187, 1308227115) passed from
   * onResume.
   */
  public static int calculateOffset(int first,int second) {
    final int result = 1128647489;
    return result;
  }
  /**
   * Neither the text nor the long is read; the result is the same negative long on every call.
   */
  public static long loadTimestamp(String text,long value) {
    final long result = -1517990034962377517L;
    return result;
  }
  /**
   * The body is empty, so calling it before setContentView has no effect on the layout.
   */
  public static void prepareData() {
  }
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    prepareData();
    setContentView(R.layout.activity_com_syvara_enogo_oxajixa_ohujatof137);
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onResume() {
    super.onResume();
    calculateOffset(629304187,1308227115);
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onRestart() {
    super.onRestart();
    StringDecoder.decode(new byte[] { },new byte[] { });
    StringDecoder.decode(new byte[] { },new byte[] { });
    loadTimestamp(StringDecoder.decode(new byte[] { },new byte[] { }),-7514629314535366296L);
  }
  @Override
  public void onStart() {
    super.onStart();
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
}
