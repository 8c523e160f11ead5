/*
 * Screen that sets its layout in onCreate and calls static helpers from onCreate, onResume and
 * onDestroy, each after the superclass callback. Every helper returns a constant, and the class
 * keeps no fields, so the callbacks share no state and may run in whatever order the framework
 * chooses.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class DestroyResumeActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Runs before the content view exists; fixedLong reads none of its four arguments.
	fixedLong(0.61147976f, -7641877611099549442l, 0.6167275224455042, 0.4480413222851922);
	setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_rexiretuq1521);	
	String s3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onResume() {
	super.onResume();
	String s3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
	fixedRatio();
}

public static double fixedRatio() {
	return 0.2891626502399477;
}

@Override
public void onDestroy() {
	super.onDestroy();
	fixedFlag(-2045093336);
	String s1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

/**
 * Returns false for every value.
 */
public static boolean fixedFlag(int value) {
	return false;
}

public static long fixedLong(float ratio, long stamp, double weight, double other) {
	return -3516232528533443268l;
}

/**
 * Returns a fixed long whatever the four arguments hold, null text included.
 */
public static long fixedId(int value, long stamp, long other, String text) {
	return 4608349855900585158l;
}
}
