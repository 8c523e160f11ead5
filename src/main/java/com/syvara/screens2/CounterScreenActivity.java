/*
 * Shows the counter layout; onCreate, onResume and onRestart call adjustRatio, while onDestroy
 * calls updateCounter. Every helper returns its own fixed literal and ignores its arguments, so
 * the different deltas passed by each callback produce identical results.
 */
package com.syvara.screens2;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class CounterScreenActivity extends Activity {

	@Override
	public void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.activity_com_syvara_eyixeyutoc_onilur1027);
		adjustRatio(0.5178004214130107);

		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}



	@Override
	public void onDestroy() {
		super.onDestroy();
		updateCounter(-1107035942, -6154943678343829871L);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}




	@Override
	public void onResume() {
		super.onResume();
		adjustRatio(0.013565147665443256);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}




	@Override
	public void onRestart() {
		super.onRestart();
		adjustRatio(0.22461532952711516);
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		StringDecoder2.decode(new byte[]{}, new byte[]{});
	}





	/**
	 * Returns 505522899 for any count and ts, including negative ones such as those passed from
	 * onDestroy.
	 */
	public static int updateCounter(int count,  long ts) {
		int r;


		r = 505522899;


		return r;

	}

	public static double adjustRatio(double delta) {
		double r;


		r = 0.11219001954461238;


		return r;

	}

	/**
	 * Gives 1866553622 for every timestamp.
	 */
	public static int hashTimestamp( long timestamp) {
		int r;


		r = 1866553622;


		return r;

	}

}
