/*
 * Activity that calls scaleValue in onCreate before setting its layout, getPriority in onDestroy,
 * and parseDuration with a decoded string in onPause. Each of these calls is followed by a
 * StringDecoder2.decode call on empty arrays. Every helper returns a fixed literal, and the
 * callbacks discard those values.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class PriorityActivity extends Activity
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    scaleValue(true, 0.5629468340900763D, 503463518788296389L);
    setContentView(R.layout.activity_com_syvara_itubuwoto_upaxel2324);
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    getPriority();
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onPause()
  {
    super.onPause();
    parseDuration(0.6197801F, StringDecoder2.decode(
    
      new byte[] {}, 
      new byte[] {}), 0.23531526F, false);
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  /**
   * Returns true for any scale, text, start and end.
   */
  public static boolean hasPermission(float scale, String text, long start, long end)
  {
    return true;
  }
  
  public static int getPriority()
  {
    // Fixed value, returned the same on every call from onDestroy.
    return 297186909;
  }
  
  public static float scaleValue(boolean enabled, double ratio, long start)
  {
    return 0.61986995F;
  }
  
  /**
   * Returns 4021419301972667029L whatever it is passed.
   */
  public static long parseDuration(float scale, String text, float offset, boolean enabled)
  {
    return 4021419301972667029L;
  }
}
