/*
 * An Android screen that sets its layout in onCreate. Each of its overridden callbacks first calls
 * super, then one of the class's static helpers, then StringDecoder.decode. The helpers keep no
 * state and each returns a fixed value whatever its arguments.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder;

public class sepazezi729 extends Activity {

	@Override
	public void onStart() {
		super.onStart();
		lifecycleCode(true, 0.23622048f);
		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	/**
	 * setContentView comes after super.onCreate, and lifecycleCode runs before the layout exists,
	 * so it cannot rely on any view.
	 */
	@Override
	public void onCreate( Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		lifecycleCode(false, 0.15919125f);
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_sepazezi729);

		StringDecoder.decode(new byte[] {}, new byte[] {});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		lifecycleCode(true, 0.7094145f);
		StringDecoder.decode(new byte[] {}, new byte[] {});
		// With requestCode 5 and resultCode -1, this gives the first decoded text, then "5", then
		// the second decoded text, then "-1".
		String message = StringDecoder.decode(new byte[] {}, new byte[] {}) + requestCode + StringDecoder.decode(new byte[] {}, new byte[] {}) + resultCode;

	}

	@Override
	public void onResume() {
		super.onResume();
		StringDecoder.decode(new byte[] {}, new byte[] {});
		resumeCheck(false);
	}

	@Override
	public void onPause() {
		super.onPause();

		pauseCheck(877980272, 0.4121978012650177, true);
		StringDecoder.decode(new byte[] {}, new byte[] {});

	}

	/**
	 * Returns the same float for every pair, and neither argument is read.
	 */
	public static float fixedRatio(int first, int second){
		return 0.9228099f;
 	}

	/**
	 * This returns one int whatever flag and weight the callbacks pass. pauseCheck and resumeCheck
	 * likewise return true for any input.
	 */
	public static int lifecycleCode(boolean flag, float weight){
		return 532019574;
 	}

	public static boolean pauseCheck(int number, double amount, boolean flag){
		return true;
 	}

	public static boolean resumeCheck(boolean flag){
		return true;
 	}

}
