/*
 * An Android screen that sets its layout in onCreate and, on create, start and result delivery,
 * calls static helpers that each return one fixed number no matter what they are given.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class DelayCalculatorActivity  extends Activity {
	public static int getStatusCode() {
		return -282384311;
	}

	/**
	 * Returns 1244104574 for any capacity, so the 0.8031375374470912 passed in onCreate does not
	 * change the result.
	 */
	public static int getColorIndex(double capacity) {
		return 1244104574;
	}

	/*
	* Creates the activity
	*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getColorIndex(0.8031375374470912);
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_wew174);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	/*
	* Starts the activity
	*/
	@Override
	public void onStart() {
		super.onStart();
		getStatusCode();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	/**
	 * Returns 0.30759837249996325 regardless of red, blue, msg and id, so the decoded msg built at
	 * the call site plays no part in the result.
	 */
	public static double computeDelay(int red, double blue, String msg, int id) {
		return 0.30759837249996325;
	}

	/*
	* Receives results from activities
	*/
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		computeDelay(-1573551614, 0.6732613936534875, StringDecoder2.decode(new byte[]{}, new byte[]{}), 1693642748);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		// Order is decoded text, requestCode, decoded text, resultCode; requestCode 2 with
		// resultCode 0 puts the digits 2 and then 0 into the string.
		String out = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
	}

	/**
	 * Typed wrapper over findViewById, where the caller's target type picks T; an id missing from
	 * the content view yields null.
	 */
	private <T extends View> T findView(int id) {
		return findViewById(id);
	}
}
