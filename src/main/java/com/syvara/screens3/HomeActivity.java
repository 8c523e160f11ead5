package com.syvara.screens3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class HomeActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    HomeActivity.getStatusCode();
    setContentView(R.layout.activity_com_syvara_ozo_ovikeri110);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    HomeActivity.isReady();
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  public static int getStatusCode() {
    return -1143640791;
  }

  public static boolean isReady() {
    return true;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
    String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
    HomeActivity.buildTitle(0.4892020645707714, 1683934863);
  }

  public static String buildTitle(double max, int locY) {
    return StringDecoder2.decode(new byte[]{}, new byte[]{});
  }
}
