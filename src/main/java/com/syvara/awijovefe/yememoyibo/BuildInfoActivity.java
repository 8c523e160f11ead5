/*
 * An Android screen that sets its layout in onCreate and, at create, result delivery and teardown,
 * calls static helpers that each return either a fixed value or whatever StringDecoder2 gives for
 * two empty byte arrays, whatever arguments they get.
 */
package com.syvara.awijovefe.yememoyibo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import StringCodec.StringDecoder2;

public class BuildInfoActivity  extends Activity {
	/**
	 * Returns the decoder's output for two empty byte arrays; sigma, avatarId and rotationZ are
	 * never read, so every call hands the decoder the same input.
	 */
	public static String buildLabel(double sigma, double avatarId, float rotationZ) {
		return StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	public static double getBuildThreshold() {
		return 0.8429739504141467;
	}

	public static int getBuildId() {
		return -1254008383;
	}

	/*
	* Creates the activity
	*/
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getBuildId();
		setContentView(R.layout.activity_com_syvara_awijovefe_yememoyibo_wabasu719);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}

	/*
	* Receives results from activities
	*/
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		getBuildId();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		// Joins decoded text, requestCode, decoded text and resultCode in that order; for
		// requestCode 5 and resultCode -1 the digits 5 and then -1 appear, and the string exists
		// only inside this method.
		String out = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
	}

	/*
	* Tears down the activity
	*/
	@Override
	public void onDestroy() {
		super.onDestroy();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		getBuildId();
	}

}
