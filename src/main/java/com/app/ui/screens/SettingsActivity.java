/*
 * Screen that inflates its layout in onCreate and calls the no-argument fixedLong from onPause,
 * onResume and onActivityResult, each after the superclass callback. fixedLong always returns the
 * same constant and the class keeps no fields, so repeated pause and resume cycles behave
 * identically.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class SettingsActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// onCreate calls no helper; it only sets the layout.
	setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_oqacucuquz1531);	
	String s4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onPause() {
	super.onPause();
	fixedLong();
	String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onResume() {
	super.onResume();
	fixedLong();
	String s3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onActivityResult(int requestCode, int resultCode, Intent data){
	super.onActivityResult(requestCode, resultCode, data);
	fixedLong();
	String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
	// requestCode and resultCode become decimal text; for example, 5 and -1 give "5" and "-1".
	String m = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
}

/**
 * Returns the same value on every call.
 */
public static long fixedLong() {
	return 6139039754796676506l;
}
}
