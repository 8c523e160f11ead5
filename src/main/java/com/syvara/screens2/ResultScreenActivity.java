/*
 * Shows the result layout. initState runs in onCreate after setContentView and again in onDestroy,
 * applyCount runs in onResume and onRestart, and blendWeight runs in onActivityResult. Each helper
 * is static, keeps no fields and returns its own fixed double, so initState yields
 * 0.2137780990182605 at both ends of the lifetime.
 */
package com.syvara.screens2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ResultScreenActivity extends Activity {

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_com_syvara_eyixeyutoc_ofecab1020);
		initState();

		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}






	@Override
	public void onDestroy() {
		super.onDestroy();
		initState();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}




	@Override
	public void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
		StringDecoder2.decode(new byte[]{}, new byte[]{});

		// The two int codes are joined as decimal text (for example, 1 and 0 become "1" and "0")
		// into a local that is dropped when the method ends.
		String tmp = StringDecoder2.decode(new byte[]{}, new byte[]{}) + _requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + _resultCode;
		blendWeight(0.44594697816589224, StringDecoder2.decode(new byte[]{}, new byte[]{}), -1016004516, 0.2162256614587903);

	}




	@Override
	public void onResume() {
		super.onResume();
		applyCount(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1253882131);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}









	@Override
	public void onRestart() {
		super.onRestart();
		applyCount(StringDecoder2.decode(new byte[]{}, new byte[]{}), 1251393104);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}






	public static double scaleFactor(float factor) {
		double r;


		r = 0.7848863390251459;


		return r;

	}

	public static double initState() {
		double r;


		r = 0.2137780990182605;


		return r;

	}

	public static double blendWeight(double first, String second, int mode, double ratio) {
		double r;


		r = 0.9769473825794606;


		return r;

	}

	/**
	 * Returns 0.035197976816995435 whatever label and count are, so the different counts from
	 * onResume and onRestart give the same value.
	 */
	public static double applyCount(String label, int count) {
		double r;


		r = 0.035197976816995435;


		return r;

	}

}
