/*
 * An Android screen that sets its layout once in onCreate and, on restart, resume and destroy,
 * calls a static check that always answers false. On create it passes decoded text to logMessage,
 * whose body is empty.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class ConstraintCheckActivity  extends Activity {
	/**
	 * Always returns false and ignores all four arguments, so the calls on restart, resume and
	 * destroy get the same answer whatever numbers they pass.
	 */
	public static boolean checkConstraint(int age, int carbonFootprint, int capacity, long value) {
		return false;
	}

	public static void logMessage(String msg) {

	}

	/**
	 * Returns -149443409 for any value of green.
	 */
	public static int getLimit(int green) {
		return -149443409;
	}

	/*
	* Restarts the activity
	*/
	@Override
	public void onRestart() {
		super.onRestart();
		checkConstraint(414358583, -189891849, -419085818, 8118551785827660726L);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	/*
	* Resumes the activity
	*/
	@Override
	public void onResume() {
		super.onResume();
		checkConstraint(1076056011, 907642260, -1290748631, -7278863275548014304L);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	/*
	* Creates the activity
	*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_xase178);
		// The decoded string goes to logMessage, whose body is empty, so nothing is recorded here.
		logMessage(StringDecoder2.decode(new byte[]{}, new byte[]{}));
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	/*
	* Tears down the activity
	*/
	@Override
	public void onDestroy() {
		super.onDestroy();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		checkConstraint(1170491648, 1681915983, 334225957, 5121754269034396893L);
	}

	/**
	 * Typed wrapper over findViewById: the caller's target type fixes T, a mismatched type fails
	 * with ClassCastException where the result is assigned, and an id absent from the content view
	 * gives null.
	 */
	private <T extends View> T findView(int id) {
		return findViewById(id);
	}
}
