/*
 * Shows a splash screen from a fixed layout and calls loadTitle on creation and on each resume,
 * with different scale and range arguments. loadTitle returns a StringDecoder result whatever it
 * is given. The other two helpers return fixed numbers.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class SplashActivity2 extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_xunekapo158);
		// Called after setContentView here, so the layout already exists.
		loadTitle(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.039186418F, -7603391545798202187L,
				-3537358885744539455L);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Repeats on every resume with other arguments; the result does not depend on them.
		loadTitle(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.73922616F, 3830279503473844458L,
				5469313558253116810L);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	public static String loadTitle(String name, float scale, long from, long to) {
		return StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	/**
	 * Returns a fixed double whether strict is true or false.
	 */
	public static double readRate(double rate, boolean strict) {
		return 0.29314440595596924;
	}

	/**
	 * Returns a fixed long; flag, seed and name do not change it.
	 */
	public static long pickId(boolean flag, long seed, String name) {
		return -8161399572620615782L;
	}

}
