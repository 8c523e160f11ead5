/*
 * Screen that inflates its layout in onCreate, then calls ignoreValue or ignoreState alongside
 * StringDecoder2.decode in onCreate, onPause, onDestroy and onActivityResult. Both helpers have
 * empty bodies. The class holds no fields, so these callbacks share no state, and findView gives
 * typed access to views of the inflated layout.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class SearchActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_sewonazuq156);	
	ignoreValue(0.340195995826547);
	String s2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onPause() {
	super.onPause();
	// The decode argument is evaluated before the call, even though ignoreState never reads it.
	ignoreState(0.10099083f, StringDecoder2.decode(new byte[]{}, new byte[]{}), false, 224434075);
	String s2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onDestroy() {
	super.onDestroy();
	// Runs after super.onDestroy, so the activity is already being torn down at this point.
	ignoreValue(0.9902846793125487);
	String s1 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onActivityResult(int requestCode, int resultCode, Intent data){
	super.onActivityResult(requestCode, resultCode, data);
	ignoreValue(0.09901381863540215);	
	String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
	// The int codes are appended in decimal; for example, requestCode 1 and resultCode 0 add "1"
	// and "0".
	String m = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
}

/**
 * Empty body; none of the four arguments are read.
 */
public static void ignoreState(float ratio, String text, boolean flag, int value) {}

public static void ignoreValue(double ratio) {
	
}

/**
 * Returns null for an id absent from the layout; the cast target is inferred from the caller.
 */
private <T extends View> T findView(int id) {
	return findViewById(id);
}
}
