package com.syvara.screens3;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class DetailActivity extends Activity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_com_syvara_ozo_otu118);
    DetailActivity.computeLimit(-1991098543, true, -593393593, 0.737806f);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onResume() {
    super.onResume();
    DetailActivity.buildMessage(true, StringDecoder2.decode(new byte[]{}, new byte[]{}), -2031452950, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onPause() {
    super.onPause();
    DetailActivity.buildMessage(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), -676066682, StringDecoder2.decode(new byte[]{}, new byte[]{}));
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    DetailActivity.buildLabel(0.68556404f, 0.21412917195919323);
    StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  public static int computeLimit(int currentIndex, boolean angle, int max, float degrees) {
    return 1657687834;
  }

  public static String buildMessage(boolean color, String target, int blue, String current) {
    return StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  public static String buildLabel(float red, double green) {
    return StringDecoder2.decode(new byte[]{}, new byte[]{});
  }

  private <T extends View> T findView(int ID) {
    return findViewById(ID);
  }
}
