/*
 * Android screen whose lifecycle callbacks each call a static helper with fixed literal arguments
 * and pass two empty byte arrays to StringDecoder2.decode, discarding every result. onCreate calls
 * fetchToken before inflating its layout, and onStart and onPause both call checkStock with
 * different literals.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class CartActivity extends Activity
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    fetchToken(-1180118032277420951L, false);
    setContentView(R.layout.activity_com_syvara_itubuwoto_sod2328);
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onPause()
  {
    super.onPause();
    checkStock(false, 9134983588453421568L);
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
    checkStock(true, -5014156505961096340L);
  }
  
  /**
   * Returns true whatever enabled and start hold, so both lifecycle calls get the same value.
   */
  public static boolean checkStock(boolean enabled, long start)
  {
    return true;
  }
  
  public static String fetchToken(long start, boolean enabled)
  {
    return StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
}
