package com.syvara.taxodode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class SettingsActivity extends Activity {

	   private <T extends View> T findView(int viewId) {
		   return findViewById(viewId);
	   }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFactor(0.6675571483315809d, -5335830710512976729l, true);
		setContentView(R.layout.activity_com_syvara_taxodode_menivumaje011);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onStart() {
		super.onStart();
		parseTimestamp(StringDecoder.decode(new byte[]{}, new byte[]{}));
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		resetCounter(915900397262444961l, false);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
	}
	public static float computeFactor(double index, long level, boolean flag) {
		return 0.37704974f;
	}
	public static long parseTimestamp(String text) {
		return -6321516888218566921l;
	}
	public static void resetCounter(long level, boolean flag) {}
	public static int countMatches(double index, float delta, String text) {
		return -1743911383;
	}
}
