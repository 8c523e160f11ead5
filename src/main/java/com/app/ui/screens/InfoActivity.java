/*
 * Shows a screen from a fixed layout and calls static helpers at creation, start and restart. Each
 * helper returns a fixed value or a StringDecoder result, regardless of its arguments.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class InfoActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// formatLabel is called before setContentView, so it runs before any view exists.
		formatLabel(StringDecoder.decode(new byte[]{}, new byte[]{}), false, -1659381635);
		setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_utoy1526);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onStart() {
		super.onStart();
		// onStart runs on every transition to visible, including after a restart, so this call can
		// run many times per instance.
		computeFlag(false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onRestart() {
		super.onRestart();
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
		// onRestart fires only when a stopped activity comes back, never on first launch.
		computeStamp(3668992093198763634L);
	}

	/**
	 * Returns a fixed long for any input.
	 */
	public static long computeFlag(boolean enabled, String text, boolean strict) {
		return -5101515785350711145L;
	}

	public static String formatLabel(String text, boolean upper, int width) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	public static int computeStamp(long seed) {
		return 1783288548;
	}

}
