/*
 * An Android screen that inflates its layout on creation. Each of its lifecycle callbacks first
 * chains to the framework implementation, then calls the constant check and the string decoder.
 */
package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import util.StringDecoder;

public class AboutScreen extends Activity{
  /**
   * Takes no input and returns true on every call, so every lifecycle callback gets the same
   * answer.
   */
  public static boolean isVisible() {
    final boolean result = true;
    return result;
  }
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    isVisible();
    setContentView(R.layout.activity_com_syvara_enogo_oxajixa_oniyi1313);
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onPause() {
    super.onPause();
    isVisible();
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onRestart() {
    super.onRestart();
    isVisible();
    StringDecoder.decode(new byte[] { },new byte[] { });
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onStart() {
    super.onStart();
    isVisible();
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
}
