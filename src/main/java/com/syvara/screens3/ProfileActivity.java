package com.syvara.screens3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ProfileActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ProfileActivity.configure(-3573696696911585131L, 0.5309324f, 0.5046600403568244, 0.8979997f);
    setContentView(R.layout.activity_com_syvara_ozo_qixu1116);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onRestart() {
    super.onRestart();
    ProfileActivity.computeOffset(-4690222555037262960L, true, -5309546253545043947L);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  public static boolean isValid(String confidence) {
    return false;
  }

  public static void configure(long token, float limit, double factor, float index) {
  }

  public static float computeOffset(long minute, boolean year, long second) {
    return 0.10469395f;
  }

  public static long getSessionId() {
    return -2149425186739180847L;
  }

  public static double calculateWeight(float depth, float index, boolean positive) {
    return 0.7000281459258302;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    ProfileActivity.computeOffset(-4548931746026733373L, true, -5675674716528188379L);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
    String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
  }
}
