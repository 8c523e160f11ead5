/*
 * Screen that inflates its layout in onCreate and calls constant-returning static helpers in
 * onCreate, onStart, onPause and onRestart, each after the superclass call. onStart follows
 * onCreate, so fixedFloat runs twice on first launch. On a return to the screen, fixedLong in
 * onRestart runs before fixedFloat in onStart.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class RestartStartActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Called before setContentView; returns 0.7764909f.
	fixedFloat();
	setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_qetec157);	
	String s0 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onPause() {
	super.onPause();
	String s0 = StringDecoder2.decode(new byte[]{}, new byte[]{});
	// fixedLong ignores its int, so -62264610 has no effect on the returned value.
	fixedLong(-62264610);
}

@Override
public void onRestart() {
	super.onRestart();
	fixedLong(1199150009);
	String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
	String s3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onStart() {
	super.onStart();
	fixedFloat();
	String s2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

public static long fixedLong(int value) {
	return 8150368406840546305l;
}

/**
 * Takes no input and returns true.
 */
public static boolean fixedFlag() {
	return true;
}

public static float fixedFloat() {
	return 0.7764909f;
}

/**
 * Typed findViewById; returns null for ids missing from the inflated layout.
 */
private <T extends View> T findView(int id) {
	return findViewById(id);
}
}
