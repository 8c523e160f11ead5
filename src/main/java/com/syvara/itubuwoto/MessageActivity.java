/*
 * Activity whose five overridden callbacks each call StringDecoder2.decode on empty arrays, and
 * each except onRestart also calls one static helper. onCreate calls shouldShow with a decoded
 * string before setContentView. onActivityResult joins decoded text with requestCode and
 * resultCode into a local string, then calls buildMessage. onDestroy passes decoded text to
 * logEvent, and onRestart calls refresh. Helper and decode results are discarded throughout.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class MessageActivity extends Activity
{
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
    // Pieces join left to right: decoded text, requestCode, decoded text, resultCode. The ints go
    // through string conversion, so requestCode 3 and resultCode -1 appear as "3" and "-1" in that
    // order.
    String str = StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {}) + requestCode + 
      StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {}) + resultCode;
    buildMessage(0.7748858567534949D, 0.9275212F);
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    shouldShow(StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {}), 164015269);
    setContentView(R.layout.activity_com_syvara_itubuwoto_ixisojo236);
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    logEvent(0.4703375737912404D, 0.35128337F, 0.78660184F, StringDecoder2.decode(
    
      new byte[] {}, 
      new byte[] {}));
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onPause()
  {
    super.onPause();
    getLabel(true, -854761077);
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onRestart()
  {
    super.onRestart();
    refresh();
    
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  /**
   * Empty body; the three numbers and the string from onDestroy are dropped.
   */
  public static void logEvent(double ratio, float scale, float offset, String text) {}
  
  public static String getLabel(boolean enabled, int count)
  {
    return StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  public static void refresh() {}
  
  public static String buildMessage(double ratio, float scale)
  {
    return StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  /**
   * Returns false for any text and count.
   */
  public static boolean shouldShow(String text, int count)
  {
    return false;
  }
}
