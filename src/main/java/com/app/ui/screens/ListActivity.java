/*
 * Screen that inflates its layout in onCreate. In onCreate, onRestart and onActivityResult it
 * passes literals and StringDecoder2.decode output to static helpers after the superclass call.
 * Each helper either does nothing or returns a fixed constant, so nothing is stored between
 * callbacks. findView wraps findViewById with a generic type, so a caller can assign the result to
 * a View subtype without writing a cast.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lannorel.lekanxiangshua.R;

import stringcodec.StringDecoder2;

public class ListActivity extends Activity {

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// ignoreValues has an empty body, but the decode argument is still evaluated before the call,
	// and both happen before setContentView.
	ignoreValues(true, 0.7436014116135167, StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
	setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_quji1519);	
	String s9 = StringDecoder2.decode(new byte[]{}, new byte[]{});
}

@Override
public void onRestart() {
	super.onRestart();
	String s5 = StringDecoder2.decode(new byte[]{}, new byte[]{});
	String s4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
	fixedRatio(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}), false, 0.15720015121276387);
}

public static double fixedRatio(String text, String other, boolean flag, double ratio) {
	return 0.6827600492988741;
}

@Override
public void onActivityResult(int requestCode, int resultCode, Intent data){
	super.onActivityResult(requestCode, resultCode, data);
	String s = StringDecoder2.decode(new byte[]{}, new byte[]{});
	// The concatenation turns both int codes into decimal text; for example, requestCode 3 and
	// resultCode -1 add "3" and "-1" between the decoded pieces.
	String m = StringDecoder2.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder2.decode(new byte[]{}, new byte[]{}) + resultCode;
	// fixedCount returns 2077438535 whatever the flags and ratio are.
	fixedCount(-393012777, true, true, 0.5445152f);
}

public static int fixedCount(int value, boolean flag, boolean other, float ratio) {
	return 2077438535;
}

public static double fixedWeight(float ratio, long stamp, double weight, float other) {
	return 0.7278081411194289;
}

public static long fixedLong(float ratio, double weight, String text) {
	return -1035054346674741289l;
}

public static void ignoreValues(boolean flag, double ratio, String text, boolean other) {
	
}

/**
 * The type parameter is inferred from the assignment target. A mismatched target type fails with
 * ClassCastException at the assignment, and an id absent from the layout yields null.
 */
private <T extends View> T findView(int id) {
	return findViewById(id);
}
}
