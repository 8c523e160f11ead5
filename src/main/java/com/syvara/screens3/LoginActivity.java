package com.syvara.screens3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class LoginActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    LoginActivity.buildCaption(-390216676);
    setContentView(R.layout.activity_com_syvara_ozo_uni113);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onStart() {
    super.onStart();
    LoginActivity.buildCaption(1721623663);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onPause() {
    super.onPause();
    LoginActivity.checkState(-623061277);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    StringDecoder2.decode(new byte[]{}, new byte[]{});
    LoginActivity.checkState(-1923010407);
  }

  public static boolean checkState(int amount) {
    return true;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    LoginActivity.checkState(-2133403212);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
    String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
  }

  public static String buildCaption(int change) {
    return StringDecoder2.decode(new byte[]{}, new byte[]{});
  }
}
