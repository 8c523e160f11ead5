/*
 * Sets up a screen from a fixed layout and runs static helpers at creation, at destruction and
 * when a started activity returns a result. The helpers take arguments but return fixed values, so
 * nothing carries over between calls. Each lifecycle method calls its Activity superclass first,
 * as the platform requires.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class DetailActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// buildKey runs before setContentView, so it cannot reach any view; its result comes only
		// from StringDecoder.
		buildKey(-63601235223328465L, 1721778060, 0.29037082337571507, 0.9383110444641622);
		setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_uwu150);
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
		measureValue(0.23800053847620206, StringDecoder.decode(new byte[]{}, new byte[]{}), 1712126427);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		// requestCode and resultCode are joined between two decoded pieces in that order; for
		// example, 1 and -1 appear as "1" then "-1".
		String s1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
	}

	/**
	 * Returns the same float whatever weight, label or count it is given.
	 */
	public static float measureValue(double weight, String label, int count) {
		return 0.7775934F;
	}

	public static String buildKey(long seed, int count, double min, double max) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	/**
	 * Returns a fixed float; the three arguments do not affect it.
	 */
	public static float scaleFactor(int count, String prefix, String suffix) {
		return 0.030098319F;
	}

}
