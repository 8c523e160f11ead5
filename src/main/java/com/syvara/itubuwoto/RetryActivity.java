/*
 * Activity that calls getRetryCount in onActivityResult and onRestart. In onCreate it passes a
 * decoded string to isAllowed before setting its layout. Each callback also makes extra
 * StringDecoder2.decode calls. onActivityResult also joins decoded text with requestCode and
 * resultCode into a local string. Every helper ignores its arguments and returns a fixed value or
 * a decoded string.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class RetryActivity extends Activity
{
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    getRetryCount();
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
    String str = StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {}) + requestCode + 
      StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {}) + resultCode;
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    isAllowed(StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {}));
    setContentView(R.layout.activity_com_syvara_itubuwoto_nixizo2332);
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onRestart()
  {
    super.onRestart();
    getRetryCount();
    
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  /**
   * Returns the constant -1871845858; onActivityResult and onRestart call it and drop the value.
   */
  public static int getRetryCount()
  {
    return -1871845858;
  }
  
  /**
   * The returned string comes from StringDecoder2.decode on two empty arrays; ratio, scale, text
   * and start play no part.
   */
  public static String buildQuery(double ratio, float scale, String text, long start)
  {
    return StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  /**
   * Returns true for any text.
   */
  public static boolean isAllowed(String text)
  {
    return true;
  }
  
  /**
   * Returns 1817632664 for any input.
   */
  public static int computeScore(float scale, String text, double ratio, boolean enabled)
  {
    return 1817632664;
  }
}
