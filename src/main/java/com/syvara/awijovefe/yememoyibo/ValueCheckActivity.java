/*
 * An Android screen that sets its layout on create and calls the decoder on create and on pause;
 * its static helpers hold no state.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class ValueCheckActivity  extends Activity {
	public static void applyRange(int weight, float max, float lFP) {

	}

	/**
	 * Returns false for any indexGB and indexBI.
	 */
	public static boolean isValid(int indexGB, boolean indexBI) {
		return false;
	}

	/*
	* Handles pause state
	*/
	@Override
	public void onPause() {
		super.onPause();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	/*
	* Creates the activity
	*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_yanali216);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	/**
	 * Typed wrapper over findViewById, where the caller's target type picks T; an id that is not
	 * in the content view gives null.
	 */
	private <T extends View> T findView(int id) {
		return findViewById(id);
	}
}
