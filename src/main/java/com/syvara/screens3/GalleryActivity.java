package com.syvara.screens3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class GalleryActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    GalleryActivity.getVolume();
    setContentView(R.layout.activity_com_syvara_ozo_weka1113);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onStart() {
    super.onStart();
    GalleryActivity.getVolume();
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onPause() {
    super.onPause();
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    GalleryActivity.computeSpan(StringDecoder2.decode(new byte[]{}, new byte[]{}), 8273618721388076403L, 0.6743363f, 0.8406817508967394);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  public static long computeSpan(String length, long query, float temp, double frames) {
    return 3123376088571128283L;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    GalleryActivity.computeSpan(StringDecoder2.decode(new byte[]{}, new byte[]{}), 8353418921028229791L, 0.71854895f, 0.15041720311484008);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
    String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
  }

  public static double getVolume() {
    return 0.22439739667947833;
  }

  public static void playSound(String text) {
  }
}
