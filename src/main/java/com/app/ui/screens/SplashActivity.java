/*
 * Screen that inflates its layout in onCreate and calls fixedRatio from onCreate and onStart, and
 * fixedFloat from onResume, onPause and onDestroy, each after the superclass callback. Both
 * helpers return fixed constants and no fields exist, so the callbacks share no state.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class SplashActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Runs before setContentView; fixedRatio ignores the int it is given.
	fixedRatio(-740873774);
	setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_peyejizof155);	
	String s7 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onStart() {
	super.onStart();
	fixedRatio(-521866019);
	String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onResume() {
	super.onResume();
	fixedFloat();
	String s6 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onPause() {
	super.onPause();
	fixedFloat();
	String s5 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onDestroy() {
	super.onDestroy();
	fixedFloat();
	String s1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

/**
 * Returns true for any combination of arguments.
 */
public static boolean fixedFlag(boolean flag, float ratio, int count, boolean other) {
	return true;
}

/**
 * Returns 0.09541770381403658 for any value.
 */
public static double fixedRatio(int value) {
	return 0.09541770381403658;
}

/**
 * Returns the same float on every call.
 */
public static float fixedFloat() {
	return 0.9650058f;
}
}
