/*
 * Screen that inflates its layout first in onCreate, then passes literal arguments to static
 * helpers from onCreate, onPause, onResume and onActivityResult. ignoreState and ignoreValues have
 * empty bodies, and fixedCount returns a constant. The callbacks therefore keep no state, and the
 * request and result codes reach only a local string.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ResultPauseActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_ohegaraz1527);	
	// Runs after setContentView, so the views already exist when this is called.
	ignoreValues(1262415930, 0.7461054324606305);
	String s1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onPause() {
	super.onPause();
	// onPause and onResume pass different literals, but the empty body ignores all four values.
	ignoreState(-1481750885, -3357367447938558628l, 0.5245765f, false);
	String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onResume() {
	super.onResume();
	ignoreState(-1704336454, 7989988895839623252l, 4.7266483E-5f, true);
	String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onActivityResult(int requestCode, int resultCode, Intent data){
	super.onActivityResult(requestCode, resultCode, data);
	ignoreValues(36055916, 0.4877624971266903);
	String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
	// Both codes are appended as decimal text; for example, requestCode 7 and resultCode 0 add "7"
	// and "0".
	String m = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
}

/**
 * Returns 393803709 whatever the flag and strings are, nulls included.
 */
public static int fixedCount(boolean flag, String text, String other) {
	return 393803709;
}

public static void ignoreState(int code, long stamp, float ratio, boolean flag) {
}

public static void ignoreValues(int code, double ratio) {
}
}
