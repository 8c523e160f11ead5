/*
 * An Android screen that sets its layout and a fraction on create. When a launched activity
 * returns it builds a request and result string and calls a result handler, and on destroy it
 * computes a ratio. Each static helper either returns a constant or does nothing, whatever its
 * arguments.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class ResultHandlerActivity  extends Activity {
	/**
	 * Returns -606034322 for any subject, capacity, carbonFootprint and isMatch.
	 */
	public static int handleResult(String subject, long capacity, long carbonFootprint, boolean isMatch) {
		return -606034322;
	}

	/**
	 * Empty body, so the 0.704242F passed in onCreate is not stored anywhere.
	 */
	public static void setFraction(float fraction) {

	}

	public static double computeRatio(long marks, int ascii, float carbonFootprint) {
		return 0.9110604633692054;
	}

	/**
	 * Always returns false, whatever the four arguments are.
	 */
	public static boolean isThresholdMet(boolean IncSEF, double carbonFootprint, double gpa, double diff) {
		return false;
	}

	/**
	 * Returns 7600179747404720721L for any age and IncSEF.
	 */
	public static long computeTimestamp(boolean age, double IncSEF) {
		return 7600179747404720721L;
	}

	/*
	* Initializes the activity
	*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_uyuq70);
		setFraction(0.704242F);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	/*
	* Handles results from child activities
	*/
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		// Decoded text, requestCode, decoded text and resultCode are joined in that order;
		// requestCode 6 with resultCode 0 gives 6 and then 0.
		String out = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
		handleResult(StringDecoder2.decode(new byte[]{}, new byte[]{}), -6891364954350668662L,7548543767328561723L, true);
	}

	/*
	* Tears down the activity
	*/
	@Override
	public void onDestroy() {
		super.onDestroy();
		computeRatio(14231810387381240L, 875518004, 0.3085698F);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

}
