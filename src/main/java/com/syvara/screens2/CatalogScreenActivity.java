/*
 * Shows the catalog layout when created, and at each lifecycle callback calls one of its own
 * static helpers plus StringDecoder2.decode with empty byte arrays. The helpers hold no state, and
 * each non-void one returns a fixed literal whatever its arguments. So the callbacks share
 * nothing, and only the super calls and setContentView depend on order.
 */
package com.syvara.screens2;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class CatalogScreenActivity extends Activity {

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// buildMessage runs before setContentView; it uses no view, so it does not need the layout
		// to be set yet.
		buildMessage(0.900629145465888, 0.3992221366859111, 0.04409584671436595);
		setContentView(R.layout.activity_com_syvara_eyixeyutoc_tujiroqax1024);

		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}




	@Override
	public void onDestroy() {
		super.onDestroy();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		computeIndex(576636911, true, 0.11782956f, 0.408647f);
	}




	@Override
	public void onPause() {
		super.onPause();
		computeIndex(-1502421233, true, 0.7006783f, 0.36016333f);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}




	@Override
	public void onRestart() {
		super.onRestart();
		renderItem(0.3763457872275018, StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}


	@Override
	public void onResume() {
		super.onResume();
		readRatio(StringDecoder2.decode(new byte[]{}, new byte[]{}), -1532835610, 321222476, true);
		StringDecoder2.decode(new byte[]{},
				new byte[]{});
	}

	/**
	 * Returns 0.026326239661252582 for any obj, mode, id and count.
	 */
	public static double readRatio(String obj, int mode, int id, boolean count) {
		double r;


		r = 0.026326239661252582;


		return r;

	}

	public static String buildMessage(double a, double b, double c) {

		return StringDecoder2.decode(new byte[]{}, new byte[]{})

				;
	}

	/**
	 * Returns 1416906925 whatever the inputs, so onPause and onDestroy get the same value despite
	 * their different arguments.
	 */
	public static int computeIndex(int value, boolean id, float probability, float scale) {
		int r;


		r = 1416906925;


		return r;

	}

	public static void renderItem(double max, String obj, String label) {

	}

	public static float resolveFlag(boolean count, boolean scale, boolean obj) {
		float r;


		r = 0.634306f;


		return r;

	}

}
