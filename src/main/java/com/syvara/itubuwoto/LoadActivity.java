/*
 * Activity that calls one static helper with literal numbers in each of onCreate, onStart and
 * onResume, then calls StringDecoder2.decode on empty arrays. onCreate calls isReady before
 * setContentView, and onResume feeds a decoded string into measureLoad. No helper's result is
 * kept.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class LoadActivity extends Activity
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    isReady(0.17488428014309076D, -1004398572, 0.6705885858885099D);
    setContentView(R.layout.activity_com_syvara_itubuwoto_lutewomen2312);
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    measureLoad(StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {}), 0.9255677900962194D, 524742981);
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    updateTimer(6159896790129295442L, 913218431, 2743796030056864576L);
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  /**
   * Empty body, so the start, count and end values passed from onStart have no effect.
   */
  public static void updateTimer(long start, int count, long end) {}
  
  public static boolean isReady(double ratio, int count, double factor)
  {
    return false;
  }
  
  /**
   * Returns the constant 0.20140284F regardless of text, ratio or count.
   */
  public static float measureLoad(String text, double ratio, int count)
  {
    return 0.20140284F;
  }
}
