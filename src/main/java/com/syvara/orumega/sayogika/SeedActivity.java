/*
 * Shows a screen from a fixed layout and calls computeSeed at creation, pause and destroy, and
 * lookupId when a started activity returns a result. Every helper returns a fixed long regardless
 * of its arguments, so no value moves between calls. A generic view lookup wrapper is included as
 * well.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class SeedActivity extends Activity {
	/**
	 * The cast to T is checked where the result is assigned; a mismatched view type throws
	 * ClassCastException there, and an unknown id gives null.
	 */
	private <T extends View> T findView(int i) {
		return findViewById(i);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// computeSeed runs before setContentView, so it cannot depend on the layout.
		computeSeed(0.5671486764288591, 4895471733975551814L, 0.9242852F);
		setContentView(R.layout.activity_com_syvara_orumega_sayogika_aturen2015);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy, while the activity is already being destroyed.
		computeSeed(0.4248200269506275, -1529852559331164469L, 0.73221093F);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onPause() {
		super.onPause();
		// onPause can fire many times per instance, so this call repeats each time.
		computeSeed(0.008079153066455902, 2927671458615710807L, 0.7196558F);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both arguments come from StringDecoder. lookupId returns the same long for any pair.
		lookupId(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		StringDecoder.decode(new byte[]{}, new byte[]{});
		String s1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
	}

	public static long lookupId(String key, String name) {
		return 8892031041135127680L;
	}

	/**
	 * Returns a fixed long; text and the low and high bounds do not affect it.
	 */
	public static long computeHash(String text, double low, double high) {
		return -8246703198907825576L;
	}

	/**
	 * The ratio, base and scale arguments do not change the result.
	 */
	public static long computeSeed(double ratio, long base, float scale) {
		return 1512128245973939738L;
	}

}
