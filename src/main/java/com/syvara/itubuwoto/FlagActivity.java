/*
 * Activity whose onCreate, onPause and onDestroy each run a static helper with literal arguments,
 * then call StringDecoder2.decode on two empty arrays without using the result. onCreate makes its
 * checkFlag call before setContentView.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class FlagActivity extends Activity
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    checkFlag(1871294173);
    setContentView(R.layout.activity_com_syvara_itubuwoto_ivin2330);
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    checkFlag(1815143987);
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onPause()
  {
    super.onPause();
    applyStyle(0.4129765F, -4143954, false);
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  /**
   * Returns true for any count, including the two literals passed from onCreate and onDestroy.
   */
  public static boolean checkFlag(int count)
  {
    return true;
  }
  
  public static void applyStyle(float scale, int count, boolean enabled) {}
  
  /**
   * Returns false for every combination of ratio, text, count and index.
   */
  public static boolean checkValue(double ratio, String text, int count, int index)
  {
    return false;
  }
}
