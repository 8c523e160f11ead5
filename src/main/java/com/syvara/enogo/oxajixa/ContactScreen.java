/*
 * An Android screen that inflates its layout in onCreate. In onCreate, onStart, onPause and
 * onActivityResult it runs the superclass callback before calling its static helpers and the
 * decoder.
 */
package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import util.StringDecoder;

public class ContactScreen extends Activity{
  /**
   * Neither the long nor the int affects the result. The string comes from the decoder called on
   * two empty byte arrays.
   */
  public static String getMessage(long value,int code) {
    final String result = StringDecoder.decode(new byte[] { },new byte[] { });
    return result;
  }
  /**
   * Returns the same double whatever float and string are passed in.
   */
  public static double measureDistance(float value,String text) {
    final double result = 0.5851563441120945;
    return result;
  }
  /**
   * Takes no inputs and yields the same float constant, so the calls from different callbacks all
   * see identical values.
   */
  public static float getWeight() {
    final float result = 0.55942446f;
    return result;
  }
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    getWeight();
    setContentView(R.layout.activity_com_syvara_enogo_oxajixa_pujipod90);
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onStart() {
    super.onStart();
    getMessage(3436333741699706800L,-1378920785);
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onPause() {
    super.onPause();
    getWeight();
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onActivityResult(int requestCode,int resultCode,Intent data) {
    super.onActivityResult(requestCode,resultCode,data);
    getWeight();
    StringDecoder.decode(new byte[] { },new byte[] { });
    // Joins a decoded piece, the request code, another decoded piece and the result code into one
    // string that stays local to this method.
    String summary = StringDecoder.decode(new byte[] { },new byte[] { }) + requestCode + StringDecoder.decode(new byte[] { },new byte[] { }) + resultCode;
  }
}
