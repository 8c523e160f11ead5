/*
 * An Android screen that inflates its layout on creation. In each lifecycle callback it chains to
 * the superclass, then invokes either a logger with an empty body or a constant-returning helper,
 * along with the decoder.
 */
package com.syvara.enogo.oxajixa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import util.StringDecoder;

public class DetailScreen2 extends Activity{
  /**
   * The body is empty, so the tag, code, flag and message have no effect here. The decoder calls
   * that build these arguments still run, because Java evaluates arguments before the call.
   */
  public static void logEvent(String tag,int code,boolean flag,String message) {
  }
  /**
   * Returns the same negative int for any long and flag pair; for example, (-5254999822333232835L,
   * false, false) gives -11619011.
   */
  public static int computeTotal(long value,boolean first,boolean second) {
    final int result = -11619011;
    return result;
  }
  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    logEvent(StringDecoder.decode(new byte[] { },new byte[] { }),918482579,false,StringDecoder.decode(new byte[] { },new byte[] { }));
    setContentView(R.layout.activity_com_syvara_enogo_oxajixa_nojuxukot516);
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onResume() {
    super.onResume();
    logEvent(StringDecoder.decode(new byte[] { },new byte[] { }),-1663111976,false,StringDecoder.decode(new byte[] { },new byte[] { }));
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onRestart() {
    super.onRestart();
    computeTotal(-5254999822333232835L,false,false);
    StringDecoder.decode(new byte[] { },new byte[] { });
    StringDecoder.decode(new byte[] { },new byte[] { });
  }
  @Override
  public void onActivityResult(int requestCode,int resultCode,Intent data) {
    super.onActivityResult(requestCode,resultCode,data);
    logEvent(StringDecoder.decode(new byte[] { },new byte[] { }),511030799,true,StringDecoder.decode(new byte[] { },new byte[] { }));
    StringDecoder.decode(new byte[] { },new byte[] { });
    // Concatenates two decoded pieces with the request and result codes, alternating them, into a
    // string local to this callback.
    String summary = StringDecoder.decode(new byte[] { },new byte[] { }) + requestCode + StringDecoder.decode(new byte[] { },new byte[] { }) + resultCode;
  }
}
