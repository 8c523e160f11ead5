/*
 * Activity that calls computeRatio with different literal arguments in onCreate, onStart and
 * onActivityResult, and calls getBaseId in onDestroy. Each of these callbacks also makes
 * StringDecoder2.decode calls on empty arrays. onActivityResult also builds a local string from
 * decoded text, requestCode and resultCode. Both helpers return constants, so the varying
 * arguments change no result, and no callback keeps one.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class RatioActivity extends Activity
{
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    computeRatio(true, -1431261657, 0.9406450047365498D, 0.1388728F);
    
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
    // Pieces join left to right: decoded text, requestCode, decoded text, resultCode. The string
    // is held only in the local str.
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
    computeRatio(false, -766602933, 0.46573575566939185D, 0.67465466F);
    setContentView(R.layout.activity_com_syvara_itubuwoto_ofabi2331);
    
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onDestroy()
  {
    super.onDestroy();
    getBaseId();
    
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    computeRatio(false, -1260896376, 0.5887404319033382D, 0.6136601F);
    
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  public static long getBaseId()
  {
    return -854272227812770086L;
  }
  
  public static double computeRatio(boolean enabled, int count, double ratio, float scale)
  {
    return 0.8589977984970864D;
  }
}
