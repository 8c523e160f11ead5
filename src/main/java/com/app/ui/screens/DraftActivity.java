/*
 * Shows a screen from a fixed layout and calls static helpers when the screen is created, when it
 * resumes and when a started activity returns a result. The helpers ignore their arguments: two
 * have empty bodies and one returns a fixed int. No fields exist, so no state is shared between
 * the lifecycle steps.
 */
package com.app.ui.screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannorel.lekanxiangshua.R;

import strings.StringDecoder;

public class DraftActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_com_syvara_luqacil_mixahojer_xeyojece1530);
		// Runs after setContentView, so the layout is already in place when computeOffset is
		// called.
		computeOffset(0.9217952947603808, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
		StringDecoder.decode(new byte[]{}, new byte[]{});
	}

	@Override
	public void onResume() {
		super.onResume();
		StringDecoder.decode(new byte[]{}, new byte[]{});
		// onResume runs each time the screen returns to the foreground, so this call repeats. The
		// one in onCreate runs once per instance.
		computeOffset(0.2941999971349907, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// logEvent has an empty body, so this call only evaluates its four arguments.
		logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), 0.5374750767250711, StringDecoder.decode(new byte[]{}, new byte[]{}), 631355486);
		StringDecoder.decode(new byte[]{}, new byte[]{});
		String s1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode;
	}

	/**
	 * Returns a fixed int; amount, label and flag do not change it.
	 */
	public static int computeOffset(double amount, String label, boolean flag) {
		return 1482883556;
	}

	public static void logEvent(String name, double value, String tag, int code) {
	}

	/**
	 * Has an empty body, so a call has no effect beyond evaluating its arguments.
	 */
	public static void saveDraft(String title, double rate, int count) {
	}

}
