/*
 * An Android screen that, on create, start and pause, calls static helpers that each return one
 * fixed number regardless of input, and sets its layout in onCreate after the first of these
 * calls.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class VersionCheckActivity  extends Activity {
	/**
	 * Always returns false.
	 */
	public static boolean isReady() {
		return false;
	}

	/*
	* Initializes the activity
	*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// scaleValue reads no view or field, so calling it before setContentView is independent of
		// the layout.
		scaleValue(0.17657018F, 0.10533813529183, 1211015342, -3398890833588839822L);
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_wucobi76);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	public static double scaleValue(float waterAmount, double duration, int accountNumber, long carbonFootprint) {
		return 0.21825425342435112;
	}

	public static double computeOffset(float DIdX2, boolean diff, int green) {
		return 0.07851875717310164;
	}

	/*
	* Starts the activity
	*/
	@Override
	public void onStart() {
		super.onStart();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		getVersionCode();
	}

	/**
	 * Returns 0.38129354F for any diff and RT.
	 */
	public static float scaleFactor(int diff, boolean RT) {
		return 0.38129354F;
	}

	/**
	 * Returns -738389377, the value onStart gets on every call.
	 */
	public static int getVersionCode() {
		return -738389377;
	}

	/*
	* Handles pause state
	*/
	@Override
	public void onPause() {
		super.onPause();
		computeOffset(0.7335787F, false, 833748486);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

}
