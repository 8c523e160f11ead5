package com.syvara.screens3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class MainActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    MainActivity.getScale(-1272880717);
    setContentView(R.layout.activity_com_syvara_ozo_maqabafen114);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onStart() {
    super.onStart();
    MainActivity.computeIndex(0.40528685f, -7326553289026933430L, -2482125875478945930L);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    MainActivity.computeRatio(837508651, -8600469289639596473L, 0.77132165f);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
    String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    MainActivity.getDelay();
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  public static long getDelay() {
    return -4942045284695454658L;
  }

  public static int computeIndex(float capacity, long score, long available) {
    return 1019314517;
  }

  public static double computeRatio(int result, long length, float ratio) {
    return 0.6242225285075732;
  }

  public static double getScale(int length) {
    return 0.16654965585109627;
  }

  public static void applyScale(double index) {
  }

  private <T extends View> T findView(int ID) {
    return findViewById(ID);
  }
}
