/*
 * An Android screen that sets its layout on create and calls static helpers on create, restart and
 * destroy; each helper returns a constant and reads none of its arguments.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class MeasureInputActivity  extends Activity {
	/**
	 * Returns true for every combination of sigma, pointerId, color and sigmaLinear.
	 */
	public static boolean validateInput(float sigma, double pointerId, int color, boolean sigmaLinear) {
		return true;
	}

	/**
	 * Returns -619079772 for any ascii, so onRestart and onDestroy get the same value from
	 * different inputs.
	 */
	public static int computeIndex(double ascii) {
		return -619079772;
	}

	public static float measureLevel(boolean IncSEF, int avatarId, long count) {
		return 0.638674F;
	}

	/*
	* Restarts the activity
	*/
	@Override
	public void onRestart() {
		super.onRestart();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		computeIndex(0.8716709693393299);
	}

	/*
	* Initializes the activity
	*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_zesugec22);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		validateInput(0.28919291F, 0.1517862627144655, -1006474331, true);
	}

	/*
	* Tears down the activity
	*/
	@Override
	public void onDestroy() {
		super.onDestroy();
		computeIndex(0.2795732840452785);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

}
