/*
 * Dark, full-screen activity with a transparent status bar that pairs a PagerTabLayout with a
 * pager. It opens on the page index that one of the start helpers put into the launch Intent.
 */
package com.lannorel.lekanxiangshua;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ads.ResIds2;
import app.ads.StringFogDecryptor2;
import android.content.Context;
import android.content.Intent;

public class DetailActivity extends BaseActivity {
 @Override public int getLayoutResId() {
  return ResIds2.layout.activity_detail;
 }
 @Override public boolean isDarkTheme() {
  return true;
 }
 @Override public int getStatusBarColor() {
  return Color.TRANSPARENT;
 }
 @Override public void initViews(@Nullable Bundle savedInstanceState) {
  final PagerTabLayout tabLayout =findViewById(ResIds2.id.tab_layout);
  // The starting page is read from the Intent extra, defaulting to 0 when absent. Its key comes
  // from the same decrypt call that start uses, so the two must stay identical.
  tabLayout.setupWithPager(activityRef.get(), findViewById(ResIds2.id.pager), getIntent().getIntExtra(StringFogDecryptor2.decrypt(new byte[] { }, new byte[] { }), 0));      computeOffset(0.3833562f, 0.04579895573074444, -1135369);
 }  public static int computeOffset(float v, double v1, int i) { return-1700698621;}

    public static void start(Context context) {
        start(context, 0);
    }

    /**
     * The index is stored as an int extra and read back in initViews.
     */
    public static void start(Context context, int index) {
        context.startActivity(new Intent(context, DetailActivity.class).putExtra(StringFogDecryptor2.decrypt(new byte[] { }, new byte[] { }), index));
    }

}
