/*
 * Shows a screen from a fixed layout, calls createTitle once at creation, and calls computeShift
 * at pause, restart and on an activity result with different arguments. computeShift returns the
 * same int every time. createTitle returns a StringDecoder result regardless of its inputs.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class TitleActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// createTitle runs before setContentView, so it cannot reach any view.
		createTitle(1610230642, true, 0.42585169598184425);
		setContentView(R.layout.activity_com_syvara_orumega_sayogika_agokoci2013);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onPause() {
		super.onPause();
		// onPause can run many times per instance, so computeShift repeats on each pause.
		computeShift(0.25416446F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.3533290953430198, 0.25738424F);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Runs before the request and result codes are joined into s1, so it cannot use them.
		computeShift(0.059925616F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.4862425667488829, 0.4909625F);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		// Joins requestCode then resultCode between two decoded pieces.
		String s1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// onRestart fires only after the activity was stopped, never on first launch.
		computeShift(0.748685F, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.27683825993032196, 0.5999357F);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	/**
	 * Returns a fixed int; start, label, ratio and end do not change it.
	 */
	public static int computeShift(float start, String label, double ratio, float end) {
		return 1377233123;
	}

	/**
	 * count, upper and ratio have no effect on the returned string.
	 */
	public static String createTitle(int count, boolean upper, double ratio) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

}
