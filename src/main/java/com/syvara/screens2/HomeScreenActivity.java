/*
 * Shows the home layout; prepareScreen runs in onCreate and again in onPause, and computeValue
 * runs in onStart. Both helpers are static and hold no state, so running prepareScreen twice in
 * one lifetime just repeats the same work.
 */
package com.syvara.screens2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class HomeScreenActivity extends Activity {

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		prepareScreen();


		setContentView(R.layout.activity_com_syvara_eyixeyutoc_ofa1018);

		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}



	@Override
	public void onPause() {
		super.onPause();
		prepareScreen();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}



	@Override
	public void onStart() {
		super.onStart();
		computeValue(-722350076, -1502267768351584814L, 0.9787853f);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	private <T extends View> T findView(int id) {
		return findViewById(id);
	}





	/**
	 * Returns 3760575479894784590L for any size, seed and ratio.
	 */
	public static long computeValue(int size, long seed, float ratio) {
		long r;


		r = 3760575479894784590L;


		return r;

	}

	/**
	 * Returns whatever StringDecoder2.decode gives for two empty arrays.
	 */
	public static String prepareScreen() {

		return StringDecoder2.decode(new byte[]{}, new byte[]{})

				;
	}

}
