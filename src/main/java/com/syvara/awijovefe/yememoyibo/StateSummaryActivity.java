/*
 * An Android screen that sets its layout on create and asks for a state description, and picks an
 * index when a launched activity returns. Its static helpers return either a constant or the
 * decoder's output for two empty byte arrays, independent of their arguments.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class StateSummaryActivity  extends Activity {
	/**
	 * Returns the decoder's output for two empty byte arrays; green, weight and value are never
	 * read.
	 */
	public static String buildSummary(double green, boolean weight, double value) {
		return StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	public static float computeWeight(long patternFields, float height, boolean RE) {
		return 0.024464011F;
	}

	/**
	 * Returns -1777554427 for every combination of the four arguments.
	 */
	public static int selectIndex(boolean checkTimeout, int carbonFootprint, boolean IncSEF, int capacity) {
		return -1777554427;
	}

	/**
	 * Ignores state and isActive, so describeState(1836273593, true) in onCreate gets the same
	 * result as any other call.
	 */
	public static String describeState(int state, boolean isActive) {
		return StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	/**
	 * Typed wrapper over findViewById where the caller's target type picks T; an unknown id gives
	 * null.
	 */
	private <T extends View> T findView(int id) {
		return findViewById(id);
	}

	/*
	* Receives results from activities
	*/
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		selectIndex(false, 25761573, true, -1613863898);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		// Order is decoded text, requestCode, decoded text, resultCode; requestCode 1 and
		// resultCode -1 add 1 and then -1.
		String out = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
	}

	/*
	* Initializes the activity
	*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_wuh711);
		describeState(1836273593, true);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

}
