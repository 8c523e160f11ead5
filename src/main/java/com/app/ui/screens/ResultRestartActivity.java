/*
 * Screen that sets its layout in onCreate. In onCreate, onResume, onRestart and onActivityResult
 * it calls static helpers with literals or StringDecoder2.decode output. ignoreText and
 * ignoreValues have empty bodies, while fixedCheck, fixedFlag and fixedRatio return constants.
 * Nothing is stored in fields, so each callback is independent of the others, and findView gives
 * typed view lookup over findViewById.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ResultRestartActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_ufiqicotil1525);	
	// The decode argument is evaluated even though ignoreText never reads it.
	ignoreText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.8373759096351904);
	String s3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onResume() {
	super.onResume();
	ignoreText(StringDecoder2.decode(new byte[]{}, new byte[]{}), 0.3506239898388628);
	String s01 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onRestart() {
	super.onRestart();
	// onRestart comes before onStart and onResume, so on a return to the screen this runs ahead of
	// the ignoreText call in onResume.
	fixedFlag(-7077934376049523397l, -301893420, false);
	String s2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
	String s01 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onActivityResult(int requestCode, int resultCode, Intent data){
	super.onActivityResult(requestCode, resultCode, data);
	String s0 = StringDecoder2.decode(new byte[]{}, new byte[]{});
	// requestCode and resultCode are appended as decimal text; for example, 2 and -1 give "2" and
	// "-1".
	String m = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
	fixedCheck();
}

/**
 * Always returns false and reads no state.
 */
public static boolean fixedCheck() {
	return false;
}

public static boolean fixedFlag(long stamp, int value, boolean flag) {
	return true;
}

/**
 * Returns 0.6346730258987043 for any inputs.
 */
public static double fixedRatio(boolean flag, long stamp, double ratio) {
	return 0.6346730258987043;
}

public static void ignoreText(String text, double ratio) {
	
}

public static void ignoreValues(float ratio, float other) {
	
}

private <T extends View> T findView(int id) {
	return findViewById(id);
}
}
