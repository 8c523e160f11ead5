package com.syvara.screens3;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class AboutActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AboutActivity.setVersion(426712612);
    setContentView(R.layout.activity_com_syvara_ozo_yebasu117);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onStart() {
    super.onStart();
    AboutActivity.setVersion(1580992358);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onPause() {
    super.onPause();
    AboutActivity.setVersion(1525452547);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    AboutActivity.setVersion(1579338742);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  public static long computeSize(String modeLine, float delayTime) {
    return -9117400818361882111L;
  }

  public static void setVersion(int vY) {
  }
}
