package com.syvara.screens3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ItemsActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ItemsActivity.computeKey(8813154057392045714L, false);
    setContentView(R.layout.activity_com_syvara_ozo_xonimeforo1115);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onStart() {
    super.onStart();
    StringDecoder2.decode(new byte[]{}, new byte[]{});
    ItemsActivity.computeCount(-8324238349843154425L, 0.11907226f, true);
  }

  @Override
  public void onResume() {
    super.onResume();
    StringDecoder2.decode(new byte[]{}, new byte[]{});
    ItemsActivity.computeCount(-8831058287402912676L, 0.838464f, false);
  }

  public static int computeCount(long user, float shiftMax, boolean data) {
    return -1091356058;
  }

  public static long computeKey(long matchY, boolean sheetY) {
    return 6471004846790659479L;
  }

  public static boolean isEligible(double v1, int earnings, long retweet) {
    return false;
  }

  public static void logEvent(String key, double date, boolean extra) {
  }

  private <T extends View> T findView(int ID) {
    return findViewById(ID);
  }
}
