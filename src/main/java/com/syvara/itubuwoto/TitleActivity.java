/*
 * Activity that calls loadTitle in onCreate before setContentView, in onRestart, and at the end of
 * onActivityResult, and makes StringDecoder2.decode calls on empty arrays in each of these
 * callbacks. onActivityResult also builds a local string from decoded text joined with requestCode
 * and resultCode. No callback keeps loadTitle's result.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class TitleActivity extends Activity
{
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
    String str = StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {}) + requestCode + 
      StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {}) + resultCode;
    loadTitle();
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    loadTitle();
    setContentView(R.layout.activity_com_syvara_itubuwoto_sijiveni2317);
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onRestart()
  {
    super.onRestart();
    loadTitle();
    
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  /**
   * Takes no input; its result is whatever StringDecoder2.decode yields for two empty arrays.
   */
  public static String loadTitle()
  {
    return StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
}
