/*
 * Activity that inflates its layout in onCreate. Each lifecycle callback it overrides calls the
 * superclass method first, then one of two static helpers and StringDecoder2.decode. Both helpers
 * return fixed constants whatever their arguments, and the class has no fields, so the callbacks
 * share no state.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class CartActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Runs before setContentView, so no views exist yet at this point.
	fixedFlag(330407459, StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.014564189681716244, 2032088151);
	setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_uceqiweda152);	
	String s0 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onDestroy() {
	super.onDestroy();
	fixedCount(0.5017218842161575);
	String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onRestart() {
	super.onRestart();
	fixedCount(0.617228949691488);
	String s2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
	String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onResume() {
	super.onResume();
	String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
	fixedCount(0.017246047740984705);
}

/**
 * Returns 1134041783 for any ratio, NaN included.
 */
public static int fixedCount(double ratio) {
	return 1134041783;
}

/**
 * Always returns true; none of the four arguments are read.
 */
public static boolean fixedFlag(int value, String text, double ratio, int other) {
	return true;
}
}
