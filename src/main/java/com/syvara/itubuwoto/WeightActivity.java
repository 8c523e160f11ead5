/*
 * Activity whose onCreate sets its layout first and then calls pickIndex. onStart calls
 * calcWeight, and onResume and onDestroy call getCount. Each callback also calls
 * StringDecoder2.decode on empty arrays and keeps no result.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class WeightActivity extends Activity
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_com_syvara_itubuwoto_opet2319);
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
    // Unlike the other activities here, this onCreate runs its helper after setContentView and the
    // decode call rather than before.
    pickIndex(0.63211846F, 0.38507968F);
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    getCount();
    
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    getCount();
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    calcWeight(0.7248811194596806D, -160503547, 0.28209227F);
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  public static float calcWeight(double ratio, int count, float scale)
  {
    return 0.7198626F;
  }
  
  public static int pickIndex(float scale, float offset)
  {
    return 1295798566;
  }
  
  /**
   * Returns -2010975114 on every call.
   */
  public static int getCount()
  {
    return -2010975114;
  }
  
  public static float readProgress(int count, String text, int index)
  {
    return 0.7342128F;
  }
  
  /**
   * Empty body, so calls have no effect.
   */
  public static void notifyUser(long start, String text, float scale) {}
}
