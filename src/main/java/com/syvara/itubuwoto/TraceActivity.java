/*
 * Activity that calls traceCall with different literal arguments in onCreate, onResume and
 * onActivityResult, while onStart only makes a StringDecoder2.decode call. The traceCall results
 * are discarded. onActivityResult names its parameters id and pos, and joins them with decoded
 * text into a local string.
 */
package com.syvara.itubuwoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class TraceActivity extends Activity
{
/**
 * T is inferred at the call site, so a caller assigning the result to, say, a TextView needs no
 * cast. If the view is of another type, a ClassCastException is thrown at that assignment.
 */
private <T extends View> T findView(int id) { return findViewById(id); }

  @Override
  public void onActivityResult(int id, int pos, Intent data)
  {
    super.onActivityResult(id, pos, data);
    traceCall(8242120592031144325L, 8865745847773026879L, 0.47463921799327413D, 0.21817368F);
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
    // Joins decoded text, id, decoded text and pos in that order; str2 is then left unused in the
    // method.
    String str2 = StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {}) + id + 
      StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {}) + pos;
    
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    traceCall(2199205934955420033L, -1681854331385119366L, 0.9236629784008534D, 0.81657135F);
    setContentView(R.layout.activity_com_syvara_itubuwoto_ipipexix231);
    
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    traceCall(-7234847340486955051L, 5450721655736978278L, 0.8511236917193803D, 0.9702712F);
    
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  @Override
  public void onStart()
  {
    super.onStart();
    
    StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
  
  // Arguments are ignored; only the decoded string is returned.
  public static String traceCall(long start, long end, double ratio, float scale)
  {
    return StringDecoder2.decode(
      new byte[] {}, 
      new byte[] {});
  }
}
