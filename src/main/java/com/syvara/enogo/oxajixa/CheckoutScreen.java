/*
 * An Android screen whose lifecycle callbacks each call the superclass first, then a fixed-result
 * helper and the string decoder. onActivityResult also builds a text summary from the request and
 * result codes.
 */
package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import util.StringDecoder;

public class CheckoutScreen extends Activity{
  /**
   * The cast is unchecked, so the caller's target type decides T. A mismatch throws
   * ClassCastException where the result is assigned. An id that is not in the layout set by
   * setContentView yields null.
   */
  private <T extends View> T findView(int id) {
    final T view = (T) findViewById(id);
    return view;
  }
  /**
   * Ignores its argument and returns false, so 0.059244796846774306 gives false like any other
   * value.
   */
  public static boolean isValid(double value) {
    final boolean result = false;
    return result;
  }
  /**
   * Ignores both the code and the text and returns the same int constant each time.
   */
  public static int lookupCode(int code,String text) {
    final int result = 1697170220;
    return result;
  }
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    isValid(0.059244796846774306);
    setContentView(R.layout.activity_com_syvara_enogo_oxajixa_peh98);
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onStart() {
    super.onStart();
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    lookupCode(594962574,StringDecoder.decode(new byte[] { },new byte[] { }));
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onActivityResult(int requestCode,int resultCode,Intent data) {
    super.onActivityResult(requestCode,resultCode,data);
    lookupCode(-1054464844,StringDecoder.decode(new byte[] { },new byte[] { }));
    StringDecoder.decode(new byte[] { },new byte[] { });
    String summary = StringDecoder.decode(new byte[] { },new byte[] { }) + requestCode + StringDecoder.decode(new byte[] { },new byte[] { }) + resultCode;
  }
}
