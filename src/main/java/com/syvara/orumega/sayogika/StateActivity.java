/*
 * Shows a screen from a fixed layout and calls checkState at creation and start, and computeAngle
 * at pause. checkState always returns false and computeAngle returns a fixed double, whatever
 * their arguments.
 */
package com.syvara.orumega.sayogika;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class StateActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs before setContentView, so no view exists yet.
		checkState(0.22994536F, 0.5794647631759676, 0.55846435F);
		setContentView(R.layout.activity_com_syvara_orumega_sayogika_acibij2030);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onStart() {
		super.onStart();
		// onStart runs on each transition to visible, so checkState runs again after every
		// restart.
		checkState(0.7123647F, 0.21138132667889808, 0.032635093F);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onPause() {
		super.onPause();
		// computeAngle's result does not depend on the name or degrees passed.
		computeAngle(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5782557550218668);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	public static double computeAngle(String name, double degrees) {
		return 0.6059214554385974;
	}

	/**
	 * Returns false for every combination of low, mid and high.
	 */
	public static boolean checkState(float low, double mid, float high) {
		return false;
	}

}
