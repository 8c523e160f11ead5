/*
 * Screen that sets its layout in onCreate and calls static helpers from onCreate and onResume
 * after the superclass calls, while onRestart only calls StringDecoder2.decode twice. The helpers
 * either have empty bodies or return constants. The class keeps no fields, so the framework's
 * callback order is the only ordering involved.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class RestartResumeActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// fixedCount returns -708453163 for any arguments; this call runs before the layout exists.
	fixedCount(-2879989475133496693l, 0.13008574499010295, 0.8927942f);
	setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_tisowoq154);	
	String s1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onResume() {
	super.onResume();
	ignoreValue(0.13351407385647407);
	String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onRestart() {
	super.onRestart();
	String s5 = StringDecoder2.decode(new byte[]{}, new byte[]{});
	String s4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

/**
 * Empty body; ratio is never read.
 */
public static void ignoreValue(double ratio) {
	
}

public static long fixedLong(boolean flag, float ratio, long stamp, int value) {
	return 1841726652268346452l;
}

public static int fixedCount(long stamp, double weight, float ratio) {
	return -708453163;
}

/**
 * Returns true whatever the four arguments hold.
 */
public static boolean fixedFlag(String text, long stamp, float ratio, int value) {
	return true;
}

/**
 * Calls findViewById with the cast type inferred from the caller's target.
 */
private <T extends View> T findView(int id) {
	return findViewById(id);
}
}
