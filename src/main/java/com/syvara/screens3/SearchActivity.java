package com.syvara.screens3;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class SearchActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SearchActivity.computeToken(-1900579578, 73499455, 0.06964207f);
    setContentView(R.layout.activity_com_syvara_ozo_vap1117);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onResume() {
    super.onResume();
    StringDecoder2.decode(new byte[]{}, new byte[]{});
    SearchActivity.computeToken(-14129905, 264908429, 0.668524f);
  }

  public static long computeToken(int quality, int billNo, float canUse) {
    return 8094143103060517460L;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    SearchActivity.refreshResults();
    StringDecoder2.decode(new byte[]{}, new byte[]{});
    String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
  }

  public static void refreshResults() {
  }
}
