/*
 * An Android screen that sets its layout first in onCreate, then calls a helper returning a
 * constant and the decoder. onResume follows the same pattern after the superclass callback.
 */
package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import util.StringDecoder;

public class LoginScreen2 extends Activity{
  /**
   * T is inferred from the assignment target, so a wrong type throws ClassCastException at that
   * point. An id absent from the inflated layout returns null.
   */
  private <T extends View> T findView(int id) {
    final T view = (T) findViewById(id);
    return view;
  }
  public static int countItems() {
    final int result = 484877626;
    return result;
  }
  public static void clearState() {
  }
  public static float getScore() {
    final float result = 0.02047497f;
    return result;
  }
  /**
   * Returns the same negative long whatever value and factor are given.
   */
  public static long adjustDelay(long value,float factor) {
    final long result = -5219935465149619783L;
    return result;
  }
  public static float scaleValue(int first,long value,int second) {
    final float result = 0.72496307f;
    return result;
  }
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_com_syvara_enogo_oxajixa_oke53);
    countItems();
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onResume() {
    super.onResume();
    scaleValue(-860658334,-2518607393948295023L,803496106);
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
}
