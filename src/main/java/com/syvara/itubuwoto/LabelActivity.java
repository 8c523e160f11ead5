/*
 * Activity that calls formatLabel before setting its layout, and in onResume and onDestroy passes
 * a string from StringDecoder2.decode into isValid. Each callback also makes one more decode call
 * on empty arrays, and every result is dropped.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class LabelActivity extends Activity
{
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    formatLabel(0.30657262F, 1243960927);
    setContentView(R.layout.activity_com_syvara_itubuwoto_iwicifor2314);
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    isValid(StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {}));
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    isValid(StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {}));
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  /**
   * Ignores scale and count; the returned string comes only from StringDecoder2.decode on two
   * empty arrays.
   */
  public static String formatLabel(float scale, int count)
  {
    return StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  /**
   * Returns false whatever text holds.
   */
  public static boolean isValid(String text)
  {
    return false;
  }
}
