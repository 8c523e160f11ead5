package com.syvara.taxodode;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import decoder.StringDecoder;

public class SplashActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeKey(-988221065852242804l, 0.28925282f, 1121434258, -1901955510);
		setContentView(R.layout.activity_com_syvara_taxodode_loh2429);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onResume() {
		super.onResume();
		toMillis(0.9657972f);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onPause() {
		super.onPause();
		toMillis(0.36241907f);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onStart() {
		super.onStart();
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onRestart() {
		super.onRestart();
		computeRatio(-170481146572535625l, 0.14256169457075307d, 0.06787604308242345d);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}
	public static int readCode() {
		return -1996415215;
	}
	public static long computeKey(long level, float baseValue, int multiplier, int count) {
		return -4553515566023189902l;
	}
	public static double scaleFactor(int count) {
		return 0.004351682696096315d;
	}
	public static double computeRatio(long timeOffset, double multiplier, double baseValue) {
		return 0.24081967707689078d;
	}
	public static long toMillis(float baseValue) {
		return 4219455258786683185l;
	}
}
