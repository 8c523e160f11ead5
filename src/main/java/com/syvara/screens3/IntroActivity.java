package com.syvara.screens3;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class IntroActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    IntroActivity.getRatio(-1258907676);
    setContentView(R.layout.activity_com_syvara_ozo_xabiho111);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onStart() {
    super.onStart();
    StringDecoder2.decode(new byte[]{}, new byte[]{});
    IntroActivity.getRatio(1582606483);
  }

  @Override
  public void onPause() {
    super.onPause();
    IntroActivity.getRatio(-324810926);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  public static float getRatio(int signYear) {
    return 0.2613747f;
  }
}
