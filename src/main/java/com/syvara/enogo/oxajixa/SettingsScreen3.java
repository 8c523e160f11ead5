/*
 * An Android screen that inflates its layout before fetching a label in onCreate, and fetches it
 * again on start and destroy. It checks readiness on pause and restart. Each callback runs after
 * its superclass callback.
 */
package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import util.StringDecoder;

public class SettingsScreen3 extends Activity{
  /**
   * Takes no input. The label is the decoder's output for two empty byte arrays, computed anew on
   * each call.
   */
  public static String getLabel() {
    final String result = StringDecoder.decode(new byte[] { },new byte[] { });
    return result;
  }
  /**
   * Returns true on every call, so pause and restart see the same result.
   */
  public static boolean isReady() {
    final boolean result = true;
    return result;
  }
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_com_syvara_enogo_oxajixa_mit921);
    getLabel();
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    getLabel();
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onStart() {
    super.onStart();
    getLabel();
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onPause() {
    super.onPause();
    isReady();
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onRestart() {
    super.onRestart();
    isReady();
    StringDecoder.decode(new byte[] { },new byte[] { });
    // Android calls onStart after onRestart, so a restart runs these two decoder calls and then
    // the label lookup in onStart.
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
}
