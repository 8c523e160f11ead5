/*
 * Screen that inflates its layout in onCreate and calls decodedLabel from onCreate, onPause and
 * onRestart, plus fixedFloat from onResume. decodedLabel returns a fresh StringDecoder2.decode
 * result on every call, and fixedFloat returns a constant. The class has no fields, so the
 * callbacks share no state.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class PauseRestartActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Runs before setContentView, so no view can be relied on here.
	decodedLabel();
	setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_odolate1522);	
	String s0 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onPause() {
	super.onPause();
	decodedLabel();	
	String s0 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onRestart() {
	super.onRestart();
	decodedLabel();	
	String s03 = StringDecoder2.decode(new byte[]{}, new byte[]{});
	String s0 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onResume() {
	super.onResume();
	fixedFloat(-5292770871521527777L);
	String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

/**
 * Each call runs StringDecoder2.decode again; nothing is cached between callbacks.
 */
public static String decodedLabel() {
	return StringDecoder2.decode(new byte[]{}, new byte[]{});
}

/**
 * Returns 0.70390075f for any value.
 */
public static float fixedFloat(long value) {
	return 0.70390075f;
}

/**
 * Generic wrapper over findViewById; returns null when the id is not in the inflated layout.
 */
private <T extends View> T findView(int id) {
	return findViewById(id);
}
}
