/*
 * Activity that calls computeRate in onCreate before setContentView, and again in onResume after a
 * decode call. onStart calls countItems with a decoded string. onPause only runs the superclass
 * step and one StringDecoder2.decode call. Both helpers return fixed values, which the callbacks
 * drop.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class RateActivity extends Activity
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    computeRate(-1225283443, 0.8056380777484423D, -392431180363671223L);
    setContentView(R.layout.activity_com_syvara_itubuwoto_izipedi2321);
    
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onPause()
  {
    super.onPause();
    
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
    computeRate(-1382170609, 0.5847863938797662D, 1162760323517249808L);
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    countItems(true, 6026151170520873501L, StringDecoder2.decode(
    
      new byte[] {}, 
      new byte[] {}), 2111499253);
    
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  /**
   * Returns 811144407 for every input, including the literals onStart passes.
   */
  public static int countItems(boolean enabled, long start, String text, int count)
  {
    return 811144407;
  }
  
  /**
   * The result is 0.012224615F no matter the count, ratio or start, so the two different argument
   * sets give the same value.
   */
  public static float computeRate(int count, double ratio, long start)
  {
    return 0.012224615F;
  }
}
