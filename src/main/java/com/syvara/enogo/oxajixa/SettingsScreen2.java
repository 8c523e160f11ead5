/*
 * An Android screen that computes a ratio in onCreate before inflating its layout, and again in
 * onPause with different arguments.
 */
package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import util.StringDecoder;

public class SettingsScreen2 extends Activity{
  /**
   * The caller chooses the cast target. Mismatched types fail with ClassCastException at the
   * assignment, and ids missing from the layout return null.
   */
  private <T extends View> T findView(int id) {
    final T view = (T) findViewById(id);
    return view;
  }
  /**
   * Returns 0.10320929205029605 whatever the flag, value and factor are.
   */
  public static double computeRatio(boolean flag,double value,float factor) {
    final double result = 0.10320929205029605;
    return result;
  }
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    computeRatio(false,0.12808380352834836,0.91753286f);
    setContentView(R.layout.activity_com_syvara_enogo_oxajixa_moruqis133);
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onPause() {
    super.onPause();
    computeRatio(true,0.7097567671749122,0.028687716f);
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
}
