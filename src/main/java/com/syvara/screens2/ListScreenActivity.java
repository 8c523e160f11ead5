/*
 * Shows the list layout. onCreate calls calculateWeight and onPause and onDestroy call getLabel,
 * while onActivityResult builds a local string from decoded pieces joined with the request and
 * result codes. The helpers keep no state between calls.
 */
package com.syvara.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ListScreenActivity extends Activity {

	private <T extends View> T findView(int id) {
		return findViewById(id);
	}

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		calculateWeight(1581024488968643876L, -812360041, 0.020325363f, true);
		setContentView(R.layout.activity_com_syvara_eyixeyutoc_qejatoj1017);

		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}






	@Override
	public void onDestroy() {
		super.onDestroy();
		getLabel();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}




	@Override
	public void onPause() {
		super.onPause();
		getLabel();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}



	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		formatRange(0.59056973f, 0.2238217f);
		StringDecoder2.decode(new byte[]{}, new byte[]{});

		// String concatenation turns both int codes into decimal text; for example, request code 7
		// and result code -1 appear as "7" and "-1". tmp lives only until the method returns.
		String tmp = StringDecoder2.decode(new byte[]{}, new byte[]{}) + _requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + _resultCode;
	}




	public static void setVisibleState(int state, boolean value) {

	}

	/**
	 * Gives 0.23976248312681936 for any volume, levels, scale and enabled.
	 */
	public static double calculateWeight(long volume, int levels, float scale, boolean enabled) {
		double r;


		r = 0.23976248312681936;


		return r;

	}

	public static String getLabel() {

		return StringDecoder2.decode(new byte[]{}, new byte[]{})

				;
	}


	public static String formatRange(float min, float max) {
		return StringDecoder2.decode(new byte[]{}, new byte[]{});

	}

}
