/*
 * An Android screen that checks support and sets its layout in onCreate, and builds a request and
 * result string when a launched activity returns; its static helpers return fixed values.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class RangeCheckActivity  extends Activity {
	public static int computeCount(double digitEqual, boolean indexBI) {
		return 1377282445;
	}

	/**
	 * Always true, so onCreate cannot take a different path because of this check.
	 */
	public static boolean isSupported() {
		return true;
	}

	/*
	* Creates the activity
	*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isSupported();
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_yehidibef725);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	/**
	 * Returns false for any four values, in any order.
	 */
	public static boolean isInRange(int danger, float green, int marks, float blueGiven) {
		return false;
	}

	/*
	* Handles results from child activities
	*/
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		// Holds decoded text, requestCode, decoded text and resultCode in that order; requestCode
		// 9 with resultCode 1 places 9 and then 1.
		String out = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
	}

	/**
	 * Typed wrapper over findViewById where the caller's target type picks T; an id that is not in
	 * the content view gives null.
	 */
	private <T extends View> T findView(int id) {
		return findViewById(id);
	}
}
