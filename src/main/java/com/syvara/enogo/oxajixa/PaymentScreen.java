/*
 * An Android screen that runs a cost helper before inflating its layout, a rate helper on start,
 * and an amount parser on pause and on activity result. Each runs after the superclass callback,
 * alongside decoder calls. onActivityResult also builds a summary string from the two codes.
 */
package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import util.StringDecoder;

public class PaymentScreen extends Activity{
  /**
   * The text is not read; every call returns -1415195650.
   */
  public static int parseAmount(String text) {
    final int result = -1415195650;
    return result;
  }
  public static float getRate(boolean flag) {
    final float result = 0.80142426f;
    return result;
  }
  /**
   * Returns -842718282 for any flag, value and count, such as the (false, -5756849058285597477L,
   * 1734800) passed from onCreate.
   */
  public static int calculateCost(boolean flag,long value,int count) {
    final int result = -842718282;
    return result;
  }
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    calculateCost(false,-5756849058285597477L,1734800);
    setContentView(R.layout.activity_com_syvara_enogo_oxajixa_nomikupox925);
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onStart() {
    super.onStart();
    getRate(true);
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onPause() {
    super.onPause();
    StringDecoder.decode(new byte[] { },new byte[] { });
    parseAmount(StringDecoder.decode(new byte[] { },new byte[] { }));
  }
  @Override
  public void onActivityResult(int requestCode,int resultCode,Intent data) {
    super.onActivityResult(requestCode,resultCode,data);
    parseAmount(StringDecoder.decode(new byte[] { },new byte[] { }));
    StringDecoder.decode(new byte[] { },new byte[] { });
    // Joins two decoded pieces with the request and result codes, alternating them, into a string
    // that stays local to the callback.
    String summary = StringDecoder.decode(new byte[] { },new byte[] { }) + requestCode + StringDecoder.decode(new byte[] { },new byte[] { }) + resultCode;
  }
}
