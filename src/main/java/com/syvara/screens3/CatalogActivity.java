package com.syvara.screens3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class CatalogActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_com_syvara_ozo_upa115);
    CatalogActivity.buildHint();
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    StringDecoder2.decode(new byte[]{}, new byte[]{});
    CatalogActivity.buildHint();
  }

  public static String buildHint() {
    return StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  public static void clearCache(int upX) {
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
    String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
    CatalogActivity.buildHint();
  }

  public static void resetCounter(long earningsDay, boolean downerBus, long showDate) {
  }

  private <T extends View> T findView(int ID) {
    return findViewById(ID);
  }
}
