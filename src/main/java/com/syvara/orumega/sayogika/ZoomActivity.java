/*
 * Shows a screen from a fixed layout and calls one helper at each of three lifecycle steps:
 * applyZoom at creation, computeScore at destroy and getRetryCount at restart. Each helper returns
 * a fixed number regardless of its arguments.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class ZoomActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, so the layout does not exist yet.
		applyZoom(0.3459785F, 2015336268);
		setContentView(R.layout.activity_com_syvara_orumega_sayogika_abite208);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Called after super.onDestroy, during teardown.
		computeScore(582572173);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// getRetryCount takes no input and returns the same int on every call.
		getRetryCount();
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	/**
	 * Returns a fixed float for any factor and level.
	 */
	public static float applyZoom(float factor, int level) {
		return 0.62753046F;
	}

	public static int getRetryCount() {
		return 1010141104;
	}

	/**
	 * Returns a fixed double; the count, range and step arguments do not affect it.
	 */
	public static double measureDelta(int count, long from, long to, int step) {
		return 0.008980413538897447;
	}

	public static double computeScore(int count) {
		return 0.4065993408089279;
	}

}
