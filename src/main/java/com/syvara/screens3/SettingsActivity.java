package com.syvara.screens3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class SettingsActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_com_syvara_ozo_qat119);
    SettingsActivity.showNotice(StringDecoder2.decode(new byte[]{}, new byte[]{}), false, -5958156278560700210L, true);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SettingsActivity.showNotice(StringDecoder2.decode(new byte[]{}, new byte[]{}), true, 2711944782348232447L, false);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  public static void showNotice(String name, boolean azLineHtml, long azMinAge, boolean earnings) {
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
    String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
    SettingsActivity.showNotice(StringDecoder2.decode(new byte[]{}, new byte[]{}), false, -1333191690615594410L, true);
  }

  private <T extends View> T findView(int ID) {
    return findViewById(ID);
  }
}
