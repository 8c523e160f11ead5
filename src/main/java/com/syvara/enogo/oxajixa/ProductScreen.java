/*
 * An Android screen that calls a title helper in onCreate, onPause and onDestroy, each time after
 * the superclass callback. It inflates its layout once, in onCreate.
 */
package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import util.StringDecoder;

public class ProductScreen extends Activity{
  /**
   * The three arguments are not read. The title is whatever the decoder produces from two empty
   * byte arrays.
   */
  public static String getTitle(int first,boolean flag,int second) {
    final String result = StringDecoder.decode(new byte[] { },new byte[] { });
    return result;
  }
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    getTitle(144715881,true,1759789719);
    setContentView(R.layout.activity_com_syvara_enogo_oxajixa_pozumop920);
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onPause() {
    super.onPause();
    getTitle(525326141,true,15223228);
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onDestroy() {
    super.onDestroy();
    getTitle(1420586518,false,1186895944);
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
}
